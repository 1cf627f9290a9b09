/*
 * Requests one check-in by id from ApiService, runs it through MyObservableTransformer, and on
 * success passes the DaKaDetailBean to the view's showDetail.
 */
package com.privezo.xf.ui.daka.details;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.DaKaDetailBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class DaKaDetailPresenter extends BasePresenterImpl<DaKaDetailContract.IDaKaDetailView> implements DaKaDetailContract.IDaKaDetailPresenter {
    @Override
    public void getDaKaDetail(int daKaId) {
        NetWorks.configRetrofit(ApiService.class).getDaKaDetail(daKaId)
                .compose(new MyObservableTransformer<DaKaDetailBean>())
                .subscribe(new BaseObserver<DaKaDetailBean>(getView(), this) {
                    @Override
                    public void onSuccess(DaKaDetailBean data) {
                        getView().showDetail(data);
                    }
                });
    }
}
