/*
 * Binds a business area row: its name, address, count and a distance label.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.MySearchWordBean;

public class BusinessCircleAdapter extends BaseQuickAdapter<MySearchWordBean, BaseViewHolder> {
    public BusinessCircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MySearchWordBean item) {
        baseViewHolder.setText(R.id.businessName, item.getName())
                      .setText(R.id.address,item.getAddress())
                      .setText(R.id.count,item.getCount()+"");
        if (!TextUtils.isEmpty(item.getDistance())) {
            String distance = item.getDistance();
            // The distance string is read as kilometres and must parse as a number. Below 1 it
            // becomes whole metres, truncated: "0.3456" gives 345.6, which shows as "345m", while
            // "2.5" shows as "2.5km".
            if (Double.parseDouble(distance) < 1) {
                baseViewHolder.setText(R.id.distance, ((int) (Double.parseDouble(distance) * 1000)) + "m");
            } else {
                baseViewHolder.setText(R.id.distance, (Double.parseDouble(distance)) + "km");
            }
        }else {
            // Setting text in this branch too keeps a recycled row from showing another item's
            // distance.
            baseViewHolder.setText(R.id.distance, " ");
        }
    }
}
