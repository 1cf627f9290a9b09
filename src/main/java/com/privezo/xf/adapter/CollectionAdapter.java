/*
 * Binds a saved shop row: a rounded, center-cropped picture plus the shop name and address. Both
 * image branches share one RequestOptions built on each bind.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.CollectionBean;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionBean.ListBean, BaseViewHolder> {
    public CollectionAdapter(int layoutResId, @Nullable List<CollectionBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectionBean.ListBean item) {
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), new RoundedCorners(10));
       // A non-empty picture URL loads with image3 as its error fallback. An empty one loads
       // image3 directly with the same crop and rounding, so a missing picture and a failed load
       // look alike.
       if (!TextUtils.isEmpty(item.getPicture())) {
           Glide.with(getContext()).load(item.getPicture()).apply(options).error(R.mipmap.image3).into((ImageView) baseViewHolder.getView(R.id.image));
       }else {
           Glide.with(getContext()).load(R.mipmap.image3).apply(options).into((ImageView) baseViewHolder.getView(R.id.image));
       }
       baseViewHolder.setText(R.id.shopName, item.getShopName())
                      .setText(R.id.address, item.getAddress());
    }
}
