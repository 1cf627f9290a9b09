/*
 * Holds one shop's details as a plain data object. Lombok generates its getters, setters and
 * toString, and nested static classes carry its location, owning user, foods, pictures and grade
 * entries. Alongside the text and numeric fields it keeps three Android Bitmap references, set
 * through the generated setters like any other field. Equality and hashing use only the id, so two
 * instances with the same id match in sets and maps whatever their other fields hold.
 */
package com.privezo.xf.bean;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class HomeShopBean{

    private String address;
    private String city;
    private double foodGrade;//口味等级
    private double avgPrice;
    private double tasteGrade;
    private String phones;
    private String businessTime;//营业时间
    private double healthGrade;//卫生等级
    private double distance;
    private int isCollect;
    private int collectNum;
    private int isBright;
    private int shopLevel;
    private String appraise;
    private String createTime;
    private String name;
    private LocationBean location;
    private String id;
    private AppUserVoBean appUserVo;
    private List<FoodsBean> foods;
    private List<LabelBean> shopLabels;
    private List<PicturesBean> pictures;
    private List<ShopGradesBean> shopGrades;
    private String classifyName;
    private String recommend;
    private Bitmap largerBitmap;//商户大图
    private Bitmap smallBitmap;//商户小图
    /**
     * Lombok drops the "is" prefix on this boolean, so its accessors are isSelect() and
     * setSelect(). It starts false.
     */
    private boolean isSelect = false;

    private Bitmap picBitmap;//主要海报图片

    // 仅按 id 判断是否为同一商户
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() instead of instanceof means a subclass instance never equals a
        // HomeShopBean, even with the same id. Two beans whose ids are both null compare equal.
        if (o != null && getClass() == o.getClass()) {
            HomeShopBean bean = (HomeShopBean) o;
            return Objects.equals(id, bean.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals. A null id still hashes without
        // error.
        return Objects.hash(id);
    }

    @Setter
    @Getter
    @Data
    public static class LocationBean {
        private double lon;
        private double lat;
    }

    @Setter
    @Getter
    @Data
    public static class AppUserVoBean {
        private int userId;
        private String nickName;
        private String headImgUrl;
        private int tzLevel;
        private Object labels;
        private Object shopNum;
    }


    @Setter
    @Getter
    @Data
    @ToString
    public static class FoodsBean {

        private String foodName;
        private List<String> imgUrls;
        private int foodClassifyId;
        private String foodClassifyNames;
        private int userId;
        private String inputTime;
        private String nickName;
        private String headImgUrl;

        /**
         * Sets only the name and image URLs, and the other fields keep Java defaults (null or 0).
         */
        public FoodsBean(String foodName, List<String> imgUrls) {
            this.foodName = foodName;
            this.imgUrls = imgUrls;
        }

        public FoodsBean() {
        }


    }

    @Setter
    @Getter
    @Data
    public static class PicturesBean {

        private int pictureType;
        private List<String> imgUrls;
    }

    @Setter
    @Getter
    @Data
    public static class ShopGradesBean {
        private int gradeType;
        private float grade;
        private int id;
        private String gradeMsg;
    }
}
