/*
 * Stand-in for the face SDK base library's UiThreadHandler: delayed tasks on the main thread.
 */
package com.ralterix.dfbasesdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiThreadHandler() {
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    public static void remove(Runnable task) {
        removeCallbacks(task);
    }
}
