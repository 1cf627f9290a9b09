/*
 * Holds one page of records together with its paging counters and navigation page numbers;
 * Lombok's @Data generates the accessors, equals, hashCode and toString, so the class only carries
 * data.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

@Data
public class DaKaListBean {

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
        private String name;
        private String address;
        private double lon;
        private double lat;
        private String city;
        private String comment;
        private double consumePrice;
        private double tasteGrade;
        private String clockDate;
        private List<String> imgUrls;
    }
}
