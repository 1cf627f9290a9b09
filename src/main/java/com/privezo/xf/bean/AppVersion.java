/*
 * Mutable app version record whose accessors, equals, hashCode and toString all come from Lombok
 * @Data; every field is a plain int or String.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class AppVersion {
    private int id;
    private String versionCode;
    private int system;
    private String chineseDescription;
    private String englishDescription;
    private String downUrl;
    private int minVersion;
    private int maxVersion;
    private int upStatus;
    private int isEnabled;
    private String createTime;
    private String updateTime;
}
