package com.didi.hawiinav.outer.json;

/**
 * Versions of the route planning protocol.
 */
public class NavigationPlanner {
    /** the guidance data version the requests ask for */
    public static final int NG_VERSION = 2;
}
