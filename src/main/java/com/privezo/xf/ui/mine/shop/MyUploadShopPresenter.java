/*
 * Empty presenter for the upload-shop screen; everything it does comes from BasePresenterImpl.
 */
package com.privezo.xf.ui.mine.shop;

import com.privezo.xf.base.BasePresenterImpl;

public class MyUploadShopPresenter extends BasePresenterImpl<MyUploadShopContract.IMyUploadShopView> implements MyUploadShopContract.IMyUploadShopPresenter {

}
