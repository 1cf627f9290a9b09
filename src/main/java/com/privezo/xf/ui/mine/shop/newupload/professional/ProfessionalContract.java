/*
 * Links the professional-upload screen and its presenter: the presenter uploads a ShopInfoBean for
 * an operator id, and the view supplies that bean and receives either a new shop id or an update
 * message.
 */
package com.privezo.xf.ui.mine.shop.newupload.professional;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.upload.ShopInfoBean;

public interface ProfessionalContract {

    interface IProfessionalView extends BaseView {
        ShopInfoBean getUploadShopBean();

        void showUploadResult(Integer shopId);

        void showUpdateResult(String msg);
    }

    interface IProfessionalPresenter extends BasePresenter<IProfessionalView> {
        void upLoadShop(int operatorId, ShopInfoBean shopInfoBean);
    }
}
