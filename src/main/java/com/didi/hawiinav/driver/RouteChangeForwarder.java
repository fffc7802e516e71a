package com.didi.hawiinav.driver;

import com.didi.hawiinav.outer.navigation.NaviRoute;
import com.didi.hawiinav.outer.navigation.RoutePlanner;

/**
 * Passes route changes to the owner's eventListener, if one is set.
 */
class RouteChangeForwarder implements RoutePlanner.OnRouteChangedListener {

    final DriverController owner;

    RouteChangeForwarder(DriverController owner) {
        this.owner = owner;
    }

    @Override
    public void onRouteChanged(NaviRoute info) {
        if (this.owner.eventListener != null) {
            this.owner.eventListener.onRouteChanged(info);
        }
    }
}
