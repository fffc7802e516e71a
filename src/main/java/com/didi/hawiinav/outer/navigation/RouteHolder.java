package com.didi.hawiinav.outer.navigation;

import com.didi.hawiinav.route.NaviRoute;
import com.didi.hawiinav.route.PassPoint;
import com.didi.hawiinav.route.PassProgress;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NaviPolyPoint;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.navigation.WayPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A parsed route handed to the navigation API; its id is the route's label.
 */
public class RouteHolder extends NavigationRoute {
    public NaviRoute route;

    public RouteHolder(NaviRoute route) {
        this.route = route;
    }

    @Override
    public String getRouteId() {
        // An empty id, not null, when there is no route.
        return route == null ? "" : route.getLabel();
    }

    @Override
    public List<LatLng> getPoints() {
        List<LatLng> points = new ArrayList<>();
        if (route != null) {
            for (GeoPoint p : route.geoPoints) {
                points.add(toLatLng(p));
            }
        }
        return points;
    }

    @Override
    public List<LatLng> getOriginalPoints() {
        List<LatLng> points = new ArrayList<>();
        if (route != null) {
            for (GeoPoint p : route.pathPoints) {
                points.add(toLatLng(p));
            }
        }
        return points;
    }

    /** The pass points, then the destination, each at the route point nearest to it. */
    @Override
    public List<WayPoint> getWayPoints() {
        // The index of each way point is its place in this list, so the destination always comes
        // last.
        List<WayPoint> wayPoints = new ArrayList<>();
        if (route == null) {
            return wayPoints;
        }
        // pointIndex is the route point nearest the way point, or -1 when the way point has no
        // position.
        for (PassPoint passPoint : route.getPassPoints()) {
            wayPoints.add(wayPoint(passPoint.position, wayPoints.size()));
        }
        if (route.getEndNode() != null) {
            wayPoints.add(wayPoint(route.getEndNode().position, wayPoints.size()));
        }
        return wayPoints;
    }

    @Override
    public List<NaviPolyPoint> getRoutePoints() {
        List<NaviPolyPoint> points = new ArrayList<>();
        if (route != null) {
            for (int i = 0; i < route.geoPoints.size(); i++) {
                NaviPolyPoint point = new NaviPolyPoint();
                point.latLng = toLatLng(route.geoPoints.get(i));
                point.index = i;
                points.add(point);
            }
        }
        return points;
    }

    @Override
    public List<String> getRouteLabels() {
        // With no route or no label, the list is empty rather than holding a null.
        return route == null || route.getLabel() == null ? Collections.<String>emptyList()
                : Collections.singletonList(route.getLabel());
    }

    @Override
    public String getRouteName() {
        return route == null ? "" : route.getRouteName();
    }

    @Override
    public String getRouteTag() {
        return route == null ? "" : route.getTag();
    }

    @Override
    public int getRouteType() {
        return 0;
    }

    @Override
    public int getTotalTime() {
        // The route keeps whole minutes; this gives seconds, so 12 minutes reads as 720.
        return route == null ? 0 : route.minutes * 60;
    }

    @Override
    public int getTotalDistance() {
        // With no route the distance is 0, and so is every time asked by distance.
        return route == null ? 0 : route.limit;
    }

    /** The share of the total time that the first distance metres take. */
    @Override
    public int getTimeByDistance(int distance) {
        int total = getTotalDistance();
        // A route with no length has no time share; this also keeps the division below from
        // dividing by zero.
        if (total <= 0) {
            return 0;
        }
        // The product is taken in long so that time times distance cannot overflow int. Distances
        // past the end count as the whole route. Example: 720 s over 6000 m, asked for 1500 m,
        // gives 720 * 1500 / 6000 = 180 s.
        return (int) ((long) getTotalTime() * Math.min(distance, total) / total);
    }

    @Override
    public boolean isValid() {
        // At least two points are needed to make a line.
        return route != null && route.geoPoints.size() > 1;
    }

    @Override
    public boolean isLocalRoute() {
        return false;
    }

    @Override
    public LatLng getStartPoint() {
        return route == null || route.geoPoints.isEmpty() ? null : toLatLng(route.geoPoints.get(0));
    }

    @Override
    public LatLng getEndPoint() {
        return route == null || route.geoPoints.isEmpty() ? null
                : toLatLng(route.geoPoints.get(route.geoPoints.size() - 1));
    }

    @Override
    public String getTtsText() {
        return route == null ? null : route.desc;
    }

    /** One triple per traffic section: the section's traffic status, its start index, 0. */
    @Override
    public ArrayList<Integer> getTrafficData() {
        ArrayList<Integer> data = new ArrayList<>();
        if (route != null) {
            for (com.didi.navi.core.model.event.TrafficEvent segment : route.segments) {
                // Each section adds three entries, so the list size is always a multiple of three.
                data.add(segment.eventStatus);
                data.add(segment.coorStart);
                data.add(0);
            }
        }
        return data;
    }

    /** How many of the route's pass points are passed. */
    public int getProgress() {
        // -1 when there is no route, so callers can tell that apart from none passed.
        return route == null ? -1 : route.getPassIndex();
    }

    /** The time and distance left to the pass point. */
    public PassProgress.PassProgressEntry getWayPointInfo(int index) {
        PassProgress.PassProgressEntry entry = route == null ? null : route.getProgress().getPassProgress(index);
        // An index with no progress entry falls back to the destination's time and distance.
        return entry != null ? entry : getDestinationInfo();
    }

    /** The time and distance left to the destination. */
    public PassProgress.PassProgressEntry getDestinationInfo() {
        return route.getProgress().getTotalProgress();
    }

    private WayPoint wayPoint(GeoPoint position, int index) {
        WayPoint wayPoint = new WayPoint();
        wayPoint.point = position == null ? null : toLatLng(position);
        wayPoint.index = index;
        wayPoint.pointIndex = nearestIndex(position);
        return wayPoint;
    }

    private int nearestIndex(GeoPoint position) {
        int best = -1;
        long bestDistance = Long.MAX_VALUE;
        if (position == null) {
            return best;
        }
        // The distance is squared and in E6 degrees, enough to rank points but not metres. Long
        // keeps squares of differences up to 360,000,000 from overflowing. With equal distances
        // the first point wins.
        for (int i = 0; i < route.geoPoints.size(); i++) {
            GeoPoint p = route.geoPoints.get(i);
            long dLat = p.getLatitudeE6() - position.getLatitudeE6();
            long dLng = p.getLongitudeE6() - position.getLongitudeE6();
            long d = dLat * dLat + dLng * dLng;
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    private static LatLng toLatLng(GeoPoint p) {
        // E6 values are millionths of a degree, so 39916527 becomes 39.916527.
        return new LatLng(p.getLatitudeE6() / 1E6, p.getLongitudeE6() / 1E6);
    }
}
