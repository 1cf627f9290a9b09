/*
 * Holds four int fields, with Lombok @Data generating accessors, equals and hashCode.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class HomeShopsBean {
    private int A;
    private int total;//总条数
    private int B;
    private int C;
}
