/*
 * Packs the check-in fields into a map under the server's parameter names and posts it through the
 * Retrofit ApiService. On success, the reply string goes to the view's showResult.
 */
package com.privezo.xf.ui.daka;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 打卡
 *
 */
public class DaKaPresenter extends BasePresenterImpl<DaKaContract.IDaKaView> implements DaKaContract.IDaKaPresenter {

    @Override
    public void daKa(String name, String address, String lon, String lat, String city, String comment, String consumePrice, String tasteGrade, String clockDate, List<String> imgUrls) {
        // The map holds Object values because imgUrls is a List while the other values are
        // strings. HashMap accepts null values, so fields the user never filled, such as address,
        // are still put.
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("address", address);
        params.put("lon", lon);
        params.put("lat", lat);
        params.put("city", city);
        params.put("comment", comment);
        params.put("consumePrice", consumePrice);
        params.put("tasteGrade", tasteGrade);
        params.put("clockDate", clockDate);
        params.put("imgUrls", imgUrls);


        NetWorks.configRetrofit(ApiService.class).daKa(params)
                .compose(new MyObservableTransformer<String>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String data) {
                        getView().showResult(data);
                    }
                });
    }
}
