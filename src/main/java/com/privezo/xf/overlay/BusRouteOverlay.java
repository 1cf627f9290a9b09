/*
 * Draws a bus route step by step. Each step's walking legs become green lines, and each of its bus
 * lines becomes a blue line with a node marker titled by the line name. The start and end markers
 * are added last.
 */
package com.privezo.xf.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkStep;

/**
 * Public transport route: the walking legs and the bus lines of each step.
 */
public class BusRouteOverlay extends RouteOverlay {

    private BusPath busPath;

    public BusRouteOverlay(Context context, AMap amap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context, amap, start, end);
        this.busPath = path;
    }

    @Override
    public void addToMap() {
        // A null path or step list still gets the start and end markers.
        if (busPath != null && busPath.getSteps() != null) {
            for (BusStep step : busPath.getSteps()) {
                if (step.getWalk() != null && step.getWalk().getSteps() != null) {
                    for (WalkStep walkStep : step.getWalk().getSteps()) {
                        addPolyLine(walkStep.getPolyline(), Color.parseColor("#6db74d"));
                    }
                }
                if (step.getBusLines() != null) {
                    for (RouteBusLineItem line : step.getBusLines()) {
                        // Walking legs get no node marker; each bus line is marked only at the
                        // first point of its polyline.
                        addNodeMarker(line.getPolyline(), line.getBusLineName());
                        addPolyLine(line.getPolyline(), Color.parseColor("#537edc"));
                    }
                }
            }
        }
        addStartAndEndMarker();
    }
}
