/*
 * Declares the search screen's view and presenter: the presenter loads hot search words, shop
 * search results and keyword suggestions, and the view receives hot words and suggestion lists.
 */
package com.privezo.xf.ui.search;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.MySearchWordBean;

import java.util.List;

public interface SearchContract {


    interface ISearchPresenter extends BasePresenter<ISearchView> {
        void getHotData();

        void getSearchShopData(String searchWord, String city, String userLon, String userLat);

        void getLenovoWord(String key, int pageNum, int pageSize, String lon, String lat);
    }

    interface ISearchView extends BaseView {

        void showHotData(List<String> hotData);

        void showLenovoWord(List<MySearchWordBean> mySearchWordBeans);
    }
}
