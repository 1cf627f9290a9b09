/*
 * Shows the answer-entry screen by binding activity_ask, setting its title and attaching a click
 * listener to the submit view. AskPresenter is created for it, though neither the view nor the
 * presenter interface declares any methods.
 */
package com.privezo.xf.ui.details.problem.ask;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.databinding.ActivityAskBinding;

/**
 * 问大家回答界面
 */
public class AskActivity extends BaseActivity<AskContract.IAskView, AskPresenter> implements AskContract.IAskView {

    private ActivityAskBinding mBinding;

    @Override
    public AskPresenter initPresenter() {
        return new AskPresenter();
    }

    @Override
    protected void bindView() {
        mBinding = (ActivityAskBinding) DataBindingUtil.setContentView(this, R.layout.activity_ask);
    }

    @Override
    protected void initView() {
        mBinding.title.tvTitleTitle.setText("我要回答");
        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
