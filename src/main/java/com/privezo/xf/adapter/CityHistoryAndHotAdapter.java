/*
 * Binds each city's name into one row, using the row layout and initial city list that the caller
 * passes in.
 */
package com.privezo.xf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.City;

import java.util.List;

public class CityHistoryAndHotAdapter extends BaseQuickAdapter<City, BaseViewHolder> {
    public CityHistoryAndHotAdapter(int layoutResId, List<City> ll) {
        super(layoutResId, ll);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, City ll) {
        baseViewHolder.setText(R.id.cityName, ll.getCityName());
    }
}
