/*
 * Holds one page of messages as plain mutable data: paging counters plus a list of ListBean
 * entries, each of which can embed a shop record with location, owner, foods, grades, pictures and
 * labels. Lombok's @Data generates accessors, equals, hashCode and toString for every class, and
 * only the outer class also gets all-argument and no-argument constructors.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageBean {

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
     * For boolean fields with an "is" prefix Lombok drops the prefix, giving isFirstPage() and
     * setFirstPage(); isLastPage works the same way.
     */
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasPreviousPage;
    private boolean hasNextPage;
    private int navigatePages;
    private int navigateFirstPage;
    private int navigateLastPage;

    /**
     * Nothing here initializes the lists, so they stay null until set.
     */
    private List<ListBean> list;
    private List<Integer> navigatepageNums;

    @Data
    public static class ListBean {

        private int id;
        private int userId;
        private int collectorId;
        private String nickName;
        private String headImgUrl;
        private AppShopVOBean appShopVO;
        private long pushId;
        /**
         * Unlike the boolean flags above, isRead is an int, so its accessors are getIsRead() and
         * setIsRead().
         */
        private int isRead;
        private int messageCode;
        private String messageTitle;
        private String messageContent;
        private int relationType;
        private int messageType;
        /**
         * Typed as Object, so readers must check and cast the value; distance, labels and shopNum
         * below are the same.
         */
        private Object messageRelationDTOS;
        private int os;
        private String createTime;
        private String updateTime;

        @Data
        public static class AppShopVOBean {

            private int id;
            private int userId;
            private String name;
            private String businessTime;
            private double avgPrice;
            private String city;
            private String address;
            private String phones;
            private String appraise;
            private int checkStatus;
            private int upType;
            private String createTime;
            private int isCollect;
            private Object distance;
            private LocationBean location;
            private AppUserVoBean appUserVo;
            private List<FoodsBean> foods;
            private List<ShopGradesBean> shopGrades;
            private List<PicturesBean> pictures;
            private List<ShopLabelsBean> shopLabels;

            @Data
            public static class LocationBean {

                private double lon;
                private double lat;
            }

            @Data
            public static class AppUserVoBean {

                private int userId;
                private String nickName;
                private String headImgUrl;
                private int tzLevel;
                private Object labels;
                private Object shopNum;
            }

            @Data
            public static class FoodsBean {
                private String foodName;
                private List<String> imgUrls;
            }

            @Data
            public static class ShopGradesBean {

                private int id;
                private int gradeType;
                private float grade;
            }

            @Data
            public static class PicturesBean {
                private int pictureType;
                private List<String> imgUrls;
            }

            @Data
            public static class ShopLabelsBean {

                private int id;
                private int labelId;
                private String labelValue;
                private int labelType;

            }
        }
    }
}
