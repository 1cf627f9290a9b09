// Stand-in for the AMap search SDK (com.amap.api.services.route.BusPath): a bus route: its legs.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class BusPath extends Path {
    private List<BusStep> steps = new ArrayList<>();

    public List<BusStep> getSteps() {
        return steps;
    }

    void setSteps(List<BusStep> steps) {
        this.steps = steps;
    }
}
