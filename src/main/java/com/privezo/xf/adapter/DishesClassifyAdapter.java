/*
 * Binds dish category names and marks the selected one with the dark_tv2 text color and a visible
 * select indicator.
 */
package com.privezo.xf.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.DishesClassifyBean;

public class DishesClassifyAdapter extends BaseQuickAdapter<DishesClassifyBean, BaseViewHolder> {
    public DishesClassifyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DishesClassifyBean item) {
        helper.setText(R.id.kindsName, item.getName());
        TextView kindsName = helper.getView(R.id.kindsName);
        TextView select = helper.getView(R.id.select);
        if (item.isSelect()) {
            kindsName.setTextColor(getContext().getResources().getColor(R.color.dark_tv2));
            select.setVisibility(View.VISIBLE);
        } else {
            kindsName.setTextColor(getContext().getResources().getColor(R.color.light_tv2));
            // INVISIBLE rather than GONE keeps the indicator's space, so a row lays out the same
            // whether or not it is selected.
            select.setVisibility(View.INVISIBLE);
        }
    }
}
