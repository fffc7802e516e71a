package com.didi.common.navigation.data;

/**
 * Margins of the map view the navigation keeps its route inside, in pixels.
 */
public class MapOptionsData {
    /**
     * All four margins start at 0 until set.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;
}
