/*
 * Keeps a sliding window of GPS and Wi-Fi location samples and judges each kept GPS fix good or
 * bad. estimateGPS stores every third location it is given, matches the newest stored fix against
 * nearby road links, then builds a 27-value feature vector from the GPS and Wi-Fi history and
 * scores it with the native model in JniUtils. addWifiLocation appends a Wi-Fi sample and matches
 * it to the nearest route-plan link straight away, so those route fields are ready when later GPS
 * fixes are judged. Both lists and the sampling counter are shared by every caller of the single
 * instance; samples are pruned only inside judgeQuality, and reset empties everything.
 */
package com.didi.flp.v2.quality;

import com.didi.flp.data_structure.GeoPoint2;
import com.didi.flp.data_structure.GpsSample;
import com.didi.flp.data_structure.LinkBrief;
import com.didi.flp.data_structure.NetLocation;
import com.didi.flp.data_structure.RouteMatch;
import com.didi.flp.data_structure.WifiSample;
import com.didi.flp.util.ExtendInfoCodec;
import com.didi.flp.util.GeoMath;
import com.didi.flp.v2.JniUtils;
import com.didi.flp.v2.RouteBriefFetcher;
import com.didi.flp.v2.entity.InternalLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Usually reached through getInstance; the constructor is public, but a separate instance keeps
 * its own lists and counter.
 */
public class GpsQualityEstimator {
    public static final int RESULT_BAD = 0;
    public static final int RESULT_GOOD = 1;
    /**
     * Returned by estimateGPS when a location is skipped by sampling or when feature work throws.
     */
    public static final int RESULT_ERROR = -1;

    /**
     * Decides which calls to estimateGPS store a sample; addGpsSample keeps it in the range 1 to 3
     * between calls.
     */
    private int counter;
    /**
     * Samples whose time is more than this many units older than the time being judged are dropped
     * by removeExpired; the other windows in judgeQuality (120, 60, 15) use the same time units.
     */
    private final long WINDOW_MS = 150;
    /**
     * Copy-on-write lists, so the for-each loops here walk a snapshot and removals made meanwhile
     * do not throw ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<GpsSample> gpsSamples;
    private CopyOnWriteArrayList<WifiSample> wifiSamples;

    public GpsQualityEstimator() {
        super();
        this.counter = 0;
        this.gpsSamples = new CopyOnWriteArrayList<>();
        this.wifiSamples = new CopyOnWriteArrayList<>();
    }

    /**
     * Holder idiom: the JVM builds INSTANCE once, on the first call to getInstance, when this
     * nested class is initialized.
     */
    private static class Holder {
        static final GpsQualityEstimator INSTANCE = new GpsQualityEstimator();
    }

    public static GpsQualityEstimator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns RESULT_GOOD or RESULT_BAD for a stored fix, and RESULT_ERROR both for calls the
     * sampler skips and for any exception thrown while the features are computed.
     */
    public int estimateGPS(InternalLocation location) {
        if (!this.addGpsSample(location)) {
            return RESULT_ERROR;
        }
        try {
            this.computeGpsFeatures();
            // The newest fix's own time serves as "now" for expiry and for every time window in
            // judgeQuality; that fix is never pruned, because its age is 0.
            int quality = this.judgeQuality(this.gpsSamples.get(this.gpsSamples.size() - 1).time);
            // The verdict is kept on the sample, so later calls can read or overwrite it;
            // invalidateLast does the latter.
            this.gpsSamples.get(this.gpsSamples.size() - 1).quality = quality;
            return quality;
        } catch (Exception e) {
            ExtendInfoCodec.logWarning("[FLP] --> GPSQualityEstimator.estimateGPS(): " + e.toString());
            return RESULT_ERROR;
        }
    }

    /**
     * Forces the newest stored fix to RESULT_BAD; with no samples it does nothing.
     */
    public void invalidateLast() {
        if (this.gpsSamples != null && this.gpsSamples.size() > 0) {
            GpsSample gpsSample = this.gpsSamples.get(this.gpsSamples.size() - 1);
            gpsSample.quality = RESULT_BAD;
            this.gpsSamples.set(this.gpsSamples.size() - 1, gpsSample);
        }
    }

