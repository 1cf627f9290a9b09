// Stands in for SmartRefreshLayout 1.x's DefaultRefreshFooterCreator (global footer factory).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
