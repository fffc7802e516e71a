/*
 * Stand-in for the MAS quality SDK: where its debug log goes when the host sets a hook.
 */
package com.didichuxing.mas.sdk.quality.report;

public final class DebugLog {
    public interface Hook {
        void log(int level, String message, Throwable throwable);
    }

    public static volatile Hook hook;

    private DebugLog() {
    }

    public static void log(int level, String message, Throwable throwable) {
        Hook current = hook;
        if (ReportSettings.debugLogEnabled && current != null) {
            current.log(level, message, throwable);
        }
    }
}
