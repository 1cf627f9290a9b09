// Stand-in for the AMap search SDK (com.amap.api.services.route.BusStep): one leg of a bus route: a walk, then bus rides.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusStep {
    private final RouteBusWalkItem walk;
    private final List<RouteBusLineItem> busLines;

    BusStep(RouteBusWalkItem walk, List<RouteBusLineItem> busLines) {
        this.walk = walk;
        this.busLines = busLines != null ? busLines : new ArrayList<RouteBusLineItem>();
    }

    /** The walk before the rides, or null. */
    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }
}
