// Part of the AMap search SDK stand-in (com.amap.api.services.route): what WalkStep, RideStep and DriveStep share, one leg of a route with its line.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

abstract class StraightStep {
    private String instruction;
    private float distance;
    private float duration;
    private List<LatLonPoint> polyline;

    void set(String instruction, float distance, float duration, List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.distance = distance;
        this.duration = duration;
        this.polyline = polyline;
    }

    public String getInstruction() {
        return instruction;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
