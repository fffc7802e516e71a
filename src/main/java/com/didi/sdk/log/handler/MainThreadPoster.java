/*
 * Static helpers that post, delay, repost or cancel Runnables on one Handler bound to the main
 * Looper, so any thread can hand work to the UI thread. Each method copies the handler into a
 * local first. When it is null, the boolean methods return false and removePost does nothing.
 */
package com.didi.sdk.log.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * 用于回到主线程刷新UI，可以在任意线程调用
 */

public class MainThreadPoster {

    /**
     * Created when the class loads, from the main Looper, so posted work always runs on the UI
     * thread whichever thread calls.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Object token = new Object();

    /**
     * 发送一个操作到主线程，注意这个Runnable不要是个内部类，否则可能造成内存泄漏
     */
    public static boolean post(Runnable runnable) {
        Handler handler = mainHandler;
        if (handler == null) return false;
        // Handler.post returns false when the message could not be queued, for example once the
        // looper is exiting.
        return handler.post(runnable);
    }

    /**
     * 推送Runnable到主线程
     */
    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        Handler handler = mainHandler;
        if (handler == null) return false;
        return handler.postDelayed(runnable, delayMillis);
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * Removes pending callbacks for this runnable, then posts
     * it again.
     */
    public static boolean repostDelayed(Runnable runnable, long delayMillis) {
        Handler handler = mainHandler;
        if (handler == null) return false;
        // removeCallbacks drops every pending post of this same Runnable, so only the new delayed
        // one stays queued.
        handler.removeCallbacks(runnable);
        return mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void removePost(Runnable runnable) {
        Handler handler = mainHandler;
        if (handler == null) return;
        handler.removeCallbacks(runnable);
    }
}
