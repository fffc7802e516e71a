/*
 * Stand-in for the map SDK's file logger (com.didi.hawaii.log.Logger, a native-backed log file
 * writer): lines go to logcat under the logger's prefix.
 */
package com.didi.hawaii.log;

import android.util.Log;

public class Logger {
    private final String prefix;

    Logger(String prefix) {
        this.prefix = prefix;
    }

    public void info(String msg) {
        Log.i(prefix, msg);
    }

    public void error(String msg) {
        Log.e(prefix, msg);
    }

    public void write(String line) {
        Log.i(prefix, line);
    }
}
