/*
 * Pairs a shop list view that takes one MyUploadShopBean per page with a presenter offering two
 * paged queries, both answering through showShopListData.
 */
package com.privezo.xf.ui.mine.shop.fragment;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.MyUploadShopBean;

public interface ShopContract {



    interface IShopView extends BaseView{

        void showShopListData(MyUploadShopBean data);
    }

    interface IShopPresenter extends BasePresenter<IShopView>{

        void getShopData(int params,int page,int rows);

        void getUserShops(int userId, int page, int rows, int type);


    }

}
