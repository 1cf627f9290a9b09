/*
 * Holds one shop's details as plain data beans: basic text fields, an owner summary, coordinates,
 * overall and per-type grades, pictures grouped by type, labels and vote tallies. Each is nested
 * as a static inner class, and Lombok's @Data supplies their accessors.
 */
package com.privezo.xf.bean.upload;

import com.privezo.xf.bean.HomeShopBean;
import com.privezo.xf.bean.LabelBean;

import java.util.List;

import lombok.Data;

@Data
public class ShopInfoBean {

    private int id;
    private String name;
    private String recommend;
    private String businessTime;
    private String avgPrice;
    private String city;
    private String address;
    private String phones;
    private String appraise;
    private String createTime;
    private String addressDetail;
    private AppUserVoBean appUserVo;
    /**
     * These grades are doubles, while ShopGradesBean keeps its grade as a float.
     */
    private double tasteGrade;
    private double foodGrade;
    private double healthGrade;
    private LocationBean location;
    /**
     * The food entries reuse the type nested in HomeShopBean.
     */
    private List<HomeShopBean.FoodsBean> foods;
    private List<ShopGradesBean> shopGrades;
    private List<PicturesBean> pictures;
    private List<LabelBean> shopLabels;
    private int isCollect;
    private int classifyId;
    private int checkStatus;
    private int shopLevel;
    private int isBright;
    private int collectNum;
    private String shopLevelMsg;
    /**
     * Plain label ids, kept next to shopLabels, which holds full LabelBean objects.
     */
    private List<Integer> shopLabelIds;
    private String token;
    private VoteBean vote;

    @Data
    public static class AppUserVoBean {

        private String nickName;
        private String headImgUrl;
        private int tzLevel;
        /**
         * Typed Object, so its shape is not fixed by this class.
         */
        private Object labels;
        private int shopNum;
        private int userId;
    }

    @Data
    public static class LocationBean {

        private double lon;
        private double lat;
    }

    @Data
    public static class ShopGradesBean {
        public ShopGradesBean() {

        }

        /**
         * Sets only gradeType and grade, so id stays 0 and gradeMsg stays null.
         */
        public ShopGradesBean(int gradeType, float grade) {
            this.gradeType = gradeType;
            this.grade = grade;
        }

        private int id;
        private int gradeType;
        private float grade;
        private String gradeMsg;
    }

    @Data
    public static class PicturesBean {

        private int pictureType;
        private List<String> imgUrls;

        /**
         * Needed for the same reason as in ShopGradesBean.
         */
        public PicturesBean() {

        }

        /**
         * The list reference is stored as given, not copied.
         */
        public PicturesBean(int pictureType, List<String> imgUrls) {
            this.pictureType = pictureType;
            this.imgUrls = imgUrls;
        }

    }

    @Data
    public static class VoteBean {

        private int userVoteStatus;
        private VoteDatasBean voteDatas;

        @Data
        public static class VoteDatasBean {

            /**
             * The three outcome classes have identical fields; percent is held as a String.
             */
            private LoseBean lose;
            private PositiveBean positive;
            private CentreBean centre;

            @Data
            public static class LoseBean {

                private int voteType;
                private int voteNum;
                private String percent;
            }

            @Data
            public static class PositiveBean {

                private int voteType;
                private int voteNum;
                private String percent;
            }

            @Data
            public static class CentreBean {

                private int voteType;
                private int voteNum;
                private String percent;
            }
        }
    }

}
