/*
 * Lists shop categories as text rows, with a darker text color for the selected category and a
 * hint color for the others.
 */
package com.privezo.xf.adapter;

import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.ShopClassifysBean;

import java.util.List;

public class ShopClassifyAdapter extends BaseQuickAdapter<ShopClassifysBean, BaseViewHolder> {
    public ShopClassifyAdapter(int layoutResId, @Nullable List<ShopClassifysBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassifysBean item) {
        TextView classifyNameView = (TextView) helper.getView(R.id.classifyName);
        // Alignment depends on the whole list size, not on the item: with seven or more categories
        // every row is centered, and with six or fewer every row is left-aligned, so changing the
        // count changes all rows on their next bind.
        if (getData().size() > 6) {
            classifyNameView.setGravity(Gravity.CENTER);
        } else {
            classifyNameView.setGravity(Gravity.LEFT);
        }
        classifyNameView.setText(item.getName());
        if (item.isSelect()) {
            classifyNameView.setTextColor(getContext().getResources().getColor(R.color.dark_tv2));
        } else {
            classifyNameView.setTextColor(getContext().getResources().getColor(R.color.hint_tv2));
        }
    }
}
