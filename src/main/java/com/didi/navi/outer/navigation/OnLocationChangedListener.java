package com.didi.navi.outer.navigation;

/**
 * Told of every location the navigation is given (the host's name for the navigation monitor).
 */
public interface OnLocationChangedListener extends NavigationMonitor {
}
