/*
 * Writes agent log messages to the Android log under one fixed tag, filtered by the numeric levels
 * from Logger, where ERROR is 1 and DEBUG is 5. A message is written when the configured level is
 * at least that message's severity number.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.logging;

import android.annotation.SuppressLint;
import android.util.Log;

/**
 * Directs log events to the Android log console via {@link android.util.Log}
 *
 */
public class AndroidLogger implements Logger {
    /**
     * The tag is longer than the 23 characters lint accepts for log tags, hence the LongLogTag
     * suppression on each method.
     */
    private static final String TAG = "com.didichuxing.mas.sdk.quality.collect.ditest.agent.android";

    /**
     * The default of 5 lets every message through.
     */
    private int level = LEVEL_DEBUG;

    @SuppressLint("LongLogTag")
    public void debug(String message) {
        // Debug output needs the level to be exactly 5, the highest accepted value, rather than at
        // least some threshold.
        if (level == LEVEL_DEBUG) {
            Log.d(TAG, message);
        }
    }

    @SuppressLint("LongLogTag")
    public void verbose(String message) {
        if (level >= LEVEL_VERBOSE) {
            Log.v(TAG, message);
        }
    }

    @SuppressLint("LongLogTag")
    public void info(String message) {
        // Example: at level 3 (INFO), info, warn and error are written, while verbose and debug
        // are dropped.
        if (level >= LEVEL_INFO) {
            Log.i(TAG, message);
        }
    }

    @SuppressLint("LongLogTag")
    public void warn(String message) {
        if (level >= LEVEL_WARN) {
            Log.w(TAG, message);
        }
    }

    @SuppressLint("LongLogTag")
    public void error(String message) {
        if (level >= LEVEL_ERROR) {
            Log.e(TAG, message);
        }
    }

    @SuppressLint("LongLogTag")
    public void errorWithCause(String message, Throwable cause) {
        if (level >= LEVEL_ERROR) {
            Log.e(TAG, message, cause);
        }
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        // Only 1 through 5 are accepted; any other value throws and leaves the current level
        // unchanged.
        if (level > LEVEL_DEBUG || level < LEVEL_ERROR) {
            throw new IllegalArgumentException("Log level is not between ERROR and DEBUG");
        }
        this.level = level;
    }
}
