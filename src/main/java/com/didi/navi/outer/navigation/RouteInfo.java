package com.didi.navi.outer.navigation;

/**
 * One route of a route list the navigation API reports to its UI listeners (onRouteList).
 */
public class RouteInfo {
}
