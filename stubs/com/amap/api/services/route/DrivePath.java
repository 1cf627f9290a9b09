// Stand-in for the AMap search SDK (com.amap.api.services.route.DrivePath): a drive route: its legs.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DrivePath extends Path {
    private List<DriveStep> steps = new ArrayList<>();

    public List<DriveStep> getSteps() {
        return steps;
    }

    void setSteps(List<DriveStep> steps) {
        this.steps = steps;
    }
}
