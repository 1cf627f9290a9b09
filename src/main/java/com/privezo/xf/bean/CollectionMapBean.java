/*
 * Holds one page of the user's collected food stories, with the same paging fields as the shop
 * list. list carries each story with its author, text, picture and linked shopId. Lombok's @Data
 * generates the accessors.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

/**
 * Paged list of the food stories the user has collected.
 */
@Data
public class CollectionMapBean {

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

        /**
         * Both ids are stored, so an entry can lead to the story or to its shop.
         */
        private int storyId;
        private int shopId;
        private String headImgUrl;
        private String nickName;
        private String storyMessage;
        private String imgUrl;
    }
}
