/*
 * Holds one page of a shop's food stories as the server returns it: paging counters, first and
 * last page flags and the page numbers to show, around the list of story rows.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

/**
 * Paged list of the food stories of a shop.
 */
@Data
public class FoodStoryBean {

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

    /**
     * One story row: its id, the story image URL, the story text and a head image URL.
     */
    @Data
    public static class ListBean {

        private int id;
        private String imgUrl;
        private String storyMessage;
        private String headImgUrl;
    }
}
