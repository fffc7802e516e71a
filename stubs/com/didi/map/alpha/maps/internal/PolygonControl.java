/*
 * Stand-in for the map SDK's polygon control (com.didi.map.alpha.maps.internal, not in the first commit): what a
 * polygon handle reaches the map's polygon delegate through.
 */
package com.didi.map.alpha.maps.internal;

public class PolygonControl {
    private final IPolygonDelegate delegate;

    public PolygonControl(IPolygonDelegate delegate) {
        this.delegate = delegate;
    }
}
