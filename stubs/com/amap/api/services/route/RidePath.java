// Stand-in for the AMap search SDK (com.amap.api.services.route.RidePath): a ride route: its legs.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class RidePath extends Path {
    private List<RideStep> steps = new ArrayList<>();

    public List<RideStep> getSteps() {
        return steps;
    }

    void setSteps(List<RideStep> steps) {
        this.steps = steps;
    }
}
