/*
 * Shows each string as an image source in a center-cropped thumbnail with corners rounded by 10
 * pixels.
 */
package com.privezo.xf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;

public class CameraImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CameraImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), new RoundedCorners(10));
        // Unlike AllImageAdapter, this request sets no error image and the row draws no video
        // marker.
        Glide.with(getContext()).load(item).apply(options).into((ImageView) baseViewHolder.getView(R.id.image));
    }
}
