package com.didi.common.navigation.callback.route;

/**
 * Told of the pass points along the shared route; the passenger delegate keeps it.
 */
public interface RoutePassPointInfoCallback {
}
