package com.didi.navi.outer.navigation;

/**
 * Told of traffic data pushed for a route request; answers whether it took the data.
 */
public interface TrafficForPushListener {
    /**
     * Single method, so it can be given as a lambda.
     */
    boolean onTrafficData(long requestId, byte[] data);
}
