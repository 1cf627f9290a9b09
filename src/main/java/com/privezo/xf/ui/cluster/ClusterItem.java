/*
 * A point placed on the map: its coordinates, shop id and the HomeShopBean it carries.
 */
package com.privezo.xf.ui.cluster;

import com.amap.api.maps.model.LatLng;
import com.privezo.xf.bean.HomeShopBean;

/**
 * 做标点的数据类
 */
public interface ClusterItem {

    /**
     * 经纬度
     */
    public LatLng getPosition();

    public String getShopId(); //店铺编号

    public HomeShopBean getHomeShop();
}
