/*
 * Declares empty view and presenter interfaces that tie MyUploadShopActivity to
 * MyUploadShopPresenter through the base MVP types.
 */
package com.privezo.xf.ui.mine.shop;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;

public interface MyUploadShopContract {



    interface IMyUploadShopView extends BaseView{

    }

    interface IMyUploadShopPresenter extends BasePresenter<IMyUploadShopView>{

    }

}
