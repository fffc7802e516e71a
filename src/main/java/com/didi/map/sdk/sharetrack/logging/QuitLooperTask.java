/*
 * Runs on the worker thread as its last task: it drops pending messages and quits that thread's
 * looper, which ends the HandlerThread.
 */
package com.didi.map.sdk.sharetrack.logging;

import android.os.Handler;
import android.os.Looper;

final class QuitLooperTask implements Runnable {
    final Handler handler;

    QuitLooperTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.removeCallbacksAndMessages(null);
        Looper.myLooper().quit();
    }
}
