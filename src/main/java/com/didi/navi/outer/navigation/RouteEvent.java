package com.didi.navi.outer.navigation;

/**
 * A route event the navigation API reports to its UI listeners (onRouteEvent).
 */
public class RouteEvent {
    /** whether the update names a route to follow, and that route's index */
    public boolean valid;
    /**
     * A new event reads valid false and routeIndex 0.
     */
    public int routeIndex;
}
