package com.peltelin.driver.sdk.log;

import android.util.Log;

/**
 * The program's log: each level goes to the platform log under the given tag (or {@link #TAG}),
 * and saved lines go to the daily log file through {@link LogWriter}.
 */
final class XJLog {
    static final String TAG = "XJLog";
    /** Base name of the daily file that saved lines go to. */
    private static final String FILE_NAME = "driver";

    private XJLog() {
    }

    static void verbose(String message) {
        // String.valueOf writes a null message as the text "null" instead of passing null on.
        Log.v(TAG, String.valueOf(message));
    }

    static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    static void verbose(String tag, String message, Throwable tr) {
        Log.v(tag, String.valueOf(message), tr);
    }

    static void verbose(Throwable e) {
        // The message is empty; the throwable's stack trace carries the content.
        Log.v(TAG, "", e);
    }

    static void verbose(String message, Throwable e) {
        Log.v(TAG, String.valueOf(message), e);
    }

    static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    static void debug(String tag, String message, Throwable tr) {
        Log.d(tag, String.valueOf(message), tr);
    }

    static void debug(Throwable e) {
        Log.d(TAG, "", e);
    }

    static void debug(String message, Throwable e) {
        Log.d(TAG, String.valueOf(message), e);
    }

    static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    static void info(String tag, String message, Throwable tr) {
        Log.i(tag, String.valueOf(message), tr);
    }

    static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    static void warn(String tag, String message, Throwable tr) {
        Log.w(tag, String.valueOf(message), tr);
    }

    static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    static void error(String tag, String message, Throwable tr) {
        Log.e(tag, String.valueOf(message), tr);
    }

    static void saveToFile(String message) {
        // Each call queues one write request for the daily file with base name "driver"; nothing
        // is written on the calling thread here.
        new LogWriter.LogRequest(LogWriter.LogRequest.ACTION_WRITE_DAILY)
                .put("fileName", FILE_NAME).put("log", String.valueOf(message)).send();
    }

    static void saveToFile(String tag, String message) {
        // Joins tag and message with one space, e.g. tag "Net" and message "ok" save as "Net ok".
        saveToFile(tag + " " + message);
    }

    static void logRaw(String message) {
        // Platform log only, at info level under TAG; nothing goes to the file.
        Log.i(TAG, String.valueOf(message));
    }

    static void logMarker(String message) {
        // Concatenation also prints a null message as "null". Platform log only.
        Log.i(TAG, "[marker] " + message);
    }

    static void logEvent(String message) {
        Log.i(TAG, "[event] " + message);
        // Goes to both the platform log and the daily file; the saved line has no "[event]"
        // prefix.
        saveToFile(message);
    }

    static void logSummary(String message) {
        Log.i(TAG, "[summary] " + message);
        // As with events, the "[summary]" prefix is in the platform log only, not in the saved
        // line.
        saveToFile(message);
    }

    /** Drops saved files older than a week; the writes themselves are queued in order. */
    static void flushLogs() {
        new LogWriter.LogRequest(LogWriter.LogRequest.ACTION_CLEAN_OLD).send();
    }
}
