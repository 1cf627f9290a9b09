/*
 * Feeds a banner with URL strings. Each page inflates my_banner into an ImageTitleHolder, loads
 * the URL into its image view with image2 as the error drawable, and shows the video marker when
 * the URL ends with 'video' or '.mp4'.
 */
package com.privezo.xf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.privezo.xf.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<String, ImageTitleHolder> {
    /**
     * onBindView passes this context to Glide; only the two-argument constructor sets it.
     */
    private Context mContext;

    public ImageTitleAdapter(List<String> data) {
        super(data);
    }

    public ImageTitleAdapter(List<String> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the banner's adapter attaches the page itself.
        ImageTitleHolder holder = new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_banner, parent,false));
        return holder;
    }

    @Override
    public void onBindView(ImageTitleHolder holder, String data, int position, int size) {
        Glide.with(mContext).load(data).error(R.mipmap.image2).into(holder.imageView);

        if (!TextUtils.isEmpty(data)) {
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
