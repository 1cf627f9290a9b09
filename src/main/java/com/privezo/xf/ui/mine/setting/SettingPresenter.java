/*
 * Binds a WeChat account from the settings screen by calling WeChat's OAuth service and then the
 * app's server. getAccess_token trades an authorization code for a token, getUserInfo fetches the
 * WeChat profile with that token and openid, and bindWx sends the profile's ids, nickname and
 * avatar address to the app's bindWx endpoint. The presenter does not chain these calls: each
 * answer goes to the view through a show* method, so the next call depends on the view passing
 * those fields back in. Every request is built through NetWorks.configRetrofit and composed with
 * MyObservableTransformer before subscribing.
 */
package com.privezo.xf.ui.mine.setting;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.WXAccessTokenBean;
import com.privezo.xf.bean.WXUserInfoBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SettingPresenter extends BasePresenterImpl<SettingContract.ISettingView> implements SettingContract.ISettingPresenter {

    /**
     * The two WeChat calls answer without the app's envelope, so they use a plain Observer, as
     * the login screen does; a failed call is shown as a failed connection the same way.
     */
    @Override
    public void getAccess_token(String code) {
        // The request carries the app id, the secret, the caller's code and the fixed grant type
        // "authorization_code".
        NetWorks.configRetrofit(ApiService.class).getAccessToken("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code")
                .compose(new MyObservableTransformer<WXAccessTokenBean>())
                .subscribe(new Observer<WXAccessTokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(WXAccessTokenBean wxAccessTokenBean) {
                        // The whole token answer goes to the view, because getUserInfo needs its
                        // access token and openid and this presenter keeps neither.
                        getView().showAccess_token(wxAccessTokenBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error gives the same 1001 code and message. onComplete has nothing
                        // to do because the answer was already handed on in onNext.
                        getView().showFailureView(1001, "网络连接失败，请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getUserInfo(String access_token, String openid) {
        // This call has the same shape as getAccess_token, so an unreachable WeChat server ends in
        // the same failure message.
        NetWorks.configRetrofit(ApiService.class).getUserInfo(access_token, openid)
                .compose(new MyObservableTransformer<WXUserInfoBean>())
                .subscribe(new Observer<WXUserInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
    public void bindWx(WXUserInfoBean wxUserInfoBean) {
        // The same wx* keys as the WeChat login request.
        Map<String, String> map = new HashMap<>();
        // The bean's fields are copied as they are, so a null field becomes a null value, which
        // HashMap allows.
        map.put("wxUnionId", wxUserInfoBean.getUnionid());
        map.put("wxOpenId", wxUserInfoBean.getOpenid());
        map.put("wxNickName", wxUserInfoBean.getNickname());
        map.put("wxHeadImgUrl", wxUserInfoBean.getHeadimgurl());
        NetWorks.configRetrofit(ApiService.class).bindWx(map)
                .compose(new MyObservableTransformer<String>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String result) {
                        getView().showBindWxResult(result);
                    }
                });
    }
}
