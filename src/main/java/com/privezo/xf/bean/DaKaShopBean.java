/*
 * Carries one record with its price, grade, date, comment, distance, a nested lon/lat location and
 * image URLs. Its accessors, toString, equals and hashCode are written by hand; Lombok's @Data
 * skips any method that already exists, so these hand-written versions are the ones in effect.
 * Identity rests on id alone, so sets and maps holding these beans treat records that share an id
 * as one entry.
 */
package com.privezo.xf.bean;

import java.util.List;
import java.util.Objects;

import lombok.Data;

@Data
public class DaKaShopBean {

    private String id;
    private int userId;
    private int clockId;
    private String name;
    private double consumePrice;
    private double tasteGrade;
    private String clockDate;
    private String comment;
    private double distance;
    private LocationBean location;

    public void setClockDate(String clockDate) {
        this.clockDate = clockDate;
    }

    public void setClockId(int clockId) {
        this.clockId = clockId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setConsumePrice(double consumePrice) {
        this.consumePrice = consumePrice;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTasteGrade(double tasteGrade) {
        this.tasteGrade = tasteGrade;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Declared after the setters but an ordinary field; setImgUrls and getImgUrls are its only
     * accessors here.
     */
    private List<String> imgUrls;

    @Override
    public String toString() {
        // Reads every field through its getter, so the location and image list print through their
        // own toString, and a null location or list prints as "null".
        return "DaKaShopBean(id=" + this.getId() + ", userId=" + this.getUserId() + ", clockId=" + this.getClockId() + ", name=" + this.getName() + ", consumePrice=" + this.getConsumePrice() + ", tasteGrade=" + this.getTasteGrade() + ", clockDate=" + this.getClockDate() + ", comment=" + this.getComment() + ", distance=" + this.getDistance() + ", location=" + this.getLocation() + ", imgUrls=" + this.getImgUrls() + ")";
    }

    /**
     * Only constructor, so fields start as null or zero and are filled through the setters.
     */
    public DaKaShopBean() {
    }

    public String getId() {
        return this.id;
    }

    public int getUserId() {
        return this.userId;
    }

    public int getClockId() {
        return this.clockId;
    }

    public String getName() {
        return this.name;
    }

    public double getConsumePrice() {
        return this.consumePrice;
    }

    public double getTasteGrade() {
        return this.tasteGrade;
    }

    public String getClockDate() {
        return this.clockDate;
    }

    public String getComment() {
        return this.comment;
    }

    public double getDistance() {
        return this.distance;
    }

    public LocationBean getLocation() {
        return this.location;
    }

    public List<String> getImgUrls() {
        return this.imgUrls;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DaKaShopBean bean = (DaKaShopBean) o;
        return Objects.equals(id, bean.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Data
    public static class LocationBean {

        private double lon;
        private double lat;

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        @Override
        public String toString() {
            return "DaKaShopBean.LocationBean(lon=" + this.getLon() + ", lat=" + this.getLat() + ")";
        }

        public double getLon() {
            return this.lon;
        }

        public double getLat() {
            return this.lat;
        }

    }
}
