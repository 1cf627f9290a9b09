/*
 * Holds a qrCode string and an account; Lombok's @Data generates the accessors.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class KeFuBean {
    private String qrCode;
    private String account;
}
