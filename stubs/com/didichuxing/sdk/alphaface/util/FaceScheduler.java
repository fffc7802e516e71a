/*
 * Stand-in for the face SDK's FaceScheduler: runs a task on the main thread under an id; a newer
 * task with the same id replaces one not yet run.
 */
package com.didichuxing.sdk.alphaface.util;

import android.os.Handler;
import android.os.Looper;

public final class FaceScheduler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FaceScheduler() {
    }

    public static void schedule(int id, Runnable task) {
        Object token = String.valueOf(id).intern();
        MAIN.removeCallbacksAndMessages(token);
        MAIN.postAtTime(task, token, android.os.SystemClock.uptimeMillis());
    }
}
