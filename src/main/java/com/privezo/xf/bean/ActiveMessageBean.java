/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for every field of this
 * activity record.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class ActiveMessageBean {
    private int id;
    private String activityName;
    private String imgUrl;
    private String activityUrl;
    private int isEnabled;
    private String createTime;
    private String updateTime;
}
