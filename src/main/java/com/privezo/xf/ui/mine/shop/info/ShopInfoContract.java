/*
 * Links the shop-info screen and its presenter: the presenter fetches a shop by id and hands the
 * result to showShopInfo.
 */
package com.privezo.xf.ui.mine.shop.info;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.upload.ShopInfoBean;

public interface ShopInfoContract {

    interface IShopInfoView extends BaseView {
        void showShopInfo(ShopInfoBean shopInfoBean);
    }

    interface IShopInfoPresenter extends BasePresenter<IShopInfoView> {
        void getShopInfo(int shopId);
    }
}
