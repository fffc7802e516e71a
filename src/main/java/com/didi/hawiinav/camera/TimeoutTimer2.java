/*
 * Starts a main-looper timer on construction. With reroute enabled the first check comes after 60
 * seconds, otherwise after 10. TimeoutRunnable2 then rechecks every 10 seconds until reroute is
 * enabled and the listener is notified. cancel stops it at any point.
 */
package com.didi.hawiinav.camera;

import android.os.Handler;
import android.os.Looper;

/**
 * 超时计时器.
 * <p>到时若已就绪则发出超时通知, 否则10秒后再检查</p>
 */

public class TimeoutTimer2 {
    Handler handler = new Handler(Looper.getMainLooper());

    Runnable timeoutTask;

    private NavConfigHolder navContext;

    TimeoutListener listener;

    /**
     * True from construction until the timeout fires or cancel runs.
     */
    boolean pending;

    public TimeoutTimer2(NavConfigHolder ctx, TimeoutListener listener) {
        this.timeoutTask = new TimeoutRunnable2(this);
        this.navContext = ctx;
        this.listener = listener;
        this.pending = true;
        if (isReady()) {
            this.handler.postDelayed(this.timeoutTask, 60000);
        } else {
            this.handler.postDelayed(this.timeoutTask, 10000);
        }
    }

    public boolean isPending() {
        return this.pending;
    }

    public void cancel() {
        this.pending = false;
        // Removes the waiting check, including a reposted one, because every post uses the same
        // timeoutTask.
        this.handler.removeCallbacks(this.timeoutTask);
    }

    final boolean isReady() {
        // Reads the context on every check, so enabling reroute later lets the next 10-second
        // check fire.
        return navContext.isRerouteEnabled();
    }

    public interface TimeoutListener {

        /**
         * 超时通知
         */
        void onTimeout();
    }
}
