/*
 * Feeds an inertial interpolator from a RouteTracker's live state and one fixed GeoAttachResult.
 */
package com.didi.hawiinav.camera;

import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;

class RoutePointSource implements InertialInterpolator.LocationSource2 {
    final RouteTracker owner;
    final GeoAttachResult info;

    RoutePointSource(RouteTracker tracker, GeoAttachResult attachResult) {
        owner = tracker;
        info = attachResult;
    }

    /**
     * Gives null unless the tracker is active with remaining distance and a route. Otherwise it
     * returns the first non-null point from index i on, or null when i is out of range or all
     * later points are null.
     */
    @Override
    public GeoPoint getPointAt(int i) {
        if (owner.active && owner.remainingDistance > 0 && owner.route != null) {
            ArrayList<GeoPoint> lstLinks = owner.route.geoPoints;
            GeoPoint point = null;
            while (point == null) {
                if (lstLinks == null || lstLinks.size() <= 0) break;
                if (i < 0 || i >= lstLinks.size()) break;
                point = lstLinks.get(i);
                ++i;
            }
            return point;
        } else {
            return null;
        }
    }

    @Override
    public int getInterval() {
        // At a raw speed of 5 or below, the smoothed speed is used with a floor of 5; e.g. 2.7
        // gives 5 and 12.4 gives 12.
        if (owner.rawSpeed <= 5) {
            return Math.max(5, (int)owner.smoothedSpeed);
        }
        return (int)owner.rawSpeed;
    }

    @Override
    public GeoPoint getLastPoint() {
        return info.attached;
    }

    @Override
    public int getStartIndex() {
        return info.prePointIndex >= 0 ? info.prePointIndex : 0;
    }

    @Override
    public long getStartTime() {
        return info.preTime;
    }
}
