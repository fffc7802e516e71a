package com.didi.hawiinav.camera;

import android.os.Handler;
import android.os.Looper;

/**
 * One-shot 5-second timeout on the main looper that notifies a TimeoutListener through
 * TimeoutRunnable.
 */
public class TimeoutTimer {
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task = new TimeoutRunnable(this);
    TimeoutListener listener;

    public TimeoutTimer(TimeoutListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Removing the pending task first means a repeated start restarts the countdown instead of
        // adding a second timeout.
        handler.removeCallbacks(task);
        handler.postDelayed(task, 5000);
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }

    public interface TimeoutListener {
        void onTimeout();
    }

}
