package com.didi.navi.outer.navigation;

/**
 * A route handed out by the navigation API (to route search callbacks and the navigation calls).
 */
public abstract class NavigationRoute extends NaviRoute {
}
