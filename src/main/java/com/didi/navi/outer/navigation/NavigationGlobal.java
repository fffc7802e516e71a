package com.didi.navi.outer.navigation;

/**
 * The navigation's global state under its older name: the same fields as NavigationConfig.
 */
public class NavigationGlobal extends NavigationConfig {
}
