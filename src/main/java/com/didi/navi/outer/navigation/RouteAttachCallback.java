package com.didi.navi.outer.navigation;

/**
 * Told where the car drives on once it is matched to the route again.
 */
public interface RouteAttachCallback {
    /**
     * Single method, so it can be given as a lambda.
     */
    void onRouteAttach(NaviEvent event);
}
