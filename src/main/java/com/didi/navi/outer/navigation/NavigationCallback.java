package com.didi.navi.outer.navigation;

/**
 * Told of the navigation's events by the navigation view and the driver controller.
 */
public interface NavigationCallback {
}
