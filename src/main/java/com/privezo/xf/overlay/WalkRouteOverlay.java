/*
 * Draws a walking path as one green line per step, with a node marker at each step's first point,
 * followed by the start and end markers.
 */
package com.privezo.xf.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

/**
 * Walking route.
 */
public class WalkRouteOverlay extends RouteOverlay {

    private WalkPath walkPath;

    public WalkRouteOverlay(Context context, AMap amap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context, amap, start, end);
        this.walkPath = path;
    }

    @Override
    public void addToMap() {
        // With no path or no steps, only the start and end markers are drawn.
        if (walkPath != null && walkPath.getSteps() != null) {
            for (WalkStep step : walkPath.getSteps()) {
                addNodeMarker(step.getPolyline(), "步行");
                // This is the same green used for the walking legs of a bus route.
                addPolyLine(step.getPolyline(), Color.parseColor("#6db74d"));
            }
        }
        addStartAndEndMarker();
    }
}
