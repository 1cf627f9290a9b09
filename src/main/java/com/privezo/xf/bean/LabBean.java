/*
 * Label record with id, parentId, singleChoice, name and imgUrl; Lombok generates the accessors.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class LabBean {
    private int id ;
    private int parentId ;
    private int singleChoice ;
    private String name ;
    private String imgUrl ;
}
