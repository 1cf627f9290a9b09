/*
 * Binds food entries to rows: the food name, the first image URL as a centre-cropped picture, and
 * a video badge when that URL ends with 'video' or '.mp4'. Only the first URL of each item is
 * used, and the rest of its list is ignored.
 */
package com.privezo.xf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privezo.xf.R;
import com.privezo.xf.bean.HomeShopBean;

import java.util.List;

public class ImageAdapter3 extends BaseQuickAdapter<HomeShopBean.FoodsBean, BaseViewHolder> {

    public ImageAdapter3(int layoutResId, @Nullable List<HomeShopBean.FoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeShopBean.FoodsBean item) {

        helper.setText(R.id.tvName, item.getFoodName());

        ImageView videoLayout = helper.getView(R.id.layoutVideo);

        // Throws if getImgUrls() is null. When the list is empty, the image and the badge are
        // cleared, so a recycled view does not show stale content.
        if (item.getImgUrls().size() > 0) {
            String url = item.getImgUrls().get(0);
            Glide.with(getContext()).load(url).centerCrop().error(R.mipmap.image1).into((ImageView) helper.getView(R.id.image));

            if (!TextUtils.isEmpty(url)) {
                // Same suffix rule as the other media adapters, and case-sensitive as well.
                if (url.endsWith("video") || url.endsWith(".mp4")) {
                    videoLayout.setVisibility(View.VISIBLE);
                } else {
                    videoLayout.setVisibility(View.GONE);
                }
            } else {
                videoLayout.setVisibility(View.GONE);
            }
        } else {
            // clear cancels any pending load for this view and releases its bitmap, so an earlier
            // request cannot finish into a reused row.
            Glide.with(getContext()).clear((ImageView) helper.getView(R.id.image));
            videoLayout.setVisibility(View.GONE);
        }
    }
}
