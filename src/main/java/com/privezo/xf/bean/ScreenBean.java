/*
 * Four boolean flags; Lombok names the accessors isA()/setA(), dropping the is prefix.
 */
package com.privezo.xf.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ScreenBean {
    private boolean isA;
    private boolean isB;
    private boolean isC;
    private boolean isShop;
}
