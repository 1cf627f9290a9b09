package com.privezo.xf.bean;

import lombok.Data;

/**
 * Shop classify offered when uploading a shop; select is set on the client.
 */
@Data
public class ShopClassifysBean {

    private int id;
    private String name;
    /**
     * Part of equals and hashCode, so toggling it changes both.
     */
    private boolean select;
}
