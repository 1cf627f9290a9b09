/*
 * Loading state that keeps the page content visible beneath it, because getSuccessVisible returns
 * true, instead of replacing it. It reuses dialog_layout, consumes reload taps by returning true,
 * and when its view is created it starts the loading image in ivProgress.
 */
package com.privezo.xf.status;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kingja.loadsir.callback.Callback;
import com.privezo.xf.R;

/**
 * 功    能：自定义加载状态
 * 点击重试：
 * 返回true代表已拦截处理，false代表让状态回调回去自己处理
 * 是否展示在别的视图上
 */
public class LoadingCallbackShowBg extends Callback {
    @Override protected int onCreateView() {
        return R.layout.dialog_layout;
    }

    @Override protected boolean onReloadEvent(Context context, View view) {
        return true;
    }

    @Override protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // Glide loads the loading resource into ivProgress with disk caching turned off, so
        // nothing is written to Glide's disk cache for it.
        ImageView progressImage = (ImageView) view.findViewById(R.id.ivProgress);
        Glide.with(context).load(R.mipmap.loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(progressImage);
    }

    @Override public boolean getSuccessVisible() {
        return true;
    }


}
