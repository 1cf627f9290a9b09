package com.privezo.xf.base;

import android.content.Context;

/**
 * View side of the MVP screens; presenters report loading, results and failures through it.
 */
public interface BaseView {

    /**
     * Shows the loading popup.
     */
    void showLoadingView();

    /**
     * An answer arrived: the loading state ends, and codes other than 200, 701 and 401 are
     * shown as a toast.
     */
    void showSuccessView(int code, String msg);

    /**
     * The request failed (or a local check did, with code 0); 401 logs the user out.
     */
    void showFailureView(int code, String msg);

    /**
     * A fragment returns null here once it is detached.
     */
    Context getContext();
}
