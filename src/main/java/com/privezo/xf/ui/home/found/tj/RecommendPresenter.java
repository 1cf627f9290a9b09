/*
 * Turns the contract's requests into ApiService calls. Each method builds the service with
 * NetWorks.configRetrofit, applies MyObservableTransformer and subscribes a BaseObserver built
 * with the view and this presenter. Only onSuccess is overridden, and it passes the result
 * unchanged to the matching view method.
 */
package com.privezo.xf.ui.home.found.tj;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.FoundBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.List;

public class RecommendPresenter extends BasePresenterImpl<RecommendContract.IRecommendView> implements RecommendContract.IRecommendPresenter {


    @Override
    public void getFoundData(int pageNumber, int pageSize, int cardType, String lon, String lat) {

        ApiService mService = NetWorks.configRetrofit(ApiService.class);
        // Arguments go to the service in the order they were received; the fragment's type travels
        // as cardType.
        mService.getFoundData(pageNumber, pageSize, cardType, lon, lat).compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<FoundBean>(getView(), this) {
                    @Override
                    public void onSuccess(FoundBean foundBean) {
                        getView().showFoundData(foundBean);
                    }
                });

    }

    @Override
    public void getAdvertisements(int positionId) {
        ApiService mService = NetWorks.configRetrofit(ApiService.class);
        // positionId selects which advertisements are returned; RecommendFragment asks for
        // position 1.
        mService.getAdvertisements(positionId).compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<ActiveMessageBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<ActiveMessageBean> list) {
                        getView().showActiveMessage(list);
                    }
                });

    }


}
