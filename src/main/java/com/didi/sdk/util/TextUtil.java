package com.didi.sdk.util;

/**
 * Text helpers.
 */
public class TextUtil {
    /** True for null, empty, and the text "null" a server may send for a missing value. */
    public static boolean isEmpty(CharSequence text) {
        // The match is case-sensitive: "NULL" or " null" count as text.
        return text == null || text.length() == 0 || "null".contentEquals(text);
    }
}
