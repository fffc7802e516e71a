/*
 * Stand-in for the map SDK's conversion helpers (com.didi.map.common.utils, not in the first
 * commit): road names as shown, and a big-endian int header for logged bytes.
 */
package com.didi.map.common.utils;

public class ConvertUtils {
    /** a road name for display: null becomes "", surrounding blanks are dropped */
    public static String convertName(String name) {
        return name == null ? "" : name.trim();
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
