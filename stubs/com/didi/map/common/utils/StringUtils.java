/*
 * Stand-in for the map SDK's string helpers (com.didi.map.common.utils, not in the first commit):
 * text as the UTF-16LE bytes the map draws road names from.
 */
package com.didi.map.common.utils;

import java.nio.charset.StandardCharsets;

public class StringUtils {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static byte[] toBytes(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_16LE);
    }
}
