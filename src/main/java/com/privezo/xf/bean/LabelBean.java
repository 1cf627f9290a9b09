/*
 * Holds a label's value, image, showOrder, labelType and selection flag, but its identity rests
 * only on id and labelId through the hand-written equals and hashCode.
 */
package com.privezo.xf.bean;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户标签 地址标签
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LabelBean {
    private int id ;
    private int labelId ;
    private String labelValue ;
    private String imgUrl ;
    private int showOrder ;
    private int labelType ;
    private boolean select ;

    /**
     * This six-argument form leaves labelType at its default of 0.
     */
    public LabelBean(int id, int labelId, String labelValue, String imgUrl, int showOrder, boolean select) {
        this.id = id;
        this.labelId = labelId;
        this.labelValue = labelValue;
        this.imgUrl = imgUrl;
        this.showOrder = showOrder;
        this.select = select;
    }

    // Two labels are the same when both id and labelId match
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a LabelBean.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LabelBean bean = (LabelBean) o;
        // Other fields are ignored, so a bean with id 3, labelId 7 and select true equals one with
        // select false.
        return id == bean.id && labelId == bean.labelId;
    }

    /**
     * Hashes the same two fields that equals compares, so equal beans always give the same hash
     * code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, labelId);
    }
}
