/*
 * Implements RouteRequester on top of DiDiNavigation's navigation adapter. requestRoute starts a
 * draw-navigation route search and wraps the caller's callback in a RouteSearchCallback.
 * requestRouteWithFallback reuses that path after wrapping a failure-style callback in a
 * RouteResultCallback. Results therefore flow adapter, then RouteSearchCallback, then
 * RouteResultCallback, then the caller.
 */
package com.didi.nav.sdk.common.callback;

import androidx.annotation.NonNull;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.navi.outer.order.OrderInfo2;

import java.util.List;

class RouteSearchBridge implements RouteRequester {
    final DiDiNavigation navigation;

    RouteSearchBridge(final DiDiNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void requestRoute(@NonNull NaviPoi start, @NonNull NaviPoi end, List<OrderInfo2.Waypoint> waypoints, RouteRequester.RouteCallback routeCallback) {
        // Without an adapter the request is dropped, and the callback is never invoked, either
        // with routes or with an error.
        if (navigation.navigationAdapter == null) {
            return;
        }
        navigation.navigationAdapter.searchNavigationRoute(start, end, waypoints, NavigationAdapter.SearchNavigationRouteScene.CALC_TYPE_DRAW_NAV,
                new RouteSearchCallback(this, routeCallback));
    }

    @Override
    public void requestRouteWithFallback(@NonNull NaviPoi start, @NonNull NaviPoi end, List<OrderInfo2.Waypoint> waypoints, RouteRequester.RouteFailureCallback failureCallback) {
        requestRoute(start, end, waypoints, new RouteResultCallback(this, failureCallback));
    }

}
