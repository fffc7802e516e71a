/*
 * Tracks the remaining distance along a NaviRoute from location updates. A camera entry with
 * sequence 7 and a valid attach sets the starting distance, index and point. Later updates, while
 * active, subtract the lengths of the route segments walked since then, and reaching zero clears
 * progress and the route. requestRoute starts a pending InertialInterpolator, which reset
 * destroys.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.route.NaviRoute;
import com.didi.map.common.utils.GeoMath;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.location.MapEventInfo;

import java.util.ArrayList;

public class RouteTracker {
    /**
     * Callback handed to InertialPointRelay to obtain an attach result for a map event.
     */
    public interface RouteProvider {
        GeoAttachResult provideRoute(MapEventInfo info);
    }

    NaviRoute route;
    float remainingDistance;
    private GeoPoint lastPoint;
    float rawSpeed;
    float smoothedSpeed;
    boolean active;
    private InertialInterpolator pendingRequest;
    private boolean waitingForRoute;
    private int passedIndex;

    public void setRoute(NaviRoute route) {
        resetProgress();
        this.route = route;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isWaitingForRoute() {
        return waitingForRoute;
    }

    /**
     * Every update that arrives while waiting first cancels the pending request and clears the
     * route. Then, only when active, the previous smoothed value is kept in rawSpeed. It is
     * replaced by the attach's remainDistance when it was under 0.5, or averaged with
     * remainDistance when that is above 0.5. While active, result must be non-null.
     */
    public void onLocationUpdate(GeoAttachResult result, CameraInfo top) {
        if (isWaitingForRoute()) {
            reset();
        }

        if (active) {
            rawSpeed = smoothedSpeed;
            if (rawSpeed < 0.5f) {
                smoothedSpeed = result.remainDistance;
            } else if (result.remainDistance > 0.5f && !waitingForRoute) {
                smoothedSpeed = (smoothedSpeed + result.remainDistance) / 2;
            }
        }
        if (top != null && top.sequence == 7) {
            if (result != null && result.isValidAttach) {
                // The starting distance is the entry's distance plus its priority value; for
                // example, 300 and 20 give 320.
                remainingDistance = top.distance + top.priority;
                passedIndex = result.prePointIndex;
                lastPoint = result.attached;
            }
        } else if (active) {
            advanceProgress(result);
        }
    }

    /**
     * A null result is ignored. The interpolator is kept so that reset can destroy it.
     */
    public void requestRoute(final GeoAttachResult result, final RouteProvider provider) {
        if (result == null) {
            return;
        }
        waitingForRoute = true;
        RoutePointSource source = new RoutePointSource(this, result);
        InertialPointRelay destination = new InertialPointRelay(this, provider);
        pendingRequest = new InertialInterpolator(source, destination);
    }

    public void reset() {
        route = null;
        waitingForRoute = false;
        if (pendingRequest != null) {
            pendingRequest.destroy();
            pendingRequest = null;
        }
    }

    private void resetProgress() {
        remainingDistance = 0.0f;
        smoothedSpeed = 0.0f;
        active = false;
    }

    /**
     * Does nothing for a null result, an index that moves backward, or a missing route. It walks
     * each route point after passedIndex up to the attach's index, subtracting each segment
     * measured from lastPoint, then subtracts the final stretch to the attached point. For
     * example, with 100 remaining, a point B 30 from lastPoint and the attached point 20 past B,
     * the distance goes to 70 and then to 50. lastPoint then becomes the attached point. A result
     * at or below zero clears the progress, the route and the pending request.
     */
    void advanceProgress(GeoAttachResult result) {
        if (result == null || result.prePointIndex < passedIndex) {
            return;
        }
        if (route == null) {
            return;
        }
        ArrayList<GeoPoint> points = route.geoPoints;

        while (passedIndex < result.prePointIndex) {
            ++passedIndex;

            // An out-of-range index stops the walk, but the stretch to the attached point is still
            // subtracted.
            if (points == null || passedIndex < 0 || passedIndex >= points.size()) {
                break;
            }

            final GeoPoint point = points.get(passedIndex);
            if (lastPoint != null) {
                remainingDistance -= GeoMath.distance(lastPoint, point);
            }

            // The test is negated so that a NaN distance also ends tracking.
            if (!(remainingDistance > 0)) {
                resetProgress();
                reset();
                return;
            } else {
                lastPoint = point;
            }
        }
        if (lastPoint != null) {
            remainingDistance -= GeoMath.distance(lastPoint, result.attached);
        }
        if (remainingDistance > 0) {
            lastPoint = result.attached;
        } else {
            resetProgress();
            reset();
        }
    }
}
