package com.didi.map.outer.model;

/**
 * Something drawn on the map (a marker, a line) that the map can be framed on, as the navigation
 * frames the route with its markers.
 */
public interface RouteLine {
}
