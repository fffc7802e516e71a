package com.didichuxing.map.maprouter.sdk.base;

/**
 * The route of a prospect order's scenes: mode 1 the wait, 0 the drive to the passenger, 2 the
 * trip.
 */
public interface ProspectRoute extends RouterUi.NavRouteCallback {
    /**
     * The same mode numbers as CarpoolRoute: 1 wait, 0 pickup, 2 trip.
     */
    int getMode();
}
