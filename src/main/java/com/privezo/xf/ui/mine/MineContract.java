/*
 * Contract pairing the Mine presenter's single list request with the view callback that receives
 * the resulting menu rows.
 */
package com.privezo.xf.ui.mine;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;
import com.privezo.xf.bean.MyDataBean;

import java.util.List;

public interface MineContract {
    interface IMinePresenter extends BasePresenter<IMineView> {
        public void getMineList();
    }

    interface IMineView extends BaseView {
        public void showMineList(List<MyDataBean> mine);
    }
}
