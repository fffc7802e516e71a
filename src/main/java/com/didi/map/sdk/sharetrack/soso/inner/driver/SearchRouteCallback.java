/*
 * Handles route search results from the navigation engine. trackListener is notified first, even
 * for empty results. When at least one route came back, the current navigation is stopped, the
 * first route is cached on the bridge and navigation starts on it. Null or empty results are
 * logged and leave the current navigation running, and a cancel is ignored.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationController;

import java.util.ArrayList;

class SearchRouteCallback implements NavigationController.SearchRouteListener {
    final DriverControllerBridge controller;

    SearchRouteCallback(DriverControllerBridge bridge) {
        controller = bridge;
    }

    @Override
    public void onRequest() {
        TrackLogger.log("searchRoute onBeginToSearch out");
        if (controller.trackListener != null) {
            TrackLogger.log("searchRoute onBeginToSearch in");
            controller.trackListener.onRequest();
        }
    }

    @Override
    public void onResult(ArrayList<NaviRoute> routeInfo, String extendInfo) {
        if (controller.trackListener != null) {
            controller.trackListener.onResult(routeInfo, extendInfo);
        }
        if (routeInfo == null || routeInfo.size() <= 0) {
            TrackLogger.log("driver searchRoute onFinishToSearch error");
            return;
        }
        // Stopping first lets the new route replace the running navigation before it starts.
        controller.naviEngine.stopNavi();
        controller.cachedRoute = routeInfo.get(0);
        DriverControllerBridge.startRouteNavi(controller, controller.cachedRoute);
    }

    @Override
    public void onSearchCancel() {
    }
}
