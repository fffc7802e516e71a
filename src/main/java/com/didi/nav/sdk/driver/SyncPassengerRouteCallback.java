/*
 * Reports the outcome of the sync-passenger search as RouteFailureCallback calls. A result with at
 * least one route passes only the first route to onRoute. A null or empty list passes the search
 * message to onFailure, and a failed retry becomes onCancel.
 */
package com.didi.nav.sdk.driver;

import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationListeners;

import java.util.ArrayList;

/**
 * Delivers the route produced by the sync-passenger search started from searchSyncPassengerRoute.
 */
class SyncPassengerRouteCallback implements NavigationListeners.SearchRouteCallback {
    final DriverNavigation navigation;
    final RouteRequester.RouteFailureCallback callback;

    SyncPassengerRouteCallback(DriverNavigation navigation, RouteRequester.RouteFailureCallback callback) {
        this.navigation = navigation;
        this.callback = callback;
    }

    @Override
    public void onRoutesResult(ArrayList<NaviRoute> list, String msg) {
        if (list != null && list.size() > 0) {
            // callback must be non-null here; only onRetryFailed guards it.
            callback.onRoute(list.get(0));
        } else {
            // Reached for both a null list and an empty list, with whatever message the search
            // supplied.
            callback.onFailure(msg);
        }
    }

    @Override
    public void onRetryFailed() {
        // The only method that checks callback for null; without a callback a failed retry is
        // dropped.
        if (callback != null) { callback.onCancel(); }
    }

    /**
     * Start notifications are ignored.
     */
    @Override
    public void onStarted() {

    }
}
