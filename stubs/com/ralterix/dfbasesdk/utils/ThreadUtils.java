/*
 * Stand-in for the face SDK base library's ThreadUtils: runs a task on the main thread.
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
}
