/*
 * Declares the MVP contract for the other-user map screen: the presenter side loads shops near a
 * center point within a distance, fetches a share link, and reads, sets or clears whether this
 * user's map is collected. OtherMapActivity implements the view side, calls these presenter
 * methods from its listeners, and gets results through the view methods.
 */
package com.privezo.xf.ui.map.other;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.DaKaShopBean;
import com.privezo.xf.bean.ShareUrlBean;

import java.util.List;

public interface OtherMapContract {

    interface IOtherMapPresenter extends BasePresenter<IOtherMapView> {
        void getUserMap(int userId, String userLon, String userLat, String lon, String lat, String distance);
        void getShareUrl(int type, String id, String userId);
        void getIsCollectByUserId(int userId);
        void collectionMap(int userId);
        void canMap(int userId);
    }

    interface IOtherMapView extends BaseView {
        void showDaKaShops(List<DaKaShopBean> daKaShopBeans);
        void showShareUrl(ShareUrlBean bean);
        void showResult(String result);
        void isCollection(Boolean isColl);
        void canColl(String baseResultBean);
    }
}
