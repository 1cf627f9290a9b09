/*
 * Receives location results and failure notices from the location bases.
 */
package com.privezo.xf.base;

import com.amap.api.location.AMapLocation;

public interface LocationCallBack {
    void locationChange(AMapLocation mLocation);

    void locationFailure(String address);
}
