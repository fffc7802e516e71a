/*
 * Forwards the engine's navigation callbacks to the owner's externalNavListener, reading that
 * field on each call so late or cleared registrations apply at once. Resets always pass through;
 * events pass only when their type is 1.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.navi.outer.navigation.NaviEvent;
import com.didi.navi.outer.navigation.NavigationParams;

class NavigationListenerAdapter implements NavigationParams {

    final DriverNavigator owner;

    NavigationListenerAdapter(DriverNavigator driverNavigator) {
        this.owner = driverNavigator;
    }

    @Override
    public void onReset() {
        if (owner.externalNavListener != null) {
            owner.externalNavListener.onReset();
        }
    }

    @Override
    public void onEvent(NaviEvent navigationEvent) {
        // 只转发类型为1的事件
        if (owner.externalNavListener != null && navigationEvent.eventType == 1) {
            owner.externalNavListener.onEvent(navigationEvent);
        }
    }
}
