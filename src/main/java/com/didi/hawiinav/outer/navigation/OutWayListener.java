package com.didi.hawiinav.outer.navigation;

/**
 * Told that the car left its route (the navigation's status listener under its host-side name).
 */
public interface OutWayListener extends NaviStatusListener {
}
