package com.didi.navi.outer.navigation;

/**
 * Told of the navigation by the driver's navigation, as the host registers it.
 */
public interface NaviListener {
}
