/*
 * Lombok-generated accessors and constructors make this a plain data holder for one food entry:
 * name, image URLs and classification.
 */
package com.privezo.xf.bean.upload;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FoodsBean {
    private  String foodName;
    private List<String> imgUrls;
    private  int foodClassifyId;
    private String foodClassifyNames;

    /**
     * Sets three fields and leaves foodClassifyNames null.
     */
    public FoodsBean(String foodName, List<String> imgUrls, int foodClassifyId) {
        this.foodName = foodName;
        this.imgUrls = imgUrls;
        this.foodClassifyId = foodClassifyId;
    }


}
