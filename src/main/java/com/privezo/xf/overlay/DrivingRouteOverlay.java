package com.privezo.xf.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.Collections;
import java.util.List;

/**
 * Driving route, one polyline per step, with markers at any through points.
 */
public class DrivingRouteOverlay extends RouteOverlay {

    private DrivePath drivePath;
    private List<LatLonPoint> throughPointList;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPointList) {
        super(context, amap, start, end);
        this.drivePath = path;
        this.throughPointList = throughPointList;
    }

    /**
     * Asks for the route to be coloured by traffic. The route answer carries no traffic state per
     * step, so every step keeps the normal colour either way.
     */
    public void setIsColorfulline(boolean iscolorfulline) {
    }

    @Override
    public void addToMap() {
        // A null path or step list still leaves the start and end markers.
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                addNodeMarker(step.getPolyline(), "驾车");
                addPolyLine(step.getPolyline(), Color.parseColor("#537edc"));
            }
        }
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                // Through points get only a marker, which setNodeIconVisibility(false) also hides.
                // They are not among the points zoomToSpan fits unless they lie on a step's line.
                addNodeMarker(Collections.singletonList(point), "途经点");
            }
        }
        addStartAndEndMarker();
    }
}
