package com.didi.sdk.audiorecorder.utils;

import android.util.Log;

/**
 * The recorder's log: a tag and the message pieces, joined.
 */
public final class LogUtil {
    private static final String TAG = "AudioRecorder";

    private LogUtil() {
    }

    public static void log(String tag, String... messages) {
        StringBuilder builder = new StringBuilder(tag);
        for (String message : messages) {
            builder.append(message);
        }
        Log.i(TAG, builder.toString());
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
