/*
 * Drives the login screen through two chains in which each view callback fires the next presenter
 * request, ending with a saved token and the home screen. The WeChat chain starts from an EventBus
 * "login" message. It then fetches the access token, the user profile, an Info check for that
 * unionid, a WeChat login and the WeChat token. The one-click phone chain gets a phone token from
 * the JVerification SDK, hands it to the presenter and ends in showPhoneResult through phoneLogin.
 * SPUtils carries values such as unionid, token and loginCode between steps, and several failure
 * cases fall back to BindPhoneActivity.
 */
package com.privezo.xf.ui.login;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.privezo.xf.R;
import com.privezo.xf.base.BaseActivity;
import com.privezo.xf.bean.Info;
import com.privezo.xf.bean.MessageEvent;
import com.privezo.xf.bean.PhoneLoginBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.bean.WXAccessTokenBean;
import com.privezo.xf.bean.WXUserInfoBean;
import com.privezo.xf.bean.WxRegister;
import com.privezo.xf.databinding.ActivityLoginBinding;
import com.privezo.xf.ui.home.HomeActivity;
import com.privezo.xf.ui.login.info.InformationActivity;
import com.privezo.xf.ui.login.phone.BindPhoneActivity;
import com.privezo.xf.utils.ActivityUtils;
import com.privezo.xf.utils.MyGson;
import com.privezo.xf.utils.SPUtils;
import com.privezo.xf.utils.ToastUtil;
import com.privezo.xf.utils.Util;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginContract.ILoginView, LoginPresenter> implements LoginContract.ILoginView {

    private ActivityLoginBinding mBinding;
    /**
     * Set in showWxUserInfo and read in wx(); while it is still null, wx skips the WeChat login.
     */
    private WXUserInfoBean mWXUserInfoBean;
    private String[] mPermissionList = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    public LoginPresenter initPresenter() {
        // Also stored in the inherited mPresenter field, which every callback here calls into.
        mPresenter = new LoginPresenter();
        return mPresenter;
    }

    @Override
    protected void bindView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Gives the layout a LoginClick instance whose clickView handles both login buttons.
        mBinding.setClick(new LoginClick());
    }

    @Override
    protected void initView() {
        // Without this registration onMessageEvent never receives WeChat auth results; onDestroy
        // removes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Warms up the one-click SDK with a 5000 timeout; the result is only logged, so a failure
        // here does not block the later attempt in jpushLogin.
        JVerificationInterface.preLogin(getApplicationContext(), 5000, new PreLoginListener() {
            @Override
            public void onResult(int i, String s) {
                Log.e("aaa", "onResult: code =  " + i + " ----  " + s);
            }
        });
    }

    /**
     * eventBus监听
     * 微信授权成功后获取access_token，获取手机号失败时跳转手机号输入页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // "login" carries the WeChat auth data that starts the access-token request; "error"
        // closes the dialog and falls back to manual phone entry with type 1, the same bundle used
        // when the network cannot verify.
        if ("login".equals(event.getMessage())) {
            mPresenter.getAccess_token(event.getData());
        } else if ("error".equals(event.getMessage())) {
            disMyDialog();
            ToastUtil.toast("获取手机号失败");
            //获取手机号失败 跳出一键登录页面
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            openActivity(BindPhoneActivity.class, bundle);

        }
    }

    @Override
    public void showAccess_token(WXAccessTokenBean wxAccessTokenBean) {
        // Passes the access token and openid on to fetch the WeChat user profile.
        mPresenter.getUserInfo(wxAccessTokenBean.getAccess_token(), wxAccessTokenBean.getOpenid());
    }


    @Override
    public void showWxUserInfo(WXUserInfoBean wxUserInfoBean) {
        // Kept for wx(), which needs the profile to run the WeChat login after the Info check.
        this.mWXUserInfoBean = wxUserInfoBean;
        mPresenter.getInfo(wxUserInfoBean.getUnionid());
        // The unionid saved here is read back in showWxLoginResult for the final wxLoginToken
        // request.
        SPUtils.getInstance().put("unionid", wxUserInfoBean.getUnionid());
        SPUtils.getInstance().put("openid", wxUserInfoBean.getOpenid());
        SPUtils.getInstance().put("wxUserInfo", MyGson.buildGson().toJson(wxUserInfoBean));

    }

    @Override
    public void showPhoneResult(PhoneLoginBean bean) {
        // A null result leaves the screen open with nothing stored; otherwise the token is saved
        // as type, a space, then access token, so type T and token x give "T x".
        if (bean != null) {
            //token保存
            SPUtils.getInstance().put("token", bean.getToken_type() + " " + bean.getAccess_token());
            // loginCode defaults to 200 when absent; only 701 opens InformationActivity, and it is
            // reset to 200 so the next login goes straight home.
            int showPerfect = SPUtils.getInstance().getInt("loginCode", 200);
            SPUtils.getInstance().put("isLogin", true);
            if (showPerfect == 701) {
                openActivity(InformationActivity.class);
                //跳转完成信息页面后再次初始化
                SPUtils.getInstance().put("loginCode", 200);
            } else {
                openActivity(HomeActivity.class);
            }
            // Closes the login screen after either target opens, so Back does not return here.
            finish();
        }
    }


    @Override
    public void showJpushLogin(UserInfo bean) {
        //设置推送别名
        Util.setAlias("" + bean.getId(), this);
        //保存用户信息
        SPUtils.getInstance().put("userId", bean.getId());
        SPUtils.getInstance().put("photoUrl", bean.getHeadImgUrl());
        SPUtils.getInstance().put("nickName", bean.getNickName());

        // A loading view covers phoneLogin, whose result arrives in showPhoneResult.
        showLoadingView();
        mPresenter.phoneLogin(bean.getPhone(), "mobile");
    }

    @Override
    public void wx(Info token) {

        // Status 200 means a phone is already bound, so the WeChat login runs with an empty phone
        // and code; any other status opens phone binding without the type 1 bundle used elsewhere.
        if (token.getStatus() == 200) { //绑定过手机号
            //因为绑定过手机号 请求接口
            if (mWXUserInfoBean != null) {
                mPresenter.WxLogin(mWXUserInfoBean, "", "");
            }
        } else {//没有绑定手机号 直接填写手机号就好
            openActivity(BindPhoneActivity.class);

        }
    }


    @Override
    public void showWxToken(PhoneLoginBean token) {

        //token保存
        SPUtils.getInstance().put("token", token.getToken_type() + " " + token.getAccess_token());
        //保存登录信息
        SPUtils.getInstance().put("isLogin", true);
        ActivityUtils.getInstance().finishAllActivity();
        openActivity(HomeActivity.class);
    }

    @Override
    public void showWxLoginResult(WxRegister register) {
        SPUtils.getInstance().put("userId", register.getAppUser().getId());
        SPUtils.getInstance().put("photoUrl", register.getAppUser().getHeadImgUrl());

        // Last WeChat step, reading the unionid that showWxUserInfo stored; its result arrives in
        // showWxToken.
        mPresenter.wxLoginToken(SPUtils.getInstance().getString("unionid"));
    }


    /**
     * Both outcomes close the dialog first. Only code 6000 hands content to JpushLogin, whose user
     * arrives in showJpushLogin. Code 2016 gets its own toast, and every other code gets a generic
     * retry toast and a log line.
     */
    private void jpushLogin() {
        Util.JPushLoginAuth(this, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                if (code == 6000) {
                    disMyDialog();
                    mPresenter.JpushLogin(content);
                } else {
                    disMyDialog();
                    if (code == 2016) {
                        ToastUtil.toast("一键登录需要打开SMS卡数据网络");
                    } else {
                        ToastUtil.toast("获取手机号失败，请稍后重试");
                    }
                    Log.e("aaa", "一键登录code=" + code + ", message=" + content);
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops MessageEvent delivery once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 登录的点击事件
     */
    public class LoginClick {
        public void clickView(View v) {
            // When Util.isFastClick returns true, the tap is ignored.
            if (!Util.isFastClick()) {
                switch (v.getId()) {
                    case R.id.phoneLogin://手机号登录
                        MobclickAgent.onEvent(LoginActivity.this, "login_shoujihao");
                        // If verification is unavailable, the SDK is skipped entirely and manual
                        // phone entry opens with type 1.
                        if (!JVerificationInterface.checkVerifyEnable(LoginActivity.this)) {
                            ToastUtil.toast("当前网络环境不支持认证");
                            //当前网络环境不支持认证 调出手机号输入页面
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            openActivity(BindPhoneActivity.class, bundle);
                            return;
                        }
                        // When the SDK is not yet initialized, it is initialized first and
                        // jpushLogin runs only on code 8000; other codes are logged with no toast
                        // and no loading view.
                        if (JVerificationInterface.isInitSuccess()) {
                            showLoadingView();
                            jpushLogin();
                        } else {
                            JVerificationInterface.init((LoginActivity.this), 5000, new RequestCallback<String>() {
                                @Override
                                public void onResult(int code, String result) {
                                    if (code == 8000) {
                                        showLoadingView();
                                        jpushLogin();
                                    }
                                    Log.d("tag", "code = " + code + " msg = " + result);
                                }
                            });
                        }
                        break;

                    case R.id.wxLogin://微信登录
                        MobclickAgent.onEvent(LoginActivity.this, "login_wxdenglu");
                        // The "login" tag matches the message onMessageEvent checks for to
                        // continue the WeChat chain.
                        Util.wxAuth("login");

                        break;
                }
            }
        }
    }


}
