package com.didi.hawiinav.outer.navigation;

/**
 * The navigation overlay as the passenger side uses it: the same overlay, given its manager later.
 */
public class NaviOverlay extends NavigationOverlay {
}
