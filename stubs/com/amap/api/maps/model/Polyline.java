// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.Polyline): a line on the map, kept in the map's
// line list until removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final String id;
    private final PolylineOptions options;
    private final List<Polyline> owner;

    /** Made by the map: owner is the map's line list, which remove() leaves. */
    public Polyline(String id, PolylineOptions options, List<Polyline> owner) {
        this.id = id;
        this.options = options;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public int getColor() {
        return options.getColor();
    }

    public void remove() {
        owner.remove(this);
    }
}
