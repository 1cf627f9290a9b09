package com.privezo.xf.base;

/**
 * Presenter side of the MVP screens.
 */
public interface BasePresenter<V extends BaseView> {

    /**
     * Called when the view is ready, before any request starts.
     */
    void attachView(V view);

    void detachView();
}
