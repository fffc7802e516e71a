/*
 * Stand-in for the MAS quality SDK's utilities: its error log.
 */
package com.didichuxing.mas.sdk.quality.report.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void error(String message) {
        Log.e("MAS", String.valueOf(message));
    }
}
