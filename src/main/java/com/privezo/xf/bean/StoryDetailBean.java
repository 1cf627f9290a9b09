/*
 * Data holder for a story entry linked to a shop, with Lombok-generated accessors and toString.
 */
package com.privezo.xf.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class StoryDetailBean {
    private int id;
    private int shopId;
    private String storyMessage;
    private String imgUrl;
    /**
     * isEnabled and isCollect are ints, so Lombok names their accessors getIsEnabled and
     * getIsCollect.
     */
    private int isEnabled;
    private int isCollect;
    private String createTime;
    private String updateTime;

}
