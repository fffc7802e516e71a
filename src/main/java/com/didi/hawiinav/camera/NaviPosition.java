/*
 * Mutable holder for a navigation position with start and end points, level, label, segment index,
 * source route point and a flag.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.route.RoutePoint;
import com.didi.map.core.point.GeoPoint;

public class NaviPosition {
    public GeoPoint startPoint;
    public GeoPoint endPoint;
    public int level = 1;

    public String label = "";
    public int segmentIndex;
    public RoutePoint source;
    public byte flag;

    public NaviPosition() {

    }

    public NaviPosition(RoutePoint simplePointDepart) {
        source = simplePointDepart.copy();
        flag = 0;
    }
}
