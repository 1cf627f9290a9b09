/*
 * Pairs a status type code with a total; both start at zero.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class ShopStatusBean {

    private int statusType;
    private int total;
}
