package com.didichuxing.upgrade.util;

import android.util.Log;

import com.didichuxing.upgrade.controller.UpgradeConfig;

/**
 * Log of the upgrade and download modules; debug lines only when debug is on.
 */
public class LogUtils {
    private static boolean debug = false;

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void d(String tag, String msg) {
        // Debug lines print when either the local flag or UpgradeConfig.debugMode is on.
        if (debug || UpgradeConfig.debugMode) {
            // String.valueOf turns a null message into "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    /**
     * log and info both log at info level, with no debug check.
     */
    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
