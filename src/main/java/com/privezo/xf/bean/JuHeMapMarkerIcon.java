/*
 * Pairs a map marker bitmap with its item kinds code and shopId; Lombok generates accessors and
 * constructor.
 */
package com.privezo.xf.bean;

import com.amap.api.maps.model.BitmapDescriptor;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class JuHeMapMarkerIcon {
    //Marker图标
    private BitmapDescriptor mBitmapDescriptor;
    //这个标签的物品种类标记
    private int kinds;
    //标记的shopId
    private String shopId;
}
