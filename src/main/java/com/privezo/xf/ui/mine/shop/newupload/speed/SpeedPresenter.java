/*
 * Presenter for the speed screen, inheriting everything from BasePresenterImpl.
 */
package com.privezo.xf.ui.mine.shop.newupload.speed;

import com.privezo.xf.base.BasePresenterImpl;

public class SpeedPresenter extends BasePresenterImpl<SpeedContract.ISpeedView> implements SpeedContract.ISpeedPresenter {
}