    public void reset() {
        this.gpsSamples.clear();
        this.wifiSamples.clear();
        this.counter = 0;
    }

    /**
     * Only calls where counter is a multiple of 3 store a sample. Trace from 0: call 1 stores and
     * ends at 1, call 2 ends at 2, call 3 ends at 3, and call 4 sees 3, stores, resets to 0 and
     * ends at 1. So calls 1, 4, 7 and so on are kept.
     */
    private boolean addGpsSample(InternalLocation location) {
        boolean added = false;
        if (this.counter % 3 == 0) {
            this.gpsSamples.add(new GpsSample(location));
            this.counter = 0;
            added = true;
        }
        this.counter++;
        return added;
    }

    /**
     * Fetches road links in a 50-unit box around the newest fix and scores each link. The weight
     * is -distance/30, scaled up by (1 + angle difference in radians) cubed and lowered for
     * heading mismatch, so a higher weight means closer and better aligned. Example: distance 15
     * gives -0.5; a 30° heading difference gives a factor of about 3.54, so the weight becomes
     * about -1.77.
     */
    private void computeGpsFeatures() throws Exception {
        if (this.gpsSamples.size() <= 0) {
            return;
        }
        GpsSample gpsSample = this.gpsSamples.get(this.gpsSamples.size() - 1);
        int[] tile = GeoMath.boundingBox(gpsSample.lat, gpsSample.lng, 50, "gcj");
        if (tile != null) {
            RouteBriefFetcher fetcher = new RouteBriefFetcher();
            // The four corner values of the box go to fetchBriefs, with 100 as its last argument;
            // a null or empty result leaves the sample's link fields untouched.
            LinkBrief[] briefs = fetcher.fetchBriefs(tile[0], tile[1], tile[2], tile[3], 100);
            if (briefs != null && briefs.length > 0) {
                List<Float> distances = new ArrayList<>();
                // Both trackers start at -Float.MAX_VALUE, so the first link normally wins.
                // totalWeight holds the highest weight among route-plan links, not a sum.
                float maxWeightedDistance = -3.4028235E38F;
                float totalWeight = -3.4028235E38F;
                for (LinkBrief brief : briefs) {
                    RouteMatch proj = GeoMath.matchRoute(gpsSample.lat, gpsSample.lng, brief);
                    distances.add(proj.distance);

                    boolean dirMatch = GeoMath.isHeadingMatch(brief, gpsSample);
                    float weight = (float)(-(proj.distance / 30.0));

                    // When either end of the match is missing, dirDiff is -1, and then neither
                    // angle difference can be computed.
                    float dirDiff = proj.start != null && proj.end != null
                        ? (float)GeoMath.segmentLength(proj.start.lat, proj.start.lng, proj.end.lat, proj.end.lng)
                        : -1.0F;
                    float headingDiff = dirDiff >= 0.0F
                        ? (float)GeoMath.angleDiff(gpsSample.heading, dirDiff)
                        : -1.0F;
                    // The previous heading is considered only when mode is non-zero and both
                    // prevHeading and dirDiff are known.
                    float prevHdDiff = gpsSample.mode != 0 && gpsSample.prevHeading >= 0.0F && dirDiff >= 0.0F
                        ? (float)GeoMath.angleDiff(gpsSample.prevHeading, dirDiff)
                        : -1.0F;

                    // The current heading is trusted only above a speed of 1.39 with a known
                    // heading; otherwise the previous-heading difference, if known, scales the
                    // weight instead.
                    if (gpsSample.speed > 1.39 && gpsSample.heading >= 0.0F && headingDiff >= 0.0F) {
                        weight = (float)(weight * Math.pow(Math.toRadians(headingDiff) + 1.0, 3.0));
                    } else if (prevHdDiff >= 0.0F) {
                        weight = (float)(weight * Math.pow(Math.toRadians(prevHdDiff) + 1.0, 3.0));
                    }

                    // A link whose heading does not match gets log(0.8), about -0.22, added, which
                    // lowers its weight; this runs after the angle factor, so the penalty is not
                    // scaled by it.
                    if (proj.distance < Float.MAX_VALUE && !dirMatch) {
                        weight = (float)(weight + Math.log(0.8));
                    }

                    // bestDistance is the distance of the highest-weight link, which is not
                    // necessarily the nearest link.
                    if (weight > maxWeightedDistance) {
                        gpsSample.bestDistance = proj.distance;
                        maxWeightedDistance = weight;
                    }
                    // Only route-plan links fill the route fields: routeDistance, the matched
                    // point and the matched segment's endpoints.
                    if (brief.isRoutePlan && weight > totalWeight) {
                        gpsSample.routeDistance = proj.distance;
                        gpsSample.matchLat = proj.matchLat;
                        gpsSample.matchLng = proj.matchLng;
                        gpsSample.routeStart = proj.start;
                        gpsSample.routeEnd = proj.end;
                        totalWeight = weight;
                    }
                }
                // The median index is floor(n*0.5): with 4 distances it picks index 2, the upper
                // of the two middle values, and with 5 distances it also picks index 2.
                Collections.sort(distances);
                if (distances.size() > 0) {
                    gpsSample.medianDistance = distances.get((int)((double)distances.size() * 0.5));
                }
            }

            // Written back even when no links were found; the element is the same object that was
            // just updated.
            this.gpsSamples.set(this.gpsSamples.size() - 1, gpsSample);
        }
    }

