/*
 * Holds one page of discovery results: paging counters and navigation page numbers wrap a list of
 * shop entries, each with its foods and user pictures. Lombok's @Data generates the accessors,
 * equals, hashCode and toString, so the classes carry no logic of their own.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

/**
 * Describe: (发现页面实体)
 */
@Data
public class DiscoveryBean {

    private int total;
    private int pageNum;
    private int pageSize;
    private int size;
    private int startRow;
    private int endRow;
    private int pages;
    private int prePage;
    private int nextPage;
    /**
     * For a boolean field already named isX, Lombok generates isFirstPage() and setFirstPage(), so
     * the bean property is firstPage rather than isFirstPage; isLastPage follows the same rule.
     */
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
        private int shopId;
        private String shopName;
        private int userId;
        private String nickName;
        private String comment;
        private int checkStatus;
        private String createTime;
        private String businessTime;
        private double avgPrice;
        private String address;
        private String addressDetail;
        private String phones;
        private String appraise;
        private int collectNum;
        private int shopLevel;
        private List<HomeShopBean.FoodsBean> foods;
        private List<PicturesBean> pictures;


        @Data
        public static class PicturesBean {

            private int userId;
            private int pictureType;
            private List<String> imgUrls;

        }
    }
}
