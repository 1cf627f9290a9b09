package com.privezo.xf.bean;

import com.amap.api.maps.model.LatLng;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 经纬度与省级id的对应
 */
@Data
@AllArgsConstructor
public class LanLatAdministrativeBean {
    //省级的id（名称）
    private String administrativeName;
    //对应的经纬度
    private List<LatLng> mLatLng;
}
