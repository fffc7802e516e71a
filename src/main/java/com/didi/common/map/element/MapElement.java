package com.didi.common.map.element;

/**
 * Something drawn on the map (a marker, a line) that a zoom to the route can take in.
 */
public interface MapElement {
}
