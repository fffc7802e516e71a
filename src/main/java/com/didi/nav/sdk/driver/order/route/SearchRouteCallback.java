/*
 * Turns the navigation engine's list of routes into a single route result, or a failure, for a
 * RouteFailureCallback.
 */
package com.didi.nav.sdk.driver.order.route;

import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationListeners;

import java.util.ArrayList;

class SearchRouteCallback implements NavigationListeners.SearchRouteCallback {
    final NavigationRouteSearcher searcher;
    final RouteRequester.RouteFailureCallback callback;
    SearchRouteCallback(NavigationRouteSearcher searcher1, RouteRequester.RouteFailureCallback callback1) {
        searcher = searcher1;
        callback = callback1;
    }

    @Override
    public void onRoutesResult(ArrayList<NaviRoute> arrayList, String s) {
        // Only the first route counts: a null list, an empty list or a null first entry all go to
        // onFailure with the engine's message, even if later entries hold routes.
        if (arrayList != null && arrayList.size() > 0) {
            NaviRoute driveRoute = arrayList.get(0);
            if (driveRoute != null) {
                callback.onRoute(driveRoute);
                return;
            }
        }
        callback.onFailure(s);
    }

    /**
     * Start and retry-failure events are ignored, so this class never calls callback.onCancel.
     */
    @Override
    public void onStarted() {

    }

    @Override
    public void onRetryFailed() {

    }
}
