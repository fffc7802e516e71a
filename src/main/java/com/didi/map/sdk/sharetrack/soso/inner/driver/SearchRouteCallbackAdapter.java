/*
 * Relays route search callbacks to the owner's searchRouteCallback, read on each call, and then
 * acts on the result itself.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.map.navigation.listener.RouteRequestListener;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.ArrayList;

class SearchRouteCallbackAdapter implements RouteRequestListener {

    final DriverNavigator owner;

    SearchRouteCallbackAdapter(DriverNavigator driverNavigator) {
        this.owner = driverNavigator;
    }

    @Override
    public void onRequest() {
        // Here the callback runs before the log line, the reverse of OffRouteCallbackAdapter.
        if (owner.searchRouteCallback != null) {
            owner.searchRouteCallback.onRequest();
        }
        TrackLogger.log("driver searchRoute onBeginToSearch");
    }

    @Override
    public void onResult(ArrayList<NaviRoute> routes, String extra) {
        // The caller sees the routes first, even when they are null. A null list then only logs an
        // error, while any non-null list, even an empty one, starts the engine.
        if (owner.searchRouteCallback != null) {
            owner.searchRouteCallback.onResult(routes, extra);
        }
        if (routes == null) {
            TrackLogger.log("driver searchRoute onFinishToSearch error");
            return;
        } else if (owner.naviEngine != null) {
            TrackLogger.log("driver searchRoute onFinishToSearch start light navi");
            owner.naviEngine.startNavi();
        }
    }

}
