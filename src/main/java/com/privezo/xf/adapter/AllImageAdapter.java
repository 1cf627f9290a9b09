/*
 * Shows each string as an image URL or path in a rounded, center-cropped thumbnail, falling back
 * to image2 if loading fails. A video marker is overlaid when the string ends like a video source.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;

public class AllImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AllImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        RequestOptions options = new RequestOptions();
        // The image is cropped first and its corners are then rounded by 10 pixels, so the
        // rounding applies to the cropped bitmap.
        options.transform(new CenterCrop(), new RoundedCorners(10));
        Glide.with(getContext()).load(item).apply(options).error(R.mipmap.image2).into((ImageView) baseViewHolder.getView(R.id.image));
        ImageView imageView = baseViewHolder.getView(R.id.ivVideo);
        if (!TextUtils.isEmpty(item)) {
            // Only the suffix is checked and it is case-sensitive: "clip.mp4" or any string ending
            // in "video" shows the marker, while "clip.MP4" does not.
            if (item.endsWith("video")||item.endsWith(".mp4")){
                imageView.setVisibility(View.VISIBLE);
            }else {
                imageView.setVisibility(View.GONE);
            }
        }else {
            imageView.setVisibility(View.GONE);
        }
    }
}
