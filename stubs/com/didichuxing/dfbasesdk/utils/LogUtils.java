/*
 * Stand-in for the face SDK base library's LogUtils: android.util.Log under one tag.
 */
package com.didichuxing.dfbasesdk.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "dfbasesdk";

    private LogUtils() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logException(Throwable t) {
        Log.w(TAG, String.valueOf(t), t);
    }

    public static void logStackTrace(Throwable t) {
        Log.w(TAG, Log.getStackTraceString(t));
    }
}
