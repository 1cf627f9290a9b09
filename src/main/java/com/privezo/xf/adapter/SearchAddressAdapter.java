/*
 * Binds map POI search results to rows. The title is highlighted against the typed input through
 * Util.changeTextView when that input is non-empty and set as plain text otherwise, and the
 * address line joins city, district and snippet.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.MyPoiBean;
import com.privezo.xf.utils.Util;

import java.util.List;

public class SearchAddressAdapter extends BaseQuickAdapter<MyPoiBean, BaseViewHolder> {

    public SearchAddressAdapter(int layoutResId, @Nullable List<MyPoiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPoiBean item) {
        TextView shopNameView = (TextView) helper.getView(R.id.shopName);
        if (!TextUtils.isEmpty(item.getInputStr())) {
            Util.changeTextView(shopNameView, item.getPoiItem().getTitle(), item.getInputStr());
        } else {
            shopNameView.setText(item.getPoiItem().getTitle());
        }
        // The three parts are concatenated directly with no separator between them.
        helper.setText(R.id.shopAddress, item.getPoiItem().getCityName() + item.getPoiItem().getAdName()+item.getPoiItem().getSnippet());
    }
}
