/*
 * Holds a kinds code, an int imageIcon and a name, with Lombok-generated constructors and
 * accessors.
 */
package com.privezo.xf.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MyDataBean {
    private int kinds ;
    private int imageIcon ;
    private String name ;
}
