// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.PolylineOptions): points, width and colour of a line.
// The stand-in map draws no line, so only the colour is kept.
package com.amap.api.maps.model;

public final class PolylineOptions {
    private int color = 0xff000000;

    public PolylineOptions add(LatLng point) {
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> morePoints) {
        return this;
    }

    public PolylineOptions width(float width) {
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public int getColor() {
        return color;
    }
}
