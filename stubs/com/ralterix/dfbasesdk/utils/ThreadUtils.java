/*
 * Stand-in for the face SDK base library's ThreadUtils: runs a task on the main thread, after the
 * work already queued there (post, execute) or after a delay.
 */
package com.ralterix.dfbasesdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void execute(Runnable task) {
        MAIN.post(task);
    }
}
