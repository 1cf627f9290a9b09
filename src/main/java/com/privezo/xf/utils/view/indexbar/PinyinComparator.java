/*
 * Orders City entries by pinyin string: an entry whose pinyin is "@" goes first, one whose pinyin
 * is "#" goes last, and all others compare lexicographically.
 */
package com.privezo.xf.utils.view.indexbar;

import com.privezo.xf.bean.City;

import java.util.Comparator;

public class PinyinComparator implements Comparator<City> {
    @Override
    public int compare(City mode1, City mode2) {
        if (mode1.getPinYin().equals("@") || mode2.getPinYin().equals("#")) {
            return -1;
        } else if (mode1.getPinYin().equals("#") || mode2.getPinYin().equals("@")) {
            return 1;
        } else {
            return mode1.getPinYin().compareTo(mode2.getPinYin());
        }
    }
}
