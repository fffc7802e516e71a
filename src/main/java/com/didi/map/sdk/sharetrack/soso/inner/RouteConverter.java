package com.didi.map.sdk.sharetrack.soso.inner;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.order.OrderInfo2;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the host's pass points into the order's waypoints and back.
 */
public final class RouteConverter {

    private RouteConverter() {
    }

    /** Each point a waypoint, numbered in order; null for null. */
    public static List<OrderInfo2.Waypoint> toWaypoints(List<LatLng> points) {
        // Null stays null, so callers can pass an unset list straight through.
        if (points == null) {
            return null;
        }
        List<OrderInfo2.Waypoint> waypoints = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            OrderInfo2.Waypoint waypoint = new OrderInfo2.Waypoint();
            waypoint.location = points.get(i);
            // The index is the 0-based position in the list: points A, B, C become waypoints 0, 1,
            // 2. An empty list gives an empty list.
            waypoint.index = i;
            waypoints.add(waypoint);
        }
        return waypoints;
    }

    public static List<LatLng> toLatLngs(List<OrderInfo2.Waypoint> waypoints) {
        if (waypoints == null) {
            return null;
        }
        List<LatLng> points = new ArrayList<>();
        // Keeps the list order and drops the index, so waypoints are not sorted by it.
        for (OrderInfo2.Waypoint waypoint : waypoints) {
            points.add(waypoint.location);
        }
        return points;
    }
}
