/*
 * Adapts the list-based route callback to a single-route callback with failure and cancel
 * outcomes. A non-null first route is delivered, and its start marker is logged as the first route
 * through the navigation held by the bridge. A null first entry or an error becomes onFailure, and
 * a failed retry becomes onCancel.
 */
package com.didi.nav.sdk.common.callback;

import com.didi.navi.outer.navigation.NaviRoute;

import java.util.List;

class RouteResultCallback implements RouteRequester.RouteCallback {
    final RouteSearchBridge parent;
    final RouteRequester.RouteFailureCallback callback;

    RouteResultCallback(RouteSearchBridge parent, RouteRequester.RouteFailureCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onRoutes(List<NaviRoute> list) {
        // Only the first route is passed on. RouteSearchCallback calls onRoutes only with a
        // non-empty list, so get(0) is in range on that path.
        if (list.get(0) != null) {
            callback.onRoute(list.get(0));
            parent.navigation.logSelfStartMarker(list.get(0), "firstroute");

        } else {
            callback.onFailure("Route is empty or null.");
        }
    }

    @Override
    public void onError(String s) {
        callback.onFailure(s);
    }

    @Override
    public void onRetryFailed() {
        // A search that gave up after its retries is reported to the failure callback as a cancel.
        callback.onCancel();
    }
}
