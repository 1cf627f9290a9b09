/*
 * Runs the login requests for an ILoginView. Each method builds one ApiService call through
 * NetWorks.configRetrofit, applies MyObservableTransformer, and passes the single result to one
 * matching view callback. The first two methods use their own Observers, which pass the Disposable
 * to addSubscription and report errors themselves. The rest use BaseObserver, built with the view
 * and this presenter, and override only onSuccess. No state is kept between calls, so anything a
 * request needs from an earlier one, such as access_token and openid, must come in as an argument.
 */
package com.privezo.xf.ui.login;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.Info;
import com.privezo.xf.bean.PhoneLoginBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.bean.WXAccessTokenBean;
import com.privezo.xf.bean.WXUserInfoBean;
import com.privezo.xf.bean.WxRegister;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenterImpl<LoginContract.ILoginView> implements LoginContract.ILoginPresenter {


    @Override
    public void getAccess_token(String code) {
        // Exchanges the code for a WXAccessTokenBean, sending the literal app id and secret
        // strings with the grant type authorization_code.
        NetWorks.configRetrofit(ApiService.class).getAccessToken("YOUR_WX_APP_ID","YOUR_WX_APP_SECRET",code,"authorization_code")
                .compose(new MyObservableTransformer<WXAccessTokenBean>())
                .subscribe(new Observer<WXAccessTokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // These hand-written observers have no BaseObserver, so the Disposable
                        // reaches the presenter only through this call.
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(WXAccessTokenBean wxAccessTokenBean) {
                        getView().showAccess_token(wxAccessTokenBean);


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, not only a lost connection, becomes code 1001 with the
                        // same network message. onComplete then does nothing because onNext
                        // already delivered the result.
                        getView().showFailureView(1001, "网络连接失败，请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserInfo(String access_token, String openid) {
        // The access_token and openid must come from an earlier token response; nothing here
        // checks them before the request.
        NetWorks.configRetrofit(ApiService.class).getUserInfo(access_token,openid)
                .compose(new MyObservableTransformer<WXUserInfoBean>())
                .subscribe(new Observer<WXUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This registers the Disposable the same way as in getAccess_token.
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(WXUserInfoBean wxUserInfoBean) {
                        getView().showWxUserInfo(wxUserInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showFailureView(1001, "网络连接失败，请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void phoneLogin(String phone, String sendMethod) {
        NetWorks.configRetrofit(ApiService.class).phoneLogin(phone, sendMethod)
                .compose(new MyObservableTransformer<PhoneLoginBean>())
                .subscribe(new BaseObserver<PhoneLoginBean>(getView(), this) {
                    @Override
                    public void onSuccess(PhoneLoginBean bean) {
                        getView().showPhoneResult(bean);
                    }
                });
    }

    @Override
    public void JpushLogin(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneToken", token);
        // The request carries only the token as a real value; mobile and validateCode are sent but
        // empty.
        map.put("mobile", "");
        map.put("validateCode", "");
        NetWorks.configRetrofit(ApiService.class).JpushLogin(map)
                .compose(new MyObservableTransformer<UserInfo>())
                .subscribe(new BaseObserver<UserInfo>(getView(), this) {
                    @Override
                    public void onSuccess(UserInfo bean) {
                        getView().showJpushLogin(bean);
                    }
                });
    }

    @Override
    public void getInfo(String unionid) {
        NetWorks.configRetrofit(ApiService.class).getInfo(unionid)
                .compose(new MyObservableTransformer<Info>())
                .subscribe(new BaseObserver<Info>(getView(), this) {
                    @Override
                    public void onSuccess(Info token) {
                        // The Info result goes to the view's wx callback unchanged.
                        getView().wx(token);
                    }
                });
    }

    @Override
    public void wxLoginToken(String unionid) {
        // The unionid is passed with the fixed second argument "unionId", and the PhoneLoginBean
        // reply goes to showWxToken.
        NetWorks.configRetrofit(ApiService.class).wxLoginToken(unionid, "unionId")
                .compose(new MyObservableTransformer<PhoneLoginBean>())
                .subscribe(new BaseObserver<PhoneLoginBean>(getView(), this) {
                    @Override
                    public void onSuccess(PhoneLoginBean token) {
                        getView().showWxToken(token);
                    }
                });
    }

    @Override
    public void WxLogin(WXUserInfoBean mWXUserInfoBean, String tel, String verificationCode) {
        Map<String, String> map = new HashMap<>();
        // Every value is read from mWXUserInfoBean before the request is built, so a null bean
        // throws NullPointerException here and nothing is sent.
        map.put("wxUnionId", mWXUserInfoBean.getUnionid());
        map.put("wxOpenId", mWXUserInfoBean.getOpenid());
        map.put("wxNickName", mWXUserInfoBean.getNickname());
        map.put("wxHeadImgUrl", mWXUserInfoBean.getHeadimgurl());
        // isWechatAuth is always "1", while the phone number and verification code come from the
        // caller.
        map.put("isWechatAuth", "1");
        map.put("mobile", tel);
        map.put("validateCode", verificationCode);
        NetWorks.configRetrofit(ApiService.class).wxLogin(map)
                .compose(new MyObservableTransformer<WxRegister>())
                .subscribe(new BaseObserver<WxRegister>(getView(), this) {
                    @Override
                    public void onSuccess(WxRegister register) {
                        // Reaching onSuccess means BaseObserver accepted the response, and the
                        // WxRegister goes to the view unchanged.
                        getView().showWxLoginResult(register);
                    }
                });
    }


}
