// Stand-in for the AMap 3D map SDK (com.amap.api.maps.CameraUpdate): a camera move, worked out by the map
// when it is applied (bounds need the map's size then).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final CameraPosition position;
    final LatLngBounds bounds;
    final int padding;
    final Float zoom;

    CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding, Float zoom) {
        this.position = position;
        this.bounds = bounds;
        this.padding = padding;
        this.zoom = zoom;
    }
}
