/*
 * Declares the view and presenter pair for a shop list screen: the presenter fetches shops around
 * a location and a collection count for a user, delivering a list of HomeShopBean and an Integer.
 */
package com.privezo.xf.ui.home.me.comment;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.HomeShopBean;

import java.util.List;

public interface MyCommentContract {
    interface IMyCommentView extends BaseView {

        void showHomeShops(List<HomeShopBean> list);

        void collectionNum(Integer integer);
    }

    interface IMyCommentPresenter extends BasePresenter<IMyCommentView> {
        void getHomeShops(String lon, String lat, String distance, String userLon, String userLat);

        void getCollectionNum(int userId);

    }
}
