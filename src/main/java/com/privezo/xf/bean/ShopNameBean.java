/*
 * Holds one shop's record as plain fields, with Lombok accessors and only a default constructor.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class ShopNameBean {

    private int id;
    private int userId;
    private String name;
    private String businessTime;
    /**
     * Declared Object, so reading it as a specific type needs a cast.
     */
    private Object shopType;
    private double avgPrice;
    private String address;
    private double lon;
    private double lat;
    private String city;
    /**
     * Also Object, unlike the String phones.
     */
    private Object contacts;
    private String phones;
    private String appraise;
    private int checkStatus;
    private int isEnabled;
    private String createTime;
    private String updateTime;
}
