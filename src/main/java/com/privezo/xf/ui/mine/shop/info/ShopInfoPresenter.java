/*
 * Loads one shop's details from ApiService through the app's observable transformer. A successful
 * result is passed to the view's showShopInfo; any other outcome is left to BaseObserver.
 */
package com.privezo.xf.ui.mine.shop.info;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class ShopInfoPresenter extends BasePresenterImpl<ShopInfoContract.IShopInfoView> implements ShopInfoContract.IShopInfoPresenter {
    @Override
    public void getShopInfo(int shopId) {
        // The shop id is sent as given, including the default 0 that ShopInfoActivity uses when it
        // gets no id.
        NetWorks.configRetrofit(ApiService.class)
                .getShopInfo(shopId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<ShopInfoBean>(getView(), this) {
                    @Override
                    public void onSuccess(ShopInfoBean shopInfoBean) {
                        getView().showShopInfo(shopInfoBean);
                    }
                });

    }
}
