/*
 * Holds a single int status, with Lombok @Data generating its accessors and equality.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class Info {
    private int status;//状态
}
