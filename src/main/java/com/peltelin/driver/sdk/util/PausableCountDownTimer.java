package com.peltelin.driver.sdk.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count-down that can be paused and resumed: onTick every interval with the time left, onFinish
 * when it runs out. Callbacks come on the main thread.
 */
public abstract class PausableCountDownTimer {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;
    private long stopAt;
    private boolean running;
    private boolean cancelled;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Measured against stopAt on elapsedRealtime, which wall-clock changes do not move, so
            // late ticks do not add up.
            long left = stopAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                remaining = 0;
                onFinish();
                return;
            }
            onTick(left);
            // Waits no longer than the time left, so the last step lands on the end and calls
            // onFinish. Time spent in onTick delays the next tick.
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public PausableCountDownTimer(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
        this.remaining = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Restarts from the full time even when running or paused, and the first onTick comes at once.
     */
    public final synchronized PausableCountDownTimer start() {
        cancelled = false;
        remaining = millisInFuture;
        run();
        return this;
    }

    /** Stops the count and keeps the time left for resume. */
    public final synchronized void pause() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(step);
        // Keeps the time left so that resume can set a new stopAt from it.
        remaining = Math.max(0, stopAt - SystemClock.elapsedRealtime());
    }

    /** Goes on from where pause stopped; nothing after cancel or the end. */
    public final synchronized void resume() {
        if (running || cancelled || remaining <= 0) {
            return;
        }
        run();
    }

    public final synchronized void cancel() {
        cancelled = true;
        running = false;
        handler.removeCallbacks(step);
    }

    public final boolean isRunning() {
        return running;
    }

    private void run() {
        running = true;
        stopAt = SystemClock.elapsedRealtime() + remaining;
        // Drops any pending step so that only one chain of steps runs.
        handler.removeCallbacks(step);
        handler.post(step);
    }
}
