package com.didi.hawaii.log;

import android.util.Log;

/**
 * The map SDK's log. Messages go to the Android log under the given tag; a message with a level
 * is written only when the level is at most the current log level.
 */
public final class HWLog {

    public static final int LEVEL_ERROR = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_DEBUG = 3;

    /**
     * Defaults to info, so debug output stays off until the level is raised to LEVEL_DEBUG.
     * Volatile, so a change from any thread is seen by the next log call.
     */
    private static volatile int logLevel = LEVEL_INFO;
    private static volatile int javaLogConfig;

    private HWLog() {
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    /** Flags handed to the native engine's log with the level; 0 writes nothing extra. */
    public static int getJavaLogConfig() {
        return javaLogConfig;
    }

    public static void setJavaLogConfig(int config) {
        javaLogConfig = config;
    }

    /**
     * log, info and print ignore the level and always write at Android info priority. A null msg
     * is written as "null".
     */
    public static void log(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void print(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        if (logLevel >= LEVEL_DEBUG) {
            Log.d(tag(tag), String.valueOf(msg));
        }
    }

    public static void logDebug(String tag, String msg) {
        debug(tag, msg);
    }

    /** Writes the message when its level is at most the current log level. */
    public static void write(int level, String tag, String msg) {
        // Lower numbers are more important. A LEVEL_ERROR (1) message is written at every level
        // from 1 up; a level 3 message only at debug.
        if (level <= logLevel) {
            Log.i(tag(tag), String.valueOf(msg));
        }
    }

    /** A binary record (type, bytes) for the binary log; here its size is logged. */
    public static void binary(byte type, byte[] data) {
        if (logLevel >= LEVEL_DEBUG) {
            // Only the type and length are written, never the bytes. A null array counts as size
            // 0.
            Log.d(tag("binary"), "type=" + type + " size=" + (data == null ? 0 : data.length));
        }
    }

    public static void log(int level, String tag, String msg) {
        write(level, tag, msg);
    }

    /**
     * Same level rule as write, at Android debug priority.
     */
    public static void d(int level, String tag, String msg) {
        if (level <= logLevel) {
            Log.d(tag(tag), String.valueOf(msg));
        }
    }

    public static void infoWithLevel(int level, String tag, String msg) {
        write(level, tag, msg);
    }

    /**
     * Same level rule as write, at Android error priority.
     */
    public static void errorWithLevel(int level, String tag, String msg) {
        if (level <= logLevel) {
            Log.e(tag(tag), String.valueOf(msg));
        }
    }

    /**
     * A null or empty tag falls back to "HWLog".
     */
    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? "HWLog" : tag;
    }
}
