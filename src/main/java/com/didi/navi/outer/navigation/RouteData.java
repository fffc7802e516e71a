package com.didi.navi.outer.navigation;

/**
 * The raw data of a route handed to the navigation to parse.
 */
public class RouteData {
}
