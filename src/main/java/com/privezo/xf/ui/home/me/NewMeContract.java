/*
 * Declares the view and presenter pair for the personal center screen: the presenter requests
 * statistics and advertisements, and the view receives a CenterBean and a list of
 * ActiveMessageBean.
 */
package com.privezo.xf.ui.home.me;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.CenterBean;

import java.util.List;

public interface NewMeContract {

    interface INewMePresenter extends BasePresenter<INewMeView> {
        void dateStatistics(int userId);

        void getAdvertisements(int type);

    }

    interface INewMeView extends BaseView {
        void showStatistics(CenterBean bean);

        void showActiveMessage(List<ActiveMessageBean> list);
    }
}
