package com.privezo.xf.bean;

import com.amap.api.services.core.PoiItem;

import lombok.Data;

/**
 * One search suggestion row. searchKinds tells where it comes from: 0 a shop (carries shopId),
 * 1 a business area (carries distance in km, count and coordinates), 2 an address (carries the
 * PoiItem).
 */
@Data
public class MySearchWordBean {

    private String name;
    private String address;
    private String inputStr;
    private int searchKinds;
    private String shopId;
    private PoiItem poiItem;
    /**
     * Part of the Lombok equals and hashCode, so toggling it changes both. The accessors are
     * isSelect() and setSelect().
     */
    private boolean isSelect;
    private String distance;
    private int count;
    private double lon;
    private double lat;

    public MySearchWordBean(String name, String address, String inputStr, int searchKinds) {
        this.name = name;
        this.address = address;
        this.inputStr = inputStr;
        this.searchKinds = searchKinds;
    }

    public MySearchWordBean(String name, String address, String inputStr, int searchKinds, String shopId) {
        this(name, address, inputStr, searchKinds);
        this.shopId = shopId;
    }

    /**
     * name and address stay null here, so such a row must be read through poiItem.
     */
    public MySearchWordBean(PoiItem poiItem, boolean isSelect, String inputStr, int searchKinds) {
        this.poiItem = poiItem;
        this.isSelect = isSelect;
        this.inputStr = inputStr;
        this.searchKinds = searchKinds;
    }
}
