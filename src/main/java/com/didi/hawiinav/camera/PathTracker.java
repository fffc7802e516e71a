/*
 * Feeds single bearing-tagged points into a TrackSmoother built for a MapCamera, one at a time
 * under the object lock.
 */
package com.didi.hawiinav.camera;

import com.didi.map.common.utils.DistanceUtils;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;

import java.util.ArrayList;
import java.util.List;

public class PathTracker {
    private TrackSmoother cache;
    private LatLng lastPoint = null;

    public PathTracker(MapCamera controller) {
        cache = new TrackSmoother(controller);
    }

    /**
     * Null points are ignored and leave lastPoint unchanged; each point goes to the smoother as a
     * one-element list.
     */
    public synchronized void addPoint(LatLng point, float bearing)  {
        if (point == null) {
            return;
        }
        List<TimedPoint> collected = new ArrayList<>();
        // a jump of more than 2000 m discards the smoothed track
        if (lastPoint != null && (float) DistanceUtils.getDistance(lastPoint.latitude, lastPoint.longitude, point.latitude, point.longitude) > 2000) {
            cache.clear();
        }
        TimedPoint donepoints = new TimedPoint();
        donepoints.point = point;
        donepoints.bearing = bearing;
        collected.add(donepoints);
        cache.addPoints(collected);
        // lastPoint moves on even after a clear, so the next jump is measured from this point.
        lastPoint = point;
    }
}
