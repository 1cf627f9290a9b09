/*
 * Hosts a static frame layout: the layout is set directly in onCreate after the base class setup,
 * while the binding, view and data hooks do nothing and no presenter is created.
 */
package com.privezo.xf.ui;

import android.os.Bundle;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.base.BasePresenterImpl;

/**
 * 功    能：图片边框
 */
public class ImageGrameActivity extends BaseActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_grame);
    }

    @Override protected void bindView() {

    }

    @Override protected void initView() {

    }

    @Override protected void initData(Bundle savedInstanceState) {

    }

    @Override public BasePresenterImpl initPresenter() {
        return null;
    }
}
