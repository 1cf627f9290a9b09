// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.CustomMapStyleOptions): the map's style files.
package com.amap.api.maps.model;

public final class CustomMapStyleOptions {
    private byte[] styleData;
    private byte[] styleExtraData;

    public CustomMapStyleOptions setStyleData(byte[] data) {
        this.styleData = data;
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] data) {
        this.styleExtraData = data;
        return this;
    }
}
