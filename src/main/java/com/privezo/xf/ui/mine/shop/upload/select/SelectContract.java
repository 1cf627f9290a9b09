/*
 * Declares the view and presenter pair for loading a label list: the presenter fetches labels for
 * an integer type and hands them to showLabelBean.
 */
package com.privezo.xf.ui.mine.shop.upload.select;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

public interface SelectContract {

    interface ISelectView extends BaseView {
        void showLabelBean(List<LabelBean> beanList);
    }

    interface ISelectPresenter extends BasePresenter<ISelectView> {
        void getLabelBeanData(int type);
    }

}
