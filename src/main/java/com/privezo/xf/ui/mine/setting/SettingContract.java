package com.privezo.xf.ui.mine.setting;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.WXAccessTokenBean;
import com.privezo.xf.bean.WXUserInfoBean;

/**
 * Settings: binding a WeChat account to the signed-in user. The WeChat code is exchanged for a
 * token, the token for the WeChat profile, and the profile is sent to the backend.
 */
public interface SettingContract {

    interface ISettingView extends BaseView {
        void showAccess_token(WXAccessTokenBean wxAccessTokenBean);

        void showWxUserInfo(WXUserInfoBean wxUserInfoBean);

        /**
         * Called only after the backend accepts the bind.
         */
        void showBindWxResult(String result);
    }

    interface ISettingPresenter extends BasePresenter<ISettingView> {
        /**
         * code is the WeChat auth code from WXEntryActivity.
         */
        void getAccess_token(String code);

        void getUserInfo(String access_token, String openid);

        /**
         * Sends the unionid, openid, nickname and head image URL.
         */
        void bindWx(WXUserInfoBean wxUserInfoBean);
    }
}
