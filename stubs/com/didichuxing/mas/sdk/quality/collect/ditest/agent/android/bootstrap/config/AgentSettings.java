/*
 * Stand-in for the MAS traffic agent's settings: whether it records, and the report sequence.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.config;

import android.content.Context;

public final class AgentSettings {
    private static volatile Context context;
    private static volatile boolean disabled;
    private static volatile long reports;

    private AgentSettings() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isDisabled() {
        return disabled || context == null;
    }

    public static void setDisabled(boolean off) {
        disabled = off;
    }

    /** Starts the next report period. */
    public static void reset() {
        reports++;
    }

    public static long getReportCount() {
        return reports;
    }
}
