/*
 * Holds share details; only the default constructor exists, so fields start as zero or null.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class ShareUrlBean {

    private int id;
    private String title;
    private String content;
    private String pictureUrl;
    private String shareLink;
    private int shareType;
    private String createTime;
    private String updateTime;
}
