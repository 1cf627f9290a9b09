/*
 * Issues the two requests behind the personal center screen and hands each result to the view.
 * Each method builds ApiService through NetWorks.configRetrofit, applies MyObservableTransformer,
 * and subscribes with a BaseObserver given the view and this presenter. onSuccess forwards the
 * response to showStatistics or showActiveMessage. The two requests are independent, so their
 * results may arrive in either order.
 */
package com.privezo.xf.ui.home.me;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.CenterBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.List;

/**
 * @Package com.privezo.xf.ui.home.me
 * @ClassName NewMePresenter
 * @Description 个人中心
 */
public class NewMePresenter extends BasePresenterImpl<NewMeContract.INewMeView> implements NewMeContract.INewMePresenter {

    @Override
    public void dateStatistics(int userId) {
        NetWorks.configRetrofit(ApiService.class).dateStatistics(userId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<CenterBean>(getView(), NewMePresenter.this) {
                    @Override
                    public void onSuccess(CenterBean bean) {
                        // getView() is read when the result arrives, not when the request was
                        // started.
                        getView().showStatistics(bean);
                    }
                });
    }

    @Override
    public void getAdvertisements(int type) {
        NetWorks.configRetrofit(ApiService.class).getAdvertisements(type)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<ActiveMessageBean>>(getView(), NewMePresenter.this) {
                    @Override
                    public void onSuccess(List<ActiveMessageBean> list) {
                        getView().showActiveMessage(list);
                    }
                });
    }
}
