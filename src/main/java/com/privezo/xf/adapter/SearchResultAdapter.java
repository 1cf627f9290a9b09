/*
 * Fills each search result row with the shop name and address, and shows a collection marker only
 * for results flagged as collected.
 */
package com.privezo.xf.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.SearchResultBean;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<SearchResultBean, BaseViewHolder> {

    public SearchResultAdapter(int layoutResId, @Nullable List<SearchResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean item) {
        helper.setText(R.id.shopName, item.getShopName()).setText(R.id.shopAddress, item.getAddress());
        TextView collection = helper.getView(R.id.collection);
        // Any non-zero isCollection value counts as collected. GONE, unlike INVISIBLE, frees the
        // marker's space in the layout, and both branches reset visibility for recycled rows.
        if (item.getIsCollection() == 0) {
            collection.setVisibility(View.GONE);
        } else {
            collection.setVisibility(View.VISIBLE);
        }
    }
}
