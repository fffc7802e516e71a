/*
 * Stand-in for the map SDK's route input (com.didi.map.controller, not in the first commit): a
 * route given as its points, id, time and traffic segments.
 */
package com.didi.map.controller;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

public class RouteData {
    public ArrayList<LatLng> points;
    public String routeId;
    public Integer eta;
    public ArrayList<TrafficSegment> trafficSegments;
}
