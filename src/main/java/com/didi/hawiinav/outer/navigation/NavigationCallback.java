package com.didi.hawiinav.outer.navigation;

import com.didi.hawiinav.core.navigation.NavigationWrapper;

/**
 * Told by the guidance engine that the car left its route.
 */
public interface NavigationCallback {
    /**
     * NavigationManager implements this and hands the event on to its NaviStatusListener, if one
     * is set.
     */
    void onOutWayEvent(NavigationWrapper.OutWayEvent event);
}
