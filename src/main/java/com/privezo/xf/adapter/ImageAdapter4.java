/*
 * Shows media URLs with a video overlay and an optional 'more' indicator, like ImageAdapter2. Here
 * the picture loads without centre cropping, and the indicator sits on the fourth row, adapter
 * position 3.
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

public class ImageAdapter4 extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Any non-zero value turns on the position-3 indicator; zero, the two-argument default, leaves
     * moreImage as it is.
     */
    private int imageSize = 0;

    public ImageAdapter4(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public ImageAdapter4(int layoutResId, @Nullable List<String> data, int size) {
        super(layoutResId, data);
        imageSize = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext()).load(item).error(R.mipmap.image1).into((ImageView) helper.getView(R.id.bImage));
        if (imageSize != 0) {
            ImageView image = helper.getView(R.id.moreImage);
            int pos = helper.getPosition();
            if (pos == 3) {
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
            }
        }

        RelativeLayout videoLayout = helper.getView(R.id.layoutVideo);
        if (!TextUtils.isEmpty(item)) {
            // Matching looks only at the URL's suffix: 'clip.mp4' and '.../video' show the
            // overlay, while 'clip.MP4' does not.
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
