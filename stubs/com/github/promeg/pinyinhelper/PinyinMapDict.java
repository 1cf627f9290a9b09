// Stands in for TinyPinyin's PinyinMapDict: a custom dictionary of words and their pinyin, one entry
// per syllable, used before the per-character pinyin.
package com.github.promeg.pinyinhelper;

import java.util.Map;

/**
 * TinyPinyin's PinyinMapDict also gives words() and toPinyin(word). This stub offers only
 * mapping().
 */
public abstract class PinyinMapDict {
    public abstract Map<String, String[]> mapping();
}
