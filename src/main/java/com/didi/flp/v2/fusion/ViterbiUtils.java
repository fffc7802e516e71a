/*
 * Static helpers for hidden-Markov map matching over a list of GPS fixes. computeObservation fills
 * a fix's obsMatrix with negative-log emission costs per candidate link. computeTransition fills
 * transMatrix[old][cur] with negative-log transition costs. computeViterbi combines both with the
 * previous fix's viterbi map to give the minimum cumulative cost per candidate, so it must run
 * after the other two for the same index. These three do nothing when the index is at or past the
 * list size. computePredictCost builds a 37-value feature vector for the native predictor, and
 * calcTransProbabilities and propagateViterbi are counterparts keyed by long IDs that work on the
 * underscore-suffixed fields.
 */
package com.didi.flp.v2.fusion;

import com.didi.flp.data_structure.GPSInternalWrapper;
import com.didi.flp.data_structure.LinkBrief;
import com.didi.flp.data_structure.LinkCandidate;
import com.didi.flp.data_structure.LinkProjection;
import com.didi.flp.data_structure.NetLocation;
import com.didi.flp.util.GeoMath;
import com.didi.flp.v2.JniUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ViterbiUtils {

    /**
     * Returns the cost as -ln of the native prediction; for example, a prediction of 0.5 gives
     * about 0.69. The fixed cost 10 is returned for a missing projection, a projection more than
     * 400 distance units away, a native failure, or a negative prediction.
     */
    public static float computePredictCost(GPSInternalWrapper curWrapper, GPSInternalWrapper nextWrapper, LinkProjection curProj
            , List<NetLocation> netLocations, LinkBrief linkBrief, float speedLimitWeight) {

        if (null == curProj)
            return 10.0f;

        if (curProj.distance > 400) {
            return 10.0f;
        }

        // These flags are 1 only for these exact kind values; linklength_V stays 0 unless the
        // branch below runs.
        float isHighwayLink = (linkBrief.kind == 65536) ? (float) 1 : (float) 0;
        float isRampLink = (linkBrief.kind == 1024) ? (float) 1 : (float) 0;
        float linklength_V =  0.000f ;

        // The double negation reduces to onLink, so this branch runs for an on-link projection on
        // a geometry of at least two points. Direction 0 measures from the first point along the
        // first segment; any other direction uses the last two points and flips the sign.
        if(!(!curProj.onLink) && linkBrief.geoPreLinkCnt >= 2){
            int pid =0, pid2 = 0, otherside = 1;
            if (curProj.direction == 0) {
                pid = 0;
                pid2 = 1;
                otherside = 1;
            }else {
                pid = linkBrief.geoPreLinkCnt - 1;
                pid2 = pid - 1;
                otherside = -1;
            }
            double[] start = GeoMath.convertCoordinate(linkBrief.geoPreLink[pid].lon, linkBrief.geoPreLink[pid].lat, "gcj");
            double[] next = GeoMath.convertCoordinate(linkBrief.geoPreLink[pid2].lon, linkBrief.geoPreLink[pid2].lat, "gcj");
            linklength_V = (float) GeoMath.distance(start[0], start[1], nextWrapper.lon, nextWrapper.lat);
            // direction is the angle between the line from the end point to the next fix and the
            // end segment's bearing, so the cosine turns the straight distance into its component
            // along the link.
            double direction = GeoMath.angleDiff((float)GeoMath.bearing(start[0], start[1], nextWrapper.lon, nextWrapper.lat),(float)GeoMath.bearing(next[0], next[1], start[0], start[1]));
            // signed distance along the link from its end point
            linklength_V = (float) (otherside * Math.abs(linklength_V*Math.cos(Math.toRadians(direction))));
        }

        float lastbearing = curProj.bearing;
        float angleDiff = (float)GeoMath.angleDiff(nextWrapper.bearing, lastbearing);

        // delta2 scales the projection distance by 1/30, so 60 gives 2. Above speed 1.39 with a
        // valid bearing it is multiplied by (1 + angleDiff in radians)^3: an angleDiff of 0 keeps
        // 2, and about 57.3 degrees (1 rad) gives 16.
        float delta2 = (float) (curProj.distance / 30.0);
        float headingWeighted = delta2;
        if (nextWrapper.speed > 1.39 && nextWrapper.bearing>= 0) {
            headingWeighted = (float) (delta2 * Math.pow(1 + Math.toRadians(angleDiff), 3));
        }
        float onLinkAdjusted = headingWeighted;
        // Subtracting ln 0.8 adds about 0.223 to the weighted value for a positive-distance
        // on-link projection.
        if (curProj.distance > 0 && curProj.onLink) {
            onLinkAdjusted = (float) (headingWeighted - Math.log(0.8));
        }

        float onLinkPos = (curProj.onLink) ? (float) 1 : (float) 0;
        // Here and below, -1 marks a feature whose inputs are unavailable.
        float movpre_bearing_angle_diff = (nextWrapper.vdrAngle >= 0 && lastbearing >= 0)
                ? (float) GeoMath.angleDiff(nextWrapper.vdrAngle, lastbearing) : -1;
        float loc_bearing_angle_diff = (nextWrapper.locDirection > 0 ?  (float) GeoMath.angleDiff(nextWrapper.locDirection, lastbearing) : -1);
        // Each ratio divides the projection distance by a fix statistic and falls back to -1 when
        // that divisor is not positive, so no division by zero occurs.
        float gpsLKstg_radio = (nextWrapper.dists50 > 0) ? curProj.distance / nextWrapper.dists50 : -1;
        float gpsstg_radio = (nextWrapper.dists80 > 0) ? curProj.distance / nextWrapper.dists80 : -1;
        float gpsLKstv = (nextWrapper.verticalDist50 > 0) ? curProj.distance / nextWrapper.verticalDist50 : -1;

        //match link same direction or not
        float gpsnext_bearing_matchlink_bearing_diff = -1;
        float matchlink_bearing_nextlink_bearing_diff = -1;
        float gpsnext_HeadPoint_distance = -1;
        LinkCandidate matchLinkBrief = nextWrapper.matchLink;
        if (matchLinkBrief != null) {
            float matchlink_bearing = matchLinkBrief.bearing;
            gpsnext_bearing_matchlink_bearing_diff = (matchlink_bearing>=0 && lastbearing >= 0) ?(float)(GeoMath.angleDiff(matchlink_bearing, lastbearing)) : -1;
            matchlink_bearing_nextlink_bearing_diff = (float) GeoMath.angleDiff(nextWrapper.bearing, matchLinkBrief.bearing);
            gpsnext_HeadPoint_distance = (float) GeoMath.distance(curProj.lon, curProj.lat, nextWrapper.fusion_lon, nextWrapper.fusion_lat);
        }

        // bearing between the two latest network locations
        float netMoveBearing = -1;
        float netMoveBearingDiff = -1;
        // Index 0 is treated as the newer location, so the bearing runs from entry 1 to entry 0;
        // this needs at least two entries, while the block below needs only one.
        if (netLocations.size() > 1) {
            netMoveBearing = (float) GeoMath.bearing(netLocations.get(1).getLon(), netLocations.get(1).getLat(),
                    netLocations.get(0).getLon(), netLocations.get(0).getLat());
            netMoveBearingDiff = (netMoveBearing >= 0 && lastbearing >= 0) ? (float) GeoMath.angleDiff(netMoveBearing, lastbearing) : -1;
        }

        float netToProjDistance = -1;
        float netToProjBearing = -1;
        float netToProjBearingDiff = -1;
        float netToGpsBearing = -1;
        float netToGpsDistance = -1;
        float netTimeDiff = -1;
        if (netLocations.size() > 0) {
            netToProjDistance = (float) GeoMath.distance(netLocations.get(0).getLon(), netLocations.get(0).getLat(), curProj.lon, curProj.lat);
            netToProjBearing = (float) GeoMath.bearing(netLocations.get(0).getLon(), netLocations.get(0).getLat(), curProj.lon, curProj.lat);
            netToProjBearingDiff = (netToProjBearing >= 0) ? (float) GeoMath.angleDiff(netToProjBearing, lastbearing) : -1;
            netToGpsBearing = (float) GeoMath.bearing(netLocations.get(0).getLon(), netLocations.get(0).getLat(), nextWrapper.lon, nextWrapper.lat);
            netToGpsDistance = (float) GeoMath.distance(netLocations.get(0).getLon(), netLocations.get(0).getLat(), nextWrapper.lon, nextWrapper.lat);
            netTimeDiff = Math.abs(nextWrapper.timeStamp - netLocations.get(0).getTimeStamp());
        }

        float routePlanFlag = linkBrief.isRoutePlan ? (float) 1 : (float) 0;
        float mainSideRoadFlag = nextWrapper.isContainMainSideRoad ? (float) 1 : (float) 0;

        // The array is handed to the native predictor positionally, so the order given by the
        // index comments must be kept when adding or moving features.
        float features[]={
                nextWrapper.speed,                              // 0
                nextWrapper.locDirection,                       // 1
                nextWrapper.isVdrAngle,                         // 2
                curProj.bearing,                                // 3
                curProj.distance,                               // 4
                angleDiff,                                      // 5
                onLinkPos,                                      // 6
                delta2,                                         // 7
                headingWeighted,                                // 8
                onLinkAdjusted,                                 // 9
                gpsnext_HeadPoint_distance,                     // 10
                gpsnext_bearing_matchlink_bearing_diff,         // 11
                matchlink_bearing_nextlink_bearing_diff,        // 12
                netMoveBearing,                                 // 13
                netToProjDistance,                              // 14
                netToProjBearing,                               // 15
                netToGpsBearing,                                // 16
                netMoveBearingDiff,                             // 17
                nextWrapper.dists50,                            // 18
                nextWrapper.dists80,                            // 19
                nextWrapper.angleDiffs50,                       // 20
                nextWrapper.angleDiffs80,                       // 21
                movpre_bearing_angle_diff,                      // 22
                loc_bearing_angle_diff,                         // 23
                gpsLKstg_radio,                                 // 24
                gpsstg_radio,                                   // 25
                netToProjBearingDiff,                           // 26
                routePlanFlag,                                  // 27
                speedLimitWeight,                               // 28
                mainSideRoadFlag,                               // 29
                linklength_V,                                   // 30
                nextWrapper.verticalDist50,                     // 31
                gpsLKstv,                                       // 32
                isHighwayLink,                                  // 33
                isRampLink,                                     // 34
                netToGpsDistance,                               // 35
                netTimeDiff,                                    // 36
        };
        float cost;
        // Catching Throwable also covers Errors raised by the native call, such as a failed native
        // link, and maps them to the fallback cost.
        try {
            cost = JniUtils.predictObs(features);
        } catch (Throwable e) {
            return 10.0f;
        }

        // A negative prediction is treated like a failure and gets the same fallback cost of 10.
        if (cost < 0) {
            return (float) (10);
        } else {

            return (float) (-1 * Math.log(cost));
        }
    }

    /**
     * Merges both candidate sets and lets native code compute the transition table.
     */
    public static int[][] calcTransProbabilities(LinkBrief[] oldStateCandidates, LinkBrief[] curStateCandidates, long[] twoObservation, long[] goal) {
        // The old candidates fill the first oldStateCandidates.length slots and the current
        // candidates follow them, so native indices count across both sets in that order.
        LinkBrief [] currentLinkCandidates  = new LinkBrief[oldStateCandidates.length+curStateCandidates.length];
        System.arraycopy(oldStateCandidates, 0, currentLinkCandidates, 0, oldStateCandidates.length);
        System.arraycopy(curStateCandidates, 0, currentLinkCandidates, oldStateCandidates.length, curStateCandidates.length);
        int[][] fwd;
        // The result is null when either ID array is null or the native call throws, so callers
        // must handle null.
        if (twoObservation == null || goal == null)
            return null;
        try {
             fwd = JniUtils.calcTransProbability(currentLinkCandidates, twoObservation, goal);
        } catch (Throwable e) {
            return null;
        }
        return fwd;
    }

    /**
     * For each current state in transMatrix_, takes the minimum of the transition cost plus the
     * previous fix's viterbi_ cost over predecessors present in that map, then adds the current
     * observation. Example: previous A=1 and B=3, transitions A→X=2 and B→X=0.5, observation X=1
     * give min(3, 3.5) + 1 = 4. With no transitions, viterbi_ becomes the same map object as
     * obsMatrix_.
     */
    public static void propagateViterbi(GPSInternalWrapper previousWrapper, GPSInternalWrapper currentWrapper) {
        if(currentWrapper.transMatrix_ == null){
            //save the original value if there are no transitions
            currentWrapper.viterbi_ = currentWrapper.obsMatrix_;
        }else if(currentWrapper.transMatrix_.size() == 0){
            currentWrapper.viterbi_ = currentWrapper.obsMatrix_;
        }else {
            /** Iterate through the current transition states */
            for (Map.Entry<Long, ? extends Map<Long, Float>> curEntry : currentWrapper.transMatrix_
                    .entrySet()) {
                float minIndex = Float.MAX_VALUE;
                /** Iterate through the previous states leading to this one */
                for (Map.Entry<Long, Float> prevEntry : curEntry.getValue()
                        .entrySet()) {
                    // 如果从上一个状态不能成功转移到当前状态，那么会跳过这个转移项
                    if (null != previousWrapper) {
                        // With no previous fix or no previous viterbi_, every predecessor is
                        // skipped, so the current state never gets a value.
                        if (previousWrapper.viterbi_ != null) {
                            if (!previousWrapper.viterbi_.containsKey(prevEntry
                                    .getKey())) {
                                continue;
                            }
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                    /**
                     * Transition Cost + Previous Optimal Path Cost
                     */
                    float SingleCost = prevEntry.getValue()
                            + previousWrapper.viterbi_.get(prevEntry.getKey());
                    // The negated comparison also skips a NaN sum, because NaN < minIndex is
                    // false.
                    if (!(SingleCost < minIndex))
                        continue;
                    minIndex = SingleCost;
                }
                /**
                 * if the current state does not succeed in transferring from the last
                 * time then the state is skipped
                 */
                if (minIndex == Float.MAX_VALUE)
                    continue;
                /** add the observation cost */
                minIndex = minIndex
                        + currentWrapper.obsMatrix_.get(curEntry.getKey());
                // A state is stored only when some predecessor reached it, so unreachable states
                // are absent rather than infinite.
                currentWrapper.viterbi_.put(curEntry.getKey(), minIndex);
            }
        }
    }

    /**
     * For each candidate not yet in obsMatrix, stores -ln(p), where p mixes a distance score with
     * two heading scores. Keys already present are kept, so repeated runs only add new candidates.
     */
    public static void computeObservation(List<GPSInternalWrapper> msgs, final Map<String, LinkCandidate> linkCandidates,  int i) {
        if (i < msgs.size()) {
            // latest earlier point that was moving, or 0
            int lastMovingWrapperID = i - 1;
            while (true) {
                // When no earlier fix moved faster than 2, index 0 is used, which is the current
                // fix itself when i is 0.
                if (lastMovingWrapperID < 0) {
                    lastMovingWrapperID = 0;
                    break;
                }
                if (msgs.get(lastMovingWrapperID).speed > 2) {
                    break;
                }
                lastMovingWrapperID--;
            }

            GPSInternalWrapper wrapper = msgs.get(i);
            if (null == wrapper.obsMatrix) {
                wrapper.obsMatrix = new ConcurrentHashMap<>();
            }
            for (Map.Entry<String, LinkCandidate> candicate : linkCandidates.entrySet()) {
                // 如果当前位置点已经算过 那么直接复用
                if (wrapper.obsMatrix.containsKey(candicate.getKey()))
                    continue;

                String k = candicate.getKey();
                LinkCandidate v = candicate.getValue();
                // d is the distance from the fix to its nearest point on the candidate's start–end
                // segment.
                double[] ft = GeoMath.projectToSegment(v.start.getLon(), v.start.getLat(), v.end.getLon(),
                        v.end.getLat(), wrapper.lon, wrapper.lat);

                double d = GeoMath.distance(ft[0], ft[1], wrapper.lon, wrapper.lat);
                // A candidate that does not satisfy matchesLink keeps only 80% of its distance
                // score.
                double phir_verilon = GeoMath.matchesLink(wrapper, v) ? 1d : 0.8d;
                double userheading;
                if (msgs.size() > 1) {
                    // Above speed 2 the heading comes from the previous fix; at lower speeds it
                    // comes from the last moving fix. When i is 0 the last moving fix is used.
                    if (i > 0 && msgs.get(i).speed > 2) {
                        userheading = GeoMath.bearing(msgs.get(i - 1).lon, msgs.get(i - 1).lat,
                                msgs.get(i).lon, msgs.get(i).lat);

                    } else {
                        userheading = GeoMath.bearing(msgs.get(lastMovingWrapperID).lon,
                                msgs.get(lastMovingWrapperID).lat, msgs.get(i).lon, msgs.get(i).lat);
                    }
                } else {
                    userheading = msgs.get(i).bearing;
                }
                // A negative computed heading falls back to the fix's own bearing.
                if (userheading < 0)
                    userheading = msgs.get(i).bearing;
                // exp(-d/1200): d = 120 gives about 0.905 and d = 0 gives 1.
                double p = Math.exp(-d / 120d * 0.1d) * phir_verilon;

                double hdd = GeoMath.angleDiff(v.bearing, userheading);

                double hDiffDL;
                // hDiffDL rises linearly with speed from 0 to 2 and caps at 2 from speed 10 up;
                // speed 5 gives 1.
                if (wrapper.speed <= 10)
                    hDiffDL = wrapper.speed / 5.0;
                else
                    hDiffDL = 2;

                // will scores the candidate bearing against the motion-derived heading and towa
                // scores it against the fix bearing. Their weights, (1 − h/2)·0.4 and h·0.2, shift
                // from will alone at speed 0 to towa alone at speed 10 and above. At speed 0 the
                // exponent is 0, so will is a constant 0.4·e^-0.1 ≈ 0.362.
                double will = (1 - hDiffDL / 2) * 0.4 * Math.exp(-0.1 * (Math.pow(hdd / 5.0, hDiffDL)));
                double towa = (hDiffDL*0.4)/2 * Math.exp(-0.1 * (Math.pow(GeoMath.angleDiff(v.bearing, wrapper.bearing) / 5.0, hDiffDL)));

                // The weights 0.6, (1 − h/2)·0.4 and h·0.2 add up to 1.
                p = (0.6 * p) + will + towa;
                wrapper.obsMatrix.put(k, (float) (-1 * Math.log(p)));
            }
            // This writes back the same wrapper object that was updated in place.
            msgs.set(i, wrapper);

        }
    }

    /**
     * For each old/current candidate pair not yet present, stores transMatrix[old][cur] = -ln(p),
     * with p = 0.3·exp(-d/100) + 0.2·exp(-θ/80) + 0.5·time score. d is the gap between the current
     * fix's projections onto the two candidates, and θ is the difference of their bearing offsets
     * from locDirection.
     */
    public static void computeTransition(final List<GPSInternalWrapper> msgs,
                                         final Map<String, LinkCandidate> lastCandicates,
                                         final Map<String, LinkCandidate> curCandidates,
                                         int i) {

        if (i < msgs.size()) {
            GPSInternalWrapper wrapper = msgs.get(i);
            if (null == wrapper.transMatrix) {
                wrapper.transMatrix = new ConcurrentHashMap<>();
            }
            for (Map.Entry<String, LinkCandidate> stateOld : lastCandicates
                    .entrySet()) {
                LinkCandidate legOld = stateOld.getValue();
                if (!wrapper.transMatrix.containsKey(stateOld.getKey()))
                    wrapper.transMatrix.put(stateOld.getKey(),
                            new ConcurrentHashMap<>());
                for (Map.Entry<String, LinkCandidate> stateCur : curCandidates.entrySet()) {
                    if ((wrapper.transMatrix.get(stateOld.getKey()).containsKey(stateCur.getKey())))
                        continue;

                    LinkCandidate legCur = stateCur.getValue();
                    Map<String, Float> preP = wrapper.transMatrix.get(stateOld
                            .getKey());
                    // 同一个状态的转移代价为0
                    if (stateCur.getKey().equals(stateOld.getKey())) {
                        preP.put(stateCur.getKey(),0f);
                        wrapper.transMatrix.put(stateOld.getKey(),
                                            preP);
                    }

                    // Both candidates are projected from the same current fix, not from two
                    // consecutive fixes.
                    double[] ft = GeoMath.projectToLine(legOld.start.getLon(), legOld.start.getLat(),
                            legOld.end.getLon(),
                            legOld.end.getLat(), wrapper.lon,
                            wrapper.lat);
                    double[] st = GeoMath.projectToLine(legCur.start.getLon(), legCur.start.getLat(),
                            legCur.end.getLon(),
                            legCur.end.getLat(), wrapper.lon,
                            wrapper.lat);

                    // 计算道路吸引度1
                    double d = GeoMath.distance(ft[0], ft[1], st[0], st[1]);

                    double theta = Math.abs(GeoMath.angleDiff(wrapper.locDirection, legOld.bearing)
                            - GeoMath.angleDiff(wrapper.locDirection, legCur.bearing));
                    double delta = Math.exp(d * -1d / 100d);
                    double thetaScore = Math.exp(theta * -1d / 80d);

                    // Each candidate's time comes from its start point when that timestamp is
                    // valid, otherwise from its end point.
                    long timeStammOld = legOld.start.tsIsValid() ? legOld.start.getTimeStamp() : legOld.end.getTimeStamp();
                    long timeStammCu = legCur.start.tsIsValid() ? legCur.start.getTimeStamp() : legCur.end.getTimeStamp();
                    long timeStamdPl = timeStammCu - timeStammOld;

                    // weighted distance, heading and time scores
                    double p = delta * 0.3 + thetaScore * 0.2
                            + (timeStamdPl >= 0 ? 1 : (float) Math.exp(timeStamdPl / 3.0)) * 0.5;
                    // Example: d = 0, θ = 0 and a non-negative time step give p = 1 and cost 0. d
                    // = 100 lowers the distance term to 0.3·0.368, giving p ≈ 0.81 and cost ≈
                    // 0.21. A time step of -3 turns the 0.5 time term into 0.5·e^-1 ≈ 0.18.
                    preP.put(stateCur.getKey(), (float) (-1 * Math.log(p)));
                    wrapper.transMatrix.put(stateOld.getKey(),preP);
                }




            }
            msgs.set(i, wrapper);

        }

    }

    /**
     * For each candidate in obsMatrix at i not yet in viterbi, takes the minimum over previous-fix
     * entries that have a transition of previous cost + transition + observation. Example:
     * previous A=1 and B=2, transitions A→X=0.5 and B→X=0, observation X=0.3 give min(1.8, 2.3) =
     * 1.8.
     */
    public static void computeViterbi(final List<GPSInternalWrapper> msgs, final int i) {

        if (i < msgs.size()) {

            if (null == msgs.get(i).viterbi) {
                msgs.get(i).viterbi = new ConcurrentHashMap<>();
            }
            // A single-element list has no previous fix, so the observation costs are used
            // directly, sharing the obsMatrix object.
            if (msgs.size() <= 1) {
                msgs.get(i).viterbi = msgs.get(i).obsMatrix;
                return;
            }
            // If transitions or the previous path costs are missing or empty, viterbi becomes the
            // obsMatrix object itself instead of a separate map.
            if( msgs.get(i).transMatrix == null || msgs.get(i - 1).viterbi == null || msgs.get(i).transMatrix.size() <= 0 || msgs.get(i - 1).viterbi.size() <= 0){
                msgs.get(i).viterbi = msgs.get(i).obsMatrix;
                return;
            }
            // 每个状态从一份状态出发
            for (Map.Entry<String, Float> curEntry : msgs.get(i).obsMatrix
                    .entrySet()) {
                // Entries already computed are kept, so re-running over the same fix only fills in
                // new candidates.
                if(msgs.get(i).viterbi.containsKey(curEntry.getKey()))
                    continue;

                float minIndex = Float.MAX_VALUE;
                for (Map.Entry<String, Float> formerEntry : msgs.get(i - 1).viterbi.entrySet()) {
                    if(msgs.get(i).transMatrix.containsKey(formerEntry.getKey())&&
                            msgs.get(i).transMatrix.get(formerEntry.getKey()).containsKey(curEntry.getKey()))
                        minIndex = Math.min(minIndex, formerEntry.getValue()
                                + msgs.get(i).transMatrix
                                .get(formerEntry.getKey())
                                .get(curEntry.getKey())
                                + curEntry.getValue());
                }
                // Unlike propagateViterbi, a candidate with no connected predecessor is still
                // stored, with cost Float.MAX_VALUE.
                msgs.get(i).viterbi.put(curEntry.getKey(), minIndex);
            }
        }

    }
}
