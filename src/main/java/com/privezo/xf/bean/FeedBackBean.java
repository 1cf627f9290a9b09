package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

/**
 * One feedback of the user with the reply to it.
 */
@Data
public class FeedBackBean {

    private String opinionMsg;
    private List<String> imgUrls;
    private String createTime;
    /**
     * replyMsg and replyTime stay null until a reply is set.
     */
    private String replyMsg;
    private String replyTime;
}
