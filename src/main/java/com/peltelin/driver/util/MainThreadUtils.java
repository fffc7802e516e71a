/*
 * Posts, reschedules and cancels Runnables on a single Handler bound to the main Looper, so work
 * submitted from any thread runs on the UI thread.
 */
package com.peltelin.driver.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadUtils {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Object lock = new Object();

    public static final boolean post(Runnable runnable) {
        if (mainHandler == null) {
            return false;
        }
        return mainHandler.post(runnable);
    }

    public static final boolean postDelayed(Runnable runnable, long delayInMillis) {
        if (mainHandler == null) {
            return false;
        }
        return mainHandler.postDelayed(runnable, delayInMillis);
    }


    public static final Handler getHandler() {
        return mainHandler;
    }

    /**
     * removeCallbacks first drops every pending post of this same Runnable instance, so repeated
     * calls keep pushing the run back and only the last delay applies.
     */
    public static final boolean replaceDelayed(Runnable runnable, long delayInMillis) {
        if (mainHandler == null) {
            return false;
        }
        mainHandler.removeCallbacks(runnable);
        return mainHandler.postDelayed(runnable, delayInMillis);
    }

    public static void cancel(Runnable mRunnable) {
        if (mainHandler == null) {
            return;
        }
        mainHandler.removeCallbacks(mRunnable);
    }
}
