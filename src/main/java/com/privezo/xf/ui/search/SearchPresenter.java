/*
 * Loads data for the search screen through ApiService and turns each response into a view call.
 * Hot words reach showHotData as received. Shop search results and keyword suggestions are both
 * converted to MySearchWordBean lists and delivered through showLenovoWord. The two kinds of bean
 * differ in the fourth constructor argument, 0 for shops and 1 for suggestions, and only shop
 * beans carry an id.
 */
package com.privezo.xf.ui.search;

import com.privezo.xf.base.BaseObserver;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.base.MyObservableTransformer;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.KeyListBean;
import com.privezo.xf.bean.MySearchWordBean;
import com.privezo.xf.net.NetWorks;
import com.privezo.xf.service.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPresenter extends BasePresenterImpl<SearchContract.ISearchView> implements SearchContract.ISearchPresenter {
    @Override
    public void getHotData() {
        NetWorks.configRetrofit(ApiService.class)
                .getSearchHot()
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<String>>(getView(), this) {
                    @Override
                    public void onSuccess(List<String> result) {
                        getView().showHotData(result);
                    }
                });
    }

    @Override
    public void getSearchShopData(String searchWord, String city, String userLon, String userLat) {
        // Only these four keys are sent to getHomeShops; no page number or size is included, so
        // this request is not paged.
        Map<String, Object> map = new HashMap<>();
        map.put("userLon", userLon);
        map.put("userLat", userLat);
        map.put("searchWord", searchWord);
        map.put("city", city);
        NetWorks.configRetrofit(ApiService.class)
                .getHomeShops(map)
                .compose(new MyObservableTransformer<>())
                .subscribe(new BaseObserver<List<HomeShopBean>>(getView(), this) {
                    @Override
                    public void onSuccess(List<HomeShopBean> result) {
                        // Each shop becomes a bean of its name, address, the typed search word, 0
                        // and the shop id; for example, three shops yield three beans in the
                        // server's order.
                        List<MySearchWordBean> list = new ArrayList<>();
                        if (result != null) {
                            for (int i = 0; i < result.size(); i++) {
                                list.add(new MySearchWordBean(result.get(i).getName(),
                                        result.get(i).getAddress(), searchWord, 0, result.get(i).getId()));
                            }
                            // The view is called only inside the null check: a null result leaves
                            // the previous list on screen, while an empty one replaces it with an
                            // empty list.
                            getView().showLenovoWord(list);

                        }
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
                        if (result != null) {
                            for (int i = 0; i < result.size(); i++) {
                                // Each suggestion becomes a bean of name, address, the key and 1,
                                // then gets distance and count copied over; coordinates are set
                                // only when the item has a location, so beans without one keep the
                                // bean's own lon and lat.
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
                        // A null result clears the suggestions as an empty one does.
                        getView().showLenovoWord(list);
                    }
                });
    }
}
