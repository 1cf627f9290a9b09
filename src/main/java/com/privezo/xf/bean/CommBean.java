package com.privezo.xf.bean;

/**
 * Held by the comment screen; it carries no data.
 */
public class CommBean {
}
