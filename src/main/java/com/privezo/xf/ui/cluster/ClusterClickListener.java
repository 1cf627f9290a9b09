/*
 * Callback receiving a tapped map Marker, its ClusterItem list and a second Marker.
 */
package com.privezo.xf.ui.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterItem> clusterItems,Marker mMarker);
}
