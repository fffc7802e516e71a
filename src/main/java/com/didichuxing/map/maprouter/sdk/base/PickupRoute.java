package com.didichuxing.map.maprouter.sdk.base;

/**
 * The route of the pickup scene: the driver drives to the order's start.
 */
public interface PickupRoute extends RouterUi.NavRouteCallback {
    /** The driver reached the pickup place, as the navigation saw it. */
    void onArriveDestination(String orderId);
}
