package com.privezo.xf.bean;

/**
 * Row of the nearby business list on the search screen; it carries no data.
 */
public class NearBusinessBean {
}
