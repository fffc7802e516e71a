/*
 * Stand-in for the card-collection SDK's logger: android.util.Log under the tag "SafetyGod".
 */
package com.didi.safety.god.util;

import android.util.Log;

public final class GodLogger {
    private static final String TAG = "SafetyGod";

    private GodLogger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
