/*
 * Declares the detail screen's pair. The presenter's getDaKaDetail loads a check-in by its id, and
 * the view's showDetail receives the parsed DaKaDetailBean.
 */
package com.privezo.xf.ui.daka.details;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.DaKaDetailBean;

public interface DaKaDetailContract {

    interface IDaKaDetailView extends BaseView {

        void showDetail(DaKaDetailBean daKaDetailBean);


    }

    interface IDaKaDetailPresenter extends BasePresenter<IDaKaDetailView> {


        void getDaKaDetail(int daKaId);
    }
}
