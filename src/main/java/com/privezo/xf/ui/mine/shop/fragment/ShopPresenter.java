/*
 * Runs the two paged shop queries for IShopView through the network layer and hands each
 * successful MyUploadShopBean to showShopListData.
 */
package com.privezo.xf.ui.mine.shop.fragment;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.MyUploadShopBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

public class ShopPresenter extends BasePresenterImpl<ShopContract.IShopView> implements ShopContract.IShopPresenter {

    @Override
    public void getShopData(int params, int page, int rows) {
        // page and rows go out as strings, so page 3 with rows 20 is sent as "3" and "20". Only
        // the success path is handled here; anything else is left to BaseObserver.
        NetWorks.configRetrofit(ApiService.class).getShopsMy(params,page+"",rows+"").compose(new MyObservableTransformer<MyUploadShopBean>()).subscribe(new BaseObserver<MyUploadShopBean>(getView(),this){
            @Override
            public void onSuccess(MyUploadShopBean data) {
                getView().showShopListData(data);
            }
        });
    }

    @Override
    public void getUserShops(int userId, int page, int rows, int type) {
        // Same pipeline, filtered by userId and type instead of a single params value, and
        // reported through the same view callback.
        NetWorks.configRetrofit(ApiService.class).getUserShops(userId,page+"",rows+"",type).compose(new MyObservableTransformer<MyUploadShopBean>()).subscribe(new BaseObserver<MyUploadShopBean>(getView(),this){
            @Override
            public void onSuccess(MyUploadShopBean data) {
                getView().showShopListData(data);
            }
        });

    }
}
