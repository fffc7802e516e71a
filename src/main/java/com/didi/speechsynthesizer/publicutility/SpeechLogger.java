package com.didi.speechsynthesizer.publicutility;

import android.util.Log;

/**
 * Log of the synthesizer; messages below the level are dropped.
 */
public class SpeechLogger {

    private static final String TAG = "SpeechSynthesizer";
    /**
     * Default INFO, so verbose and debug lines are dropped until the level is lowered.
     */
    private static int logLevel = Log.INFO;

    public static int getLogLevel() {
        return logLevel;
    }

    /**
     * Takes an android.util.Log priority; Log.ERROR keeps only errors.
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void logV(String msg) {
        if (logLevel <= Log.VERBOSE) Log.v(TAG, msg);
    }

    public static void logD(String msg) {
        if (logLevel <= Log.DEBUG) Log.d(TAG, msg);
    }

    public static void logI(String msg) {
        if (logLevel <= Log.INFO) Log.i(TAG, msg);
    }

    public static void logW(String msg) {
        if (logLevel <= Log.WARN) Log.w(TAG, msg);
    }

    public static void logE(String msg) {
        if (logLevel <= Log.ERROR) Log.e(TAG, msg);
    }
}
