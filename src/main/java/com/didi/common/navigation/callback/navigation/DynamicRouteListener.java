package com.didi.common.navigation.callback.navigation;

/**
 * Told of a better route found on the way and of the route's status.
 */
public interface DynamicRouteListener {
    /**
     * The capital O is part of the name implementers must override.
     */
    void OnDynamicRouteFound(long routeId, int errno, int day);

    void onRouteStatusChanged(int status, int code);

    void onRouteStatus(int uncertainDistanceLimit);
}
