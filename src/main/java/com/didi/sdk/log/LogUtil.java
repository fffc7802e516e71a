package com.didi.sdk.log;

import android.util.Log;

/**
 * The SDK's debug log: a message with format arguments.
 */
public final class LogUtil {
    private static final String TAG = "DriverSdk";

    private LogUtil() {
    }

    public static void log(String format, Object... args) {
        // Without arguments the text is logged as it is, so a '%' in a plain message needs no
        // escaping.
        Log.d(TAG, args.length == 0 ? format : String.format(format, args));
    }
}
