/*
 * Converts 0..9999 to Chinese numerals. section walks thousands down to units, writing each
 * non-zero digit with its place word and one 零 for a gap of zeros. The caller then drops the
 * leading 一 of 10 to 19.
 */
package com.privezo.xf.utils;

public class NumberUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    /**
     * 阿拉伯数字转中文数字 for the levels 0 to 9999, e.g. 3 -> "三", 12 -> "十二", 105 -> "一百零五".
     */
    public static String arabicNumToChineseNum(int num) {
        if (num == 0) {
            return DIGITS[0];
        }
        String result = section(num);
        // 10 to 19 are read without the leading "一": 十, 十二.
        if (result.startsWith("一十")) {
            // Only the first char is removed, so 一十二 becomes 十二. 110 keeps its 一 because it starts
            // with 一百.
            result = result.substring(1);
        }
        return result;
    }

    /**
     * 1..9999
     */
    private static String section(int num) {
        StringBuilder sb = new StringBuilder();
        // The zero flag means a zero came after a written digit, so the next non-zero digit gets
        // one 零 first. Trailing zeros write nothing: 100 gives 一百, and 1005 gives 一千零五.
        boolean zero = false;
        int divisor = 1000;
        for (int i = 3; i >= 0; i--) {
            int digit = num / divisor % 10;
            if (digit == 0) {
                zero = sb.length() > 0;
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                    zero = false;
                }
                sb.append(DIGITS[digit]).append(UNITS[i]);
            }
            divisor /= 10;
        }
        return sb.toString();
    }
}
