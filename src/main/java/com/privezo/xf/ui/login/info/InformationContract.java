/*
 * Pairs the profile screen's callbacks with its presenter: one call fetches an upload token, the
 * other submits the completed profile, whose result ends the screen.
 */
package com.privezo.xf.ui.login.info;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;

public interface InformationContract {

    interface IInformationView extends BaseView {

        void showToken(String token);

        void showResult(String result);
    }

    interface IInformationPresenter extends BasePresenter<IInformationView> {

        void getToken();

        void perfectUserInfo(String photoUrl, String gender, String nikeName, String name, String code);
    }
}
