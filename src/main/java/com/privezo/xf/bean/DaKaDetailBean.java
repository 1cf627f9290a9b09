package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

/**
 * One check-in with the shop it is linked to (shopId 0 means no shop).
 */
@Data
public class DaKaDetailBean {

    private String headImgUrl;
    private String nickName;
    private String clockDate;
    /**
     * Kept as a number, unlike consumePrice.
     */
    private float tasteGrade;
    private String address;
    /**
     * Kept as text, so the price shows as the server wrote it (e.g. "12.50").
     */
    private String consumePrice;
    private int shopId;
    private String shopImgUrl;
    private String name;
    private double avgPrice;
    /**
     * Null until set, so check it before reading lon and lat.
     */
    private LocationBean location;
    private String comment;
    private List<String> imgUrls;

    @Data
    public static class LocationBean {

        private double lon;
        private double lat;
    }
}
