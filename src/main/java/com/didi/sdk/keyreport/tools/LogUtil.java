package com.didi.sdk.keyreport.tools;

import android.util.Log;

/**
 * The key report's log: a tag and a message with format arguments.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String format, Object... args) {
        // With no arguments the text is logged as it is, so a lone '%' cannot make String.format
        // throw.
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void e(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
