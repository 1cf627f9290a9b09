// Stand-in for the AMap search SDK (com.amap.api.services.route.WalkPath): a walk route: its legs.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class WalkPath extends Path {
    private List<WalkStep> steps = new ArrayList<>();

    public List<WalkStep> getSteps() {
        return steps;
    }

    void setSteps(List<WalkStep> steps) {
        this.steps = steps;
    }
}
