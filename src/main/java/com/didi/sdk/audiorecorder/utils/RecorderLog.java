package com.didi.sdk.audiorecorder.utils;

/**
 * The recorder's log, written through LogUtil.
 */
public final class RecorderLog {
    private RecorderLog() {
    }

    public static void log(String message) {
        // The message shows up prefixed with "RecorderLog " under LogUtil's single tag.
        LogUtil.log("RecorderLog ", message);
    }

    public static void error(String message, Throwable error) {
        LogUtil.logError(message, error);
    }
}
