package com.didi.navi.outer.navigation;

/**
 * A route as the navigation API hands it around, known by its id.
 */
public interface RouteSource {
    /**
     * The id is all this interface requires of a route.
     */
    String getRouteId();
}
