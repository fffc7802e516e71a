/*
 * Implements RouteSelectionListener by forwarding each planned route unchanged to
 * requestRouteWithFallback on the RouteRequester given at construction. The route's two points,
 * waypoint list and failure callback all go with it.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.navi.outer.order.OrderInfo2;

import java.util.List;

public class TripRouteSelectionAdapter implements TripContract.RouteSelectionListener {
    private RouteRequester routeSource;

    public TripRouteSelectionAdapter(RouteRequester routeRequester) {
        this.routeSource = routeRequester;
    }

    @Override
    public void onRoutePlanned(NaviPoi naviPoi, NaviPoi naviPoi2, List<OrderInfo2.Waypoint> list, RouteRequester.RouteFailureCallback callback) {
        this.routeSource.requestRouteWithFallback(naviPoi, naviPoi2, list, callback);
    }
}
