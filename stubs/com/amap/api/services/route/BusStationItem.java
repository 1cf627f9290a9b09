// Stand-in for the AMap search SDK (com.amap.api.services.route.BusStationItem): a stop where a bus ride starts or ends.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class BusStationItem {
    private final String busStationName;
    private final LatLonPoint latLonPoint;

    BusStationItem(String busStationName, LatLonPoint latLonPoint) {
        this.busStationName = busStationName;
        this.latLonPoint = latLonPoint;
    }

    public String getBusStationName() {
        return busStationName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
