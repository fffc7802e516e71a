package com.didi.hawiinav.outer.navigation;

import android.os.Handler;
import android.os.Looper;

import com.didi.navi.outer.order.NaviRequestOptions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Pulls the traffic of the route the manager follows: at once when started, then on the schedule
 * set. Requests run on a worker; the listener hears the answer (or that the pull was given up) on
 * the main thread.
 */
public class TrafficRefreshTimer {
    private final NavigationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private TrafficScheduler.Listener listener;
    private boolean enabled = true;
    private long interval = -1;
    /**
     * One shared instance, so a single removeCallbacks drops every pull waiting.
     */
    private final Runnable pull = new Runnable() {
        @Override
        public void run() {
            pullNow();
        }
    };

    public TrafficRefreshTimer(NavigationManager manager) {
        this.manager = manager;
    }

    public void setListener(TrafficScheduler.Listener listener) {
        this.listener = listener;
    }

    /** Whether the timer pulls at all (off while the traffic comes by push). */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            handler.removeCallbacks(pull);
        }
    }

    /** Drops the pulls waiting. */
    public void reset() {
        handler.removeCallbacks(pull);
    }

    /** Starts pulling; with pullNow the first pull goes at once. */
    public void start(boolean pullNow) {
        if (pullNow && enabled) {
            handler.post(pull);
        }
    }

    public void resetSchedule() {
        handler.removeCallbacks(pull);
        // With interval at -1, the pull already running schedules no next one.
        interval = -1;
    }

    /** The next pull after firstAt ms, then one every interval ms; -1 or 0 leaves that out. */
    public void schedule(boolean enabled, long firstAt, long interval) {
        this.enabled = enabled;
        this.interval = interval;
        // Only the interval is kept when firstAt is not positive; it takes effect after the next
        // pull's answer.
        if (enabled && firstAt > 0) {
            handler.postDelayed(pull, firstAt);
        }
    }

    public void stop() {
        handler.removeCallbacks(pull);
        interval = -1;
    }

    private void pullNow() {
        final RouteHolder route = manager.getCurrentRouteHolder();
        // Disabling only drops the pulls waiting, so a pull posted before that must check again
        // here.
        if (!enabled || route == null) {
            return;
        }
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final NaviRequestOptions options = manager.requestTraffic(route.getRouteId(), true,
                        manager.getTrafficRequestParam());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no listener, the answer is dropped and no further pull is
                        // scheduled.
                        if (listener == null) {
                            return;
                        }
                        if (options == null) {
                            listener.onAbandon();
                        } else {
                            listener.onPullTraffic(options);
                        }
                        // The next pull is posted only after this answer is delivered, so pulls
                        // never overlap.
                        if (enabled && interval > 0) {
                            handler.postDelayed(pull, interval);
                        }
                    }
                });
            }
        });
    }
}
