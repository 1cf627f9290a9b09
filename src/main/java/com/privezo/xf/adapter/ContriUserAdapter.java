/*
 * Binds one contributing user per row, loading the avatar URL into photo with Glide and writing
 * the nickname; rows are supplied after construction.
 */
package com.privezo.xf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.ContributionBean;

public class ContriUserAdapter extends BaseQuickAdapter<ContributionBean.ListBean, BaseViewHolder> {
    public ContriUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionBean.ListBean item) {
        Glide.with(getContext()).load(item.getHeadImgUrl()).into((ImageView) helper.getView(R.id.photo));
        helper.setText(R.id.nickName, item.getNickName());
    }
}
