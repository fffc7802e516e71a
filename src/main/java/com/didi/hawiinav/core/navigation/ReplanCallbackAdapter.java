/*
 * Turns a TimeoutTimer expiry into controller.onGpsStatus(1), and it keeps no state apart from the
 * controller reference.
 */
package com.didi.hawiinav.core.navigation;

import com.didi.hawiinav.camera.TimeoutTimer;

class ReplanCallbackAdapter implements TimeoutTimer.TimeoutListener {
    final NavigationController controller;

    ReplanCallbackAdapter(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public void onTimeout() {
        controller.onGpsStatus(1);
    }
}
