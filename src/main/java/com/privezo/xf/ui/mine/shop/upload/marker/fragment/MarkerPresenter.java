/*
 * Presenter for a tag tab that adds nothing to BasePresenterImpl; the fragment passes it to
 * NetRequestUtils.getMarkerInfo.
 */
package com.privezo.xf.ui.mine.shop.upload.marker.fragment;

import com.privezo.xf.base.BasePresenterImpl;

public class MarkerPresenter extends BasePresenterImpl<MarkerContract.IMarkerView> implements MarkerContract.IMarkerPresenter{

}
