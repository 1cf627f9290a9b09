// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeAddress): where an address lies
// (plain bean, also read from JSON by the app).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private LatLonPoint latLonPoint;

    public GeocodeAddress() {
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }
}
