/*
 * Holds a district name, a count and a nested longitude/latitude pair, with hand-written setters
 * beside Lombok getters and toString. Equality and hashing use only the district, so hash-based
 * collections treat beans sharing a district as one.
 */
package com.privezo.xf.bean;

import java.util.Objects;

import lombok.Data;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class AdministrativeBean {
    /**
     * 行政区
     */
    private String district;

    private int count;

    private LocationBean location;

    public void setCount(int count) {
        this.count = count;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AdministrativeBean that = (AdministrativeBean) obj;
        // Count and location are ignored here, and Objects.equals makes two null districts equal.
        return Objects.equals(district, that.district);
    }

    @Override
    public int hashCode() {
        return Objects.hash(district);
    }

    @Data
    public static class LocationBean {
        private double lon;
        private double lat;
    }
}
