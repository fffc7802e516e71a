package com.didi.hawiinav.camera;

import com.didi.map.core.point.DoublePoint;

/**
 * One point of a simulated drive: position (x lon, y lat), heading, whether it is reported and
 * whether it lies on a route shape point.
 */
public class SimPoint {
    /**
     * x is the longitude and y the latitude.
     */
    public DoublePoint point;
    public float heading;
    /**
     * false marks a point that is kept but not reported.
     */
    public boolean emit;
    public boolean anchored;
}
