// Stand-in for the AMap search SDK (com.amap.api.services.route.DriveStep): one leg of a drive route:
// instruction, metres, seconds, line, and its traffic stretches (none: the stand-in has no traffic data).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

public class DriveStep extends StraightStep {
    private final List<TMC> tmcs = new ArrayList<>();

    public List<TMC> getTMCs() {
        return tmcs;
    }
}
