/*
 * An InputFilter that caps an editable text at maxLength chars. It trims each edit to the room
 * left, shows a toast whenever it trims, and never splits a surrogate pair.
 */
package com.privezo.xf.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Cuts input beyond maxLength characters and says so.
 */
public class MaxTextLengthFilter implements InputFilter {
    private final int maxLength;

    public MaxTextLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The room left is the limit minus the text that remains once the replaced range is
        // removed. For example, limit 10 with 8 chars present and 2 of them replaced gives keep 4.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            // Null tells the framework to take the source unchanged.
            return null;
        }
        ToastUtil.toast("最多输入" + maxLength + "个字");
        if (keep <= 0) {
            return "";
        }
        // From here on, keep is an end index into source rather than a count.
        keep += start;
        // A surrogate pair is not split.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            // With room for one char that is a high surrogate, nothing is inserted.
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
