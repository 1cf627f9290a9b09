/*
 * Holds a dish image URL and name; the all-args constructor takes them in that order.
 */
package com.privezo.xf.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Describe: (菜肴展示实体)
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DishBean {

    private String imageUrl;
    private String name;
}
