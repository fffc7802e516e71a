package com.didi.navi.outer.navigation;

/**
 * Gives the navigation the latest location fix.
 */
public interface LocationSource {
    /** The latest fix, or null when there is none yet. */
    NavLocation getLocation();
}
