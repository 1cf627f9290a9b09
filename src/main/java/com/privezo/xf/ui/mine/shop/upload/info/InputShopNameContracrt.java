/*
 * Contract for the shop-name check: the presenter looks up a name, and the view receives the
 * matching shop or null.
 */
package com.privezo.xf.ui.mine.shop.upload.info;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.ShopNameBean;

public interface InputShopNameContracrt {
    interface IInputShopNamePresenter extends BasePresenter<IInputShopNameView> {
        void getShopNameIsExist(String name);
    }

    interface IInputShopNameView extends BaseView {
        void show(ShopNameBean shopNameBean);
    }
}
