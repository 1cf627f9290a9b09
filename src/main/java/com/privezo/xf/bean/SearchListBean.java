/*
 * Holds one search list row; Lombok's constructor takes id, name, address, count and distance in
 * that order.
 */
package com.privezo.xf.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SearchListBean {
    private int id;
    private String name;
    private String address;
    private int count;
    private String distance;
}
