/*
 * Presenter for another user's map screen that sends five requests through the ApiService instance
 * returned by NetWorks.configRetrofit and hands each decoded result to one matching view callback.
 * Every request follows the same path: build the parameters, call the service, apply
 * MyObservableTransformer, then subscribe with a BaseObserver that is given the current view and
 * this presenter. Only onSuccess is overridden, so failures are left to BaseObserver. The class
 * keeps no state of its own besides the view reached through getView().
 */
package com.privezo.xf.ui.map.other;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.DaKaShopBean;
import com.privezo.xf.bean.ShareUrlBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherMapPresenter extends BasePresenterImpl<OtherMapContract.IOtherMapView> implements OtherMapContract.IOtherMapPresenter {


    @Override
    public void getShareUrl(int shareType, String shopId, String byUserId) {
        // The service takes these fields as one string map, so the int shareType is turned into
        // text first.
        Map<String, String> map = new HashMap<>();
        map.put("shareType", shareType + "");
        // Concatenating with "" turns a null shopId into the text "null" instead of leaving the
        // entry null.
        map.put("shopId", shopId + "");
        map.put("byUserId", byUserId);
        NetWorks.configRetrofit(ApiService.class)
                .getShareUrl(map)
                .compose(new MyObservableTransformer<ShareUrlBean>())
                .subscribe(new BaseObserver<ShareUrlBean>(getView(), this) {
                    @Override
                    public void onSuccess(ShareUrlBean s) {
                        getView().showShareUrl(s);
                    }
                });

    }

    @Override
    public void getUserMap(int type, String lng, String lat, String province, String city, String District) {
        // The six location filters are passed as separate arguments, unchanged, and the result
        // arrives as a list of shop beans for showDaKaShops.
        NetWorks.configRetrofit(ApiService.class)
                .getUserMap(type, lng, lat, province, city, District)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<DaKaShopBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<DaKaShopBean> daKaShopBeans) {
                        getView().showDaKaShops(daKaShopBeans);
                    }
                });


    }

    @Override
    public void collectionMap(int attentionUserId) {
        // The id goes into an Integer-valued map, unlike getShareUrl's string map.
        Map<String, Integer> map = new HashMap<>();
        map.put("attentionUserId", attentionUserId);
        NetWorks.configRetrofit(ApiService.class)
                .collectionMap(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String s) {
                        getView().showResult(s);
                    }
                });

    }

    @Override
    public void getIsCollectByUserId(int userId) {
        // The Boolean result goes straight to isCollection, and canMap's string result goes to
        // canColl.
        NetWorks.configRetrofit(ApiService.class)
                .getIsCollectByUserId(userId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<Boolean>(getView(), this) {
                    @Override
                    public void onSuccess(Boolean s) {
                        getView().isCollection(s);
                    }
                });

    }

    @Override
    public void canMap(int userId) {
        NetWorks.configRetrofit(ApiService.class)
                .canMap(userId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String s) {
                        getView().canColl(s);
                    }
                });

    }
}
