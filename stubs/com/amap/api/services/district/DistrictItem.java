// Stand-in for the AMap search SDK (com.amap.api.services.district.DistrictItem): a district, its centre, its
// outline rings ("lon,lat;lon,lat;...") and its sub-districts (plain bean).
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistrictItem {
    private String name;
    private String adcode;
    private String level;
    private LatLonPoint center;
    private String[] districtBoundary = new String[0];
    private List<DistrictItem> subDistrict = new ArrayList<>();

    public DistrictItem() {
    }

    DistrictItem(String name, String adcode, String level, LatLonPoint center, String[] districtBoundary,
                 List<DistrictItem> subDistrict) {
        this.name = name;
        this.adcode = adcode;
        this.level = level;
        this.center = center;
        this.districtBoundary = districtBoundary;
        this.subDistrict = subDistrict;
    }

    public String getName() {
        return name;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    public String[] districtBoundary() {
        return districtBoundary;
    }

    public List<DistrictItem> getSubDistrict() {
        return subDistrict;
    }

    @Override
    public String toString() {
        return "DistrictItem{name=" + name + ", adcode=" + adcode + ", level=" + level + ", center=" + center
                + ", subDistricts=" + subDistrict.size() + "}";
    }
}