    /**
     * The new Wi-Fi sample is not pruned here; it stays until the next judgeQuality call removes
     * it as expired.
     */
    public void addWifiLocation(NetLocation location) {
        this.wifiSamples.add(new WifiSample(location));
        this.calcWifiFeatures();
    }

    /**
     * Keeps the nearest route-plan link for the newest Wi-Fi sample. The first such link is taken
     * while routeDistance is still -1, and later links replace it only when they are closer.
     * Exceptions are logged and swallowed, so the sample stays in the list with whatever fields
     * were already set.
     */
    private void calcWifiFeatures() {
        try {
            if (this.wifiSamples.size() <= 0) {
                return;
            }
            WifiSample target = this.wifiSamples.get(this.wifiSamples.size() - 1);
            int[] tile = GeoMath.boundingBox(target.lat, target.lng, 50, "gcj");
            if (tile != null) {
                RouteBriefFetcher fetcher = new RouteBriefFetcher();
                LinkBrief[] briefs = fetcher.fetchBriefs(tile[0], tile[1], tile[2], tile[3], 100);
                if (briefs != null && briefs.length > 0) {
                    for (LinkBrief brief : briefs) {
                        if (brief.isRoutePlan) {
                            RouteMatch proj = GeoMath.matchRoute(target.lat, target.lng, brief);
                            if (target.routeDistance == -1.0F) {
                                target.routeDistance = proj.distance;
                                target.routeStart = proj.start;
                                target.routeEnd = proj.end;
                                target.routeLat = proj.matchLat;
                                target.routeLng = proj.matchLng;
                            } else if (target.routeDistance != -1.0F && proj.distance < target.routeDistance) {
                                target.routeDistance = proj.distance;
                                target.routeStart = proj.start;
                                target.routeEnd = proj.end;
                                target.routeLat = proj.matchLat;
                                target.routeLng = proj.matchLng;
                            }
                        }
                    }
                }
            }

            this.wifiSamples.set(this.wifiSamples.size() - 1, target);
        } catch (Exception e) {
            ExtendInfoCodec.logWarning("[FLP] --> GPSQualityEstimator.calcWifiFeatures(): " + e.toString());
        }
    }

