package com.didi.hawiinav.outer.navigation;

/**
 * Pulls a route's traffic (the traffic scheduler under its host-side name).
 */
public interface TrafficPullManager extends TrafficScheduler {

    /**
     * The scheduler's listener under its host-side name; it adds nothing of its own.
     */
    interface Callback extends TrafficScheduler.Listener {
    }
}
