/*
 * Timeout state: shows layout_timeout, and a retry tap shows a short network-check toast, then
 * returns false so LoadSir still passes the tap on to the page's reload listener.
 */
package com.privezo.xf.status;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.kingja.loadsir.callback.Callback;
import com.privezo.xf.R;

/**
 * 功    能：自定义超时
 */
public class TimeoutCallback extends Callback {
    @Override protected int onCreateView() {
        return R.layout.layout_timeout;
    }

    @Override protected boolean onReloadEvent(Context context, View view) {
        Toast.makeText(context.getApplicationContext(), "请检查网络重试!", Toast.LENGTH_SHORT)
                .show();
        //返回false,让状态回调回去自己处理
        return false;
    }
}
