/*
 * Declares the view and presenter pair for one tag tab; neither side adds any methods beyond its
 * base interface.
 */
package com.privezo.xf.ui.mine.shop.upload.marker.fragment;

import com.privezo.xf.base.BasePresenter;
import com.privezo.xf.base.BaseView;

public interface MarkerContract {
    interface IMarkerView extends BaseView{

    }
    interface IMarkerPresenter extends BasePresenter<IMarkerView>{

    }
}
