/*
 * Binds category tabs. Each row shows the item's name, and its isSelect flag picks either white
 * text on home_class2 or dark_tv2 text on home_class. The highlight lives in the beans, so moving
 * it means changing their flags and then rebinding the rows.
 */
package com.privezo.xf.adapter;

import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.HomeClassifyBean;

import java.util.List;

public class HomeClassifyAdapter extends BaseQuickAdapter<HomeClassifyBean, BaseViewHolder> {

    public HomeClassifyAdapter(int layoutResId, @Nullable List<HomeClassifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassifyBean item) {
        RelativeLayout linLayout = helper.getView(R.id.linLayout);
        TextView tvContent = helper.getView(R.id.tvContent);

        // Logs each bind's selection flag under the tag 'aaa' at error level.
        Log.e("aaa", "convert: " + item.isSelect());

        tvContent.setText(item.getName());
        if (item.isSelect()) {
            tvContent.setTextColor(getContext().getResources().getColor(R.color.white));
            linLayout.setBackground(getContext().getResources().getDrawable(R.drawable.home_class2));
        } else {
            tvContent.setTextColor(getContext().getResources().getColor(R.color.dark_tv2));
            linLayout.setBackground(getContext().getResources().getDrawable(R.drawable.home_class));
        }
    }
}
