package com.didi.navi.outer.navigation;

/**
 * How the navigation plans its routes.
 */
public class NavigationStrategy {
}
