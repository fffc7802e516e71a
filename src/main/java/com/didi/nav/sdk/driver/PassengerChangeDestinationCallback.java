/*
 * Passes the result of a passenger change-destination route search to a RouteFailureCallback. The
 * first route of a non-empty result goes to onRoute, and a null or empty result sends the message
 * to onFailure. A failed retry becomes onCancel, and start notifications are ignored.
 */
package com.didi.nav.sdk.driver;

import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationListeners;

import java.util.ArrayList;

class PassengerChangeDestinationCallback implements NavigationListeners.SearchRouteCallback {

    final DriverNavigation navigation;
    final RouteRequester.RouteFailureCallback callback;

    PassengerChangeDestinationCallback(DriverNavigation navigation, RouteRequester.RouteFailureCallback callback) {
        this.navigation = navigation;
        this.callback = callback;
    }

    @Override
    public void onRoutesResult(ArrayList<NaviRoute> list, String msg) {
        // The callback must be non-null once a result arrives; only onRetryFailed tolerates a null
        // callback.
        if (list != null && list.size() > 0) {
            callback.onRoute(list.get(0));
        } else {
            // Null and empty route lists both report the search message as a failure.
            callback.onFailure(msg);
        }
    }

    @Override
    public void onRetryFailed() {
        if (callback != null) { callback.onCancel(); }
    }

    @Override
    public void onStarted() {

    }
}
