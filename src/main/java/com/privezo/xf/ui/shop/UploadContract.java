/*
 * Pairs the shop upload screen's view callbacks with the presenter requests that produce them:
 * upLoadShop ends in showUploadResult or showUpdateResult, getShopNameIsExist in show, getShopInfo
 * in showShopInfo, and getShopClassify in showShopClassifys.
 */
package com.privezo.xf.ui.shop;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.ShopClassifysBean;
import com.privezo.xf.bean.ShopNameBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.bean.upload.UploadBean;

import java.util.List;

public interface UploadContract {
    interface IUploadView extends BaseView {
        void showUploadResult(Integer integer );

        void show(ShopNameBean shopNameBean);

        void showShopInfo(ShopInfoBean bean);

        void showUpdateResult(String s);

        void showShopClassifys(List<ShopClassifysBean> bean);

    }

    interface IUploadPresenter extends BasePresenter<IUploadView> {
        /**
         * isEdit -1 sends an update of the bean's shopId; other values create a shop.
         */
        void upLoadShop(UploadBean bean, int isEdit);

        void getShopNameIsExist(String name, String lon, String lat);

        void getShopInfo(int shopId);

        void getShopClassify();
    }
}
