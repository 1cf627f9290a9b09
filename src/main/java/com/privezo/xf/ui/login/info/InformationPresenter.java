/*
 * Sends the profile screen's two requests through the Retrofit ApiService: the completed profile
 * and the upload token. Each request runs through MyObservableTransformer and a BaseObserver built
 * with the view and this presenter, and each success is passed straight to the matching view
 * callback.
 */
package com.privezo.xf.ui.login.info;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.Map;

public class InformationPresenter extends BasePresenterImpl<InformationContract.IInformationView> implements InformationContract.IInformationPresenter {
    @Override
    public void perfectUserInfo(String photoUrl, String gender, String nikeName, String name, String code) {
        // Values go into the form map as given: the gender arrives as "1" or "2" from the screen
        // and is sent under "sex".
        Map<String, String> map = new HashMap<>();
        map.put("headImgUrl", photoUrl);
        map.put("sex", gender);
        map.put("nickName", nikeName);
        map.put("city", name);
        map.put("cityCode", code);
        NetWorks.configRetrofit(ApiService.class).perfectUserInfo(map)
                .compose(new MyObservableTransformer())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String result) {
                        getView().showResult(result);
                    }
                });
    }

    @Override
    public void getToken() {
        NetWorks.configRetrofit(ApiService.class).getQiNiuYunToken()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String result) {
                        // The token string reaches the screen's showToken, which keeps it in
                        // mToken.
                        getView().showToken(result);
                    }
                });
    }
}
