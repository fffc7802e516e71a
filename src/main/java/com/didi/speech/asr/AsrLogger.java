package com.didi.speech.asr;

import android.util.Log;

/**
 * Debug log of the recognizer.
 */
public class AsrLogger {

    private static final String TAG = "DidiAsr";
    /**
     * Starts from the system log level of the tag; setEnabled overrides it.
     */
    private static boolean enabled = Log.isLoggable(TAG, Log.DEBUG);

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void logD(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }
}
