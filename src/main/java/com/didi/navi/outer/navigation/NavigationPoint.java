package com.didi.navi.outer.navigation;

/**
 * Where the car is on the route: the route point index, the offset past it and the length left.
 */
public class NavigationPoint {
    /**
     * These are public fields with Java's defaults: a new point reads index 0, offset 0 and length
     * 0.
     */
    public int index;
    public int offset;
    public float length;
}
