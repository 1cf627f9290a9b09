/*
 * Holds a push message record as plain data: sender details, a nested shop description and a list
 * of message relations, with no logic of its own. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for each class, so fields are reached only through those
 * accessors.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Generated equals and hashCode cover every field, including the nested shop and lists, so two
 * instances are equal only when all nested contents match too.
 */
@Data
@ToString
public class PushBean {

    /**
     * Unset int fields read as 0, while String, Object and List fields read as null, so a real 0
     * cannot be told apart from a missing value.
     */
    private int id;
    private int userId;
    private int collectorId;
    private String nickName;
    private String headImgUrl;
    private AppShopVOBean appShopVO;
    private int pushId;
    private int isRead;
    private String messageTitle;
    private String messageContent;
    /**
     * Typed as Object, so any value is accepted and callers must cast what the getter returns.
     */
    private Object failedMsgs;
    private int relationType;
    private int messageType;
    private int messageCode;
    private int os;
    private String createTime;
    private String updateTime;
    private List<MessageRelationDTOSBean> messageRelationDTOS;

    /**
     * Static nested classes can be created without an enclosing PushBean instance.
     */
    @Data
    @ToString
    public static class MessageRelationDTOSBean {
        private int relationId;
        private int relationType;
        private Object createTime;
        private Object updateTime;
        private Object messageLogId;
    }

    @Data
    @ToString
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
        private int voteStatus;
        private int upType;
        private String createTime;
        private int isCollect;
        /**
         * Like vote and vateValues, this Object field enforces no type.
         */
        private Object distance;
        private LocationBean location;
        private AppUserVoBean appUserVo;
        private Object vote;
        private Object vateValues;
        /**
         * These lists stay null, not empty, until a setter assigns them.
         */
        private List<FoodsBean> foods;
        private List<ShopGradesBean> shopGrades;
        private List<PicturesBean> pictures;
        private List<ShopLabelsBean> shopLabels;

        @Data
        @ToString
        public static class LocationBean {
            /**
             * Unset coordinates read as 0.0.
             */
            private double lon;
            private double lat;
        }

        @Data
        @ToString
        public static class AppUserVoBean {
            private int userId;
            private String nickName;
            private String headImgUrl;
            private int tzLevel;
            private Object labels;
            private Object shopNum;
        }

        @Data
        @ToString
        public static class FoodsBean {
            private String foodName;
            private List<String> imgUrls;
        }

        @Data
        @ToString
        public static class ShopGradesBean {
            private int id;
            private int gradeType;
            private double grade;
        }

        @Data
        @ToString
        public static class PicturesBean {
            private int pictureType;
            private List<String> imgUrls;
        }

        @Data
        @ToString
        public static class ShopLabelsBean {
            private int id;
            private int labelId;
            private String labelValue;
            private int labelType;
        }
    }
}
