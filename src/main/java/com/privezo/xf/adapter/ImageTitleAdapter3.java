/*
 * Plays the same banner role as ImageTitleAdapter, with the my_banner page and the video marker,
 * but each picture is centre-cropped and given 10-pixel rounded corners.
 */
package com.privezo.xf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.privezo.xf.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter3 extends BannerAdapter<String, ImageTitleHolder> {
    /**
     * Glide context for onBindView; only the two-argument constructor sets it.
     */
    private Context mContext;

    public ImageTitleAdapter3(List<String> data) {
        super(data);
    }

    public ImageTitleAdapter3(List<String> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageTitleHolder holder = new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_banner, parent,false));
        return holder;
    }

    @Override
    public void onBindView(ImageTitleHolder holder, String data, int position, int size) {
        // The options are rebuilt on every bind. CenterCrop runs first, so the corners are rounded
        // on the cropped image.
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), new RoundedCorners(10));
        // error is set before apply(options), and the options carry only transforms, so image2
        // remains the failure drawable.
        Glide.with(mContext).load(data).error(R.mipmap.image2).apply(options).into(holder.imageView);

        if (!TextUtils.isEmpty(data)) {
            // The suffix check is case-sensitive, so a URL ending in '.MP4' shows no marker.
            if (data.endsWith("video") || data.endsWith(".mp4")) {
                holder.video.setVisibility(View.VISIBLE);
            } else {
                holder.video.setVisibility(View.GONE);
            }
        } else {
            holder.video.setVisibility(View.GONE);
        }
    }
}
