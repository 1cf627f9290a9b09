/*
 * Three int counters with Lombok accessors; the explicit setters have the same signatures @Data
 * would generate, so Lombok skips its own.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class CenterBean {
    private int shopNum;
    private int rank;
    private int clockNum;

    public void setClockNum(int clockNum) {
        this.clockNum = clockNum;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShopNum(int shopNum) {
        this.shopNum = shopNum;
    }
}
