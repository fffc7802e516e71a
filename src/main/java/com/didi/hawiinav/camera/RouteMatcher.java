/*
 * Turns a route and its traffic events into a MatchResult carrying the route label, each event's
 * start point, and a flat list of each event's type, start and end coordinate indexes. matchRoute
 * remembers the last route by label and clears its stored arrays when the label changes.
 * collectPoints fills the lists the caller supplies. The instance lock serializes matchRoute
 * calls.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.route.NaviRoute;
import com.didi.map.core.point.GeoPoint;
import com.didi.navi.core.model.event.TrafficEvent;

import java.util.ArrayList;
import java.util.List;

public class RouteMatcher {

    private NaviRoute lastRoute;
    private int[] matchIndexes;
    private ArrayList<GeoPoint> matchedPoints;

    public class MatchResult {
        public String routeId;
        public ArrayList<GeoPoint> points;
        public ArrayList<Integer> segmentInfo;
    }

    public synchronized MatchResult matchRoute(NaviRoute route, List<TrafficEvent> events) {

        if (route == null || route.geoPoints == null || route.geoPoints.size() < 2) {
            return null;
        }

        // When labels match, the earlier route object is kept, so its geoPoints size the index
        // array and its label becomes routeId.
        if (lastRoute == null || lastRoute.getLabel() != route.getLabel()) {
            lastRoute = route;
            matchIndexes = null;
            matchedPoints = null;
        }

        // Empty events return null only after the label check, so a label change still resets
        // state.
        if (events == null || events.size() == 0) {
            return null;
        }

        try {
            // Only index 0 of this array is ever written; the rest stays 0.
            int[] newMatchIndexes = new int[lastRoute.geoPoints.size()];
            ArrayList<GeoPoint> newPoints = new ArrayList<>();
            ArrayList<Integer> newInfo = new ArrayList<>();

            boolean ok = collectPoints(lastRoute.geoPoints, events, newPoints, newInfo, newMatchIndexes);
            if (ok && newPoints.size() > 0 && newInfo.size() > 0) {
                matchIndexes = newMatchIndexes;
                matchedPoints = newPoints;
                MatchResult result = new MatchResult();
                result.routeId = lastRoute.getLabel();
                result.points = newPoints;
                result.segmentInfo = newInfo;
                return result;
            }


        } catch (Exception e) {
        }
        return null;
    }

    private boolean collectPoints(ArrayList<GeoPoint> mapPoints, List<TrafficEvent> events, ArrayList<GeoPoint> points, ArrayList<Integer> segmentInfos, int[] matchIndexes) {

        if (mapPoints == null || mapPoints.size() < 2 || points == null || segmentInfos == null || events == null || events.size() == 0) {
            return false;
        }

        int size = events.size();
        int i = 0;
        for (i = 0; i < size; i++) {
            TrafficEvent event = events.get(i);
            // One point per event, in event order.
            points.add(event.startPoint);
        }

        matchIndexes[0] = 0;

        // Each event contributes its type, start and end coordinate index.
        for (i = 0; i < size; i++) {
            // Two events give six ints: type0, start0, end0, type1, start1, end1.
            TrafficEvent event = events.get(i);
            segmentInfos.add(event.eventType);
            segmentInfos.add(event.coorStart);
            segmentInfos.add(event.coorEnd);
        }

        if (points.size() == 0 || segmentInfos.size() == 0) {
            return false;
        }

        return true;
    }

    /**
     * Returns the index unchanged.
     */
    public int toIndex(int mapIndex) {
        return mapIndex;
    }
}
