package com.privezo.xf.utils.view.indexbar;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * 汉字转拼音
 */
public class CharacterParser {
    private static CharacterParser instance;

    private CharacterParser() {
    }

    /**
     * synchronized makes the lazy creation happen at most once, even when several threads call
     * this first.
     */
    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * Full pinyin of the text in lower case with no separator, e.g. "郑州" -> "zhengzhou";
     * characters that are not Chinese are kept (lower-cased).
     */
    public String getSelling(String chs) {
        return Pinyin.toPinyin(chs, "").toLowerCase();
    }
}
