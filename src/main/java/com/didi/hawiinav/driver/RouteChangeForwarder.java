/*
 * Implements NavigationManager.RouteChangeListener: each change goes first to
 * eventListener.onResult, then to routeChangeListener.onRouteChanged.
 */
package com.didi.hawiinav.driver;

import com.didi.hawiinav.outer.navigation.NavigationManager;
import com.didi.navi.outer.navigation.NaviRoute;

/**
 * Passes route changes to the owner's eventListener and routeChangeListener, where set.
 */
class RouteChangeForwarder implements NavigationManager.RouteChangeListener {

    final DriverController owner;

    RouteChangeForwarder(DriverController owner) {
        this.owner = owner;
    }

    @Override
    public void onRouteChanged(NaviRoute info) {
        if (this.owner.eventListener != null) {
            this.owner.eventListener.onResult(info);
        }
        if (this.owner.routeChangeListener != null) {
            // The first argument is always false here, whatever route arrived.
            this.owner.routeChangeListener.onRouteChanged(false, info);
        }
    }
}
