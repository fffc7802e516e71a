/*
 * Supplies a RouteRequest through a single getter.
 */
package com.didi.common.navigation.callback.navigation;

import com.didi.common.navigation.data.RouteRequest;

public interface RouteRequestProvider {
    RouteRequest getRouteRequest();
}
