/*
 * Snaps each incoming GPS fix onto a nearby road link when the evidence supports it, keeping a
 * time-windowed buffer of recent fixes as hidden Markov model states. onLocation wraps a fix and
 * records its VDR angle sample. fuse then appends the fix to the buffer, drops stale entries and
 * runs two passes in order: matchLinks scores links built from network locations, and calcFusedLoc
 * scores road links fetched around the fix, picks the lowest Viterbi cost and vetoes doubtful
 * matches. The two passes write separate result fields on the same wrapper, which fuse returns.
 */
package com.didi.flp.v2.fusion;

import android.location.Location;
import android.os.Handler;

import com.didi.flp.NoFusionListener;
import com.didi.flp.data_structure.GPSInternalWrapper;
import com.didi.flp.data_structure.LinkBrief;
import com.didi.flp.data_structure.LinkProjection;
import com.didi.flp.data_structure.NetLocation;
import com.didi.flp.data_structure.LinkCandidate;
import com.didi.flp.util.ExtendInfoCodec;
import com.didi.flp.util.GeoMath;
import com.didi.flp.util.ValueComparator;
import com.didi.flp.v2.RouteBriefFetcher;
import com.didi.vdr.entity.DidiVDRLocation;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GpsFusion {

    /**
     * Lazily created single instance; volatile so the double-checked lock in getInstance publishes
     * a fully built object.
     */
    private static volatile GpsFusion instance;

    /**
     * Set from outside and read by scheduleUpdate, hence volatile; while null, no update is
     * posted.
     */
    private volatile Handler handler;

    /**
     * Time-ordered fixes, newest last; fuse appends and removeStaleBuffer trims entries more than
     * 300 older than the newest. Copy-on-write because the link matcher also receives this list.
     */
    private List<GPSInternalWrapper> gpsBuffer = null;

    private LinkMatcher linkMatcher = null;

    /**
     * Replaced by the link matcher's map on every addNetLocation call; keyed by string link id and
     * read only by matchLinks.
     */
    private Map<String, LinkCandidate> linkMap = null;

    /**
     * Replaced by the link matcher's list on every addNetLocation call; matchLinks needs at least
     * two entries, and calcFusedLoc uses those less than 60 before the fix.
     */
    private List<NetLocation> netLocations = null;

    /**
     * Most recent wrapped fix from onLocation; fuse returns null until one has arrived and then
     * processes this same object.
     */
    private GPSInternalWrapper lastFusedGps;

    private PathTracker locationMatcher = null;

    /**
     * Converted coordinates of the previous fix; zero until the first fix, which updateVdr treats
     * as having no previous position.
     */
    private double lastLon = 0.0;
    private double lastLat = 0.0;

    /**
     * Road links fetched in the previous calcFusedLoc call, used as the from side of transition
     * distances; null until the first fetch.
     */
    private LinkBrief[] linkBriefs = null;

    /**
     * Orders observation map entries before the first five are taken as candidates.
     */
    private ValueComparator linkComparator = null;

    /**
     * Bearing lock state for updateBearing: a candidate link direction (-1 when none), the cost
     * and time it was taken at, and the VDR angle changes gathered since. angleList and
     * bearingCount grow and clear together, so their sizes match.
     */
    private List<Float> angleList = null;
    private float bearingCandidate = -1.0F;
    private float bearingDist = -1.0F;
    private long bearingTime = -1L;
    private int bearingCount = 0;


    /**
     * Told when calcFusedLoc refuses a match; while null only a log line is written.
     */
    private NoFusionListener fusionListener = null;

    /**
     * Recent VDR samples, one per fix, kept contiguous (gaps of at most 2) and no older than 15
     * relative to the newest.
     */
    private List<MotionState> vdrPoints = null;
    private long lastVdrTime = 0L;


    /**
     * Returns the shared instance, creating it on first call; the second null check inside the
     * lock stops two threads that both saw null from each building one.
     */
    public static GpsFusion getInstance() {
        if (instance == null) {
            synchronized (GpsFusion.class) {
                if (instance == null) {
                    instance = new GpsFusion();
                }
            }
        }

        return instance;
    }

    /**
     * Collections shared with the link matcher are concurrent; angleList and vdrPoints are plain
     * lists used only inside this class.
     */
    private GpsFusion() {
        gpsBuffer = new CopyOnWriteArrayList<GPSInternalWrapper>();
        linkMatcher = new LinkMatcher();
        linkMap = new ConcurrentHashMap<String, LinkCandidate>();
        netLocations = new CopyOnWriteArrayList<NetLocation>();
        locationMatcher = new PathTracker();

        linkComparator = new ValueComparator();

        angleList = new ArrayList<>();

        vdrPoints = new ArrayList<>();
    }

    /**
     * Runs one fusion step for the fix stored by onLocation and returns it with fused_,
     * fusion_lon_ and fusion_lat_ set. Calling it twice without a new onLocation appends the same
     * object to the buffer again.
     */
    public GPSInternalWrapper fuse() {
        if (lastFusedGps == null) {
            ExtendInfoCodec.logInfo("[FLP] --> BadGpsFusion：mLastFuseGps is null");
            return null;
        }

        if (gpsBuffer == null) {
            return lastFusedGps;
        }

        // locDirection is the heading from the newest buffered fix to this one; with an empty
        // buffer, or when bearing returns -1, the device bearing is used instead.
        if (gpsBuffer.size() == 0) {
            lastFusedGps.locDirection = lastFusedGps.bearing;
        } else {
            GPSInternalWrapper lastBuffGps = gpsBuffer.get(gpsBuffer.size() - 1);
            double newBearing = GeoMath.bearing(lastBuffGps.lon, lastBuffGps.lat, lastFusedGps.lon, lastFusedGps.lat);
            lastFusedGps.locDirection = (float) newBearing;
            if (lastFusedGps.locDirection == -1.0F) {
                lastFusedGps.locDirection = lastFusedGps.bearing;
            }
        }
        // Before appending, the second-newest entry loses its projection and observation maps;
        // after the append it is third from the end, so only the current fix and its predecessor
        // keep the maps calcFusedLoc reads. getMatchedLink returns null for older entries as a
        // result.
        if (gpsBuffer.size() > 1) {
            gpsBuffer.get(gpsBuffer.size() - 2).point2Links = null;
            gpsBuffer.get(gpsBuffer.size() - 2).obsMatrix_ = null;
        }
        // The fix must be in the buffer before pruning and matching, since both passes treat the
        // last buffer entry as the current fix.
        gpsBuffer.add(lastFusedGps);
        removeStaleBuffer(lastFusedGps.timeStamp);
        matchLinks(lastFusedGps);
        calcFusedLoc(lastFusedGps);

        // Marks the statistics source as fused: 1 becomes 3, 11 becomes 13, and any other value
        // becomes 14.
        if (lastFusedGps.fused_) {
            if (lastFusedGps.flpSource4Statistics == 1) {
                lastFusedGps.flpSource4Statistics = 3;
            } else if (lastFusedGps.flpSource4Statistics == 11) {
                lastFusedGps.flpSource4Statistics = 13;
            } else {
                lastFusedGps.flpSource4Statistics = 14;
            }
        }

        return lastFusedGps;
    }

    /**
     * Ignores null input. The time stamp is divided by 1000 before the link matcher sees it, so
     * the time windows in the matchers compare against the scaled value.
     */
    public void addNetLocation(NetLocation netLocation) {
        if (netLocation == null) {
            return;
        }

        long utcLocTime = netLocation.getTimeStamp();
        netLocation.setTimeStamp(utcLocTime / 1000);

        linkMatcher.addNetLocation(netLocation, gpsBuffer);
        linkMap = linkMatcher.getLinkMap();
        netLocations = linkMatcher.getNetLocations();
    }

    /**
     * A null listener is allowed; refusals are then only logged.
     */
    public void setFusionListener(NoFusionListener l) {
        fusionListener = l;
    }

    public void setHandler(Handler h) {
        handler = h;
    }

    /**
     * Called after updateVdr, so the stored position is the previous fix's while the next sample
     * is built.
     */
    private void setLastLonLat(double lon, double lat) {
        lastLon = lon;
        lastLat = lat;
    }

    /**
     * Appends a motion sample for the fix: its speed slot holds the bearing from the previous
     * fix's position (or the device bearing when there is no previous position or bearing returns
     * a negative value), and its heading holds the VDR angle change.
     */
    private void updateVdr(GPSInternalWrapper gpsWrapper) {
        if(vdrPoints != null) {
            MotionState motionState = new MotionState();
            motionState.setTimeStamp(gpsWrapper.timeStamp);

            if (lastLon > 0 && lastLat > 0) {
                float locAngle = (float) GeoMath.bearing(lastLon, lastLat, gpsWrapper.lon, gpsWrapper.lat);
                if (locAngle < 0) {
                    motionState.setSpeed(gpsWrapper.bearing);
                } else {
                    motionState.setSpeed(locAngle);
                }
            } else {
                motionState.setSpeed(gpsWrapper.bearing);
            }
            motionState.setBearing(gpsWrapper.bearing);

            // An angle change above 360 marks a missing VDR reading and wipes the history, so turn
            // sums never span a gap. A fix more than 2 after the last sample also clears the
            // history without keeping the new sample; the next fix starts a fresh run.
            if (gpsWrapper.vdrAngleChange > 360.0F) {
                clearVdrPoints();
            } else {
                motionState.setHeading(gpsWrapper.vdrAngleChange);
                if (vdrPoints.size() <= 0) {
                    vdrPoints.add(motionState);
                } else {
                    if (gpsWrapper.timeStamp - vdrPoints.get(vdrPoints.size() - 1).getTimeStamp() <= 2) {
                        vdrPoints.add(motionState);
                    } else {
                        clearVdrPoints();
                    }
                }
            }

            // Runs even after a clear; drops samples more than 15 older than this fix.
            removeStaleVdr(gpsWrapper.timeStamp);
        }
    }

    /**
     * Stores the new fix for the next fuse call. updateVdr runs before setLastLonLat so the motion
     * sample compares against the previous fix's position, not this one.
     */
    public void onLocation(Location location, DidiVDRLocation vdrLocation, long vdrTime) {
        lastFusedGps = new GPSInternalWrapper(location, vdrLocation, vdrTime);
        updateVdr(lastFusedGps);

        double[] tmpLonLat = GeoMath.convertLonLat(location.getLongitude(), location.getLatitude());
        setLastLonLat(tmpLonLat[0], tmpLonLat[1]);
    }

    /**
     * Clearing ends the current turn sum; the VDR checks in calcFusedLoc then see only samples
     * added since.
     */
    private void clearVdrPoints() {
        if (vdrPoints != null) {
            vdrPoints.clear();
        }
    }

    /**
     * Collects first and removes afterwards, so the list is not changed while it is iterated.
     */
    private void removeStaleVdr(long timestamp) {
        List<MotionState> toRemove = new ArrayList<>();
        for (MotionState motionState : vdrPoints) {
            if (timestamp - motionState.getTimeStamp() > 15) {
                toRemove.add(motionState);
            }
        }
        vdrPoints.removeAll(toRemove);
    }

    /**
     * Clears only the fix buffer; VDR history, bearing lock, previous links and network locations
     * stay.
     */
    public void reset() {
        if (gpsBuffer != null && gpsBuffer.size() > 0) {
            gpsBuffer.clear();
        }

    }

    /**
     * Posts a runnable holding this instance to the handler's thread; does nothing until
     * setHandler has been called.
     */
    public void scheduleUpdate() {
        if (handler != null) {
            handler.post(new CallbackRunnable(this));
        }
    }

    /**
     * Entries more than 300 before the given time are removed; the fix just appended always stays.
     */
    private void removeStaleBuffer(long timestamp) {
        List<GPSInternalWrapper> toRemove = new ArrayList<GPSInternalWrapper>();

        for (GPSInternalWrapper gps : gpsBuffer) {
            if (timestamp - gps.timeStamp > 300) {
                toRemove.add(gps);
            }
        }

        gpsBuffer.removeAll(toRemove);
    }


    // 基于路网link的隐马尔可夫地图匹配，计算当前点的融合位置
    private void calcFusedLoc(GPSInternalWrapper gps) {
        // Works on the last buffer entry, which fuse has just set to gps; an empty buffer leaves
        // the fix untouched.
        if (gpsBuffer.size() <= 0) {
            ExtendInfoCodec.logInfo("[FLP] --> BadGpsFusion：no buffer gps");
            return;
        }
        int lastGpsIdx = gpsBuffer.size() - 1;

        // A null block means no road bounds around the fix, so the raw position becomes the fused
        // position.
        int[] navBlock = GeoMath.getBlockBounds(gps.lon, gps.lat, 200, "gcj");
        if (navBlock == null) {
            gpsBuffer.get(lastGpsIdx).fusion_lon_ = gps.lon;
            gpsBuffer.get(lastGpsIdx).fusion_lat_ = gps.lat;
            return;
        }

        // 获取当前位置附近的道路
        RouteBriefFetcher fetcher = new RouteBriefFetcher();
        // Links for the block are fetched afresh each call; this local array shadows the field,
        // which still holds the previous call's links.
        LinkBrief[] linkBriefs = fetcher.fetch(navBlock[0], navBlock[1],
                navBlock[2], navBlock[3], 100);
        //判断取得的道路数量
        if (linkBriefs != null && linkBriefs.length > 0) {
            GPSInternalWrapper latestGps = gpsBuffer.get(lastGpsIdx);
            // Only network locations less than 60 before the fix (later ones also pass) feed the
            // observation cost, newest first.
            List<NetLocation> tmpNetLocations = new ArrayList<>();
            for (int i = netLocations.size() - 1; i >= 0; i--) {
                if (gps.timeStamp - netLocations.get(i).getTimeStamp() < 60) {
                    tmpNetLocations.add(netLocations.get(i));
                }
            }

            List<Float> distList = new ArrayList<>();
            List<Float> directList = new ArrayList<>();
            List<Float> vdistList = new ArrayList<>();
            int planCount = 0;
            for (int i = 0; i < linkBriefs.length; i++) {
                LinkBrief thisLink = linkBriefs[i];
                // Either constant sets isContainMainSideRoad on the fix.
                if (thisLink.kind == 1024 || thisLink.linkId == (1 << 16)) {
                    latestGps.isContainMainSideRoad = true;
                }

                // Each projection is kept by link id for the cost, transition and veto steps; only
                // projections that fall within a segment count toward the perpendicular distance
                // median.
                LinkProjection point2LinkPro = GeoMath.projectToLink(thisLink, latestGps);
                if (!point2LinkPro.outOfSegment) {
                    vdistList.add(point2LinkPro.minDist);
                }
                distList.add(point2LinkPro.minDist);
                directList.add(point2LinkPro.direction);

                if (thisLink.isRoutePlan) {
                    planCount++;
                }

                latestGps.point2Links.put(thisLink.linkId, point2LinkPro);
            }

            final double VERTICAL_RATIO = 0.5;
            // Skipped when every projection falls outside its segment, leaving verticalDist50 as
            // it was.
            if (vdistList.size() > 0) {// 垂距50%位
                Collections.sort(vdistList);
                // Index is the floor of size times ratio: 7 values give index 3 for the median and
                // 5 for the 80th percentile; one value gives index 0 for both.
                latestGps.verticalDist50 = vdistList.get((int) (vdistList.size() * VERTICAL_RATIO));
            }

            //到各道路距离及角度差的50%、80%分位
            if (distList.size() > 0) {
                Collections.sort(distList);
                List<Float> directionDiff = new ArrayList<>();
                // Angle differences are taken only when the fix has a positive bearing, so a zero
                // bearing leaves the angle percentiles unset.
                if (latestGps.bearing > 0) {
                    for (Float lineAngle : directList) {
                        float diff = (float) GeoMath.angleDiff(latestGps.bearing, lineAngle);
                        directionDiff.add(diff);
                    }
                }
                latestGps.dists50 = distList.get((int) (distList.size() * VERTICAL_RATIO));
                latestGps.dists80 = distList.get((int) (distList.size() * 0.8));

                if (directionDiff.size() > 0) {// 角度差50%位
                    Collections.sort(directionDiff);
                    latestGps.angleDiffs50 = directionDiff.get((int) (directionDiff.size() * VERTICAL_RATIO));
                    latestGps.angleDiffs80 = directionDiff.get((int) (directionDiff.size() * 0.8));
                }
                // Fraction of fetched links on the planned route, e.g. 3 of 12 gives 0.25.
                latestGps.planCount = (float) planCount / linkBriefs.length;
            }

            // 预测速度：与前一点的距离除以时间差
            float predictSpeed = latestGps.speed;
            // Speed from displacement over elapsed time, with the gap floored at 1 so equal
            // timestamps cannot divide by zero: 30 over a gap of 2 gives 15. With no predecessor
            // the reported speed is used.
            if (lastGpsIdx >= 1) {
                long minus = latestGps.timeStamp - gpsBuffer.get(lastGpsIdx - 1).timeStamp;
                if (minus < 1) {
                    minus = 1;
                }
                predictSpeed = (float) GeoMath.distance(latestGps.lon, latestGps.lat, gpsBuffer.get(lastGpsIdx - 1).lon, gpsBuffer.get(lastGpsIdx - 1).lat) / minus;
            }

            // 计算观测代价
            GPSInternalWrapper preNode = null;
            if (lastGpsIdx >= 1) {
                preNode = gpsBuffer.get(lastGpsIdx - 1);
            }

            // Negative observation costs are dropped and costs above 10 are clamped to 10, so a
            // link is absent from obsMatrix_ when its cost was negative.
            if (latestGps.point2Links != null) {
                for (int i = 0; i < linkBriefs.length; i++) {
                    if (latestGps.point2Links.containsKey(linkBriefs[i].linkId)) {
                        // The predecessor may be null on the first buffered fix; the cost combines
                        // the projection, the recent network locations, the link and the predicted
                        // speed.
                        float transPb = ViterbiUtils.computePredictCost(preNode, latestGps, latestGps.point2Links.get(linkBriefs[i].linkId), tmpNetLocations, linkBriefs[i], predictSpeed);
                        if (transPb >= 0) {
                            if (transPb > 10) {
                                transPb = 10;
                            }
                            latestGps.obsMatrix_.put(linkBriefs[i].linkId, transPb);
                        }
                    }
                }
            }


            // The first call only stores the links, since transitions need the previous call's
            // links on the from side.
            if (this.linkBriefs == null) {
                this.linkBriefs = linkBriefs.clone();
            } else {
                // 计算转移矩阵
                if (preNode != null) {
                    GeoMath.angleDiff(preNode.bearing, latestGps.bearing);
                    float d = (float) GeoMath.distance(preNode.lon, preNode.lat, latestGps.lon, latestGps.lat);
                    // Turn over the two fixes: both VDR readings valid (at most 360) gives their
                    // sum, e.g. 12 and 8 give 20; only the current one valid gives it alone;
                    // otherwise 361, which switches the transition cost to distance only.
                    float angleChange = preNode.vdrAngleChange <= 360.0F && latestGps.vdrAngleChange <= 360.0F ? preNode.vdrAngleChange + latestGps.vdrAngleChange : ((latestGps.vdrAngleChange <= 360.0F) ? latestGps.vdrAngleChange : 361.0F);
                    long[] curLinkIds = null;
                    // Up to five current candidates are taken from the front of the observation
                    // map after sorting with the value comparator, limiting the transition grid to
                    // at most 5 by 5.
                    if (latestGps.obsMatrix_ != null && latestGps.obsMatrix_.size() > 0) {
                        int limitSize;
                        if (latestGps.obsMatrix_.size() > 5) {
                            limitSize = 5;
                        } else {
                            limitSize = latestGps.obsMatrix_.size();
                        }
                        curLinkIds = new long[limitSize];
                        List<Map.Entry<Long, Float>> list = new ArrayList<>(latestGps.obsMatrix_.entrySet());
                        Collections.sort(list, linkComparator);
                        int count = 0;
                        for (Map.Entry<Long, Float> entry : list) {
                            curLinkIds[count] = entry.getKey();
                            count++;
                            if (count >= limitSize) {
                                break;
                            }
                        }
                    }

                    long[] preLinkIds = null;
                    // The predecessor's candidates are chosen the same way from its own
                    // observation map, which fuse left in place.
                    if (preNode.obsMatrix_ != null && preNode.obsMatrix_.size() > 0) {
                        int limitSize;
                        if (preNode.obsMatrix_.size() > 5) {
                            limitSize = 5;
                        } else {
                            limitSize = preNode.obsMatrix_.size();
                        }
                        preLinkIds = new long[limitSize];
                        List<Map.Entry<Long, Float>> list = new ArrayList<>(preNode.obsMatrix_.entrySet());
                        Collections.sort(list, linkComparator);
                        int count = 0;
                        for (Map.Entry<Long, Float> entry : list) {
                            preLinkIds[count] = entry.getKey();
                            count++;
                            if (count >= limitSize) {
                                break;
                            }
                        }
                    }

                    if (preLinkIds != null && curLinkIds != null) {
                        // distances is indexed [predecessor candidate][current candidate]; null
                        // skips the transitions for this fix.
                        int[][] distances = ViterbiUtils.calcTransProbabilities(this.linkBriefs, linkBriefs, preLinkIds, curLinkIds);
                        if (distances != null) {
                            for (int i = 0; i < curLinkIds.length; i++) {
                                long curLinkId = curLinkIds[i];

                                // Candidates lacking a projection on either fix are skipped,
                                // leaving no transition entry for that pair.
                                LinkProjection curLinkProPoint = latestGps.point2Links.get(curLinkId);
                                if (curLinkProPoint != null) {
                                    int curLinkOffset = (int) (curLinkProPoint.startOffset + curLinkProPoint.projOffset);

                                    for (int j = 0; j < preLinkIds.length; j++) {
                                        long preLinkId = preLinkIds[j];

                                        LinkProjection preLinkProPoint = preNode.point2Links.get(preLinkId);
                                        if (preLinkProPoint != null) {
                                            int preLinkOffset = (int) (preLinkProPoint.startOffset + preLinkProPoint.projOffset);

                                            // Compares the route distance, corrected by both
                                            // projections' offsets along their links, with the
                                            // straight distance between fixes: route 150, previous
                                            // offset 40, current offset 10, fix distance 115 give
                                            // |150 - 40 + 10 - 115| = 5.
                                            int distCost = (int) Math.abs(distances[j][i] - preLinkOffset + curLinkOffset - d);
                                            Map<Long, Float> transPbMap = latestGps.transMatrix_.get(curLinkId);
                                            if (transPbMap == null) {
                                                transPbMap = new HashMap<>();
                                            }
                                            float transPb;
                                            // Without a valid turn the cost is distCost / 110 (5
                                            // gives about 0.045). Otherwise it mixes 0.7 of the
                                            // distance likelihood with 0.3 of a turn likelihood:
                                            // link direction change 30 against VDR turn 28 gives
                                            // vPb = exp(-0.2) = 0.82, exp(-5/110) = 0.96, so
                                            // -ln(0.67 + 0.25) is about 0.09.
                                            if (angleChange > 360.0F) {
                                                transPb = (float) (distCost / 110.0);
                                                transPbMap.put(preLinkId, transPb);
                                            } else {
                                                float vPb = (float) Math.exp(-Math.abs(GeoMath.angleDelta(preLinkProPoint.direction, curLinkProPoint.direction) - angleChange) / 10.0);
                                                transPb = (float) -Math.log(0.7 * (float) Math.exp(-Math.abs(distCost / 110.0)) + 0.3 * vPb);
                                                transPbMap.put(preLinkId, transPb);
                                            }
                                            latestGps.transMatrix_.put(curLinkId, transPbMap);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The current links become the from side for the next call, even when no
                // transitions were computed.
                this.linkBriefs = null;
                this.linkBriefs = linkBriefs.clone();
            }

            //Viterbi 算法
            ViterbiUtils.propagateViterbi(preNode, latestGps);

            // Lowest accumulated Viterbi cost wins; ties keep the first entry found, and an empty
            // viterbi_ leaves no match.
            Long bestLinkId = null;
            float bestCost = Float.MAX_VALUE;
            for (Map.Entry<Long, Float> entry : latestGps.viterbi_.entrySet()) {
                if (entry.getValue() < bestCost) {
                    bestCost = entry.getValue();
                    bestLinkId = entry.getKey();
                }
            }

            // Keeps the Viterbi winner before any veto; updateBearing still uses it when fusion is
            // refused below.
            Long calcVdrLinkId = bestLinkId;

            if (bestLinkId != null) {
                double obsCost = latestGps.obsMatrix_.get(bestLinkId);
                // An observation cost above 1.5 rejects the match outright, skips the other checks
                // and does not notify the listener.
                if (obsCost > 1.5) {
                    ExtendInfoCodec.logInfo("[FLP] --> BadGpsFusion：pb cut off");
                    bestLinkId = null;
                } else {
                    LinkProjection matchLinkProPoint = latestGps.point2Links.get(bestLinkId);

                    //vdr累计转角超过40度时，取对应时刻的匹配道路；若其方向与当前最优道路方向相差小于20度，则不融合
                    if (vdrPoints != null && vdrPoints.size() > 0) {
                        // Walks VDR samples newest first, summing turns until they exceed 40; the
                        // fix that many steps back is where the turn began. If that fix's matched
                        // link runs within 20 of the current best link, fusion is refused.
                        // Headings 15, 20, 10 cross 40 after three samples and compare with the
                        // third-newest fix. Only the first crossing is checked, and fixes whose
                        // projection maps were cleared yield null and no veto.
                        float vdrAngle = 0;
                        int vdrPointDuration = 0;
                        for (int l = vdrPoints.size() - 1; l >= 0; l--) {
                            vdrAngle += vdrPoints.get(l).getHeading();
                            vdrPointDuration++;
                            if (vdrAngle > 40 && gpsBuffer.size() >= vdrPointDuration) {
                                LinkProjection vdrRefLinkPro = getMatchedLink(gpsBuffer.get(gpsBuffer.size() - vdrPointDuration));
                                if (vdrRefLinkPro != null && Math.abs(vdrRefLinkPro.direction - matchLinkProPoint.direction) < 20) {
                                    Map<String,Object> map = new HashMap<>();
                                    map.put("vdr_sum",String.valueOf(vdrAngle));
                                    map.put("vdr_point_count",String.valueOf(vdrPointDuration));
                                    map.put("link_turn_direction",String.valueOf(vdrRefLinkPro.direction));
                                    map.put("link_match_direction",String.valueOf(matchLinkProPoint.direction));
                                    OmegaSDK.trackEvent("no_fusion_by_link_direction", map);
                                    ExtendInfoCodec.logInfo("[FLP] --> BadGpsFusion：no_fusion_by_link_direction:"
                                            + vdrAngle+","+vdrPointDuration+","+vdrRefLinkPro.direction+","+matchLinkProPoint.direction);
                                    bestLinkId = null;
                                }
                                break;
                            }
                        }
                    }

                    //vdr累计转角与gps航向变化、位置方向变化都一致，但最优道路方向与gps航向相差较大且距离较远时，不融合
                    if (bestLinkId!=null && vdrPoints!=null && vdrPoints.size()>8){
                        // Needs more than 8 samples. Over each adjacent pair it sums the newer VDR
                        // heading, the change in device bearing and the change in the bearing held
                        // in the speed slot; when all three agree within 10, a best link more than
                        // 20 off the bearing and farther than 15 is rejected.
                        int k = vdrPoints.size()-2;
                        float vdrAngle = 0;
                        float gpsDeltaAngle = 0;
                        float locDeltaAngle = 0;

                        for (k = vdrPoints.size()-2;k>=0;k--){
                            MotionState vdrRefGpsWrapper =  vdrPoints.get(k);
                            MotionState vdrRefNextGpsWrapper =  vdrPoints.get(k+1);
                            vdrAngle += vdrRefNextGpsWrapper.getHeading();
                            gpsDeltaAngle +=GeoMath.angleDelta(vdrRefGpsWrapper.getBearing(),vdrRefNextGpsWrapper.getBearing());
                            locDeltaAngle += GeoMath.angleDelta(vdrRefGpsWrapper.getSpeed(),vdrRefNextGpsWrapper.getSpeed());

                        }

                        if ((Math.abs(vdrAngle-gpsDeltaAngle) < 10) && (Math.abs(vdrAngle - locDeltaAngle) < 10) && (GeoMath.angleDiff(matchLinkProPoint.direction,latestGps.bearing) > 20) && matchLinkProPoint.minDist > 15){
                            Map<String,Object> map = new HashMap<>();
                            map.put("vdr_sum",String.valueOf(vdrAngle));
                            map.put("loc_sum",String.valueOf(locDeltaAngle));
                            map.put("bearing_sum",String.valueOf(gpsDeltaAngle));
                            map.put("bearing",String.valueOf(latestGps.bearing));
                            map.put("line_direction",String.valueOf(matchLinkProPoint.direction));
                            map.put("min_dist",String.valueOf(matchLinkProPoint.minDist));
                            OmegaSDK.trackEvent("no_fusion_by_vdr_angle", map);
                            ExtendInfoCodec.logInfo("[FLP] --> BadGpsFusion：no_fusion_by_vdr_angle:"
                                    + vdrAngle+","+locDeltaAngle+","+gpsDeltaAngle+","
                                    +latestGps.bearing+","+matchLinkProPoint.direction+","+matchLinkProPoint.minDist);
                            bestLinkId = null;
                        }

                    }

                    //无vdr数据时，检查最近7个gps点：若超过5个点的稳定航向与最优道路方向相差超过40度，则不融合
                    if (bestLinkId != null && (vdrPoints == null || vdrPoints.isEmpty())){

                        int checkedCount = 0;
                        int noFuseCount = 0;
                        // Max starts at the smallest positive float and min at the largest, so the
                        // first counted bearing sets both; they are only reported in the event.
                        float maxGpsDirect = Float.MIN_VALUE;
                        float minGpsDirect = Float.MAX_VALUE;
                        // Checks up to seven consecutive pairs from newest back; a pair counts
                        // when the newer bearing exceeds 3, differs from the best link by more
                        // than 40 and is within 10 of the older bearing. Six or more such pairs
                        // reject the match.
                        for (int l = gpsBuffer.size()-1;l>=1;l--){
                            if (checkedCount>=7){
                                break;
                            }
                            GPSInternalWrapper lastGpsWrapper = gpsBuffer.get(l-1);
                            GPSInternalWrapper latestGpsWrapper = gpsBuffer.get(l);
                            if (latestGpsWrapper.bearing > 3){
                                double locDirect = GeoMath.angleDiff(matchLinkProPoint.direction,latestGpsWrapper.bearing);
                                if (locDirect > 40 && (Math.abs(latestGpsWrapper.bearing - lastGpsWrapper.bearing) < 10)){
                                    maxGpsDirect = Math.max(maxGpsDirect,latestGpsWrapper.bearing);
                                    minGpsDirect = Math.min(minGpsDirect,latestGpsWrapper.bearing);
                                    noFuseCount++;
                                }
                            }
                            checkedCount++;
                        }

                        if (noFuseCount > 5){
                            Map<String,Object> map = new HashMap<>();
                            map.put("max_gps_bearing",String.valueOf(maxGpsDirect));
                            map.put("min_gps_bearing",String.valueOf(minGpsDirect));
                            map.put("link_match_direction",String.valueOf(matchLinkProPoint.direction));
                            OmegaSDK.trackEvent("no_fusion_by_gps_bearing", map);
                            ExtendInfoCodec.logInfo("[FLP] --> BadGpsFusion：no_fusion_by_gps_bearing:"
                                    + maxGpsDirect+","+minGpsDirect+","+matchLinkProPoint.direction);
                            bestLinkId = null;
                        }

                    }

                    // Any of the three vetoes above notifies the listener once for this fix.
                    if (bestLinkId == null && fusionListener != null) {
                        fusionListener.onNoFusion();
                    } else if (bestLinkId == null) {
                        ExtendInfoCodec.logInfo("[FLP] --> no fusion listener is null");
                    }
                }

                // A near-perfect observation replaces the accumulated path cost with the
                // observation map itself; both fields then refer to the same map.
                if (obsCost < 0.1) {
                    latestGps.viterbi_ = latestGps.obsMatrix_;
                }
            }

            //  计算融合位点
            if (bestLinkId != null) {
                latestGps.fused_ = true;
                LinkProjection matchLinkProPoint = latestGps.point2Links.get(bestLinkId);

                // A strong match lowers accuracy to 20 when it was larger.
                if (latestGps.obsMatrix_.get(bestLinkId) < 0.2 && latestGps.accuracy > 20) {
                    latestGps.accuracy = 20;
                }

                // Snaps to the projection only when the link is farther than retainDist; closer
                // links leave the raw position and count as unfused.
                if (matchLinkProPoint.minDist > latestGps.retainDist) {
                    latestGps.fusion_lon_ = matchLinkProPoint.projLon;
                    latestGps.fusion_lat_ = matchLinkProPoint.projLat;
                } else {
                    latestGps.fusion_lon_ = gps.lon;
                    latestGps.fusion_lat_ = gps.lat;
                    latestGps.fused_ = false;
                }
            }

            // Covers every refusal and the empty Viterbi case: raw position, unfused.
            if (bestLinkId == null) {
                latestGps.fusion_lon_ = gps.lon;
                latestGps.fusion_lat_ = gps.lat;
                latestGps.fused_ = false;
            }

            // Failures in smoothing or bearing update are logged and leave the fused position as
            // set above, but matchLink_ is then not assigned.
            try {
                smoothFusedLoc(lastGpsIdx, latestGps, predictSpeed);
                if (calcVdrLinkId != null) {
                    // Uses the pre-veto winner, so the bearing lock follows the best link even on
                    // refused fixes.
                    updateBearing(latestGps, latestGps.point2Links.get(calcVdrLinkId), latestGps.obsMatrix_.get(calcVdrLinkId));
                }

                latestGps.matchLink_ = bestLinkId;
                // Writes back the same object that already sits in the last slot.
                gpsBuffer.set(gpsBuffer.size() - 1, latestGps);

            } catch (Exception e) {
                ExtendInfoCodec.logInfo("[FLP] --> BadGpsFusion.calcFusedLoc() exception:" + e.getMessage());
            }

        } else {
            // No links: the raw position is the fused position, and the log tells an empty array
            // from a missing one.
            gpsBuffer.get(lastGpsIdx).fusion_lon_ = gps.lon;
            gpsBuffer.get(lastGpsIdx).fusion_lat_ = gps.lat;

            if (linkBriefs != null) {
                ExtendInfoCodec.logInfo("flp core link brief count is zero :");
            } else {
                ExtendInfoCodec.logInfo("flp core link brief is null:");
            }
        }

    }

    /**
     * Locks the fix bearing to a link direction and then turns it with VDR angle changes. A cost
     * above 4 raises accuracy to at least 20. A cost of 0.1 or less adopts the link direction when
     * no candidate exists, the candidate is more than 30 old, or this cost is lower; adopting also
     * sets the fix bearing directly.
     */
    private void updateBearing(GPSInternalWrapper latestGpsWrapper, LinkProjection proPoint, float pb) {
        if (pb > 4.0F && latestGpsWrapper.accuracy < 20.0F) {
            latestGpsWrapper.accuracy = 20.0F;
        }

        if (pb <= 0.1) {
            if (bearingCandidate < 0.0F || bearingCandidate >= 0.0F && (latestGpsWrapper.timeStamp - bearingTime > 30 || pb < bearingDist)) {
                bearingCandidate = proPoint.direction;
                bearingDist = pb;
                bearingTime = latestGpsWrapper.timeStamp;
                angleList.clear();
                latestGpsWrapper.bearing = bearingCandidate;
                bearingCount = 0;
            }
        }

        // More than 60 since the lock drops it. On the call that adopted a candidate the time
        // difference is zero, so no angle is gathered until the next fix; a missing VDR reading
        // (above 360) also drops the lock.
        if (latestGpsWrapper.timeStamp - bearingTime > 60) {
            bearingCandidate = -1.0F;
            bearingDist = -1.0F;
            bearingTime = -1;
            angleList.clear();
            bearingCount = 0;
        } else if (latestGpsWrapper.timeStamp - bearingTime > 0 && bearingCandidate >= 0.0F) {
            if (latestGpsWrapper.vdrAngleChange <= 360.0F) {
                angleList.add(latestGpsWrapper.vdrAngleChange);
                bearingCount++;
            } else {
                bearingCandidate = -1.0F;
                bearingDist = -1.0F;
                bearingTime = -1;
                angleList.clear();
                bearingCount = 0;
            }

            // Bearing becomes the locked direction plus all angle changes since: candidate 90 with
            // changes 5 and -3 gives addAngle(90, 2).
            if (bearingCandidate >= 0.0F && angleList.size() == bearingCount) {
                float sumAngle = 0.0F;
                for (Float angle : angleList) {
                    sumAngle += angle;
                }
                latestGpsWrapper.bearing = (float) GeoMath.addAngle(bearingCandidate, sumAngle);
            }
        }

    }

    //基于网络定位道路信息的Viterbi匹配。
    //gpsBuffer是时间序列，每次gps进来都被加入到缓冲区内，
    //例如：gpsBuffer[0]：表示在时间a点的gps，gpsBuffer[1]表示时间b点的gps；
    private void matchLinks(GPSInternalWrapper gps) {
        // This pass reads and writes only the unsuffixed fields (fusion_lon, fused, matchLink,
        // viterbi, obsMatrix, transMatrix); calcFusedLoc keeps its own underscore-suffixed set on
        // the same wrapper.
        int lastGpsWrapperIdx = gpsBuffer.size() - 1;
        //网络定位点不足时直接使用gps经纬度
        if (netLocations.size() <= 1) {
            gpsBuffer.get(lastGpsWrapperIdx).fusion_lon = gps.lon;
            gpsBuffer.get(lastGpsWrapperIdx).fusion_lat = gps.lat;
        } else {
            //当前gps点
            GPSInternalWrapper latestGpsWrapper = gpsBuffer.get(gpsBuffer.size() - 1);
            // When an earliest network location is found and links exist, the path tracker
            // processes the buffer from that time; otherwise, with two or more fixes, a local
            // transition, observation and Viterbi step runs. With neither, no Viterbi step runs
            // here.
            NetLocation locationInfo = locationMatcher.selectEarliest(netLocations);
            if (locationInfo != null && linkMap.size() > 0) {
                locationMatcher.runFromTime(gpsBuffer, linkMap, locationInfo);
            }

            //gpsBuffer中至少有两个点
            else if (lastGpsWrapperIdx >= 1) {
                //previous是gps消息的前一个点，由于在上面我们已经进过一次把当前点放入缓冲区的过程，所以在这里前一个点指的是gpsBuffer[idx-1]
                GPSInternalWrapper previous = gpsBuffer.get(lastGpsWrapperIdx - 1);
                //originLinkSet：相对前一gps点60秒内的路段；currentLinkSet：与当前gps点时间差60秒内的路段
                Map<String, LinkCandidate> originLinkSet = new HashMap<>();
                Map<String, LinkCandidate> currentLinkSet = new HashMap<>();
                // A link can land in both sets. The origin window needs the link time at or before
                // the previous fix; the current window spans 60 either side of this fix.
                for (Map.Entry<String, LinkCandidate> entry : linkMap.entrySet()) {
                    //路段时间在前一点之前60秒内，则加入originLinkSet
                    if (previous != null
                            && previous.timeStamp - entry.getValue().timeStamp >= 0
                            && previous.timeStamp - entry.getValue().timeStamp < 60) {
                        originLinkSet.put(entry.getKey(), entry.getValue());
                    }
                    //路段时间与当前点的时间差低于60秒，则加入currentLinkSet
                    if (Math.abs(gps.timeStamp - entry.getValue().timeStamp) < 60) {
                        currentLinkSet.put(entry.getKey(), entry.getValue());
                    }
                }
                //计算转移概率矩阵
                if (originLinkSet.size() > 0 && currentLinkSet.size() > 0) {
                    // Transitions need candidates on both sides; otherwise the current fix's
                    // transition map is emptied before the observation and Viterbi steps.
                    ViterbiUtils.computeTransition(gpsBuffer, originLinkSet, currentLinkSet, lastGpsWrapperIdx);
                }
                //否则清空转移矩阵
                else {
                    latestGpsWrapper.transMatrix.clear();
                }
                //计算observation probabilities矩阵
                ViterbiUtils.computeObservation(gpsBuffer, currentLinkSet, lastGpsWrapperIdx);
                //依据前两个矩阵，计算可能的路径
                ViterbiUtils.computeViterbi(gpsBuffer, lastGpsWrapperIdx);
            }
            //bestlLnkId作为Viterbi algorithm算出的最优的匹配道路
            String bestlLnkId = "";
            //依据Viterbi algorithm的结论选出最优的匹配道路
            float bestCost = Float.MAX_VALUE;
            // Lowest Viterbi cost wins; bestlLnkId stays empty when viterbi has no entries.
            for (Map.Entry<String, Float> entry : latestGpsWrapper.viterbi.entrySet()) {
                if (entry.getValue() < bestCost) {
                    bestCost = entry.getValue();
                    bestlLnkId = entry.getKey();
                }
            }

            //最优道路上的匹配点
            double[] newPoint = new double[2];
            newPoint[0] = 0.0;
            newPoint[1] = 0.0;

            if (bestlLnkId.isEmpty()) {
                ExtendInfoCodec.logInfo("[FLP] --> BadGpsFusion：no matched linkId");
                latestGpsWrapper.fused = false;
                latestGpsWrapper.fusion_lon = latestGpsWrapper.lon;
                latestGpsWrapper.fusion_lat = latestGpsWrapper.lat;
            } else {
                // The best link is looked up in the current link map, which addNetLocation may
                // have replaced since the Viterbi costs were stored.
                LinkCandidate bestLink = linkMap.get(bestlLnkId);
                //在这里，为matchLink赋值为bestLink，同时设置smoothLink和fused的值
                latestGpsWrapper.matchLink = bestLink;
                newPoint = GeoMath.matchedPoint(latestGpsWrapper, linkMap.get(bestlLnkId));
                //如果匹配点和原始的gps点是同一个点，则不融合
                if (newPoint[0] == latestGpsWrapper.lon && newPoint[1] == latestGpsWrapper.lat) {
                    latestGpsWrapper.fused = false;
                }
                //如果匹配点和gps点不在一起，则融合
                else {
                    latestGpsWrapper.fused = true;
                    latestGpsWrapper.smoothLink = linkMap.get(bestlLnkId);
                }

                //1. viterbi check
                //previous：前一gps点，matchLinkBef：前一点的匹配道路
                GPSInternalWrapper previous = null;
                LinkCandidate matchLinkBef = null;
                if (lastGpsWrapperIdx >= 1) {
                    previous = gpsBuffer.get(lastGpsWrapperIdx - 1);
                    matchLinkBef = previous.matchLink;
                    if (matchLinkBef != null) {
                        // A cost rise of more than 1 from the previous fix's matched link to this
                        // best link refuses fusion; missing keys skip the check.
                        if (!(previous.viterbi.containsKey(matchLinkBef.linkId) && latestGpsWrapper.viterbi.containsKey(bestlLnkId)
                                && (latestGpsWrapper.viterbi.get(bestlLnkId) - previous.viterbi.get(matchLinkBef.linkId) > 1))) {
                        } else {
                            latestGpsWrapper.fused = false;
                        }

                    }
                }
                //2.observation check，当最优匹配道路的observation代价大于0.5时，不融合
                if (!latestGpsWrapper.obsMatrix.containsKey(bestlLnkId)
                        || (latestGpsWrapper.obsMatrix.get(bestlLnkId) <= 0.5)) {
                } else {
                    latestGpsWrapper.fused = false;
                }

                //3. abnormal location check:

                if ((previous != null) && (matchLinkBef != null)) {

                    // dist2 is how far the fix moved, dist1 how far the matched point lies from
                    // the previous fix.
                    double[] matchedPoint = GeoMath.matchedPoint(latestGpsWrapper, latestGpsWrapper.matchLink);
                    double dist1 = GeoMath.distance(previous.lon, previous.lat, matchedPoint[0], matchedPoint[1]);
                    double dist2 = GeoMath.distance(latestGpsWrapper.lon, latestGpsWrapper.lat, previous.lon, previous.lat);

                    if ((dist2 <= 40) && (dist1 >= 70)) {
                        // A move of at most 40 with a matched point 70 or more away refuses fusion
                        // on the same link.
                        if ((latestGpsWrapper.matchLink.linkId.equals(previous.matchLink.linkId))) {
                            latestGpsWrapper.fused = false;//前一时刻与当前时刻是相同道路，匹配点跳跃过大时不融合
                        }
                    }

                    // On a different link the same jump also refuses fusion when both links share
                    // a start time stamp.
                    if ((dist2 < 40) && (dist1 >= 70)) {
                        if (!(latestGpsWrapper.matchLink.linkId.equals(previous.matchLink.linkId))
                                && latestGpsWrapper.matchLink.start.getTimeStamp()
                                == previous.matchLink.start.getTimeStamp()) {
                            latestGpsWrapper.fused = false;//不同道路但起点时刻相同，匹配点跳跃过大时不融合
                        }
                    }
                }
                //4. stable check

                double dAngle1 = GeoMath.angleDiff(latestGpsWrapper.matchLink.bearing, latestGpsWrapper.bearing);

                // Runs after the earlier checks and can undo their refusals: link within 20 of the
                // bearing, speed above 3 and observation cost under 0.7 force fusion back on. The
                // checks after this one can still refuse it.
                if (dAngle1 < 20 && latestGpsWrapper.speed > 3
                        && latestGpsWrapper.obsMatrix.get(latestGpsWrapper.matchLink.linkId) < 0.7) {
                    latestGpsWrapper.fused = true;
                }

                //5.virtual link check
                long linkTimestamp = 0;
                // Link time is its end time when valid, else its start time; a fix more than 45
                // after it with observation cost above 0.3 is not fused.
                if (latestGpsWrapper.matchLink.end.tsIsValid()) {
                    linkTimestamp = latestGpsWrapper.matchLink.end.getTimeStamp();
                } else {
                    linkTimestamp = latestGpsWrapper.matchLink.start.getTimeStamp();
                }

                if (latestGpsWrapper.timeStamp - linkTimestamp > 45
                        && latestGpsWrapper.obsMatrix.get(latestGpsWrapper.matchLink.linkId) > 0.3) {
                    latestGpsWrapper.fused = false;
                }

                //6.异常位置判断1
                NetLocation lastVertexWithTs = netLocations.get(netLocations.size() - 1);

                double minDist = Double.MAX_VALUE;
                int startIterIdx = lastGpsWrapperIdx;

                for (int i = lastGpsWrapperIdx; i >= 0; i--) {

                    if (latestGpsWrapper.timeStamp - gpsBuffer.get(i).timeStamp <= 120) {
                        double dist = GeoMath.distance(lastVertexWithTs.getLon(),
                                lastVertexWithTs.getLat(), gpsBuffer.get(i).lon, gpsBuffer.get(i).lat);
                        if (dist < minDist) {
                            minDist = dist;
                            startIterIdx = i;
                        }
                    }
                }

                if (latestGpsWrapper.timeStamp - gpsBuffer.get(startIterIdx).timeStamp > 80) {
                    latestGpsWrapper.fused = false;
                }

                //7.异常位置判断2
                //lastLinkIdx统计在道路时间之后、匹配道路时间更晚的gps点个数
                int lastLinkIdx = 0;
                // Counts, among earlier fixes newer than the current link time, those matched to a
                // link with a later time; needs at least three fixes. More than five refuses
                // fusion.
                if (lastGpsWrapperIdx > 1) {
                    //r从当前点的前一点开始向前遍历
                    int r = lastGpsWrapperIdx - 1;
                    while (r >= 0 && gpsBuffer.get(r).timeStamp - linkTimestamp > 0) {
                        if (gpsBuffer.get(r).matchLink != null
                                && !gpsBuffer.get(r).matchLink.linkId.equals("")) {
                            long bufferTs = 0;
                            if (gpsBuffer.get(r).matchLink.end.tsIsValid()) {
                                bufferTs = gpsBuffer.get(r).matchLink.end.getTimeStamp();
                            } else {
                                bufferTs = gpsBuffer.get(r).matchLink.start.getTimeStamp();
                            }
                            if (bufferTs > linkTimestamp) {
                                lastLinkIdx++;
                            }
                        }
                        r--;
                    }
                } else {
                    lastLinkIdx = 0;
                }
                //个数大于5时，当前匹配道路滞后，不融合
                if (lastLinkIdx > 5) {
                    latestGpsWrapper.fused = false;
                    ExtendInfoCodec.logInfo("[FLP] --> BadGpsFusion：virtual link late");
                }

                //以下用于检测虚假匹配，确定gps是否存在异常漂移的现象
                if (lastGpsWrapperIdx > 2) {
                    //c1、c2为前两个gps点，c3为当前匹配点
                    double[] c1 = new double[2];
                    double[] c2 = new double[2];
                    double[] c3 = new double[2];
                    // c3 is the matched point, not the raw fix, so the check catches a match that
                    // reverses the direction of the last two fixes.
                    c1[0] = gpsBuffer.get(lastGpsWrapperIdx - 2).lon;
                    c1[1] = gpsBuffer.get(lastGpsWrapperIdx - 2).lat;

                    c2[0] = gpsBuffer.get(lastGpsWrapperIdx - 1).lon;
                    c2[1] = gpsBuffer.get(lastGpsWrapperIdx - 1).lat;

                    c3[0] = newPoint[0];
                    c3[1] = newPoint[1];

                    //c1到c2的方向，c2到c3的方向，以及前一点融合位置到c3的距离
                    double ang1 = GeoMath.bearing(c1[0], c1[1], c2[0], c2[1]);
                    double ang2 = GeoMath.bearing(c2[0], c2[1], c3[0], c3[1]);

                    // A turn above 100 at speed above 2 with the match more than 40 from the
                    // previous fused position refuses fusion; negative bearings skip the check.
                    double dist1 = GeoMath.distance(gpsBuffer.get(lastGpsWrapperIdx - 1).fusion_lon,
                            gpsBuffer.get(lastGpsWrapperIdx - 1).fusion_lat, newPoint[0], newPoint[1]);
                    //ang1和ang2的角度变化超过100度，且前一点融合位置到匹配点的距离大于40，则不融合
                    if ((latestGpsWrapper.speed > 2 && ang1 > 0
                            && ang2 > 0 && dist1 > 40 && GeoMath.angleDiff(ang1, ang2) > 100)) {
                        latestGpsWrapper.fused = false;
                        ExtendInfoCodec.logInfo("[FLP] --> BadGpsFusion：pos angle change much");
                    }
                }
                // Sets the final fusion position from the fused flag decided above.
                smoothFusion(latestGpsWrapper, previous, newPoint);
            }

            // Any fused position within 20 of the raw fix falls back to the raw fix and is marked
            // unfused.
            if (GeoMath.distance(latestGpsWrapper.lon, latestGpsWrapper.lat, latestGpsWrapper.fusion_lon, latestGpsWrapper.fusion_lat) < 20) {
                latestGpsWrapper.fused = false;
                latestGpsWrapper.fusion_lon = latestGpsWrapper.lon;
                latestGpsWrapper.fusion_lat = latestGpsWrapper.lat;
            }
            gpsBuffer.set(lastGpsWrapperIdx, latestGpsWrapper);
        }
    }

    //SmoothCount：缓冲点计数，用于fusion，通过判断原始gps点是否进行过fusion操作，来对这些非fusion点进行计数
    private void smoothFusion(GPSInternalWrapper latestGpsWrapper, GPSInternalWrapper previous, double[] newPoint) {

        // Expects a non-null previous fix. Fused fixes start at newPoint and may be adjusted;
        // unfused ones may carry the previous fused offset forward, with smoothCount limiting how
        // many fixes that lasts.
        LinkCandidate matchLinkCur = latestGpsWrapper.matchLink;
        LinkCandidate matchLinkBef = previous.matchLink;

        if (latestGpsWrapper.fused) {

            latestGpsWrapper.fusion_lon = newPoint[0];
            latestGpsWrapper.fusion_lat = newPoint[1];

            //If previous point is fusioned and matchLink is same.
            if (previous.fused && matchLinkCur.linkId.equals(matchLinkBef.linkId)) {
                //计算前一个 & 当前的 &&定位点到fused点的距离
                double preLoc2Fused = GeoMath.distance(previous.lon, previous.lat, previous.fusion_lon, previous.fusion_lat);
                double curLoc2Fused = GeoMath.distance(latestGpsWrapper.lon, latestGpsWrapper.lat, latestGpsWrapper.fusion_lon, latestGpsWrapper.fusion_lat);

                //计算当前和之前的&&定位点的角度和道路角度之间的差距
                double curLoc2LnkAng = GeoMath.angleDiff(matchLinkCur.bearing, latestGpsWrapper.bearing);
                double preLoc2LnkAng = GeoMath.angleDiff(matchLinkBef.bearing, previous.bearing);

                //当前点偏离更大时，按比例缩小融合偏移
                if (curLoc2Fused > preLoc2Fused && previous.obsMatrix.get(matchLinkCur.linkId) < latestGpsWrapper.obsMatrix.get(matchLinkCur.linkId)) {
                    // When the current fix is farther from its match than the previous one and its
                    // observation cost is worse, the shift shrinks: previous 10 and current 20
                    // give scale 0.75, keeping three quarters of the move from raw to match.
                    double scale = 0.5 + 0.5 * (preLoc2Fused / curLoc2Fused);
                    latestGpsWrapper.fusion_lon = latestGpsWrapper.lon + (latestGpsWrapper.fusion_lon - latestGpsWrapper.lon) * scale;
                    latestGpsWrapper.fusion_lat = latestGpsWrapper.lat + (latestGpsWrapper.fusion_lat - latestGpsWrapper.lat) * scale;
                } else if (curLoc2LnkAng - preLoc2LnkAng > 10 && curLoc2LnkAng > 40 && latestGpsWrapper.speed < 3 && latestGpsWrapper.speed > 1) {
                    // A bearing over 40 off the link, swinging more than 10 further than before at
                    // speed between 1 and 3, places the fused point 80% of the way from the raw
                    // fix toward the previous fused point.
                    double empiricalScale = 0.8;
                    latestGpsWrapper.fusion_lon = latestGpsWrapper.lon + (previous.fusion_lon - latestGpsWrapper.lon) * empiricalScale;
                    latestGpsWrapper.fusion_lat = latestGpsWrapper.lat + (previous.fusion_lat - latestGpsWrapper.lat) * empiricalScale;
                }
            }
        }
        //如果这个gps点未进行fusion
        else {
            //bearing0： 前一点到当前点的角度；dist0 ：前一点到当前点的距离
            double bearing0 = GeoMath.bearing(previous.lon, previous.lat, latestGpsWrapper.lon, latestGpsWrapper.lat);
            // Two different bearings and distances would double count; dist0 decides the branch
            // and the same distance is recomputed for the offset.
            double dist0 = GeoMath.distance(previous.lon, previous.lat, latestGpsWrapper.lon, latestGpsWrapper.lat);

            //距离大于60时，把前一点到当前点的位移叠加到前一点的融合位置上
            if (dist0 > 60) {
                bearing0 = (bearing0 < 0 ? latestGpsWrapper.bearing : bearing0);
                double dist = GeoMath.distance(previous.lon, previous.lat, latestGpsWrapper.lon, latestGpsWrapper.lat);
                double n = dist * Math.sin(Math.toRadians(bearing0));
                double p = dist * Math.cos(Math.toRadians(bearing0));
                double[] newPnt = GeoMath.offsetLonLat(previous.fusion_lon, previous.fusion_lat, n, p);
                if (previous.fused) {
                    latestGpsWrapper.smoothCount = 4;
                    latestGpsWrapper.fusion_lon = newPnt[0];
                    latestGpsWrapper.fusion_lat = newPnt[1];
                } else if (previous.smoothCount > 0) {
                    latestGpsWrapper.smoothCount = previous.smoothCount - 1;
                    latestGpsWrapper.fusion_lon = newPnt[0];
                    latestGpsWrapper.fusion_lat = newPnt[1];
                }
            }
            //距离小于30米时，按smoothCount比例向前一点的融合位置插值
            else if (dist0 < 30) {
                // Interpolates toward the previous fused position by the fix's own smoothCount
                // over 4, read before it is updated below: 3 gives 75% of the way. After a fused
                // fix the count becomes 3; otherwise it counts down from the previous value.
                double newLng = latestGpsWrapper.lon + ((double) latestGpsWrapper.smoothCount / (double) 4) * (previous.fusion_lon - latestGpsWrapper.lon);
                double newLat = latestGpsWrapper.lat + ((double) latestGpsWrapper.smoothCount / (double) 4) * (previous.fusion_lat - latestGpsWrapper.lat);
                if (previous.fused) {
                    latestGpsWrapper.smoothCount = 3;
                    latestGpsWrapper.fusion_lon = newLng;
                    latestGpsWrapper.fusion_lat = newLat;
                } else if (previous.smoothCount > 0) {
                    latestGpsWrapper.smoothCount = previous.smoothCount - 1;
                    latestGpsWrapper.fusion_lon = newLng;
                    latestGpsWrapper.fusion_lat = newLat;
                }
            }

            //如果计算出来的新的fusion经纬度是0的话，那新的fusion点等于原定位点
            if (latestGpsWrapper.fusion_lon == 0 || latestGpsWrapper.fusion_lat == 0) {
                latestGpsWrapper.fusion_lon = latestGpsWrapper.lon;
                latestGpsWrapper.fusion_lat = latestGpsWrapper.lat;
            }
        }
    }


    //平滑当前点的融合位置
    //bufferIdx:  当前gps点在buffer中的下标
    //gpsWrapper: 当前进来的的gps点
    private void smoothFusedLoc(int bufferIdx, GPSInternalWrapper gpsWrapper, float predictSpeed) {

        //distance：当前gps点和融合点之间的距离
        float distance = (float) GeoMath.distance(gpsWrapper.lon, gpsWrapper.lat, gpsWrapper.fusion_lon_, gpsWrapper.fusion_lat_);
        //存在前一个gps点
        if (bufferIdx >= 1) {
            //previous是上一个gps点
            GPSInternalWrapper previous = gpsBuffer.get(bufferIdx - 1);
            //standalone或静止时：距离少于1且前一点未融合，直接使用gpsWrapper的经纬度
            if (gpsWrapper.standalone || gpsWrapper.speed <= 0.1) {
                // A standalone or stopped fix resets the counter; the raw fix is kept only when
                // within 1 of its match and the previous fix was unfused, otherwise the previous
                // fused position is moved by the raw displacement between the two fixes.
                gpsWrapper.smoothCount_ = 0;
                if (distance < 1 && !previous.fused_) {
                    gpsWrapper.fusion_lon_ = gpsWrapper.lon;
                    gpsWrapper.fusion_lat_ = gpsWrapper.lat;
                }
                //否则把前一点到当前点的位移叠加到前一点的融合位置上
                //bearing1：前一点到当前点的角度；dist1 ：前一点到当前点的距离
                else {
                    float dist1 = (float) GeoMath.distance(previous.lon, previous.lat, gpsWrapper.lon, gpsWrapper.lat);
                    float bearing1 = (float) GeoMath.bearing(previous.lon, previous.lat, gpsWrapper.lon, gpsWrapper.lat);
                    if (bearing1 < 0) {
                        gpsWrapper.fusion_lon_ = previous.fusion_lon_;
                        gpsWrapper.fusion_lat_ = previous.fusion_lat_;
                    }
                    float n = (float) Math.sin(Math.toRadians(bearing1)) * dist1;
                    float p = (float) Math.cos(Math.toRadians(bearing1)) * dist1;
                    double[] newPnt = GeoMath.offsetLonLat(previous.fusion_lon_, previous.fusion_lat_, n, p);

                    gpsWrapper.fusion_lon_ = newPnt[0];
                    gpsWrapper.fusion_lat_ = newPnt[1];
                }
            }
            //运动时减少偏差量的逻辑
            else {
                // A moving fix whose fused point is farther than retainDist gets a fused point at
                // distance minus retainDist from the raw fix along the bearing to it: 25 with
                // retainDist 10 leaves it 15 from the raw fix. A negative bearing returns early
                // and skips the checks below.
                if (distance > gpsWrapper.retainDist) {
                    //bearing1为从定位点到最佳道路匹配点的角度
                    float bearing1 = (float) GeoMath.bearing(gpsWrapper.lon, gpsWrapper.lat, gpsWrapper.fusion_lon_, gpsWrapper.fusion_lat_);
                    if (bearing1 < 0) {
                        return;
                    }
                    float n = (float) Math.sin(Math.toRadians(bearing1)) * (distance - gpsWrapper.retainDist);
                    float p = (float) Math.cos(Math.toRadians(bearing1)) * (distance - gpsWrapper.retainDist);
                    //融合点拉回到距离定位点retainDist处
                    double[] newPnt = GeoMath.offsetLonLat(gpsWrapper.lon, gpsWrapper.lat, n, p);
                    gpsWrapper.fusion_lon_ = newPnt[0];
                    gpsWrapper.fusion_lat_ = newPnt[1];
                }


                // True when any of the previous four fixes was fused.
                boolean hasFused = (bufferIdx >= 1) && (gpsBuffer.get(bufferIdx - 1).fused_);
                hasFused = hasFused || (bufferIdx >= 2) && (gpsBuffer.get(bufferIdx - 2).fused_);
                hasFused = hasFused || (bufferIdx >= 3) && (gpsBuffer.get(bufferIdx - 3).fused_);
                hasFused = hasFused || (bufferIdx >= 4) && (gpsBuffer.get(bufferIdx - 4).fused_);

                // An unfused fix right after fused ones carries the previous fused position
                // forward by the raw displacement and is marked isRestrain, so the output does not
                // fall straight back to the raw track.
                if (!gpsWrapper.fused_ && hasFused) {
                    float bearing = (float) GeoMath.bearing(previous.lon, previous.lat, gpsWrapper.lon, gpsWrapper.lat);
                    float dist = (float) GeoMath.distance(previous.lon, previous.lat, gpsWrapper.lon, gpsWrapper.lat);
                    float n = (float) Math.sin(Math.toRadians(bearing)) * dist;
                    float p = (float) Math.cos(Math.toRadians(bearing)) * dist;
                    double[] newPnt = GeoMath.offsetLonLat(previous.fusion_lon_, previous.fusion_lat_, n, p);
                    gpsWrapper.fusion_lon_ = newPnt[0];
                    gpsWrapper.fusion_lat_ = newPnt[1];
                    gpsWrapper.isRestrain = true;
                } else if (gpsWrapper.fused_ && !gpsBuffer.get(bufferIdx - 1).fused_) {
                    // A fused fix after an unfused one is halved toward the raw fix when its match
                    // lies more than 70 from the previous raw fix.
                    double preMatchLinkPosDist = GeoMath.distance(gpsBuffer.get(bufferIdx - 1).lon, gpsBuffer.get(bufferIdx - 1).lat, gpsWrapper.fusion_lon_, gpsWrapper.fusion_lat_);
                    if (preMatchLinkPosDist > 70) {
                        gpsWrapper.fusion_lon_ = gpsWrapper.fusion_lon_ * 0.5 + gpsWrapper.lon * 0.5;
                        gpsWrapper.fusion_lat_ = gpsWrapper.fusion_lat_ * 0.5 + gpsWrapper.lat * 0.5;
                    }
                }
            }
        } else if (gpsWrapper.fused_) {
            // First buffered fix that is fused: same retainDist clamp, then a halving toward the
            // raw fix when the original distance exceeded 70.
            if (distance > gpsWrapper.retainDist) {
                float bearing1 = (float) GeoMath.bearing(gpsWrapper.lon, gpsWrapper.lat, gpsWrapper.fusion_lon_, gpsWrapper.fusion_lat_);
                if (bearing1 < 0) {
                    return;
                }
                float n = (float) Math.sin(Math.toRadians(bearing1)) * (distance - gpsWrapper.retainDist);
                float p = (float) Math.cos(Math.toRadians(bearing1)) * (distance - gpsWrapper.retainDist);
                double[] newPnt = GeoMath.offsetLonLat(gpsWrapper.lon, gpsWrapper.lat, n, p);
                gpsWrapper.fusion_lon_ = newPnt[0];
                gpsWrapper.fusion_lat_ = newPnt[1];
            }

            if (distance > 70) {
                gpsWrapper.fusion_lon_ = gpsWrapper.fusion_lon_ * 0.5 + gpsWrapper.lon * 0.5;
                gpsWrapper.fusion_lat_ = gpsWrapper.fusion_lat_ * 0.5 + gpsWrapper.lat * 0.5;
            }
        }
    }

    /**
     * Returns the projection onto the fix's matchLink_ from calcFusedLoc, or null when either is
     * missing, including fixes whose projection maps fuse has already cleared.
     */
    private LinkProjection getMatchedLink(GPSInternalWrapper gpsWrapper) {
        if (gpsWrapper != null && gpsWrapper.point2Links != null && gpsWrapper.matchLink_ != null) {
            return gpsWrapper.point2Links.get(gpsWrapper.matchLink_);
        }
        return null;
    }
}
