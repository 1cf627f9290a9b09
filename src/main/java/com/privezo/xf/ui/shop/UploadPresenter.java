/*
 * Turns UploadActivity's requests into network calls through NetWorks and ApiService, each
 * composed with MyObservableTransformer and subscribed with a BaseObserver whose onSuccess hands
 * the payload to the matching view callback. upLoadShop also validates the bean and flattens it
 * into a map before choosing between updating and creating.
 */
package com.privezo.xf.ui.shop;

import android.text.TextUtils;
import android.util.Log;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.ShopClassifysBean;
import com.privezo.xf.bean.ShopNameBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.bean.upload.UploadBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;
import com.privezo.xf.utils.MyGson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadPresenter extends BasePresenterImpl<UploadContract.IUploadView> implements UploadContract.IUploadPresenter {


    @Override
    public void upLoadShop(UploadBean bean, int isEdit) {
        if (TextUtils.isEmpty(bean.getName())) {
            getView().showFailureView(0, "店铺名称不能为空");
            return;
        }

        // length() counts UTF-16 units, so each common Chinese character counts as one.
        if (bean.getName().length() > 20) {
            getView().showFailureView(0, "店铺名称不能超过20个字");
            return;
        }

        if (TextUtils.isEmpty(bean.getAddress())) {
            getView().showFailureView(0, "请选择店铺地址");
            return;
        }
        if (TextUtils.isEmpty(bean.getRecommend())) {
            getView().showFailureView(0, "请输入推荐理由");
            return;
        }


        // Every bean field is sent under its own key, including businessTime, avgPrice and others
        // that UploadActivity never sets.
        Map<String, Object> map = new HashMap<>();
        map.put("name", bean.getName());
        map.put("businessTime", bean.getBusinessTime());
        map.put("avgPrice", bean.getAvgPrice());
        map.put("lon", bean.getLon());
        map.put("lat", bean.getLat());
        map.put("city", bean.getCity());
        map.put("address", bean.getAddress());
        map.put("appraise", bean.getAppraise());
        map.put("phones", bean.getPhones());
        map.put("pictures", bean.getPictures());
        map.put("shopGrades", bean.getShopGrades());
        map.put("shopLabelIds", bean.getShopLabelIds());
        map.put("addressDetail", bean.getAddressDetail());
        map.put("classifyId", bean.getClassifyId());
        map.put("recommend", bean.getRecommend());

        Log.e("aaa", "upLoadShop: " + MyGson.buildGson().toJson(map));

        // Edit mode posts the map to updateShop with the shop id and expects a String; otherwise
        // uploadShop returns the new shop's id as an Integer.
        if (isEdit == -1) {
            //提交编辑数据
            NetWorks.configRetrofit(ApiService.class).updateShop(bean.getShopId(), map).compose(new MyObservableTransformer<>()).subscribe(new BaseObserver<String>(getView(), UploadPresenter.this) {
                @Override
                public void onSuccess(String s) {
                    getView().showUpdateResult(s);
                }
            });
        } else {
            //上传店铺
            NetWorks.configRetrofit(ApiService.class).uploadShop(map).compose(new MyObservableTransformer<>()).subscribe(new BaseObserver<Integer>(getView(), UploadPresenter.this) {
                @Override
                public void onSuccess(Integer integer) {
                    getView().showUploadResult(integer);
                }
            });
        }
    }


    @Override
    public void getShopNameIsExist(String name, String lon, String lat) {
        // The view treats a null payload as no existing shop with this name near these
        // coordinates.
        NetWorks.configRetrofit(ApiService.class).getShopNameIsExist(name, lon, lat).compose(new MyObservableTransformer<>()).subscribe(new BaseObserver<ShopNameBean>(getView(), UploadPresenter.this) {
            @Override
            public void onSuccess(ShopNameBean data) {
                getView().show(data);
            }
        });
    }

    @Override
    public void getShopInfo(int shopId) {
        // The result fills the edit form through showShopInfo.
        NetWorks.configRetrofit(ApiService.class).getShopInfo(shopId).compose(new MyObservableTransformer<>()).subscribe(new BaseObserver<ShopInfoBean>(getView(), UploadPresenter.this) {
            @Override
            public void onSuccess(ShopInfoBean data) {
                getView().showShopInfo(data);
            }
        });
    }

    @Override
    public void getShopClassify() {
        NetWorks.configRetrofit(ApiService.class).getShopClassify().compose(new MyObservableTransformer<>()).subscribe(new BaseObserver<List<ShopClassifysBean>>(getView(), UploadPresenter.this) {
            @Override
            public void onSuccess(List<ShopClassifysBean> data) {
                getView().showShopClassifys(data);
            }
        });
    }
}
