/*
 * Carries out the home screen's network requests and hands the results to IMainView. Each method
 * builds an ApiService through NetWorks.configRetrofit, applies MyObservableTransformer and
 * subscribes. All but appStart use a BaseObserver built from the current view and this presenter
 * and override only onSuccess, so failures are left to BaseObserver. The two search paths reshape
 * their results into MySearchWordBean lists for showLenovoWord: shop matches carry type 0 and a
 * shop id, while keyword matches carry type 1 with distance, count and coordinates.
 */
package com.privezo.xf.ui;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.AdministrativeBean;
import com.privezo.xf.bean.AppVersion;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.HomeShopsBean;
import com.privezo.xf.bean.KeyListBean;
import com.privezo.xf.bean.MySearchWordBean;
import com.privezo.xf.bean.ShopStatusBean;
import com.privezo.xf.bean.UserInfo;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功    能：1.已获取周边商家，页面显示及跳转
 *          2.根据经纬度搜索商家定位，地址等相关信息集合
 */
public class MainPresenter extends BasePresenterImpl<MainContract.IMainView> implements MainContract.IMainPresenter {

    @Override public void getHomeShops(String lon, String lat, String distance, String searchWord, String city, int isCollect, String userLon, String userLat, int callNum, int isComment, int isUpload,int pageSize,String shopLevels,int isEatIn) {
        // Collects every filter into one map for the getHomeShops endpoint, and string values go
        // in as given, null included.
        Map<String, Object> map = new HashMap<>();
        map.put("lon", lon);
        map.put("lat", lat);
        map.put("userLon", userLon);
        map.put("userLat", userLat);
        map.put("distance", distance);
        map.put("searchWord", searchWord);
        map.put("city", city);
        map.put("isCollect", isCollect);
        map.put("callNum", callNum);
        map.put("isComment", isComment);
        map.put("isUpload", isUpload);
        map.put("pageSize", pageSize);
        map.put("shopLevels", shopLevels);
        // -1 works as a sentinel that omits the key. For example, isEatIn of -1 sends thirteen
        // keys, while isEatIn of 1 sends fourteen, the last being isEatIn=1.
        if (isEatIn!=-1){
            map.put("isEatIn", isEatIn);
        }

        // Only onSuccess is overridden, so error and subscription handling come from BaseObserver,
        // which receives the view and this presenter.
        NetWorks.configRetrofit(ApiService.class).getHomeShops(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new com.privezo.xf.base.BaseObserver<List<HomeShopBean>>(getView(),this) {
                    @Override public void onSuccess(List<HomeShopBean> homeBeans) {
                      getView().showHomeShops(homeBeans);
                    }


                });

    }

    /**
     * Requests version information for the given key with a fixed second argument of "1", and
     * passes the AppVersion unchanged to showUpdataResult.
     */
    @Override public void getAppVersion(String mstz_full) {
        NetWorks.configRetrofit(ApiService.class)
                .getAppVersion(mstz_full, "1")
                .compose(new MyObservableTransformer<>())
                .subscribe(new com.privezo.xf.base.BaseObserver<AppVersion>(getView(),this) {
                    @Override public void onSuccess(AppVersion appVersion) {
                        getView().showUpdataResult(appVersion);
                    }
                });
    }

