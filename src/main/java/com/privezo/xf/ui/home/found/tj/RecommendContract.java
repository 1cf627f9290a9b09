/*
 * Declares the calls between RecommendPresenter and RecommendFragment: the presenter fetches
 * advertisements and paged listings, then passes each result to the matching view method.
 */
package com.privezo.xf.ui.home.found.tj;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.ActiveMessageBean;
import com.privezo.xf.bean.FoundBean;

import java.util.List;

public interface RecommendContract {

    interface IRecommendPresenter extends BasePresenter<IRecommendView> {

        void getAdvertisements(int type);

        /**
         * cardType carries the fragment's type; lon and lat are passed as strings.
         */
        void getFoundData(int pageNumber, int pageSize, int cardType, String lon, String lat);


    }

    interface IRecommendView extends BaseView {

        void showActiveMessage(List<ActiveMessageBean> list);

        void showFoundData(FoundBean foundBean);


    }

}
