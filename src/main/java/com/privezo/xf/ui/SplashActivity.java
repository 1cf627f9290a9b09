/*
 * Splash screen that waits two seconds, then opens the agreement screen on first launch or the
 * home page otherwise, and closes itself. It also logs push messages delivered through onMessage.
 */
package com.privezo.xf.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity2;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivitySplashBinding;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.utils.SPUtils;

/**
 * 功    能：闪屏
 */
public class SplashActivity extends BaseActivity2 {

    private ActivitySplashBinding mBinding;
    private boolean isLogin = false;// 是否登录过
    private boolean isFirst = false;// 是否首次启动

    @Override protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override protected void initView() {
        isLogin = SPUtils.getInstance().getBoolean("isLogin", false);
        // Defaults to true when nothing is stored under isFirst, so the agreement screen appears
        // until a false value is saved.
        isFirst = SPUtils.getInstance().getBoolean("isFirst", true);
        // The Handler posts to the thread that runs initView. After the 2000 ms delay, finish
        // keeps back navigation from returning here.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                if (isFirst) {
                    openActivity(AgreementActivity.class);
                } else {
                    openActivity(HomeActivity.class);
                }
                finish();
            }
        }, 2000);

    }

    @Override public void onMessage(Intent intent) {
        super.onMessage(intent);
        // Push extras are read only from a non-null intent, under the keys body and accs_extra.
        // Both are logged, and the UI-thread step runs only for a non-empty body.
        if (intent != null) {
            String data = intent.getStringExtra("body");
            String accs_extra = intent.getStringExtra("accs_extra");
            Log.e("aaa", "onMessage: 推送 " + data);
            Log.e("aaa", "onMessage: 推送 " + accs_extra);

            if (!TextUtils.isEmpty(data)) {
                runOnUiThread(new Runnable() {
                    @Override public void run() {

                    }
                });



            }
        }
    }

    @Override protected void initData(Bundle savedInstanceState) {

    }

    @Override public BasePresenterImpl initPresenter() {
        return null;
    }
}
