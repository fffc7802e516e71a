/*
 * Stand-in for the face SDK base library's ThreadHelper: runs a task on the main thread.
 */
package com.didichuxing.dfbasesdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
