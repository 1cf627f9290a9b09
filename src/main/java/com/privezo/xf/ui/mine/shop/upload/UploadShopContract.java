/*
 * Pairs the shop-upload presenter with its view. The presenter requests classifications,
 * sub-classifications, a token, existing shop info and the upload itself, and also takes
 * photo-layout listener setup and activity results. The view receives each answer through a
 * matching show method and supplies the form's current UploadBean on request.
 */
package com.privezo.xf.ui.mine.shop.upload;

import android.content.Intent;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.DishesClassifyBean;
import com.privezo.xf.bean.upload.ShopInfoBean;
import com.privezo.xf.bean.upload.UploadBean;

import java.util.List;

public interface UploadShopContract {

    interface IUploadShopPresenter extends BasePresenter<IUploadShopView> {

        void getDishesClassify(int shopType);

        void upLoadShop(int shopType, UploadBean uploadBean);

        void getToken();

        void getZiDishesClassify(int parentId);

        void setBGASortableNinePhotoLayoutListener();

        void getShopInfo(int shopId);

        void onActivityResultData(int requestCode, int resultCode, Intent data);
    }

    interface IUploadShopView extends BaseView {

        void shoToken(String token);

        UploadBean getUploadData();

        void showUploadResult(Integer integer);

        void showClassify(List<DishesClassifyBean> list);

        void showZiClassify(List<DishesClassifyBean> list);

        void showShopInfo(ShopInfoBean shopBean);

        void showUpdateResult(String s);
    }

}
