/* Stand-in for the map SDK's string helper (com.didi.hawaii.utils, not in the first commit). */
package com.didi.hawaii.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
