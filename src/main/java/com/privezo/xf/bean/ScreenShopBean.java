/*
 * Groups four ImageView references with a result string, and Lombok adds accessors, equals,
 * hashCode and both constructors.
 */
package com.privezo.xf.bean;

import android.widget.ImageView;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ScreenShopBean {
    private String result;
    private ImageView ivA;
    private ImageView ivB;
    private ImageView ivC;
    private ImageView ivShop;

    /**
     * Sets only the four views and leaves result null.
     */
    public ScreenShopBean(ImageView ivA, ImageView ivB, ImageView ivC, ImageView ivShop) {
        this.ivA = ivA;
        this.ivB = ivB;
        this.ivC = ivC;
        this.ivShop = ivShop;
    }
}
