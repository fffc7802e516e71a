/*
 * Replays a NaviRoute as simulated location fixes on a worker thread under playback control. At
 * construction the route points become anchors, with the first and last marked reached.
 * interpolateRoute turns consecutive anchors into a queue of SimPoints about 2 × speedFactor
 * metres apart, nextPoint takes one point per call from that queue, and run sends it to the
 * observer as a MapEventInfo and then sleeps. Pause, resume and stop go through the object's
 * monitor, which the control methods and the loop share.
 */
package com.didi.hawiinav.camera;

import com.didi.map.common.utils.DistanceUtils;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.location.MapEventInfo;
import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.navi.outer.playback.PlaybackController;
import com.didi.navi.outer.navigation.RouteSource;

import java.util.ArrayList;

public class RouteSimulator extends Thread implements LocationProducer, PlaybackController {
    protected MapEventCallback locationObserver;
    protected StatusCallback navListener;
    private boolean running;
    private boolean paused;
    private ArrayList<SimPoint> pendingPoints = new ArrayList<>();
    private int pointIndex;
    private SimPoint lastSegment;
    /**
     * Upper bound on queue points consumed per fix when skipSmoothing is false; doubleStep and
     * halveStep keep it between 1 and 32 in powers of two, and resetStep sets it to 1.
     */
    private int stepSize = 2;
    /**
     * Static, so every simulator shares it, and a change only affects spacing for anchor pairs
     * interpolated afterwards. accelerate and decelerate keep it within 1 to 5, but setSpeed
     * writes any value.
     */
    public static int speedFactor = 1;
    private int toleranceMeters = 28;
    private int maxGapCount = 35;
    private boolean skipSmoothing = false;
    /**
     * Route points in order. anchorIndex is the first pair not yet interpolated, and sinceAnchor
     * counts the points queued since the last reached anchor.
     */
    private ArrayList<Anchor> anchors = new ArrayList<>();
    private int anchorIndex = 0;
    private int sinceAnchor = 0;
    NaviRoute routeData = null;

    @Override
    public void setSpeed(int newSpeed) {

        speedFactor = newSpeed;
    }

    @Override
    public int getSpeed() {
        return speedFactor;
    }

    @Override
    public void resumePlayback() {
        synchronized (this) {
            paused = false;
            this.notifyAll();
        }
    }

    @Override
    public void pause() {
        synchronized (this) {
            paused = true;
        }
    }

    @Override
    public void stopPlayback() {
        synchronized (this) {
            this.running = false;
            this.notifyAll();
        }
    }

    @Override
    public void doubleStep() {
        if (stepSize < 32) {
            stepSize = stepSize << 1;
        }
    }

    @Override
    public void halveStep() {
        if (stepSize > 1) {
            stepSize = stepSize >> 1;
        }
    }

    @Override
    public void resetStep() {
        stepSize = 1;
    }

    @Override
    public void setSmooth(boolean bSmooth) {
        skipSmoothing = bSmooth;
    }

    @Override
    public int getPendingCount() {
        if (pendingPoints == null) return 0;
        return pendingPoints.size();
    }

    @Override
    public void accelerate() {
        if (speedFactor < 5) {
            speedFactor++;
        }
    }

    @Override
    public void decelerate() {
        if (speedFactor > 1) {
            speedFactor--;
        }
    }

    @Override
    public void addStatusListener(MapEventCallback callback) {
        this.locationObserver = callback;
        // When already running, only the observer is swapped; otherwise paused is cleared so the
        // loop does not block right after starting.
        if (this.running) {
            return;
        }
        this.running = true;
        resumePlayback();
        // A thread starts only once: after a stop, a loop still alive goes on, and one that has
        // ended goes on from where it stopped on a new thread.
        if (getState() == State.NEW) {
            this.start();
        } else if (!isAlive()) {
            new Thread(this).start();
        }
    }

    @Override
    public double getHeading() {
        return 30;
    }

    @Override
    public MapEventInfo getLastLocation() {
        return null;
    }

    @Override
    public void addLocationListener(StatusCallback callback) {
        navListener = callback;
        if (navListener != null) {
            // A new non-null listener is sent status 3 at once.
            this.navListener.onResult(3);
        }
    }

    @Override
    public void removeStatusListener(MapEventCallback callback) {
        this.locationObserver = null;
        // Clears the flag and ends a pause wait; the loop exits after its current sleep.
        synchronized (this) {
            this.running = false;
            this.notifyAll();
        }
    }

    @Override
    public void removeLocationListener(StatusCallback callback) {
        navListener = null;
    }

