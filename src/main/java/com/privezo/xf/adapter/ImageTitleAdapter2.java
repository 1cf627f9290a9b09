/*
 * Feeds a banner with activity messages. Each page inflates my_banner2 and shows the message's
 * image URL, with image2 if the load fails. Unlike the string banner adapters, it has no video
 * marker.
 */
package com.privezo.xf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.privezo.xf.R;
import com.privezo.xf.bean.ActiveMessageBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter2 extends BannerAdapter<ActiveMessageBean, ImageTitleHolder> {
    /**
     * Only the two-argument constructor sets this; onBindView passes it to Glide.
     */
    private Context mContext;

    public ImageTitleAdapter2(List<ActiveMessageBean> data) {
        super(data);
    }

    public ImageTitleAdapter2(List<ActiveMessageBean> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageTitleHolder holder = new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_banner2, parent,false));
        return holder;
    }

    @Override
    public void onBindView(ImageTitleHolder holder, ActiveMessageBean data, int position, int size) {
        // Each ActiveMessageBean contributes only getImgUrl() to its page.
        Glide.with(mContext).load(data.getImgUrl()).error(R.mipmap.image2).into(holder.imageView);
    }
}
