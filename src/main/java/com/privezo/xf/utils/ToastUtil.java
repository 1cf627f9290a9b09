package com.privezo.xf.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.privezo.xf.app.MyApplication;

public class ToastUtil {

    /**
     * Shows a short toast with the application context; empty messages are skipped, and calls
     * from other threads are posted to the main thread.
     */
    public static void toast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The application context is used, so the toast holds no activity.
            Toast.makeText(MyApplication.mContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            // A Toast needs a Looper thread, so posting to the main looper lets pool threads toast
            // too.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApplication.mContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
