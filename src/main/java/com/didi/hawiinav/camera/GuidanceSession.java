/*
 * Contract for a guidance session: attach an out-way event and listener, handle route events,
 * report activity, stop.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.core.navigation.NavigationWrapper;
import com.didi.hawiinav.route.NaviRoute;

public interface GuidanceSession {
    boolean isActive();

    void attach(NavigationWrapper.OutWayEvent wrapper, GuidanceListener listener);

    void handleEvent(NaviRoute mRoute);

    void stop();
}
