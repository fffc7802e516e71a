/*
 * Relays TTS listener callbacks from the navigation engine to the bridge's routeListener: it
 * passes on NaviEvents whose eventType is 1, passes on every clear notification, and skips both
 * while routeListener is null.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.navi.outer.navigation.NaviEvent;
import com.didi.navi.outer.navigation.TtsListener;

class NaviEventRelay implements TtsListener {
    final DriverControllerBridge controller;

    NaviEventRelay(DriverControllerBridge bridge) {
        controller = bridge;
    }

    @Override
    public void onEvent(NaviEvent event) {
        // only events of type 1 are relayed
        if (controller.routeListener != null && event.eventType == 1) {
            controller.routeListener.onEvent(event);
        }
    }

    @Override
    public void onEventsCleared() {
        if (controller.routeListener != null) {
            controller.routeListener.onEventsCleared();
        }
    }
}
