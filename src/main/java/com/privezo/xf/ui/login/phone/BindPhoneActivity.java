/*
 * Phone-number step of login, following one of two routes picked by the "type" extra. With type 0
 * it reads the stored WeChat profile JSON and registers it with the phone and SMS code, then
 * requests a token by the stored unionid; otherwise it logs in with phone and code, stores the
 * returned user, then requests a token by that user's phone. Either route saves the token and the
 * isLogin flag, finishes the open activities and opens HomeActivity or InformationActivity. The
 * countdown view requests the SMS code.
 */
package com.privezo.xf.ui.login.phone;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.PhoneLoginBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.bean.WXUserInfoBean;
import com.privezo.xf.bean.WxRegister;
import com.privezo.xf.databinding.ActivityBindPhoneBinding;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.login.info.InformationActivity;
import com.privezo.xf.utils.ActivityUtils;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.privezo.xf.utils.view.CountDownTextView;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseActivity<BindPhoneContract.IBindPhoneView, BindPhonePresenter> implements BindPhoneContract.IBindPhoneView {
    private ActivityBindPhoneBinding mBinding;
    /**
     * Copied from the WeChat registration result: 1 opens the home screen after the token arrives,
     * any other value opens the profile screen.
     */
    private int flag = 0;
    /**
     * Defaults to 0, the WeChat route, when the extra or the whole bundle is missing.
     */
    private int type = 0;

    @Override
    protected void initParms(Bundle bundle) {
        super.initParms(bundle);
        if (bundle != null) {
            type = bundle.getInt("type", 0);
        }
    }

    @Override
    public BindPhonePresenter initPresenter() {
        mPresenter = new BindPhonePresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        mBinding.setClick(new BindClick());
    }

    @Override
    protected void initView() {
        // The code button is set to count in whole seconds with a suffix text after the number;
        // its click asks the presenter for an SMS code using the trimmed phone field.
        mBinding.countDownTextView.setNormalText("获取验证码")
                .setCountDownText("", "s后重新获取")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new CountDownTextView.OnCountDownStartListener() {
                    @Override
                    public void onStart() {

                    }
                })
                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long leftTime) {

                    }
                })
                .setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {

                    }
                })
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.getVerificationCode(mBinding.etPhone.getText().toString().trim());
                    }
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    public class BindClick {
        public void onClickView(View view) {
            switch (view.getId()) {
                case R.id.et_phone:
                    ToastUtil.toast("获取验证码");
                    break;
                case R.id.next:
                    if (type == 0) {
                        // The WeChat profile comes from the JSON saved under "wxUserInfo" in
                        // shared storage.
                        String wxUserInfoBean = SPUtils.getInstance().getString("wxUserInfo");
                        WXUserInfoBean wxUserInfo = MyGson.buildGson().fromJson(wxUserInfoBean, WXUserInfoBean.class);
                        mPresenter.WxLogin(wxUserInfo, mBinding.etPhone.getText().toString().trim(), mBinding.verificationCode.getText().toString().trim());
                    } else {
                        mPresenter.JpushLogin(mBinding.etPhone.getText().toString().trim(), mBinding.verificationCode.getText().toString().trim());
                    }
                    break;
            }
        }
    }

    @Override
    public void showVerificationCode() {
        // The 60-second countdown starts only once the server has accepted the code request.
        mBinding.countDownTextView.startCountDown(60);
    }

    @Override
    public void showWxLoginResult(WxRegister wxRegister) {
        SPUtils.getInstance().put("userId", wxRegister.getAppUser().getId());
        SPUtils.getInstance().put("photoUrl", wxRegister.getAppUser().getHeadImgUrl());
        flag = wxRegister.getFlag();
        // The token request uses the value stored under "unionid", falling back to an empty string
        // if none is stored.
        mPresenter.wxLoginToken(SPUtils.getInstance().getString("unionid", ""));
    }

    @Override
    public void showWxToken(PhoneLoginBean phoneLoginBean) {
        // Saved as token type, a space and the access token, e.g. "Bearer" and "abc" become
        // "Bearer abc".
        SPUtils.getInstance().put("token", phoneLoginBean.getToken_type() + " " + phoneLoginBean.getAccess_token());
        ActivityUtils.getInstance().finishAllActivity();
        if (flag == 1) {
            openActivity(HomeActivity.class);
        } else {
            openActivity(InformationActivity.class);
        }
        // isLogin is written only after a token has been saved.
        SPUtils.getInstance().put("isLogin", true);
    }

    @Override
    public void showPhoneResult(PhoneLoginBean phoneLoginBean) {
        // A null result does nothing and leaves this screen open.
        if (phoneLoginBean != null) {
            SPUtils.getInstance().put("token", phoneLoginBean.getToken_type() + " " + phoneLoginBean.getAccess_token());
            // A stored loginCode of 701 sends the user to the profile screen and is reset to 200,
            // so the next login goes home; the default 200 means home.
            int loginCode = SPUtils.getInstance().getInt("loginCode", 200);
            SPUtils.getInstance().put("isLogin", true);
            ActivityUtils.getInstance().finishAllActivity();
            if (loginCode == 701) {
                openActivity(InformationActivity.class);
                SPUtils.getInstance().put("loginCode", 200);
            } else {
                openActivity(HomeActivity.class);
            }
        }
    }

    @Override
    public void showJpushLogin(UserInfo userInfo) {
        // The user id is passed to Util.setAlias as a string.
        Util.setAlias(userInfo.getId() + "", this);
        SPUtils.getInstance().put("userId", userInfo.getId());
        SPUtils.getInstance().put("photoUrl", userInfo.getHeadImgUrl());
        SPUtils.getInstance().put("nickName", userInfo.getNickName());
        showLoadingView();
        // The second login uses the phone from the returned user, not the typed field, and its
        // result arrives in showPhoneResult.
        mPresenter.phoneLogin(userInfo.getPhone());
    }
}
