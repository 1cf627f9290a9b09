/*
 * Sends a shop info change to the server and hands the reply back to the view. changeShopInfo
 * packs the field name, message and image URL into a string map. It then calls the ApiService
 * endpoint with the shop id and, on success, passes the response string to the view's
 * showChangeResult.
 */
package com.privezo.xf.ui.details.story;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.Map;

public class FoodStoryPresenter extends BasePresenterImpl<FoodStoryContract.IFoodStoryView> implements FoodStoryContract.IFoodStoryPresenter {
    @Override
    public void changeShopInfo(int shopId, String changeField, String changeMessage, String imgUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("changeField", changeField);
        map.put("changeMessage", changeMessage);
        map.put("imgUrl", imgUrl);
        NetWorks.configRetrofit(ApiService.class)
                .changeShopInfo(shopId, map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(getView(), this) {
                    @Override
                    public void onSuccess(String response) {
                        FoodStoryPresenter.this.getView().showChangeResult(response);
                    }
                });
    }
}
