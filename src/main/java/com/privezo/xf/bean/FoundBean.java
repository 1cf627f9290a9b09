/*
 * Holds one page of shops for the discovery pages: the paging counters and flags wrap a list of
 * shop rows, and each row nests its pictures grouped by picture type.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

/**
 * Paged list of the shops shown on the discovery pages.
 */
@Data
public class FoundBean {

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
     * One shop row: distance and avgPrice arrive as doubles, collectNum as a count, and pictures
     * can hold several groups.
     */
    @Data
    public static class ListBean {

        private int id;
        private String name;
        private double distance;
        private double avgPrice;
        private int collectNum;
        private String appraise;
        private List<PicturesBean> pictures;

        /**
         * A group of image URLs that share one pictureType value.
         */
        @Data
        public static class PicturesBean {

            private int pictureType;
            private List<String> imgUrls;
        }
    }
}
