/*
 * Stand-in for the safety-guard SDK's SgLog: android.util.Log under the SDK's tag prefix.
 */
package com.dalterio.sdk.safetyguard.util;

import android.util.Log;

public final class SgLog {
    private static final String PREFIX = "SG-";

    private SgLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(PREFIX + tag, String.valueOf(msg), t);
    }
}
