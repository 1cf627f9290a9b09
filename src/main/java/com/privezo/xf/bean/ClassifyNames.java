package com.privezo.xf.bean;

import lombok.Data;

/**
 * Classify header of a search result page (name, picture and description of the searched classify).
 */
@Data
public class ClassifyNames {

    /**
     * id stays 0 and the strings null until set.
     */
    private int id;
    private String name;
    private String imgUrl;
    private String describes;
}
