package com.privezo.xf.common;

import com.privezo.xf.bean.City;

import java.util.List;

/**
 * City lists kept for the life of the process once parsed, so the city picker builds them
 * only once.
 */
public class GlobalConstant {

    /**
     * All cities, filled on first use of the city picker.
     */
    public static List<City> cityList;

    /**
     * Hot cities shown on top of the picker.
     */
    public static List<City> hotCityList;
}
