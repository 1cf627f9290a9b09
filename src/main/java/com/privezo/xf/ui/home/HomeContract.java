/*
 * Declares the view and presenter interfaces of the home screen: the presenter fetches the unread
 * count and the zoom config, and the view receives each result.
 */
package com.privezo.xf.ui.home;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.ConfigsBean;
import com.privezo.xf.bean.NoReadNumBean;

public interface HomeContract {
    interface IHomeView extends BaseView {
        void showNoRead(NoReadNumBean bean);
        void showZoom(ConfigsBean bean);
    }
    interface IHomePresenter extends BasePresenter<IHomeView> {
        void getNoReadNum();
        void getZoom();
    }
}
