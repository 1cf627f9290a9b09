/*
 * Pairs the home screen's view callbacks with the presenter requests that feed them. On success
 * each request in IMainPresenter ends in one IMainView method, for example getHomeShops in
 * showHomeShops and getAppVersion in showUpdataResult, while both getSearchShopData and
 * getLenovoWord deliver through showLenovoWord. appStart has no matching view method.
 */
package com.privezo.xf.ui;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.AdministrativeBean;
import com.privezo.xf.bean.AppVersion;
import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.HomeShopsBean;
import com.privezo.xf.bean.MySearchWordBean;
import com.privezo.xf.bean.ShopStatusBean;
import com.privezo.xf.bean.UserInfo;

import java.util.List;

public interface MainContract {
    interface IMainView extends BaseView {
        void showHomeShops(List<HomeShopBean> homeBeans);

        void showUpdataResult(AppVersion versionInfo);

        void showShopUser(UserInfo userInfo);

        void showAdministrative(List<AdministrativeBean> administrative);

        void showHotData(List<String> names);

        void showLenovoWord(List<MySearchWordBean> searchWordBeans);

        void collectionNum(Integer integer);

        void showShopStatus(List<ShopStatusBean> datas);

        void showHomeShopsNum(HomeShopsBean homeShopsBean);

    }

    interface IMainPresenter extends BasePresenter<IMainView> {
        /**
         * In MainPresenter an isEatIn of -1 leaves that field out of the request, and every other
         * argument is always sent.
         */
        void getHomeShops(String lon, String lat, String distance, String searchWord,
                String city, int isCollect, String userLon, String userLat, int callNum, int isComment,
                int isUpload, int pageSize, String shopLevel,int isEatIn);

        void getAppVersion(String mstz_full);


        void appStart();

        void getShopUser(int shopId);

        void getHomeDistrict(String s);

        void getHotData();

        // 获取搜索商家的关键词
        void getSearchShopData(String key, String city, String lon, String lat);

        // 获取联想词
        void getLenovoWord(String key, int page, int pageSize,String lon, String lat);

        void getCollectionNum(int collectId);
        void getShopStatus();

        void getHomeShopsNum();
    }
}
