package com.didi.common.navigation.callback.route;

/**
 * Told of the route picked for the passenger; the passenger delegate keeps it.
 */
public interface RoutePersonalCallback {
}
