/*
 * Translates the adapter's search result into RouteCallback calls. A null or empty route list
 * becomes onError with the engine's error string, and any other list goes to onRoutes whole. Retry
 * failures are forwarded unchanged, and the start notification is ignored.
 */
package com.didi.nav.sdk.common.callback;

import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationListeners;

import java.util.ArrayList;

class RouteSearchCallback implements NavigationListeners.SearchRouteCallback {
    final RouteSearchBridge parent;
    final RouteRequester.RouteCallback callback;

    RouteSearchCallback(RouteSearchBridge parent, RouteRequester.RouteCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onRoutesResult(final ArrayList<NaviRoute> routes, String errString) {
        if (routes == null || routes.size() <= 0) {
            callback.onError(errString);
        } else {
            callback.onRoutes(routes);
        }
    }

    @Override
    public void onRetryFailed() {
        callback.onRetryFailed();
    }

    @Override
    public void onStarted() {

    }

}
