/*
 * Declares the callbacks a navigation engine uses to report out-of-way events, set the current
 * route and reset.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.core.navigation.NavigationWrapper;
import com.didi.hawiinav.route.NaviRoute;

public interface EngineListener {
    void onResult(NavigationWrapper.OutWayEvent event, GuidanceListener guidanceListener);

    void setRoute(NaviRoute didiRouteMatch);

    void reset();
}
