package com.didi.hawiinav.outer.navigation;

import com.didi.hawiinav.route.NaviRoute;
import com.didi.hawiinav.route.PassPoint;
import com.didi.hawiinav.route.PassProgress;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.navigation.WayPoint;

import java.util.ArrayList;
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
        return route == null ? "" : route.getLabel();
    }

    /** The route's points. */
    public List<LatLng> getRoutePoints() {
        List<LatLng> points = new ArrayList<>();
        if (route == null) {
            return points;
        }
        for (GeoPoint p : route.geoPoints) {
            points.add(new LatLng(p.getLatitudeE6() / 1e6, p.getLongitudeE6() / 1e6));
        }
        return points;
    }

    /** How many of the route's pass points are passed. */
    public int getProgress() {
        return route == null ? -1 : route.getPassIndex();
    }

    /** The route's pass points, each at the route point nearest to it. */
    public List<WayPoint> getWayPoints() {
        List<WayPoint> points = new ArrayList<>();
        if (route == null) {
            return points;
        }
        for (PassPoint pass : route.getPassPoints()) {
            if (pass.position == null) {
                continue;
            }
            WayPoint point = new WayPoint();
            point.point = new LatLng(pass.position.getLatitudeE6() / 1e6, pass.position.getLongitudeE6() / 1e6);
            point.pointIndex = nearestIndex(pass.position);
            points.add(point);
        }
        return points;
    }

    /** The time and distance left to the pass point. */
    public PassProgress.PassProgressEntry getWayPointInfo(int index) {
        PassProgress.PassProgressEntry entry = route == null ? null : route.getProgress().getPassProgress(index);
        return entry != null ? entry : getDestinationInfo();
    }

    /** The time and distance left to the destination. */
    public PassProgress.PassProgressEntry getDestinationInfo() {
        return route.getProgress().getTotalProgress();
    }

    private int nearestIndex(GeoPoint p) {
        int best = -1;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; route.geoPoints != null && i < route.geoPoints.size(); i++) {
            GeoPoint g = route.geoPoints.get(i);
            long dLat = g.getLatitudeE6() - p.getLatitudeE6();
            long dLng = g.getLongitudeE6() - p.getLongitudeE6();
            long d = dLat * dLat + dLng * dLng;
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }
}
