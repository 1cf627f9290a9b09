// Stands in for TinyPinyin's Pinyin: upper-case pinyin without tones. Words of the custom
// dictionaries are matched first (longest word first); other Chinese characters take their first
// reading from pinyin4j; any other character is kept as it is.
package com.github.promeg.pinyinhelper;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static Map<String, String[]> sWords = new HashMap<>();
    private static int sLongestWord;

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        Map<String, String[]> words = new HashMap<>();
        int longest = 0;
        for (PinyinMapDict dict : config.dicts) {
            for (Map.Entry<String, String[]> entry : dict.mapping().entrySet()) {
                words.put(entry.getKey(), entry.getValue());
                longest = Math.max(longest, entry.getKey().length());
            }
        }
        sWords = words;
        sLongestWord = longest;
    }

    /** The pinyin of each syllable (or the character itself), joined by the separator. */
    public static String toPinyin(String str, String separator) {
        List<String> parts = new ArrayList<>();
        int i = 0;
        while (i < str.length()) {
            String[] word = null;
            int length = Math.min(sLongestWord, str.length() - i);
            for (; length > 0; length--) {
                word = sWords.get(str.substring(i, i + length));
                if (word != null) {
                    break;
                }
            }
            if (word != null) {
                for (String syllable : word) {
                    if (!syllable.isEmpty()) {
                        parts.add(syllable);
                    }
                }
                i += length;
            } else {
                // A character with several readings takes pinyin4j's first. TinyPinyin picks from
                // its own table, so the result can differ.
                parts.add(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return TextUtils.join(separator, parts);
    }

    private static String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings != null && readings.length > 0 ? readings[0] : String.valueOf(c);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Config {
        private final List<PinyinMapDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinMapDict dict) {
            dicts.add(dict);
            return this;
        }
    }
}
