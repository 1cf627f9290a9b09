/*
 * Requests a shop list and a collection count through ApiService and passes each result to
 * IMyCommentView. getHomeShops packs its five string arguments into one query map along with a
 * fixed isComment flag, while getCollectionNum sends only the user id. Both apply
 * MyObservableTransformer and subscribe a BaseObserver that calls the view from onSuccess.
 */
package com.privezo.xf.ui.home.me.comment;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCommentPresenter extends BasePresenterImpl<MyCommentContract.IMyCommentView> implements MyCommentContract.IMyCommentPresenter {
    @Override
    public void getHomeShops(String lon, String lat, String distance, String userLon, String userLat) {
        // Values are sent under named keys, so the request does not depend on the signature's
        // argument order, where distance comes third.
        Map<String, Object> map = new HashMap<>();
        map.put("lon", lon);
        map.put("lat", lat);
        map.put("userLon", userLon);
        map.put("userLat", userLat);
        map.put("distance", distance);
        // Every request from this method sends isComment as the Integer 1; callers cannot change
        // it.
        map.put("isComment", 1);
        NetWorks.configRetrofit(ApiService.class).getHomeShops(map)
                .compose(new MyObservableTransformer<>()).subscribe(new BaseObserver<List<HomeShopBean>>(getView(), MyCommentPresenter.this) {
            @Override
            public void onSuccess(List<HomeShopBean> list) {
                getView().showHomeShops(list);
            }
        });
    }

    @Override
    public void getCollectionNum(int userId) {
        NetWorks.configRetrofit(ApiService.class).getCollectionNum( userId)
                .compose(new MyObservableTransformer<>()).subscribe(new BaseObserver<Integer>(getView(), MyCommentPresenter.this) {
            @Override
            public void onSuccess(Integer o) {
                // The count is passed on as the boxed Integer without a null check.
                getView().collectionNum(o);
            }
        });

    }

}
