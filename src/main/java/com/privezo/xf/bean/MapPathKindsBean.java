/*
 * Holds a kinds code, a name, time and dis as strings, and a selection flag; Lombok supplies
 * constructors and accessors.
 */
package com.privezo.xf.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MapPathKindsBean {
    private int kinds ;
    private String name ;
    private String time;
    private String dis ;
    private boolean isSelect ;
}
