/* Stand-in for the map SDK's number-to-text helper for logs (com.didi.hawaii.utils, not in the first commit). */
package com.didi.hawaii.utils;

public class SpeedUtils {
    public static String toText(int value) {
        return String.valueOf(value);
    }
}
