package com.didi.navi.outer.navigation;

/**
 * The result of a route request the navigation view reports.
 */
public class RouteResult {
}
