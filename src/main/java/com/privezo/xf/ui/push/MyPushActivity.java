/*
 * Acts as the screen opened from a tapped push notification, built on the push library's click
 * activity. It shows its own layout, and in onMessage it reads the intent's body and extra strings
 * and logs both.
 */
package com.privezo.xf.ui.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.privezo.xf.R;
import com.umeng.message.UmengNotifyClickActivity;

public class MyPushActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_push);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);

        final String body = intent.getStringExtra("body");
        String extra = intent.getStringExtra("accs_extra");
        Log.e("aaa", "onMessage: 推送 " + body);
        Log.e("aaa", "onMessage: 推送 " + extra);
        if (!TextUtils.isEmpty(body)) {
            MyPushActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }
}
