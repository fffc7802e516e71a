/*
 * Stand-in for the map SDK's navigation event log (com.didi.hawaii.utils, not in the first commit):
 * named navigation events, with an optional value, written to the Android log.
 */
package com.didi.hawaii.utils;

import android.util.Log;

public class NavEventLog {
    private static final String TAG = "NavEventLog";

    public static void log(String event) {
        Log.i(TAG, String.valueOf(event));
    }

    public static void log(String event, String value) {
        Log.i(TAG, event + "=" + value);
    }

    public static void logDetail(String event, String detail) {
        Log.i(TAG, event + " " + detail);
    }

    public static void mark(String event) {
        Log.i(TAG, "mark " + event);
    }

    public static void trace(String event) {
        Log.i(TAG, "trace " + event);
    }

    public static void record(String event) {
        Log.i(TAG, "record " + event);
    }
}
