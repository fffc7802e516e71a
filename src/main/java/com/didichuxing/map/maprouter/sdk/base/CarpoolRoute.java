package com.didichuxing.map.maprouter.sdk.base;

import java.util.List;

/**
 * The route of a carpool order's scenes: mode 1 the wait for the passengers, else the trip (0 to
 * the passengers, 2 to their destinations), past the order's stops.
 */
public interface CarpoolRoute extends RouterUi.NavRouteCallback {
    /**
     * Any value but 1 is a leg of the trip rather than the wait.
     */
    int getMode();

    /** The stops of the carpool in the order they are driven to, or null. */
    List<RouteStop> getStops();
}
