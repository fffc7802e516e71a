package com.didi.hawiinav.outer.navigation;

import com.didi.navi.outer.order.NaviRequestOptions;

/**
 * Schedules the traffic requests of a route.
 */
public interface TrafficScheduler {

    /** Told of the traffic a pull brought, of pushed traffic, and that pulling was given up. */
    interface Listener {
        void onPullTraffic(NaviRequestOptions options);

        boolean onTrafficData(long requestId, byte[] data);

        /**
         * Called when a pull's request got no options back; the timer keeps its schedule
         * afterwards.
         */
        void onAbandon();
    }
}
