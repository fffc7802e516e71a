/*
 * Route result callback; DynamicRouteUpdater passes a null holder when no update matches.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.outer.navigation.RouteHolder;

public interface RouteCallback {
    void onRouteResult(RouteHolder routeHolder, String errorCode);
}
