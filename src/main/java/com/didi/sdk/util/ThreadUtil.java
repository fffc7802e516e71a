package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        // All methods share this one handler, so removeCallbacks cancels what post and postDelayed
        // queued.
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    /** Runs at once when called on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Runs inside this call, before it returns, when already on the main thread.
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void removeCallbacks(Runnable runnable) {
        // Removes only runnables still waiting; one already running or run at once by
        // runOnUiThread is not affected.
        MAIN.removeCallbacks(runnable);
    }
}
