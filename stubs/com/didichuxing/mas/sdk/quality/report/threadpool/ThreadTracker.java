/*
 * Stand-in for the MAS quality SDK's thread pools: which task each pool thread runs.
 */
package com.didichuxing.mas.sdk.quality.report.threadpool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ThreadTracker {
    private static final Map<String, String> TASKS = new ConcurrentHashMap<>();

    private ThreadTracker() {
    }

    public static void track(Thread thread, String taskName) {
        TASKS.put(thread.getName(), taskName);
    }

    public static String taskOf(Thread thread) {
        return TASKS.get(thread.getName());
    }
}
