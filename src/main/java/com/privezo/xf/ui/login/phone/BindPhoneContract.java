/*
 * Pairs the phone step's view callbacks with its presenter; each presenter request, on success,
 * calls the view method of the same stage, and two of those view methods start the next request.
 */
package com.privezo.xf.ui.login.phone;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.PhoneLoginBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.bean.WXUserInfoBean;
import com.privezo.xf.bean.WxRegister;

public interface BindPhoneContract {
    interface IBindPhoneView extends BaseView {

        void showVerificationCode();

        void showWxLoginResult(WxRegister wxRegister);

        void showWxToken(PhoneLoginBean phoneLoginBean);

        void showPhoneResult(PhoneLoginBean phoneLoginBean);

        void showJpushLogin(UserInfo userInfo);

    }

    interface IBindPhonePresenter extends BasePresenter<IBindPhoneView> {

        void getVerificationCode(String phone);

        /**
         * phone and verificationCode must be non-empty or the request is not sent.
         */
        void WxLogin(WXUserInfoBean wxUserInfo, String phone, String verificationCode);

        void wxLoginToken(String unionId);

        void phoneLogin(String phone);

        void JpushLogin(String phone, String code);

    }
}
