/*
 * Lombok generates accessors and a constructor taking kindsId, isSelect and name in that order.
 */
package com.privezo.xf.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class HomeClassifyBean {
    private int kindsId;
    private boolean isSelect;
    private String name;
}
