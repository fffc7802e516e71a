/*
 * Passes the result of a driver change-destination route search to a RouteFailureCallback. A
 * non-empty result sends its first route to onRoute, and a null or empty one sends the search
 * message to onFailure. A failed retry becomes onCancel.
 */
package com.didi.nav.sdk.driver;

import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationListeners;

import java.util.ArrayList;

class DriverChangeDestinationCallback implements NavigationListeners.SearchRouteCallback {
    final DriverNavigation navigation;
    final RouteRequester.RouteFailureCallback callback;

    DriverChangeDestinationCallback(DriverNavigation navigation, RouteRequester.RouteFailureCallback callback) {
        this.navigation = navigation;
        this.callback = callback;
    }

    @Override
    public void onRoutesResult(ArrayList<NaviRoute> list, String msg) {
        // Only the first route is passed on; any other routes in the list are dropped.
        if (list != null && list.size() > 0) {
            // callback is not null-checked here, unlike in onRetryFailed, so a null callback must
            // not reach a successful calculation.
            callback.onRoute(list.get(0));
        } else {
            // A null list and an empty list are treated the same and both report the search
            // message as a failure.
            callback.onFailure(msg);
        }
    }

    @Override
    public void onRetryFailed() {
        if (callback != null) { callback.onCancel(); }
    }

    /**
     * Start notifications are ignored, so the callback hears nothing until a result or a failed
     * retry arrives.
     */
    @Override
    public void onStarted() {

    }
}
