package com.didichuxing.map.maprouter.sdk.base;

/**
 * The route of the trip scene: the driver takes the passenger from the order's start to its end,
 * past the traffic points on the way.
 */
public interface SendoffRoute extends RouterUi.NavRouteCallback {
    void onTrafficPoint(PassPoint trafficPoint);

    /**
     * Carries the same PassPoint type as onTrafficPoint, with whether its result succeeded.
     */
    void onTrafficPointResult(PassPoint trafficPoint, boolean success);
}
