/* Stand-in for the map SDK's traffic segment (com.didi.map.controller, not in the first commit): a stretch of a route with its traffic status. */
package com.didi.map.controller;

import com.didi.map.outer.model.LatLng;

public class TrafficSegment {
    public Integer status;
    public Integer startIndex;
    public Integer endIndex;
    public LatLng startPoint;
    public LatLng endPoint;
}
