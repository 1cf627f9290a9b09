/*
 * Fetches one page of the DaKa list from ApiService with the given user id, page number and size.
 * The request observable is composed with MyObservableTransformer and subscribed with a
 * BaseObserver built from the current view and this presenter. The presenter keeps no paging
 * state; the fragment owns pageNum.
 */
package com.privezo.xf.ui.daka.fragment;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.DaKaListBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class DaKaFragmentPresenter extends BasePresenterImpl<DaKaFragmentContract.IDaKaFragmentView>
        implements DaKaFragmentContract.IDaKaFragmentPresenter {
    @Override
    public void getDaKaList(int userId,int pageNum,int pageSize) {
        NetWorks.configRetrofit(ApiService.class).getDaKaList(userId,pageNum,pageSize)
                .compose(new MyObservableTransformer<DaKaListBean>())
                .subscribe(new BaseObserver<DaKaListBean>(getView(),this) {
                    @Override
                    public void onSuccess(DaKaListBean daKaListBean) {
                        // The bean is forwarded unchanged. The null checks and the choice between
                        // replacing and appending are made by the view in showDaKaList.
                        getView().showDaKaList(daKaListBean);
                    }
                });
    }
}
