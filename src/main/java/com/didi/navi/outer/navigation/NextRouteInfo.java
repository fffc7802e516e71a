package com.didi.navi.outer.navigation;

/**
 * The next route section the navigation API reports with a route event (onRouteEvent).
 */
public class NextRouteInfo {
}
