/*
 * Stand-in for the map SDK's object helpers (com.didi.hawaii.utils, not in the first commit): the
 * null-safe equality the route classes use.
 */
package com.didi.hawaii.utils;

public class ObjectUtils {
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