    /**
     * Builds the feature vector for the newest GPS fix. Every feature starts at -1, meaning not
     * available, and keeps that value whenever its inputs are missing or too old.
     */
    private int judgeQuality(long timestamp) throws Exception {
        float routeDistBest = -1.0F;
        float mapBest = -1.0F;
        float projDist = -1.0F;
        float nearestGpsDist = -1.0F;
        float nearestBestDist = -1.0F;
        float nearestWifiDist = -1.0F;
        float slope = -1.0F;
        float distRange = -1.0F;
        float angleRange = -1.0F;
        float routeDistMedian = -1.0F;
        float routeDistP80 = -1.0F;
        float driftMedian = -1.0F;
        float driftP80 = -1.0F;
        float signedRoute = -1.0F;
        float moveDist = -1.0F;
        float anchorGpsRouteDist = -1.0F;
        float nearWifiRouteDist = -1.0F;
        float moveBear = -1.0F;
        float moveLatDist = -1.0F;
        float moveVDist = -1.0F;
        float moveSpeed = -1.0F;
        float gpsWifiDist = -1.0F;
        float curSpeed = -1.0F;
        // Pruning has to come first so that every list read below holds only samples within the
        // window.
        this.removeExpired(timestamp);
        // With no Wi-Fi samples and a negative bestDistance for the fix, the result is RESULT_BAD
        // without asking the model.
        if (this.wifiSamples.size() < 1 && this.gpsSamples.get(this.gpsSamples.size() - 1).bestDistance < 0.0F) {
            return RESULT_BAD;
        }
        // nearInfo holds Wi-Fi samples, newest first, that are less than 120 units old. After the
        // first one, a sample joins only if it lies within 2000 of the last sample added, so the
        // list forms a chain of nearby fixes.
        List<WifiSample> nearInfo = new ArrayList<>();
        for (int i = this.wifiSamples.size() - 1; i >= 0; --i) {
            WifiSample info = this.wifiSamples.get(i);
            if (timestamp - info.time >= 120) {
                continue;
            }
            if (nearInfo.size() == 0) {
                nearInfo.add(info);
            } else if (GeoMath.distance(
                info.lat, info.lng, nearInfo.get(nearInfo.size() - 1).lat, nearInfo.get(nearInfo.size() - 1).lng) <= 2000.0) {
                nearInfo.add(info);
            }
        }

        // mapBest is the larger route distance of the two newest Wi-Fi fixes; if one is -1 and the
        // other 12, the result is 12.
        if (nearInfo.size() < 2) {
            mapBest = -1.0F;
        } else if (nearInfo.get(0).routeDistance == -1.0F && nearInfo.get(1).routeDistance == -1.0F) {
            mapBest = -1.0F;
        } else {
            mapBest = Math.max(nearInfo.get(0).routeDistance, nearInfo.get(1).routeDistance);
        }

        GpsSample gpsSample = this.gpsSamples.get(this.gpsSamples.size() - 1);
        if (nearInfo.size() == 1) {
            projDist = (float)GeoMath.distance(gpsSample.lat, gpsSample.lng, nearInfo.get(0).lat, nearInfo.get(0).lng);
        } else if (nearInfo.size() > 1) {
            // Scanning downward and overwriting each time leaves the lowest index whose time is at
            // or after the older Wi-Fi fix. If no earlier fix qualifies, the index stays at the
            // newest fix and the direct distance is used.
            int lastGpsIndex = this.gpsSamples.size() - 1;

            for (int j = this.gpsSamples.size() - 2; j >= 0; --j) {
                if (j < this.gpsSamples.size() && this.gpsSamples.get(j).time - nearInfo.get(1).time >= 0L) {
                    lastGpsIndex = j;
                }
            }

            if (lastGpsIndex != this.gpsSamples.size() - 1) {
                float wifiSeg = (float)GeoMath.segmentLength(nearInfo.get(1).lat, nearInfo.get(1).lng, nearInfo.get(0).lat, nearInfo.get(0).lng);
                float gpsSeg = (float)GeoMath.segmentLength(
                    this.gpsSamples.get(lastGpsIndex).lat, this.gpsSamples.get(lastGpsIndex).lng, gpsSample.lat, gpsSample.lng);
                // When the Wi-Fi segment and the GPS segment differ by 20 or less, the fix is
                // projected onto the Wi-Fi line and projDist is the distance from that point to
                // the nearer Wi-Fi end.
                if ((float)GeoMath.angleDiff(wifiSeg, gpsSeg) <= 20.0F) {
                    double[] point = GeoMath.projectPoint(
                        nearInfo.get(0).lat, nearInfo.get(0).lng, nearInfo.get(1).lat, nearInfo.get(1).lng, gpsSample.lat, gpsSample.lng);
                    projDist = Math.min(
                        (float)GeoMath.distance(nearInfo.get(0).lat, nearInfo.get(0).lng, point[0], point[1]),
                        (float)GeoMath.distance(nearInfo.get(1).lat, nearInfo.get(1).lng, point[0], point[1]));
                } else {
                    projDist = (float)GeoMath.distance(gpsSample.lat, gpsSample.lng, nearInfo.get(0).lat, nearInfo.get(0).lng);
                }
            } else {
                projDist = (float)GeoMath.distance(gpsSample.lat, gpsSample.lng, nearInfo.get(0).lat, nearInfo.get(0).lng);
            }
        }

        // Fixes are taken newest first while they are less than 15 units old. The loop stops at
        // the first older fix, which relies on samples being stored in time order.
        List<GpsSample> recentInfo = new ArrayList<>();

        for (int j = this.gpsSamples.size() - 1; j >= 0; --j) {
            GpsSample info = this.gpsSamples.get(j);
            if (timestamp - info.time >= 15L) {
                break;
            }
            recentInfo.add(info);
        }

        // Picks the recent fix closest to the newest Wi-Fi sample and copies its route and best
        // distances, plus the gap itself.
        if (nearInfo.size() > 0) {
            float minDist = Float.MAX_VALUE;
            GpsSample closest = null;
            for (int j = 0; j < recentInfo.size(); ++j) {
                float dist = (float)GeoMath.distance(recentInfo.get(j).lat, recentInfo.get(j).lng, nearInfo.get(0).lat, nearInfo.get(0).lng);
                if (dist < minDist) {
                    minDist = dist;
                    closest = recentInfo.get(j);
                }
            }
            if (closest != null) {
                nearestGpsDist = closest.routeDistance;
                nearestBestDist = closest.bestDistance;
                nearestWifiDist = minDist;
            } else {
                nearestGpsDist = -1.0F;
                nearestBestDist = -1.0F;
                nearestWifiDist = -1.0F;
            }
        } else {
            nearestGpsDist = -1.0F;
            nearestBestDist = -1.0F;
            nearestWifiDist = -1.0F;
        }

        // Needs three recent fixes with non-negative matched coordinates, and a turnAngle of gps0
        // other than 361. It compares the average of the two matched-segment values with that
        // turnAngle.
        if (recentInfo.size() < 3) {
            slope = -1.0F;
        } else {
            GpsSample gps0 = recentInfo.get(0);
            GpsSample gps1 = recentInfo.get(1);
            GpsSample gps2 = recentInfo.get(2);
            if (gps0.matchLat >= 0.0F && gps0.matchLng >= 0.0F &&
                gps1.matchLat >= 0.0F && gps1.matchLng >= 0.0F &&
                gps2.matchLat >= 0.0F && gps2.matchLng >= 0.0F &&
                gps0.turnAngle != 361.0F) {
                float seg1 = (float)GeoMath.segmentLength(gps2.matchLat, gps2.matchLng, gps1.matchLat, gps1.matchLng);
                float seg2 = (float)GeoMath.segmentLength(gps1.matchLat, gps1.matchLng, gps0.matchLat, gps0.matchLng);
                float avgSeg = (float)GeoMath.averageAngle(seg1, seg2);
                slope = (float)GeoMath.angleDiff(avgSeg, gps0.turnAngle);
            } else {
                slope = -1.0F;
            }
        }

        // For each consecutive pair of matched fixes, it records how much the raw and matched
        // spacing differ, in both distance and angle. The ranges are max minus min: deltas of 2, 5
        // and 3 give a distRange of 3, and a single pair gives 0.
        List<Float> deltaList = new ArrayList<>();
        List<Float> angleList = new ArrayList<>();
        for (int i = 0; i < recentInfo.size() - 1; ++i) {
            GpsSample g1 = recentInfo.get(i);
            GpsSample g2 = recentInfo.get(i + 1);
            if (g1.matchLat >= 0.0F && g1.matchLng >= 0.0F && g2.matchLat >= 0.0F && g2.matchLng >= 0.0F) {
                float gpsDist = (float)GeoMath.distance(g1.lat, g1.lng, g2.lat, g2.lng);
                float matchDist = (float)GeoMath.distance(g1.matchLat, g1.matchLng, g2.matchLat, g2.matchLng);
                float gpsSeg = (float)GeoMath.segmentLength(g1.lat, g1.lng, g2.lat, g2.lng);
                float matchSeg = (float)GeoMath.segmentLength(g1.matchLat, g1.matchLng, g2.matchLat, g2.matchLng);
                deltaList.add(Math.abs(gpsDist - matchDist));
                angleList.add((float)GeoMath.angleDiff(gpsSeg, matchSeg));
            }
        }

        distRange = deltaList.size() > 0 ? Collections.max(deltaList) - Collections.min(deltaList) : -1.0F;
        angleRange = angleList.size() > 0 ? Collections.max(angleList) - Collections.min(angleList) : -1.0F;

        // For each of the two newest Wi-Fi fixes, the anchor is the GPS fix closest in time to it,
        // chosen from fixes less than 60 units from now. anchors[0] belongs to the newer Wi-Fi
        // fix, and if either anchor is missing all four statistics stay -1.
        List<GpsSample> anchors = new ArrayList<>();
        if (nearInfo.size() < 2) {
            routeDistMedian = -1.0F;
            routeDistP80 = -1.0F;
            driftMedian = -1.0F;
            driftP80 = -1.0F;
        } else {
            for (int j = 0; j <= 1; ++j) {
                WifiSample wifi = nearInfo.get(j);
                GpsSample nearest = null;
                int minDelta = Integer.MAX_VALUE;
                for (GpsSample g : this.gpsSamples) {
                    int delta = (int)Math.abs(g.time - wifi.time);
                    if ((int)Math.abs(timestamp - g.time) < 60L && delta < minDelta) {
                        minDelta = delta;
                        nearest = g;
                    }
                }
                if (nearest != null) {
                    anchors.add(nearest);
                }
            }

            if (anchors.size() >= 2) {
                List<Float> dists = new ArrayList<>();
                List<Float> routeDists = new ArrayList<>();
                // The newest fix is left out; fixes timed between the two anchors supply their
                // offsets from the Wi-Fi line and their route distances.
                for (int j = 0; j < this.gpsSamples.size() - 1; ++j) {
                    GpsSample g = this.gpsSamples.get(j);
                    if (g.time >= anchors.get(1).time && g.time <= anchors.get(0).time) {
                        dists.add((float)GeoMath.projectedDistance(
                            nearInfo.get(0).lat,
                            nearInfo.get(0).lng,
                            nearInfo.get(1).lat,
                            nearInfo.get(1).lng,
                            g.lat,
                            g.lng));
                        if (g.routeDistance >= 0.0F) {
                            routeDists.add(g.routeDistance);
                        }
                    }
                }

                if (dists.size() > 0) {
                    Collections.sort(dists);
                    // Percentile indices are floor(n*p): with 5 values, the median uses index 2
                    // and P80 uses index 4; with 1 value, both use index 0.
                    driftMedian = dists.get((int)((double)dists.size() * 0.5));
                    driftP80 = dists.get((int)((double)dists.size() * 0.8));
                } else {
                    driftMedian = -1.0F;
                    driftP80 = -1.0F;
                }

                if (routeDists.size() > 0) {
                    Collections.sort(routeDists);
                    routeDistMedian = routeDists.get((int)((double)routeDists.size() * 0.5));
                    routeDistP80 = routeDists.get((int)((double)routeDists.size() * 0.8));
                } else {
                    routeDistMedian = -1.0F;
                    routeDistP80 = -1.0F;
                }
            } else {
                routeDistMedian = -1.0F;
                routeDistP80 = -1.0F;
                driftMedian = -1.0F;
                driftP80 = -1.0F;
            }
        }

        // A heading of exactly 0 counts as missing here, whereas other checks accept 0.
        if (gpsSample.prevHeading >= 0.0F && gpsSample.heading > 0.0F) {
            moveBear = (float)GeoMath.angleDiff(gpsSample.heading, gpsSample.prevHeading);
        } else {
            moveBear = -1.0F;
        }

        if (this.gpsSamples.size() < 2) {
            moveLatDist = -1.0F;
            moveVDist = -1.0F;
            moveSpeed = -1.0F;
            gpsWifiDist = -1.0F;
            moveDist = -1.0F;
        } else {
            GpsSample prevInfo = this.gpsSamples.get(this.gpsSamples.size() - 2);
            // The previous stored fix is ignored once it is 15 or more units old, which leaves
            // every motion feature below at -1.
            if (timestamp - prevInfo.time >= 15L) {
                prevInfo = null;
            }
            if (prevInfo != null && nearInfo.size() >= 1) {
                moveDist = (float)GeoMath.projectedDistance(
                    prevInfo.lat, prevInfo.lng, gpsSample.lat, gpsSample.lng, nearInfo.get(0).lat, nearInfo.get(0).lng);
            } else {
                moveDist = -1.0F;
            }

            if (prevInfo != null && prevInfo.matchLat >= 0.0F && prevInfo.matchLng >= 0.0F &&
                gpsSample.matchLat >= 0.0F && gpsSample.matchLng >= 0.0F) {
                float matchSeg = (float)GeoMath.segmentLength(prevInfo.matchLat, prevInfo.matchLng, gpsSample.matchLat, gpsSample.matchLng);
                float gpsSeg = (float)GeoMath.segmentLength(prevInfo.lat, prevInfo.lng, gpsSample.lat, gpsSample.lng);
                moveLatDist = (float)GeoMath.angleDiff(matchSeg, gpsSeg);
            } else {
                moveLatDist = -1.0F;
            }

            if (prevInfo != null && gpsSample.prevHeading >= 0.0F) {
                float gpsSeg = (float)GeoMath.segmentLength(prevInfo.lat, prevInfo.lng, gpsSample.lat, gpsSample.lng);
                moveVDist = (float)GeoMath.angleDiff(gpsSeg, gpsSample.prevHeading);
            } else {
                moveVDist = -1.0F;
            }

            if (prevInfo != null) {
                // moveSpeed holds the distance between the two fixes. gpsWifiDist is the reported
                // speed minus that distance over the time gap: speed 12, distance 30 and gap 3
                // give 2.
                moveSpeed = (float)GeoMath.distance(prevInfo.lat, prevInfo.lng, gpsSample.lat, gpsSample.lng);
                float deltaTime = gpsSample.time - prevInfo.time;
                if (deltaTime > 0.0F) {
                    gpsWifiDist = gpsSample.speed - moveSpeed / deltaTime;
                } else {
                    gpsWifiDist = -1.0F;
                }
            } else {
                moveSpeed = -1.0F;
                gpsWifiDist = -1.0F;
            }
        }

        // curSpeed is the projected distance of the fix relative to the line through the two
        // newest Wi-Fi fixes.
        if (nearInfo.size() > 1) {
            curSpeed = (float)GeoMath.projectedDistance(
                nearInfo.get(0).lat, nearInfo.get(0).lng, nearInfo.get(1).lat, nearInfo.get(1).lng, gpsSample.lat, gpsSample.lng);
        } else {
            curSpeed = -1.0F;
        }

        // The features based on the Wi-Fi route are used only when the newest Wi-Fi fix has a
        // matched segment and the fix's previous heading is within 30 of that segment's value.
        if (nearInfo.size() > 0 && nearInfo.get(0).routeStart != null && nearInfo.get(0).routeEnd != null) {
            WifiSample wifi = nearInfo.get(0);
            GeoPoint2 start = wifi.routeStart;
            GeoPoint2 end = wifi.routeEnd;
            float angle = (float)GeoMath.segmentLength(start.lat, start.lng, end.lat, end.lng);
            // Check if target GPS heading is consistent with wifi route heading
            if (gpsSample.prevHeading >= 0.0F && GeoMath.angleDiff(angle, gpsSample.prevHeading) <= 30.0) {
                anchorGpsRouteDist = (float)GeoMath.projectedDistance(
                        start.lat, start.lng, end.lat, end.lng, gpsSample.lat, gpsSample.lng);
                if (gpsSample.matchLat >= 0.0F && gpsSample.matchLng >= 0.0F) {
                    nearWifiRouteDist = (float)GeoMath.projectedDistance(
                            start.lat, start.lng, end.lat, end.lng, gpsSample.matchLat, gpsSample.matchLng);
                } else {
                    nearWifiRouteDist = -1.0F;
                }
            } else {
                anchorGpsRouteDist = nearWifiRouteDist = -1.0F;
            }
        } else {
            anchorGpsRouteDist = nearWifiRouteDist = -1.0F;
        }

        // signedRoute copies the newest Wi-Fi route distance. routeDistBest measures that Wi-Fi
        // fix against the GPS fix's own route-plan segment.
        if (nearInfo.size() > 0) {
            WifiSample nearInfo0 = nearInfo.get(0);
            signedRoute = nearInfo0.routeDistance;
            if (gpsSample.routeStart != null && gpsSample.routeEnd != null) {
                routeDistBest = (float)GeoMath.projectedDistance(
                    gpsSample.routeStart.lat, gpsSample.routeStart.lng, gpsSample.routeEnd.lat, gpsSample.routeEnd.lng, nearInfo0.lat, nearInfo0.lng);
            } else {
                routeDistBest = -1.0F;
            }
        } else {
            signedRoute = -1.0F;
            routeDistBest = -1.0F;
        }

        // The 27 values are passed to the model by position, so reordering, adding or removing an
        // entry changes what the model reads at each slot.
        float[] features = new float[]{
            gpsSample.bestDistance, gpsSample.routeDistance, gpsSample.medianDistance,
            curSpeed, moveDist, nearestBestDist, nearestGpsDist, nearestWifiDist, mapBest,
            moveLatDist, moveBear, moveVDist, moveSpeed, gpsWifiDist, gpsSample.speed,
            projDist, driftMedian, driftP80, routeDistMedian, routeDistP80,
            anchorGpsRouteDist, signedRoute, nearWifiRouteDist, routeDistBest,
            slope, distRange, angleRange
        };

        float score = 0.0F;
        try {
            score = JniUtils.predictQuality(features);
        } catch (Throwable t) {
            // native model unavailable: score stays 0
        }

        // Only scores strictly above 0.7 count as good, so a score of exactly 0.7, or the fallback
        // of 0, yields RESULT_BAD.
        if (score > 0.7) {
            return RESULT_GOOD;
        }
        return RESULT_BAD;
    }

    /**
     * Samples are collected first and then removed with removeAll. An age of exactly WINDOW_MS is
     * kept, because the test is strictly greater.
     */
    private void removeExpired(long timestamp) {
        List<GpsSample> expiredGps = new ArrayList<>();
        List<WifiSample> expiredWifi = new ArrayList<>();

        for (GpsSample gps : this.gpsSamples) {
            if (timestamp - gps.time > WINDOW_MS) {
                expiredGps.add(gps);
            }
        }

        for (WifiSample wifi : this.wifiSamples) {
            if (timestamp - wifi.time > WINDOW_MS) {
                expiredWifi.add(wifi);
            }
        }

        gpsSamples.removeAll(expiredGps);
        wifiSamples.removeAll(expiredWifi);
    }

}
