/*
 * Splash screen that binds the splash video layout through data binding and reads the isFirst flag
 * in initData, getting true when nothing is stored. The view hook does nothing and no presenter is
 * created.
 */
package com.privezo.xf.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.ActivitySplashVideoBinding;
import com.privezo.xf.utils.SPUtils;

/**
 * 功    能：闪屏
 */
public class SplashVideoActivity extends BaseActivity {

    private ActivitySplashVideoBinding mBinding;
    private boolean isFirst = false;

    @Override protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_video);
    }

    @Override protected void initView() {

    }

    @Override protected void initData(Bundle savedInstanceState) {
        isFirst = SPUtils.getInstance().getBoolean("isFirst", true);
    }

    @Override public BasePresenterImpl initPresenter() {
        return null;
    }
}
