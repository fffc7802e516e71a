package com.didi.hawiinav.common.utils;

/**
 * Switches of the route guidance side.
 */
public class NavFlags {
    /** whether answers are written to the binary log, with their request type */
    private static boolean routeBytesLog = false;

    public static boolean isRouteBytesLogEnabled() {
        return routeBytesLog;
    }
}
