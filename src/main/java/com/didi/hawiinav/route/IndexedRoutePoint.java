/*
 * Route point with an integer index, which is 0 unless set.
 */
package com.didi.hawiinav.route;

public class IndexedRoutePoint extends RoutePoint {
    public int index = 0;
}
