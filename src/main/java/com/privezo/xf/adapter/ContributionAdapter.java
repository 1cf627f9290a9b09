/*
 * Shows contributor avatars in a row and, on the fifth cell, overlays a "+num" count when a
 * nonzero num was passed to the constructor.
 */
package com.privezo.xf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.ContributionBean;

public class ContributionAdapter extends BaseQuickAdapter<ContributionBean.ListBean, BaseViewHolder> {
    /**
     * Extra count shown at position 4; the one-argument constructor leaves it at 0, which never
     * shows the badge.
     */
    private int num = 0;

    public ContributionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ContributionAdapter(int layoutResId, int num) {
        super(layoutResId);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionBean.ListBean item) {
        Glide.with(getContext()).load(item.getHeadImgUrl()).into((ImageView) helper.getView(R.id.user));
        TextView tvNum = helper.getView(R.id.tvNum);
        // e.g. num 12 shows "+12" on the fifth avatar; every other cell, and every cell when num
        // is 0, hides tvNum so recycled holders drop the badge.
        if(num != 0 && helper.getPosition() == 4){
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("+"+num);
        }else{
            tvNum.setVisibility(View.GONE);
        }

    }
}
