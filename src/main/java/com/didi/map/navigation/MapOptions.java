package com.didi.map.navigation;

/**
 * Margins of the map view the navigation keeps its route inside, in pixels.
 */
public class MapOptions {
    /**
     * All margins start at 0.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
}
