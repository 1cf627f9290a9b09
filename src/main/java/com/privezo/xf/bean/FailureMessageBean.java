/*
 * Carries a failure message and its creation time, both as strings.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class FailureMessageBean {

    private String failedMsg;
    private String createTime;
}
