/*
 * Shows each media URL as a centre-cropped thumbnail and puts an overlay on entries that look like
 * videos. When built with a non-zero size, it also shows a 'more' indicator on the third row,
 * adapter position 2.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;

import java.util.List;

public class ImageAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Zero, the default left by the two-argument constructor, turns the indicator logic off; any
     * other value turns it on, and the number itself is not used further.
     */
    private int imageSize = 0;

    public ImageAdapter2(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public ImageAdapter2(int layoutResId, @Nullable List<String> data, int size) {
        super(layoutResId, data);
        imageSize = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).centerCrop().error(R.mipmap.image1).into((ImageView) helper.getView(R.id.bImage));
        if (imageSize != 0) {
            ImageView imageView = helper.getView(R.id.moreImage);
            int pos = helper.getPosition();
            if (pos == 2) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        RelativeLayout videoLayout = helper.getView(R.id.layoutVideo);
        if (!TextUtils.isEmpty(item)) {
            // A URL counts as a video when it ends with 'video' or '.mp4'. The check is
            // case-sensitive, so '.MP4' does not match.
            if (item.endsWith("video") || item.endsWith(".mp4")) {
                videoLayout.setVisibility(View.VISIBLE);
            } else {
                videoLayout.setVisibility(View.GONE);
            }
        } else {
            videoLayout.setVisibility(View.GONE);
        }
    }
}
