/*
 * Sends the edit screen's two save requests through the ApiService Retrofit client and reports
 * each success to the view. perfectUserInfo posts the profile fields as a string map. bindLabels
 * posts the id list under "labels". The two run independently, and only onSuccess is handled here;
 * other outcomes are left to BaseObserver.
 */
package com.privezo.xf.ui.mine.edit;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditInfoPresenter extends BasePresenterImpl<EditInfoContract.IEditInfoView> implements EditInfoContract.IEditInfoPresenter {
    @Override
    public void perfectUserInfo(String headImgUrl, String sex, String nickName, String cityName, String cityCode) {
        // Only the profile request shows the loading view; bindLabels does not.
        getView().showLoadingView();
        Map<String, String> map = new HashMap<>();
        map.put("headImgUrl", headImgUrl);
        map.put("sex", sex);
        map.put("nickName", nickName);
        map.put("city", cityName);
        map.put("cityCode", cityCode);
        // BaseObserver gets both the view and this presenter; onSuccess forwards the server string
        // unchanged to showResult.
        NetWorks.configRetrofit(ApiService.class)
                .perfectUserInfo(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String result) {
                        getView().showResult(result);
                    }
                });
    }

    @Override
    public void bindLabels(List<Integer> mLabelIds) {
        Map<String, Object> map = new HashMap<>();
        // The whole id list is one map value, so an empty list still sends the "labels" key.
        map.put("labels", mLabelIds);
        NetWorks.configRetrofit(ApiService.class)
                .bindLabels(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String result) {
                        // Reported separately so the view can wait for both saves before closing.
                        getView().bindLabelsResult(result);
                    }
                });
    }
}
