/*
 * Fetches one page of discovery data through the ApiService Retrofit client and passes the stream
 * through MyObservableTransformer. On success it hands the bean to the attached view's
 * showDiscoverList. BaseObserver receives both the view and this presenter, and only the success
 * path is handled here.
 */
package com.privezo.xf.ui.home.me.discovery;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.DiscoveryBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class DiscoveryPresenter extends BasePresenterImpl<DiscoveryContract.IDiscoveryView> implements DiscoveryContract.IDiscoveryPresenter {
    @Override
    public void getDiscoveryData(int pageNum,int pageSize) {
        NetWorks.configRetrofit(ApiService.class).getDiscoverData(pageNum,pageSize)
                .compose(new MyObservableTransformer<DiscoveryBean>())
                .subscribe(new BaseObserver<DiscoveryBean>(getView(),this) {
                    @Override
                    public void onSuccess(DiscoveryBean discoveryBean) {
                        getView().showDiscoverList(discoveryBean);
                    }
                });
    }
}