    @Override
    public void run() {
        // The loop ends when the queue is empty and no point was selected, which happens at once
        // if buildAnchors produced no anchors.
        while (running) {
            SimPoint segment = nextPoint();
            if (pendingPoints.isEmpty() && segment == null) {
                running = false;
                break;
            }

            // A point without coordinates, queued from a final anchor that lacks one, is skipped
            // without a sleep.
            if (segment == null || segment.point == null) {
                continue;
            }

            long delay = computeDelay(segment);

            // Each fix reports a constant speed of 30 and zero accuracy, with latitude taken from
            // the point's y and longitude from its x.
            MapEventInfo loc = new MapEventInfo();
            loc.type = 2;
            loc.speed = 30;
            loc.heading = segment.heading;
            loc.latitude = segment.point.y;
            loc.longitude = segment.point.x;
            loc.time = System.currentTimeMillis();
            loc.horizontalAccuracy = 0;
            loc.accuracy = 0;
            if (this.locationObserver != null) {
                this.locationObserver.onMapEvent(loc);
            }

            try {
                if (delay > 0) {
                    Thread.sleep(delay);
                } else {
                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }

            waitIfPaused();
        }
    }

    /**
     * Non-anchored points, the first anchored point, and calls where skipSmoothing is set and more
     * than 2 × stepSize points were consumed all give 1000 ms. Otherwise the heading change
     * decides, but each branch also yields 1000 ms; e.g. a change of 7 degrees gives max(700,
     * 1000) = 1000. lastSegment is updated on every call.
     */
    private long computeDelay(SimPoint segment) {
        if (!segment.anchored || lastSegment == null || (skipSmoothing && pointIndex > stepSize * 2)) {
            lastSegment = segment;
            return 1000L;
        }

        float dbt = Math.abs((segment.heading - lastSegment.heading) % 360);
        lastSegment = segment;
        if (dbt >= 10.0f) {
            return 1000L;
        } else if (dbt >= 2.0f) {
            return (long) Math.max(dbt * 1000f / 10.0f, 1000);
        } else {
            return 1000L;
        }
    }

    /**
     * Queues each pair's start point, then numSegments − 1 evenly spaced points strictly between
     * the two anchors, where numSegments is distance / speedFactor / 2 truncated. E.g. 100 m at
     * speedFactor 1 gives 49 inner points 2 m apart, and at speedFactor 5 gives 9 points 10 m
     * apart. The 20-point limit is checked only between pairs, so one long pair can push the queue
     * well past it.
     */
    private void interpolateRoute() {

        float[] output = new float[10];
        float bearing = 0.f;
        while (anchorIndex < anchors.size() - 1 && pendingPoints.size() < 20) {
            Anchor anchorA = anchors.get(anchorIndex);
            Anchor anchorB = anchors.get(anchorIndex + 1);
            if (anchorA == null || anchorB == null || anchorA.point == null || anchorB.point == null) {
                continue;
            }

            // A repeated point adds nothing, but its reached flag moves forward so the pair that
            // follows still starts at a reached anchor.
            if (anchorB.point.equals(anchorA.point)) {
                if (anchorA.reached && !anchorB.reached) {
                    anchorB.reached = true;
                }

                anchorIndex++;
                continue;
            }

            double latA = (double) anchorA.point.getLatitudeE6() / 1000000.0D;
            double lonA = (double) anchorA.point.getLongitudeE6() / 1000000.0D;
            double latB = (double) anchorB.point.getLatitudeE6() / 1000000.0D;
            double lonB = (double) anchorB.point.getLongitudeE6() / 1000000.0D;
            DistanceUtils.distanceBetween(latA, lonA, latB, lonB, output);
            float distance = output[0];
            bearing = output[1];
            while (bearing < 0) {
                bearing += 360;
            }
            // input first point
            SimPoint segmentA = new SimPoint();
            segmentA.point = new DoublePoint(lonA, latA);
            segmentA.heading = bearing;
            segmentA.emit = anchorA.reached;
            segmentA.anchored = anchorA.reached;
            pendingPoints.add(segmentA);
            if (anchorA.reached) {
                sinceAnchor = 0;
            } else {
                sinceAnchor++;
            }

            Anchor nextVectoredAnchor = findNextAnchor();
            int numSegments = (int) (distance / speedFactor / 2);
            int segmentCursor = numSegments;
            if (numSegments > 0) {
                double stepLat = (double)(anchorB.point.getLatitudeE6() - anchorA.point.getLatitudeE6()) / (double)numSegments;
                double stepLon = (double)(anchorB.point.getLongitudeE6() - anchorA.point.getLongitudeE6()) / (double)numSegments;
                for (numSegments = 0; numSegments < segmentCursor - 1; ++numSegments) {
                    int idx = numSegments + 1;
                    latA = (double)anchorA.point.getLatitudeE6();
                    latB = (float)idx * stepLat;
                    lonA = (double)anchorA.point.getLongitudeE6();
                    lonB = (float)idx * stepLon;
                    SimPoint segmentB = new SimPoint();
                    segmentB.point = new DoublePoint((lonA + lonB) / 1000000.0D, (latA + latB) / 1000000.0D);
                    segmentB.heading = bearing;
                    segmentB.emit = isNearAnchor(segmentB.point, nextVectoredAnchor);
                    segmentB.anchored = false;
                    ++this.sinceAnchor;
                    this.pendingPoints.add(segmentB);
                }
            }

            ++anchorIndex;
        }

        // The last anchor is queued once, as an anchored emitting point, after all pairs are done.
        // Its heading is the bearing of the last pair handled in this same call, or 0 when none
        // was.
        if (anchorIndex == anchors.size() - 1)
        {
            Anchor anchor = this.anchors.get(anchorIndex);
            SimPoint segmentC = new SimPoint();
            if (anchor != null && anchor.point != null) {
                segmentC.point = new DoublePoint((double)anchor.point.getLongitudeE6() / 1000000.0D, (double)anchor.point.getLatitudeE6() / 1000000.0D);
            }

            segmentC.heading = bearing;
            segmentC.emit = true;
            segmentC.anchored = true;
            pendingPoints.add(segmentC);
            ++anchorIndex;
        }
    }

    private Anchor findNextAnchor() {
        for (int index = anchorIndex + 1; index < anchors.size(); ++index) {
            Anchor probe = anchors.get(index);
            if (probe.reached) return probe;
        }
        return null;
    }

    /**
     * Pops points until one is chosen. An emit point is always taken, and when skipSmoothing is
     * false the point at position stepSize − 1 is taken regardless; e.g. with stepSize 2 the first
     * point is taken only if it emits, and the second always. When skipSmoothing is true,
     * non-emitting points are discarded. Null entries are skipped and not counted.
     */
    @Override
    public SimPoint nextPoint() {
        interpolateRoute();

        SimPoint result = null;
        pointIndex = 0;
        while (pendingPoints.size() > 0 && result == null) {
            SimPoint q = pendingPoints.remove(0);
            if (q == null) continue;

            if (q.emit || (!skipSmoothing && pointIndex >= stepSize - 1)) {
                result = q;
            }

            ++pointIndex;
        }

        interpolateRoute();

        return result;
    }

    /**
     * Marks the first route point as a reached anchor, then adds the remaining points as unreached
     * except the last, which is reached. E.g. five points give reached, three unreached, reached,
     * and a single point gives one reached anchor. A null or empty route, or a running simulator,
     * leaves anchors empty.
     */
    private void buildAnchors() {
        if (running) return;
        if (routeData == null) return;
        ArrayList<GeoPoint> points = routeData.geoPoints;
        if (points == null || points.size() == 0) return;

        int idx = 0, lastIdx = 0;
        for (int loop = 0; loop < 1; ++loop) {
            if (idx > lastIdx || points.size() <= 0) continue;
            if (idx > lastIdx) continue;
            while (idx < 0) {
                Anchor a = new Anchor();
                a.point = points.get(idx);
                a.reached = false;
                anchors.add(a);
                ++idx;
            }
            Anchor mark = new Anchor();
            mark.point = points.get(idx);
            mark.reached = true;
            anchors.add(mark);
            ++idx;
        }
        if (idx < points.size()) {
            while (idx < points.size() - 1) {
                Anchor a = new Anchor();
                a.point = points.get(idx);
                a.reached = false;
                anchors.add(a);
                ++idx;
            }
            Anchor mark = new Anchor();
            mark.point = points.get(idx);
            mark.reached = true;
            anchors.add(mark);
        }
    }

    /**
     * source must be a RouteHolder; any other type throws ClassCastException.
     */
    public RouteSimulator(RouteSource source) {
        routeData = ((RouteHolder) source).route;
        buildAnchors();
    }

    public RouteSimulator(NaviRoute route) {
        routeData = route;
        buildAnchors();
    }

    private void waitIfPaused() {
        synchronized (this) {
            // Checked once; a notifyAll from resumePlayback or a stop ends the wait.
            if (paused && running) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Returns true while sinceAnchor is at most maxGapCount (35). Beyond that, it returns true
     * only if the point lies within 2 × toleranceMeters = 56 m of the given reached anchor, and
     * false when there is none.
     */
    private boolean isNearAnchor(DoublePoint p, Anchor anchor) {
        if (sinceAnchor <= maxGapCount) {
            return true;
        } else {
            float[] output = new float[10];
            if (anchor != null && anchor.point != null && anchor.reached) {
                double anchorLat = (double)anchor.point.getLatitudeE6() / 1000000.0D;
                double anchorLon = (double)anchor.point.getLongitudeE6() / 1000000.0D;
                DistanceUtils.distanceBetween(anchorLat, anchorLon, p.y, p.x, output);
                if (output[0] <= (float)this.toleranceMeters * 2.0F) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A reached anchor is always emitted, resets sinceAnchor and enables heading-based timing in
     * computeDelay.
     */
    private class Anchor {
        GeoPoint point;
        boolean reached;
    }
}