    /**
     * Fire-and-forget call: the response and any error are ignored and the view is never told.
     * addSubscription still registers the Disposable with the presenter, so the presenter keeps
     * hold of the request.
     */
    @Override public void appStart() {
        NetWorks.configRetrofit(ApiService.class)
                .appStart()
                .compose(new MyObservableTransformer<>())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override public void onNext(String s) {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onComplete() {

                    }
                });
    }

    @Override public void getShopUser(int shopId) {
        NetWorks.configRetrofit(ApiService.class)
                .getShopUser(shopId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<UserInfo>(getView(),this) {
                    @Override public void onSuccess(UserInfo userInfo) {
                        getView().showShopUser(userInfo);

                    }
                });
    }

    /**
     * The argument goes unchanged into the district request, and the list goes straight to
     * showAdministrative.
     */
    @Override public void getHomeDistrict(String mstz_full) {
        NetWorks.configRetrofit(ApiService.class)
                .getHomeDistrict(mstz_full)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<AdministrativeBean>>(getView(),this) {
                    @Override public void onSuccess(List<AdministrativeBean> administrative) {
                        getView().showAdministrative(administrative);
                    }
                });
    }

    @Override public void getHotData() {
        NetWorks.configRetrofit(ApiService.class)
                .getSearchHot()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<String>>(getView(),this) {
                    @Override public void onSuccess(List<String> names) {
                        getView().showHotData(names);
                    }
                });
    }

    // 获取搜索商家的关键词
    @Override public void getSearchShopData(String key, String city, String lon, String lat) {
        // Reuses the getHomeShops endpoint with just four keys: user coordinates, search word and
        // city. Unlike getHomeShops, no map-centre coordinates, distance or page size are sent.
        Map<String, Object> map = new HashMap<>();
        map.put("userLon", lon);
        map.put("userLat", lat);
        map.put("searchWord", key);
        map.put("city", city);

        NetWorks.configRetrofit(ApiService.class).getHomeShops(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<HomeShopBean>>(getView(),this) {
                    @Override public void onSuccess(List<HomeShopBean> homeBeans) {
                        List<MySearchWordBean> searchWordBeans = new ArrayList<>();
                        // A null list skips the view call entirely, while an empty list still
                        // reaches showLenovoWord as an empty result.
                        if (homeBeans != null) {
                            for (int i = 0; i < homeBeans.size(); i++) {
                                // Each shop becomes a type-0 entry holding its name, its address,
                                // the typed key and its shop id. For example, three shops returned
                                // for one key yield three type-0 entries in server order.
                                searchWordBeans.add(new MySearchWordBean(homeBeans.get(i)
                                        .getName(),  homeBeans.get(i).getAddress(), key, 0, homeBeans.get(i)
                                        .getId()));
                            }
                            getView().showLenovoWord(searchWordBeans);
                        }
                    }
                });
    }

    /**
     * Fetches one page of keyword suggestions from getBusiness and turns them into type-1 entries
     * for the same showLenovoWord callback that getSearchShopData uses.
     */
    @Override public void getLenovoWord(String key, int page, int pageSize , String lon, String lat) {
        NetWorks.configRetrofit(ApiService.class)
                .getBusiness(key,page, pageSize,lon,lat)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<KeyListBean>>(getView(),this) {
                    @Override public void onSuccess(List<KeyListBean> keyListBeans) {
                        List<MySearchWordBean> searchWordBeans = new ArrayList<>();
                        if (keyListBeans != null) {
                            for (int i = 0; i < keyListBeans.size(); i++) {
                                // Type-1 entries carry no shop id, and distance and count are
                                // copied over from the suggestion.
                                MySearchWordBean bean = new MySearchWordBean(keyListBeans.get(i)
                                        .getName(),  keyListBeans.get(i).getAddress(), key, 1);
                                bean.setDistance(keyListBeans.get(i).getDistance());
                                bean.setCount(keyListBeans.get(i).getCount());
                                // A missing location leaves lon and lat unset but still adds the
                                // entry, so an item without coordinates still appears in the list.
                                if (keyListBeans.get(i).getLocation()!=null){
                                    bean.setLon(keyListBeans.get(i).getLocation().getLon());
                                    bean.setLat(keyListBeans.get(i).getLocation().getLat());
                                }
                                searchWordBeans.add(bean);
                            }
                            // Same rule as the shop search: null skips the view, and an empty list
                            // still reaches it.
                            getView().showLenovoWord(searchWordBeans);
                        }
                    }
                });
    }

    /**
     * Forwards the collection count for collectId as a boxed Integer, which collectionNum receives
     * unchanged.
     */
    @Override public void getCollectionNum(int collectId) {
        NetWorks.configRetrofit(ApiService.class)
                .getCollectionNum(collectId)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<Integer>(getView(),this) {


                    @Override public void onSuccess(Integer integer) {
                        getView().collectionNum(integer);
                    }
                });
    }

    @Override public void getShopStatus() {
        NetWorks.configRetrofit(ApiService.class)
                .getShopStatus()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<ShopStatusBean>>(getView(),this) {
                    @Override public void onSuccess(List<ShopStatusBean> homeBeans) {
                        getView().showShopStatus(homeBeans);
                    }


                });
    }

    @Override public void getHomeShopsNum() {
        NetWorks.configRetrofit(ApiService.class)
                .getHomeShopsNum()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<HomeShopsBean>(getView(),this) {
                    @Override public void onSuccess(HomeShopsBean homeShopsBean) {
                        getView().showHomeShopsNum(homeShopsBean);
                    }
                });
    }

}
