/*
 * Holds one page of the user's collected shops. The paging fields describe the page and its
 * neighbours, and list carries the entries. Lombok's @Data generates the accessors; the
 * is-prefixed booleans get isFirstPage() and setFirstPage().
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

/**
 * Paged list of the shops the user has collected.
 */
@Data
public class CollectionBean {

    private int total;
    private int pageNum;
    private int pageSize;
    private int size;
    private int startRow;
    private int endRow;
    private int pages;
    private int prePage;
    private int nextPage;
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasPreviousPage;
    private boolean hasNextPage;
    private int navigatePages;
    private int navigateFirstPage;
    private int navigateLastPage;
    private List<ListBean> list;
    private List<Integer> navigatepageNums;

    @Data
    public static class ListBean {

        private int shopId;
        private String shopName;
        private String address;
        private String picture;
        /**
         * Longitude and latitude as separate numbers; this class does not combine them into a
         * point.
         */
        private double lon;
        private double lat;
    }
}
