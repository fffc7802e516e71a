package com.didi.navi.outer.navigation;

/**
 * The traffic along the route the navigation API reports after a traffic refresh (onTrafficResult).
 */
public class NavigationTrafficResult {
}
