// Stand-in for the AMap search SDK (com.amap.api.services.route.RouteBusLineItem): a bus ride: line and line points.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteBusLineItem {
    private final String busLineName;
    private final List<LatLonPoint> polyline;

    RouteBusLineItem(String busLineName, List<LatLonPoint> polyline) {
        this.busLineName = busLineName;
        this.polyline = polyline;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
