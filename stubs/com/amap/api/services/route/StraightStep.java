// Part of the AMap search SDK stand-in (com.amap.api.services.route): what WalkStep, RideStep and DriveStep share, one leg of a route with its line.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

abstract class StraightStep {
    private List<LatLonPoint> polyline;

    void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
