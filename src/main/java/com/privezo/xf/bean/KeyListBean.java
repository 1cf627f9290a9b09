/*
 * Holds a named entry with a count, address, distance as text and a nested lon/lat location, all
 * with Lombok accessors.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class KeyListBean {
    @Data
    public static class LocationBean{
        private double lon;
        private double lat;
    }

    private String name;
    private int count;
    private String address;
    private String distance;
    private LocationBean location;
}
