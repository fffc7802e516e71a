package com.didi.speechmic.log;

import android.util.Log;

/**
 * Debug log of the speech event manager.
 */
public class Logger {

    private static final String TAG = "SpeechMic";

    public static void d(String msg) {
        // The level is checked on every call, so a change takes effect without a restart.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, msg);
        }
    }
}
