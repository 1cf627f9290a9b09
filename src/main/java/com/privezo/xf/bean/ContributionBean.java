/*
 * Holds one page of the users who contributed to a shop, with the same paging fields as the other
 * list pages. Each entry carries only an id, an avatar and a nickname. Lombok's @Data generates
 * the accessors.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

/**
 * Paged list of the users who contributed to a shop.
 */
@Data
public class ContributionBean {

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

        private int id;
        private String headImgUrl;
        private String nickName;
    }
}
