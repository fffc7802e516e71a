package com.didi.common.navigation.data;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolylineOptions;

import java.util.List;

/**
 * A found route in the vendor-neutral form: its points, id, times and traffic.
 */
public interface RouteInfo {
    /**
     * NaviRoute.getPoints and getStyleSegments pass on whatever these return, null included.
     */
    List<LatLng> getPoints();

    List<String> getRouteLabels();

    String getRouteId();

    int getTotalTime();

    List<RoutePoint> getRoutePoints();

    int getRouteType();

    /**
     * The time for the given distance along this route, as the implementation works it out.
     */
    int getTimeByDistance(int distance);

    boolean isValid();

    LatLng getStartPoint();

    LatLng getEndPoint();

    boolean isLocalRoute();

    String getRouteName();

    PolylineOptions.StyleSegment[] getStyleSegments();

    String getRouteTag();

    List<LatLng> getOriginalPoints();

    List<Integer> getTrafficData();
}
