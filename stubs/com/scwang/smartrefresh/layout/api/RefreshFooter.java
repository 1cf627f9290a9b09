// Stands in for SmartRefreshLayout 1.x's RefreshFooter: the view shown at the bottom while loading
// more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** Shows the loading state. */
    void onStartLoading();

    /** Shows the finished state; returns how long (ms) the footer stays before it is hidden. */
    int onFinish(boolean noMoreData);
}
