package com.didi.hawiinav.outer.navigation;

import com.didi.hawiinav.core.navigation.NavigationWrapper;

/**
 * Told by the navigation that the car left its route.
 */
public interface NaviStatusListener {
    /**
     * Called by NavigationManager when the engine reports a leave, and only if this listener is
     * set.
     */
    void onOutWay(NavigationWrapper.OutWayEvent event);
}
