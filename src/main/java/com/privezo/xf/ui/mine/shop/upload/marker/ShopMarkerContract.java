/*
 * Pairs the tag-picking screen with its presenter: the presenter's getMarkerLabel asks for tag
 * groups by type, and the view receives them in showData.
 */
package com.privezo.xf.ui.mine.shop.upload.marker;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.LabBean;

import java.util.List;

public interface ShopMarkerContract {
    interface ISelectShopMarkerView extends BaseView{
        void showData(List<LabBean> data);
    }
    interface ISelectShopMarkerPresenter extends BasePresenter<ISelectShopMarkerView>{

        /**
         * 获取标签接口
         * @param type 标签类型
         */
        void getMarkerLabel(int type);
    }
}
