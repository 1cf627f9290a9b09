/*
 * Binds each place search result to a list row. The title is either handed to Util.changeTextView
 * along with the user's typed text or set as plain text. The row also shows an address line and a
 * checkmark that appears only for the selected entry. Implementing LoadMoreModule lets the
 * BaseQuickAdapter base class page in further results.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.MyPoiBean;
import com.privezo.xf.utils.Util;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<MyPoiBean, BaseViewHolder> implements LoadMoreModule {
    public AddressAdapter(int layoutResId, @Nullable List<MyPoiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyPoiBean item) {
        TextView tvShopName = baseViewHolder.getView(R.id.tvShopName);
        // Empty input text skips Util.changeTextView and sets the bare title instead.
        if (!TextUtils.isEmpty(item.getInputStr())) {
            Util.changeTextView(tvShopName, item.getPoiItem().getTitle(), item.getInputStr());
        }else {
            tvShopName.setText(item.getPoiItem().getTitle());
        }
        // City name, district name and snippet are joined with no separator between them.
        baseViewHolder.setText(R.id.address, item.getPoiItem().getCityName()+item.getPoiItem().getAdName()+item.getPoiItem().getSnippet());
        ImageView ivSelect = baseViewHolder.getView(R.id.selectImage);
        // Both branches set visibility so a recycled row never keeps the previous item's
        // checkmark.
        if (item.isSelect()) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
    }
}
