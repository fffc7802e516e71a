/*
 * When the timer expires, starts a way-out route search using the controller's wayOutParam as it
 * stands at that moment.
 */
package com.didi.hawiinav.core.navigation;

import com.didi.hawiinav.camera.TimeoutTimer2;

class RouteRecalcAdapter implements TimeoutTimer2.TimeoutListener {
    final NavigationController controller;

    RouteRecalcAdapter(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public void onTimeout() {
        controller.searchWayOutRoute(controller.wayOutParam);
    }
}
