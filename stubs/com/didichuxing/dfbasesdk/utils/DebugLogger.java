/*
 * Stand-in for the face SDK base library's DebugLogger.
 */
package com.didichuxing.dfbasesdk.utils;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void log(String msg) {
        LogUtils.log(msg);
    }

    public static void logException(Throwable t) {
        LogUtils.logException(t);
    }
}
