/*
 * Implements the search-result requests on top of ApiService. Each request subscribes a
 * BaseObserver that forwards only the success result to a matching view method. getSearchShopData
 * and getBusinessCircle build the same ten-key map and call the same getHomeShops endpoint; they
 * differ only in whether the list goes to showSearchData or showBusinessCircle. getLenovoWord
 * calls getBusiness with the paging values passed in and converts each item to a MySearchWordBean
 * before calling showLenovoWord.
 */
package com.privezo.xf.ui.search.result;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.ClassifyNames;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.KeyListBean;
import com.privezo.xf.bean.MySearchWordBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultPresenter extends BasePresenterImpl<SearchResultContract.ISearchResultView> implements SearchResultContract.ISearchResultPresenter {
    @Override
    public void getClassifyNames(String searchWord) {
        NetWorks.configRetrofit(ApiService.class)
                .getClassifyNames(searchWord)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<ClassifyNames>(getView(), this) {
                    @Override
                    public void onSuccess(ClassifyNames result) {
                        // The classify names object is passed on as received, null included, with
                        // no conversion.
                        getView().showClassifyNames(result);
                    }
                });
    }

    @Override
    public void getSearchShopData(String lon, String lat, String searchWord, String city, String userLon, String userLat, int type, String sort, int pageNum, int pageSize) {
        // Both coordinate pairs, the word, city, type, sort and paging go into the map; int values
        // are boxed to Integer, and null strings are still put under their keys.
        Map<String, Object> map = new HashMap<>();
        map.put("lon", lon);
        map.put("lat", lat);
        map.put("userLon", userLon);
        map.put("userLat", userLat);
        map.put("searchWord", searchWord);
        map.put("city", city);
        map.put("type", type);
        map.put("sort", sort);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        NetWorks.configRetrofit(ApiService.class)
                .getHomeShops(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<HomeShopBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<HomeShopBean> result) {
                        // The list reaches the view as received; unlike getLenovoWord, this method
                        // does not replace a null result with an empty list.
                        getView().showSearchData(result);
                    }
                });

    }

    @Override
    public void getBusinessCircle(String lon, String lat, String searchWord, String city, String userLon, String userLat, int type, String sort, int pageNum, int pageSize) {
        // Same keys and values as getSearchShopData, so the server request is identical; only the
        // callback below differs.
        Map<String, Object> map = new HashMap<>();
        map.put("lon", lon);
        map.put("lat", lat);
        map.put("userLon", userLon);
        map.put("userLat", userLat);
        map.put("searchWord", searchWord);
        map.put("city", city);
        map.put("type", type);
        map.put("sort", sort);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        NetWorks.configRetrofit(ApiService.class)
                .getHomeShops(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<HomeShopBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<HomeShopBean> result) {
                        getView().showBusinessCircle(result);
                    }
                });

    }


    @Override
    public void getLenovoWord(String key, int pageNum, int pageSize, String lon, String lat) {
        NetWorks.configRetrofit(ApiService.class)
                .getBusiness(key, pageNum, pageSize, lon, lat)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<KeyListBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<KeyListBean> result) {
                        List<MySearchWordBean> list = new ArrayList<>();
                        // A null result reaches the view as an empty list, so a pending refresh
                        // or load-more indicator there is still finished.
                        if (result != null) {
                            for (int i = 0; i < result.size(); i++) {
                                // The fourth argument is 1 and no id is given; distance and count
                                // are copied for every item, while lon and lat are set only when
                                // getLocation is non-null.
                                MySearchWordBean mySearchWordBean = new MySearchWordBean(result.get(i).getName(), result.get(i).getAddress(), key, 1);
                                mySearchWordBean.setDistance(result.get(i).getDistance());
                                mySearchWordBean.setCount(result.get(i).getCount());
                                if (result.get(i).getLocation() != null) {
                                    mySearchWordBean.setLon(result.get(i).getLocation().getLon());
                                    mySearchWordBean.setLat(result.get(i).getLocation().getLat());
                                }
                                list.add(mySearchWordBean);
                            }
                        }
                        // Reached for every successful response, empty or null, so the view always
                        // gets a non-null list to replace or append.
                        getView().showLenovoWord(list);
                    }
                });
    }



}
