/*
 * Builds and sends the phone step's requests through the Retrofit ApiService, each composed with
 * MyObservableTransformer and observed by a BaseObserver holding the view and this presenter.
 * Requests that take user input check it first and report an empty field through showFailureView
 * with code 0 instead of sending. Success results go unchanged to the view, which for WeChat login
 * calls wxLoginToken next and for the phone-code login calls phoneLogin next.
 */
package com.privezo.xf.ui.login.phone;

import android.text.TextUtils;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.PhoneLoginBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.bean.WXUserInfoBean;
import com.privezo.xf.bean.WxRegister;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.Map;

public class BindPhonePresenter extends BasePresenterImpl<BindPhoneContract.IBindPhoneView> implements BindPhoneContract.IBindPhonePresenter {
    @Override
    public void getVerificationCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            // An empty number stops here: the message goes to the view and no SMS request is sent.
            getView().showFailureView(0, "请输入手机号码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // The request carries the current time in milliseconds as a string next to the number.
        map.put("timestamp", System.currentTimeMillis() + "");
        NetWorks.configRetrofit(ApiService.class).getSmsCode(map)
                .compose(new MyObservableTransformer())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String result) {
                        getView().showVerificationCode();
                    }
                });
    }


    @Override
    public void WxLogin(WXUserInfoBean wxUserInfo, String phone, String verificationCode) {
        // The phone is checked before the code, so with both empty only the phone message appears.
        if (TextUtils.isEmpty(phone)) {
            getView().showFailureView(0, "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(verificationCode)) {
            getView().showFailureView(0, "请输入验证码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The WeChat profile fields are copied from the stored bean, with isWechatAuth fixed at
        // "1".
        map.put("wxUnionId", wxUserInfo.getUnionid());
        map.put("wxOpenId", wxUserInfo.getOpenid());
        map.put("wxNickName", wxUserInfo.getNickname());
        map.put("wxHeadImgUrl", wxUserInfo.getHeadimgurl());
        map.put("isWechatAuth", "1");
        map.put("mobile", phone);
        map.put("validateCode", verificationCode);

        NetWorks.configRetrofit(ApiService.class).wxLogin(map)
                .compose(new MyObservableTransformer())
                .subscribe(new BaseObserver<WxRegister>(getView(), this) {
                    @Override
                    public void onSuccess(WxRegister wxRegister) {
                        getView().showWxLoginResult(wxRegister);
                    }
                });
    }

    @Override
    public void wxLoginToken(String unionId) {
        // The literal "unionId" goes with the id, just as phoneLogin pairs the number with
        // "mobile".
        NetWorks.configRetrofit(ApiService.class).wxLoginToken(unionId, "unionId")
                .compose(new MyObservableTransformer())
                .subscribe(new BaseObserver<PhoneLoginBean>(getView(), this) {
                    @Override
                    public void onSuccess(PhoneLoginBean phoneLoginBean) {
                        getView().showWxToken(phoneLoginBean);
                    }
                });
    }

    @Override
    public void phoneLogin(String phone) {
        NetWorks.configRetrofit(ApiService.class).phoneLogin(phone, "mobile")
                .compose(new MyObservableTransformer())
                .subscribe(new BaseObserver<PhoneLoginBean>(getView(), this) {
                    @Override
                    public void onSuccess(PhoneLoginBean phoneLoginBean) {
                        // showPhoneResult opens the next screen only when the result is non-null.
                        getView().showPhoneResult(phoneLoginBean);
                    }
                });
    }

    @Override
    public void JpushLogin(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            getView().showFailureView(0, "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            getView().showFailureView(0, "请输入验证码");
            return;
        }

        Map<String, String> map = new HashMap<>();
        // phoneToken is always sent as an empty string; only the number and code vary.
        map.put("phoneToken", "");
        map.put("mobile", phone);
        map.put("validateCode", code);

        NetWorks.configRetrofit(ApiService.class).JpushLogin(map)
                .compose(new MyObservableTransformer())
                .subscribe(new BaseObserver<UserInfo>(getView(), this) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // The returned user goes to showJpushLogin, which stores it and starts
                        // phoneLogin.
                        getView().showJpushLogin(userInfo);
                    }
                });
    }
}
