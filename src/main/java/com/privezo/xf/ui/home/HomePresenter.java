/*
 * Fetches the home screen's unread count and zoom config through the ApiService Retrofit interface
 * and passes each successful result to the attached view. Both requests follow the same chain:
 * create the service, apply MyObservableTransformer, then subscribe with a BaseObserver built from
 * the view and this presenter.
 */
package com.privezo.xf.ui.home;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.ConfigsBean;
import com.privezo.xf.bean.NoReadNumBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class HomePresenter extends BasePresenterImpl<HomeContract.IHomeView> implements HomeContract.IHomePresenter {

    @Override
    public void getNoReadNum() {
        NetWorks.configRetrofit(ApiService.class)
                .getNoReadNum()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<NoReadNumBean>(getView(),this) {
                    @Override
                    public void onSuccess(NoReadNumBean result) {
                        // The view is looked up only when the response arrives. Only onSuccess is
                        // overridden, so every other outcome is left to BaseObserver.
                        HomePresenter.this.getView().showNoRead(result);
                    }
                });
    }
    @Override
    public void getZoom(){
        NetWorks.configRetrofit(ApiService.class)
                .getZoom()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<ConfigsBean>(getView(),this) {
                    @Override
                    public void onSuccess(ConfigsBean result) {
                        // Same pattern as getNoReadNum; the ConfigsBean goes to showZoom, which
                        // stores its values.
                        HomePresenter.this.getView().showZoom(result);
                    }
                });
    }
}
