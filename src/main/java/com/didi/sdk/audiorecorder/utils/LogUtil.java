package com.didi.sdk.audiorecorder.utils;

import android.content.Context;
import android.util.Log;

/**
 * The recorder's log: a tag and the message pieces, joined.
 */
public final class LogUtil {
    private static final String TAG = "AudioRecorder";

    private LogUtil() {
    }

    private static volatile boolean debug;

    /** Keeps whether the build is a debug build; the context is the application's. */
    public static void init(Context context, boolean isDebug) {
        // Only the flag is stored; the context is not kept.
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void log(String tag, String... messages) {
        StringBuilder builder = new StringBuilder(tag);
        for (String message : messages) {
            builder.append(message);
        }
        // Every line is logged at info level under the one tag AudioRecorder; the caller's tag
        // only prefixes the text.
        Log.i(TAG, builder.toString());
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
