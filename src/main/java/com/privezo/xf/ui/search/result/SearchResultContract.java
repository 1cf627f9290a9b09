/*
 * Declares the search-result screen's presenter requests and the view callbacks they answer:
 * classify names, paged shop search, business-street data and paged area suggestions, each
 * delivered to its own show method.
 */
package com.privezo.xf.ui.search.result;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.ClassifyNames;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.MySearchWordBean;

import java.util.List;

public interface SearchResultContract {


    interface ISearchResultPresenter extends BasePresenter<ISearchResultView> {
        void getClassifyNames(String searchWord);

        /**
         * Takes two coordinate pairs, lon/lat and userLon/userLat, plus type, sort and paging;
         * getBusinessCircle below takes the same parameter list.
         */
        void getSearchShopData(String lon, String lat, String searchWord, String city, String userLon, String userLat, int type, String sort, int pageNum, int pageSize);

        /**
         * 获取商业街或美食街数据
         */
        void getBusinessCircle(String lon, String lat, String searchWord, String city, String userLon, String userLat, int type, String sort, int pageNum, int pageSize);


        void getLenovoWord(String key, int pageNum, int pageSize, String lon, String lat);


    }

    interface ISearchResultView extends BaseView {

        void showClassifyNames(ClassifyNames classifyNames);

        void showSearchData(List<HomeShopBean> searchBeans);

        void showLenovoWord(List<MySearchWordBean> mySearchWordBeans);

        void showBusinessCircle(List<HomeShopBean> homeShopBeans);
    }
}
