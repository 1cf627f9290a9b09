/*
 * Lombok generates getters, setters, equals, hashCode and toString for two string statistics
 * values.
 */
package com.privezo.xf.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class StatisticsBean {
    private String shopNum;
    private String rank;
}
