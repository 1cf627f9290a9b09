// Stands in for SmartRefreshLayout 1.x's RefreshLayout: the type handed to the refresh, load-more
// and default header/footer callbacks.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike SmartRefreshLayout's RefreshLayout.
 */
public interface RefreshLayout {
}
