/*
 * Wraps an AMap PoiItem together with a selection flag and an inputStr, using hand-written
 * accessors instead of Lombok.
 */
package com.privezo.xf.bean;

import com.amap.api.services.core.PoiItem;

public class MyPoiBean {
    private PoiItem mPoiItem ;
    private boolean isSelect ;
    private String inputStr ;

    /**
     * Leaves mPoiItem and inputStr null and isSelect false until the setters run.
     */
    public MyPoiBean() {
    }

    public String getInputStr() {
        return inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public MyPoiBean(PoiItem mPoiItem, boolean isSelect,String inputStr) {
        this.mPoiItem = mPoiItem;
        this.isSelect = isSelect;
        this.inputStr = inputStr;
    }

    public PoiItem getPoiItem() {
        return mPoiItem;
    }

    public void setPoiItem(PoiItem mPoiItem) {
        this.mPoiItem = mPoiItem;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
