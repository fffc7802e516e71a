/*
 * Rejects network locations that jump far from the recently accepted ones. It caches up to 10
 * accepted points and the time the cache last changed; a point is an outlier only when, inside the
 * 60 s window, it is more than 10000 from every cached point as measured by GeoMath.distance. When
 * the window has lapsed, or only some cached points are that far, the cache restarts from the new
 * point and it is accepted. reset returns the filter to its empty state.
 */
package com.didi.flp.util;

import com.didi.flp.data_structure.NetLocation;

import java.util.LinkedList;

public class LocationOutlierFilter {
    /**
     * The window is measured from lastWindowTime, which moves on every accepted point, so it is 60
     * s since the last acceptance, not since the first.
     */
    private final long windowMs = 60000; //最近60s内，新定位点与所有缓存点距离均大于10km时视为无效
    private final long distanceThresholdM = 10000;
    private final long maxRecentCount = 10;
    private LinkedList<NetLocation> recentLocations = new LinkedList<>();
    /**
     * Wall-clock time of the last accepted point; 0 while the cache is empty.
     */
    private long lastWindowTime = 0;

    public LocationOutlierFilter() {
        recentLocations.clear();
        lastWindowTime = 0;
    }

    public void reset() {
        recentLocations.clear();
        lastWindowTime = 0;
    }

    public boolean isOutlier(NetLocation location) {
        boolean isOutlier = false;
        // Null is always an outlier and leaves the cache and window untouched.
        if (location == null) {
            isOutlier = true;
        } else if (recentLocations.size() <= 0) {
            recentLocations.add(location);
            lastWindowTime = System.currentTimeMillis();
        } else {
            long now = System.currentTimeMillis();
            // More than 60 s without an accepted point makes the cache stale, so the new point
            // starts a fresh history and is accepted.
            if ( now - lastWindowTime > windowMs) {
                recentLocations.clear();
                recentLocations.add(location);
                lastWindowTime = now;
            } else {
                int count = 0;
                for (NetLocation item : recentLocations) {
                    if (GeoMath.distance(item.getLon(), item.getLat(), location.getLon(), location.getLat()) > distanceThresholdM) {
                        count++;
                    }
                }
                // Example: with 3 cached points and the new one far from 2 of them, count 2 is
                // below 3, so the cache restarts from it; far from all 3, it is rejected and the
                // window time is not refreshed.
                if (count > 0) {
                    if (count == recentLocations.size()) { //超速点
                        isOutlier = true;
                    } else {
                        recentLocations.clear();
                        recentLocations.add(location);
                        lastWindowTime = now;
                    }
                } else {
                    // Only the newest maxRecentCount accepted points are kept; the oldest is
                    // dropped once the cap is exceeded.
                    recentLocations.add(location);
                    if (recentLocations.size() > maxRecentCount) {
                        recentLocations.removeFirst();
                    }
                    lastWindowTime = now;
                }
            }
        }
        return isOutlier;
    }
}
