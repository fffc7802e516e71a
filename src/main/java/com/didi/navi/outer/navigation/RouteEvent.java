package com.didi.navi.outer.navigation;

/**
 * A route event the navigation API reports to its UI listeners (onRouteEvent).
 */
public class RouteEvent {
}
