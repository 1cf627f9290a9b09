/*
 * Draws a cycling path as one blue line per step, with a node marker at each step's first point,
 * followed by the start and end markers.
 */
package com.privezo.xf.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

/**
 * Cycling route.
 */
public class RideRouteOverlay extends RouteOverlay {

    private RidePath ridePath;

    public RideRouteOverlay(Context context, AMap amap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(context, amap, start, end);
        this.ridePath = path;
    }

    @Override
    public void addToMap() {
        // With no path or no steps, only the start and end markers are drawn.
        if (ridePath != null && ridePath.getSteps() != null) {
            for (RideStep step : ridePath.getSteps()) {
                addNodeMarker(step.getPolyline(), "骑行");
                // This is the same blue used for bus lines, so only walking stands out in green.
                addPolyLine(step.getPolyline(), Color.parseColor("#537edc"));
            }
        }
        addStartAndEndMarker();
    }
}
