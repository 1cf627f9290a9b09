/*
 * Carries a shop id, HTML body and cover image string for a story upload.
 */
package com.privezo.xf.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class UploadStoryBean {
    private int shopId;
    private String html;
    private String coverImage;
}
