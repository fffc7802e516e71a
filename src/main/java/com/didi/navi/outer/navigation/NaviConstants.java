package com.didi.navi.outer.navigation;

/**
 * Navigation values shared across the navigation modules.
 */
public class NaviConstants {
    /** Arrival radius in metres the arrival check uses when it keeps no state of its own. */
    public static int radius = 5;
}
