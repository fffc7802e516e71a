/*
 * Static helpers that run Runnables on the Android main thread through one shared Handler bound to
 * the main Looper, returning false or doing nothing when no handler is set.
 */
package com.didi.aoe.biz.common.handler;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    private static Handler handler = new Handler(Looper.getMainLooper());
    private static Object lock = new Object();

    public static final boolean post(Runnable r) {
        if (handler == null) {
            return false;
        }
        return handler.post(r);
    }

    public static final boolean postDelayed(Runnable r, long delayMillis) {
        if (handler == null) {
            return false;
        }
        return handler.postDelayed(r, delayMillis);
    }

    public static final Handler getHandler() {
        return handler;
    }

    public static final boolean repostDelayed(Runnable r, long delayMillis) {
        if (handler == null) {
            return false;
        }
        // Removing first means a Runnable posted again before its delay ends runs once, at the new
        // time, rather than twice.
        handler.removeCallbacks(r);
        return handler.postDelayed(r, delayMillis);
    }

    public static void cancel(Runnable r) {
        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }
}
