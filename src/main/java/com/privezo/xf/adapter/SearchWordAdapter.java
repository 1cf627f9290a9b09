/*
 * Binds search suggestions of three kinds, chosen by searchKinds. Kinds 0 and 1 show the entry's
 * name and address with the shop or bc icon, and kind 2 shows a map POI's title with its city,
 * district and snippet joined as the address. In every kind the title is passed through
 * Util.changeTextView together with the typed input when that input is non-empty, and set as plain
 * text otherwise.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.MySearchWordBean;
import com.privezo.xf.utils.Util;

import java.util.List;

public class SearchWordAdapter extends BaseQuickAdapter<MySearchWordBean, BaseViewHolder> {

    public SearchWordAdapter(int layoutResId, @Nullable List<MySearchWordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySearchWordBean item) {
        TextView shopNameView = (TextView) helper.getView(R.id.shopName);//店铺名称
        ImageView image = (ImageView) helper.getView(R.id.image);//图标
        switch (item.getSearchKinds()) {
            case 0:
                image.setImageResource(R.mipmap.shop);
                if (!TextUtils.isEmpty(item.getInputStr())) {
                    Util.changeTextView(shopNameView, item.getName(), item.getInputStr());
                } else
                    shopNameView.setText(item.getName());
                // An empty address is written as an empty string rather than skipped, so a
                // recycled row never keeps the address of the row it showed before.
                if (!TextUtils.isEmpty(item.getAddress())) {
                    helper.setText(R.id.shopAddress, item.getAddress());
                } else {
                    helper.setText(R.id.shopAddress, "");
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(item.getInputStr())) {
                    Util.changeTextView(shopNameView, item.getName(), item.getInputStr());
                } else
                    shopNameView.setText(item.getName());
                if (!TextUtils.isEmpty(item.getAddress())) {
                    helper.setText(R.id.shopAddress, item.getAddress());
                } else {
                    helper.setText(R.id.shopAddress, "");
                }
                // Kind 1 differs from kind 0 only in the icon.
                image.setImageResource(R.mipmap.bc);
                break;
            case 2:
                image.setImageResource(R.mipmap.seloc);
                if (!TextUtils.isEmpty(item.getInputStr())) {
                    Util.changeTextView(shopNameView, item.getPoiItem().getTitle(), item.getInputStr());
                } else {
                    shopNameView.setText(item.getPoiItem().getTitle());
                }
                // City, district and snippet are concatenated with no separator between them.
                helper.setText(R.id.shopAddress, item.getPoiItem().getCityName() + item.getPoiItem().getAdName() + item.getPoiItem().getSnippet());
                break;
        }
    }
}
