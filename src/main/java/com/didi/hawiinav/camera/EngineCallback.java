/*
 * Forwards engine events into a NavigationEngineWrapper: out-of-way events go to its navCallback,
 * and route matches replace its currentRoute.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.core.navigation.NavigationWrapper;
import com.didi.hawiinav.route.NaviRoute;

class EngineCallback implements EngineListener {
    final NavigationEngineWrapper engine;

    EngineCallback(NavigationEngineWrapper wrapper) {
        engine = wrapper;
    }

    @Override
    public void onResult(NavigationWrapper.OutWayEvent event, GuidanceListener guidanceListener) {
        // Without a navCallback the event is dropped and the guidance listener is not stored
        // either.
        if (engine.navCallback == null) return;
        engine.listener = guidanceListener;
        engine.navCallback.onOutWayEvent(event);
    }

    @Override
    public void setRoute(NaviRoute didiRouteMatch) {
        engine.currentRoute = didiRouteMatch;
    }

    @Override
    public void reset() {
    }
}
