/*
 * Stand-in for the face SDK base library's Logger: android.util.Log under one tag.
 */
package com.ralterix.dfbasesdk.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "dfbasesdk";

    private Logger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
