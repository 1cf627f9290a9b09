/*
 * Binds a media picker grid of LocalMedia items. A null entry is an add slot with an upload icon,
 * and a real entry shows a rounded thumbnail with a delete icon. Type 1, the default, keeps
 * adapter position 0 for a video: its empty slot shows the upload-video icon, its filled slot a
 * play marker, and every other slot holds images. Any other type treats all slots alike as image
 * slots.
 */
package com.privezo.xf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.privezo.xf.R;

public class ImageAndVideoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    private int type = 1;

    public ImageAndVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ImageAndVideoAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {

        ImageView image = helper.getView(R.id.fiv);
        TextView tv_duration = helper.getView(R.id.tv_duration);
        ImageView iv_del = helper.getView(R.id.iv_del);
        ImageView iv_play = helper.getView(R.id.ivVideo);
        // Reset on every bind, so a recycled holder starts with the duration view hidden.
        tv_duration.setVisibility(View.GONE);

        if (type == 1) {
            // The two null checks split on position: only position 0 gets the video upload icon,
            // and a null at any other position is an image add slot.
            if (item == null && helper.getPosition() == 0) {
                image.setImageResource(R.mipmap.uploadvideo);
                iv_del.setVisibility(View.GONE);
                iv_play.setVisibility(View.GONE);
            } else if (item == null && helper.getPosition() != 0) {
                image.setImageResource(R.mipmap.uploadimage);
                iv_del.setVisibility(View.GONE);
            } else {
                String path = "";
                // From API level 29 the picker's real path is loaded; older releases use
                // getPath().
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    path = item.getRealPath();
                } else {
                    path = item.getPath();
                }
                iv_del.setVisibility(View.VISIBLE);

                if (helper.getPosition() == 0) {
                    iv_play.setVisibility(View.VISIBLE);
                    // The duration comes from the LocalMedia item and is formatted by the picture
                    // library's DateUtils.
                    tv_duration.setText(com.luck.picture.lib.tools.DateUtils.formatDurationTime(item.getDuration()));
                } else {
                    iv_play.setVisibility(View.GONE);
                }

                RequestOptions options = new RequestOptions();
                options.transform(new CenterCrop(), new RoundedCorners(10));


                // The colour placeholder fills the slot while the image loads.
                // DiskCacheStrategy.ALL caches both the source and the transformed result, so
                // rebinding a slot can be served from the disk cache.
                Glide.with(getContext())
                        .load(path)
                        .apply(options)
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(image);
            }

        } else {

            if (item == null) {
                image.setImageResource(R.mipmap.uploadimage);
                iv_del.setVisibility(View.GONE);
            } else {
                String path = "";
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    path = item.getRealPath();
                } else {
                    path = item.getPath();
                }
                iv_del.setVisibility(View.VISIBLE);

                RequestOptions options = new RequestOptions();
                options.transform(new CenterCrop(), new RoundedCorners(10));

                Glide.with(getContext())
                        .load(path)
                        .apply(options)
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(image);
            }
        }

    }
}
