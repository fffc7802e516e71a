/*
 * Stand-in for the map SDK's conversion helpers (com.didi.map.common.utils, not in the first
 * commit): road names as the map takes them, and a big-endian int header for logged bytes.
 */
package com.didi.map.common.utils;

public class ConvertUtils {
    /** A road name as the map takes it: UTF-16LE bytes of the trimmed name. */
    public static byte[] convertName(String name) {
        return StringUtils.toBytes(name == null ? "" : name.trim());
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
