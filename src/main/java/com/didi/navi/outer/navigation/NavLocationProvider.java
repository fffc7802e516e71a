package com.didi.navi.outer.navigation;

/**
 * Gives the navigation the newest location when it asks.
 */
public interface NavLocationProvider {
    /**
     * This is asked each time the navigation needs a position, so it should hand back the newest
     * fix, not one taken at start.
     */
    NavLocation getNavLocation();
}
