/*
 * Loads the tag groups for the select-tag screen. It builds the ApiService through NetWorks,
 * applies MyObservableTransformer to the request for the given type, and hands a successful list
 * to the view's showData. The BaseObserver is given both the view and this presenter.
 */
package com.privezo.xf.ui.mine.shop.upload.marker;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.LabBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.List;

public class SelectShopMarkerPresenter extends BasePresenterImpl<ShopMarkerContract.ISelectShopMarkerView> implements ShopMarkerContract.ISelectShopMarkerPresenter{
    @Override
    public void getMarkerLabel(int type) {
        ApiService mService = NetWorks.configRetrofit(ApiService.class);
        mService.getMarkerLabel(type).compose(new MyObservableTransformer<>()).subscribe(new BaseObserver<List<LabBean>>(getView(),this){
            @Override
            public void onSuccess(List<LabBean> result) {
                getView().showData(result);
            }
        });
    }
}
