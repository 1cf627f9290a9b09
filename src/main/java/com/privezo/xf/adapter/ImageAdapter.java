/*
 * Shows each URL string as a centre-cropped image with 10-pixel rounded corners.
 * FeedBackListAdapter creates one for each feedback row's horizontal strip of attachments.
 */
package com.privezo.xf.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RequestOptions options = new RequestOptions();
        // CenterCrop runs first, so the corners are rounded on the cropped bitmap that is actually
        // displayed.
        options.transform(new CenterCrop(), new RoundedCorners(10));
        Glide.with(getContext()).load(item)
                .apply(options)
                .into((ImageView) helper.getView(R.id.image));

    }
}
