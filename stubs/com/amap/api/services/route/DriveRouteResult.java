// Stand-in for the AMap search SDK (com.amap.api.services.route.DriveRouteResult): the drive routes found.
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteResult extends RouteResult {
    private List<DrivePath> paths = new ArrayList<>();

    public List<DrivePath> getPaths() {
        return paths;
    }

    void setPaths(List<DrivePath> paths) {
        this.paths = paths;
    }
}
