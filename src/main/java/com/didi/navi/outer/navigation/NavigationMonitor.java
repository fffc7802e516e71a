package com.didi.navi.outer.navigation;

/**
 * Told of every location the navigation is given.
 */
public interface NavigationMonitor {
    /**
     * This is the only method, so it can be given as a lambda; OnLocationChangedListener adds no
     * others.
     */
    void onLocationChanged(NavLocation location);
}
