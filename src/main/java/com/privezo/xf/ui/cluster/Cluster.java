/*
 * Holds one map cluster: a centre point fixed at construction, a list of items added one at a
 * time, and the marker that shows it, which stays null until setMarker is called.
 */
package com.privezo.xf.ui.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * One cluster: its centre point, the items gathered around it and the marker that shows it.
 */
public class Cluster {

    private LatLng mLatLng;
    private List<ClusterItem> mClusterItems;
    private Marker mMarker;

    public Cluster(LatLng latLng) {
        mLatLng = latLng;
        mClusterItems = new ArrayList<ClusterItem>();
    }

    public void addClusterItem(ClusterItem clusterItem) {
        mClusterItems.add(clusterItem);
    }

    public int getClusterCount() {
        return mClusterItems.size();
    }

    public LatLng getCenterLatLng() {
        return mLatLng;
    }

    public void setMarker(Marker marker) {
        mMarker = marker;
    }

    public Marker getMarker() {
        return mMarker;
    }

    /**
     * Returns the live list, not a copy, so adding to it also changes getClusterCount.
     */
    public List<ClusterItem> getClusterItems() {
        return mClusterItems;
    }
}
