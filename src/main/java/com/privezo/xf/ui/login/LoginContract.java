/*
 * Defines both sides of the login screen: the presenter requests and the view callbacks that
 * receive each result, which LoginActivity chains so every callback starts the next request.
 */
package com.privezo.xf.ui.login;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.Info;
import com.privezo.xf.bean.PhoneLoginBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.bean.WXAccessTokenBean;
import com.privezo.xf.bean.WXUserInfoBean;
import com.privezo.xf.bean.WxRegister;

/**
 * 登錄模塊的p  v
 */
public interface LoginContract {

    interface ILoginView extends BaseView {
        void showAccess_token(WXAccessTokenBean wxAccessTokenBean);

        void showWxUserInfo(WXUserInfoBean wxUserInfoBean);

        /**
         * Receives the phoneLogin result; LoginActivity treats null as nothing to do.
         */
        void showPhoneResult(PhoneLoginBean bean);

        void showJpushLogin(UserInfo bean);

        /**
         * Receives the getInfo result for a unionid; status 200 is read as a phone already bound.
         */
        void wx(Info token);

        void showWxToken(PhoneLoginBean token);

        void showWxLoginResult(WxRegister register);


    }

    interface ILoginPresenter extends BasePresenter<ILoginView> {

        void getAccess_token(String code);

        void getUserInfo(String access_token, String openid);

        void phoneLogin(String tel, String sendMethod);

        /**
         * Takes the phone token from the one-click SDK; showJpushLogin gets the matching user.
         */
        void JpushLogin(String phoneToken);

        void getInfo(String unionid);

        void wxLoginToken(String unionid);

        /**
         * tel and verificationCode are passed as empty strings when the phone is already bound.
         */
        void WxLogin(WXUserInfoBean mWXUserInfoBean, String tel, String verificationCode);

    }


}
