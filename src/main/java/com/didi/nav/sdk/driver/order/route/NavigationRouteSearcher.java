/*
 * Implements RouteSearcher on top of a NavigationAdapter. Each search asks for a line-drawing
 * route and wraps the caller's callback in SearchRouteCallback, which reports either the first
 * route returned or a failure.
 */
package com.didi.nav.sdk.driver.order.route;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.navi.outer.order.OrderInfo2;

import java.util.List;

public class NavigationRouteSearcher implements RouteContract.RouteSearcher {
    private NavigationAdapter navigationAdapter;

    public NavigationRouteSearcher(NavigationAdapter adapter) {
        navigationAdapter = adapter;
    }

    @Override
    public void searchRoute(LatLng startPoint, LatLng endPoint, List<OrderInfo2.Waypoint> wayPoints, RouteRequester.RouteFailureCallback callback) {
        // The adapter from the constructor must be non-null, since it is used without a check.
        navigationAdapter.searchRoute(startPoint, endPoint, wayPoints,
                NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_DRAW_LINE,
                new SearchRouteCallback(this, callback));
    }
}
