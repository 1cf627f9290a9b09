package com.privezo.xf.bean;

import lombok.Data;

/**
 * Number of unread messages.
 */
@Data
public class NoReadNumBean {

    /**
     * Unset and zero cannot be told apart here.
     */
    private int count;
}
