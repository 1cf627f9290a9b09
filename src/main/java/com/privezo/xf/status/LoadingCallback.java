/*
 * Shows dialog_layout while loading and consumes every reload tap by returning true, so taps on it
 * never reach the page's own retry listener.
 */
package com.privezo.xf.status;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.privezo.xf.R;

/**
 * 功    能：自定义加载状态
 */
public class LoadingCallback extends Callback {
    @Override protected int onCreateView() {
        return R.layout.dialog_layout;
    }

    /**
     * 点击重试
     * 返回true代表已拦截处理，false代表让状态回调回去自己处理
     */
    @Override protected boolean onReloadEvent(Context context, View view) {
        return true;
    }

    /**
     * Both remaining overrides only call the base class, so view setup and success-view visibility
     * keep LoadSir's defaults.
     */
    @Override protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }

    @Override public boolean getSuccessVisible() {
        return super.getSuccessVisible();
    }
}
