/*
 * Serves RouteTracker on the caller's thread. It runs the controller's location handling on the
 * given fix with type 1 and flag true, then returns the controller's lastGuidance as it stands
 * after that call.
 */
package com.didi.hawiinav.core.navigation;

import com.didi.hawiinav.camera.GeoAttachResult;
import com.didi.hawiinav.camera.RouteTracker;
import com.didi.map.location.MapEventInfo;

class RouteProviderAdapter implements RouteTracker.RouteProvider {
    final NavigationController controller;

    RouteProviderAdapter(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public GeoAttachResult provideRoute(MapEventInfo mapEventInfo) {
        controller.handleLocationEvent2(mapEventInfo, 1, true);
        return controller.lastGuidance;
    }
}
