/*
 * Holds one geocoding response as nested Lombok @Data holders: the top level keeps status fields
 * and a geocodes list, and each geocode keeps address parts plus neighborhood and building
 * holders.
 */
package com.privezo.xf.bean;

import java.util.List;

import lombok.Data;

/**
 * Geocoding response of the GaoDe (AMap) address lookup.
 */
@Data
public class GaoDeAddress {

    private String status;
    private String info;
    private String infocode;
    /**
     * The count is kept as a String, so callers must parse it before doing arithmetic.
     */
    private String count;
    private List<GeocodesBean> geocodes;

    @Data
    public static class GeocodesBean {

        private String formatted_address;
        private String country;
        private String province;
        private String citycode;
        private String city;
        private String district;
        private NeighborhoodBean neighborhood;
        private BuildingBean building;
        private String adcode;
        private String street;
        private String number;
        private String location;
        private String level;
        /**
         * This list and the name and type lists below use wildcard element types, so reads yield
         * only Object values.
         */
        private List<?> township;

        @Data
        public static class NeighborhoodBean {
            private List<?> name;
            private List<?> type;
        }

        @Data
        public static class BuildingBean {
            private List<?> name;
            private List<?> type;
        }
    }
}
