/*
 * Pairs a presenter and a view for the speed screen; neither declares any methods of its own.
 */
package com.privezo.xf.ui.mine.shop.newupload.speed;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;

public interface SpeedContract {

    interface ISpeedPresenter extends BasePresenter<ISpeedView> {

    }

    interface ISpeedView extends BaseView {

    }
}
