/*
 * Holds one page of comments, with the same paging fields as the other list pages. Each ListBean
 * carries the author's profile, the comment text, its pictures, its level and the shop's name,
 * picture and address, so a single row type can show both a shop's comments and a user's. Lombok's
 * @Data generates the accessors.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

/**
 * Paged list of comments (of a shop or of a user).
 */
@Data
public class CommentsBean {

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
        private int userId;
        private int shopId;
        private String nickName;
        private String headImgUrl;
        private int tzLevel;
        /**
         * A list of label strings shown with the author, next to tzLevel.
         */
        private List<String> tzLabels;
        private String createTime;
        private String comment;
        private List<String> pictures;
        /**
         * Kept as an int flag, as the server sends it.
         */
        private int isTop;
        private int commentLevel;
        private String shopName;
        private String shopImgUrl;
        private String address;
    }
}
