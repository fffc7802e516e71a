package com.didi.navi.outer.navigation;

/**
 * The options of a route request.
 */
public class RouteOptions {
}
