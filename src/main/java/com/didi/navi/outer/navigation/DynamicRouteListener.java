package com.didi.navi.outer.navigation;

import java.util.List;

/**
 * Told of better routes the navigation finds on the way: one found, one chosen, their updates and
 * the offer being hidden again.
 */
public interface DynamicRouteListener {
    /**
     * The etas and lengths come with the navigation state in which the route was found.
     */
    void onDynamicRouteFound(long etas, int lengths, int naviState);

    void onRouteChosen(int curIndex, int eventType);

    void onDynamicRouteUpdated(long etas, int lengths);

    /**
     * Unlike onDynamicRouteUpdated, this carries the routes themselves, not one length.
     */
    void onDynamicRoutesUpdated(long etas, List<NaviRoute> routes);

    void onDynamicRouteHidden(int toHideType);
}
