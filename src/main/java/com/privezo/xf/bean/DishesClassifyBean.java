/*
 * Holds one cuisine category's id, parent id, name and selection flag.
 */
package com.privezo.xf.bean;

import lombok.Data;

/**
 * Describe: (菜系分类实体)
 */
@Data
public class DishesClassifyBean {

    private int id;
    private int parentId;
    private String name;
    /**
     * Lombok names its accessors isSelect() and setSelect().
     */
    private boolean isSelect;
}
