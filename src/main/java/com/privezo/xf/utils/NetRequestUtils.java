package com.privezo.xf.utils;

import com.privezo.xf.base.BaseCallBack;
import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.LabelBean;
import com.privezo.xf.bean.NoReadNumBean;
import com.privezo.xf.bean.StatisticsBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static wrappers around ApiService calls. Each one builds its service through
 * NetWorks.configRetrofit and applies MyObservableTransformer. It subscribes with a BaseObserver
 * bound to the given view and presenter. No subscription is returned, so callers cannot dispose of
 * a request from here.
 */
public class NetRequestUtils {
    /***
     * 获取七牛云token
     * @param baseView
     * @param basePresenter
     * @param callBack
     */
    public static void getQiNiuToken(BaseView baseView, BasePresenterImpl basePresenter, BaseCallBack<String> callBack) {
        NetWorks.configRetrofit(ApiService.class)
                .getQiNiuYunToken()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(baseView, basePresenter) {

                    @Override
                    public void onSuccess(String s) {
                        // The callback is invoked only from onSuccess. This class never passes
                        // failures to it, so callers must not wait on it for an error result.
                        if (callBack != null) {
                            callBack.result(s);
                        }
                    }
                });
    }

    /***
     * 获取用户信息
     * @param baseView
     * @param basePresenter
     * @param callBack
     */
    public static void getUserInfo(BaseView baseView, BasePresenterImpl basePresenter, BaseCallBack<UserInfo> callBack) {
        NetWorks.configRetrofit(ApiService.class).getUserInfo()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<UserInfo>(baseView, basePresenter) {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // A null callBack also skips the cache writes below, so the stored user
                        // fields are refreshed only when a caller passes a callback. A null
                        // userInfo is dropped here, unlike in the other methods, which pass a null
                        // result on to the callback.
                        if (callBack != null && userInfo != null) {
                            //是否绑定微信
                            SPUtils.getInstance().put("isBindWx", userInfo.getWxUnionid());
                            // The user fields are written to SPUtils before callBack.result runs,
                            // so the callback can already read the new values from SPUtils.
                            SPUtils.getInstance().put("userInfo", MyGson.buildGson().toJson(userInfo));
                            SPUtils.getInstance().put("userId", userInfo.getId());
                            SPUtils.getInstance().put("photoUrl", userInfo.getHeadImgUrl());
                            SPUtils.getInstance().put("nickName", userInfo.getNickName());
                            callBack.result(userInfo);
                        }
                    }
                });
    }


    /***
     * 获取商品点列表
     * @param baseView
     * @param basePresenter
     * @param categoryId
     * @param callBack
     */
    public static void getMarkerInfo(BaseView baseView, BasePresenterImpl basePresenter, int categoryId, BaseCallBack<List<LabelBean>> callBack) {
        NetWorks.configRetrofit(ApiService.class)
                .getLabelBeanData(categoryId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<LabelBean>>(baseView, basePresenter) {
                    @Override
                    public void onSuccess(List<LabelBean> labelBeans) {
                        // The list goes to the callback as received, and an empty or null list is
                        // not filtered here.
                        if (callBack != null) {
                            callBack.result(labelBeans);
                        }
                    }
                });
    }

    /***
     * 获取商品点列表
     * @param baseView
     * @param basePresenter
     * @param shopId
     * @param callBack
     */
    public static void getMarkerInfoByShopId(BaseView baseView, BasePresenterImpl basePresenter, int shopId, BaseCallBack<List<LabelBean>> callBack) {
        NetWorks.configRetrofit(ApiService.class)
                .getLabelBeanDataByShopId(shopId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<LabelBean>>(baseView, basePresenter) {
                    @Override
                    public void onSuccess(List<LabelBean> labelBeans) {
                        if (callBack != null) {
                            callBack.result(labelBeans);
                        }
                    }
                });
    }


    /***
     * 收藏商铺
     * @param baseView
     * @param basePresenter
     * @param shopId
     * @param callBack
     */
    public static void collectionShop(BaseView baseView, BasePresenterImpl basePresenter, int shopId, BaseCallBack<String> callBack) {
        // Collecting sends shopId in a map, but cancelling passes it as a bare argument. Keep the
        // key "shopId" in step with collectShop in ApiService.
        Map<String, Integer> map = new HashMap<>();
        map.put("shopId", shopId);
        NetWorks.configRetrofit(ApiService.class)
                .collectShop(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(baseView, basePresenter) {
                    @Override
                    public void onSuccess(String result) {
                        if (callBack != null) {
                            callBack.result(result);
                        }
                    }
                });
    }

    /***
     * 取消收藏商铺
     * @param baseView
     * @param basePresenter
     * @param shopId
     * @param callBack
     */
    public static void cancelCollectionShop(BaseView baseView, BasePresenterImpl basePresenter, int shopId, BaseCallBack<String> callBack) {
        // This takes the same shopId as collectionShop. Calling it without a prior collect still
        // issues the request.
        NetWorks.configRetrofit(ApiService.class)
                .cancelCollectShop(shopId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<String>(baseView, basePresenter) {
                    @Override
                    public void onSuccess(String result) {
                        if (callBack != null) {
                            callBack.result(result);
                        }
                    }
                });
    }

    /***
     * 获取商家信息
     * @param baseView
     * @param basePresenter
     * @param shopId
     * @param callBack
     */
    public static void getShopInfoById(BaseView baseView, BasePresenterImpl basePresenter, int shopId, BaseCallBack<ShopInfoBean> callBack) {
        NetWorks.configRetrofit(ApiService.class)
                .getShopInfo(shopId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<ShopInfoBean>(baseView, basePresenter) {
                    @Override
                    public void onSuccess(ShopInfoBean shopInfoBean) {
                        if (callBack != null) {
                            callBack.result(shopInfoBean);
                        }
                    }
                });
    }

    /***
     * 获取消息数量
     * @param baseView
     * @param basePresenter
     * @param callBack
     */
    public static void getNoReadMessage(BaseView baseView, BasePresenterImpl basePresenter, BaseCallBack<NoReadNumBean> callBack) {
        NetWorks.configRetrofit(ApiService.class)
                .getNoReadNum()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<NoReadNumBean>(baseView, basePresenter) {
                    @Override
                    public void onSuccess(NoReadNumBean noReadNumBean) {
                        if (callBack != null) {
                            callBack.result(noReadNumBean);
                        }
                    }
                });
    }

    /***
     * 获取统计数据
     * @param baseView
     * @param basePresenter
     * @param callBack
     */
    public static void getStatistics(BaseView baseView, BasePresenterImpl basePresenter, BaseCallBack<StatisticsBean> callBack) {
        NetWorks.configRetrofit(ApiService.class)
                .getStatistics()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<StatisticsBean>(baseView, basePresenter) {
                    @Override
                    public void onSuccess(StatisticsBean statisticsBean) {
                        if (callBack != null) {
                            callBack.result(statisticsBean);
                        }
                    }
                });
    }

}
