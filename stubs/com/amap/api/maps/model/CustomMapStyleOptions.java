// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.CustomMapStyleOptions): the map's style files. The
// stand-in map draws nothing, so they are not kept.
package com.amap.api.maps.model;

public final class CustomMapStyleOptions {
    public CustomMapStyleOptions setStyleData(byte[] data) {
        return this;
    }

    public CustomMapStyleOptions setStyleExtraData(byte[] data) {
        return this;
    }
}
