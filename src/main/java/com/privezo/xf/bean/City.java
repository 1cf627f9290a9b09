/*
 * City record with name, code, first letter and pinyin; declaring the four-argument constructor
 * removes the implicit default one, so the empty constructor keeps no-argument construction
 * available.
 */
package com.privezo.xf.bean;

import lombok.Data;

@Data
public class City {
    private String cityName;
    private String code;
    private String firstLetter;
    private String pinYin;

    public City() {
    }

    public City(String cityName, String code, String firstLetter, String pinYin) {
        this.cityName = cityName;
        this.code = code;
        this.firstLetter = firstLetter;
        this.pinYin = pinYin;
    }
}
