/*
 * Stand-in for the map engine's route-bound traffic icon point (com.didi.map.base, not in the first
 * commit): where on the route (shape point index and offset) a traffic event icon stands.
 */
package com.didi.map.base;

public class TrafficEventRoutePoint {
    public int coorIdx;
    public int shapeOffset;
}
