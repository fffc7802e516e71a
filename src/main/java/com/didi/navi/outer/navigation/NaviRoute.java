package com.didi.navi.outer.navigation;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A route as the navigation API hands it to its listeners and takes it back (setRoute,
 * getCurrentRoute), known by its id: its points, its way points, its length and time and the
 * traffic along it. The engine's routes come as {@link NavigationRoute}s.
 */
public abstract class NaviRoute implements RouteSource {

    /** The route's points from start to end. */
    public abstract List<LatLng> getPoints();

    /** The points the route was planned through, before any match to the road. */
    public abstract List<LatLng> getOriginalPoints();

    /** The route's way points (pass points and the destination) in route order. */
    public abstract List<WayPoint> getWayPoints();

    /** The route's points with the index of the route point each lies after. */
    public abstract List<NaviPolyPoint> getRoutePoints();

    public abstract List<String> getRouteLabels();

    public abstract String getRouteName();

    public abstract String getRouteTag();

    /** 0 for a plain route; other values for the kinds the route server answers. */
    public abstract int getRouteType();

    /** Total time in seconds. */
    public abstract int getTotalTime();

    /** Total length in metres. */
    public abstract int getTotalDistance();

    /** Seconds the route takes for the first distance metres. */
    public abstract int getTimeByDistance(int distance);

    public abstract boolean isValid();

    /** True for a route planned on the phone rather than by the route server. */
    public abstract boolean isLocalRoute();

    public abstract LatLng getStartPoint();

    public abstract LatLng getEndPoint();

    /** What the navigation says when it takes this route, or null/empty for nothing. */
    public abstract String getTtsText();

    /** Traffic along the route in triples: the traffic code, the point it starts at, and a spare. */
    public abstract ArrayList<Integer> getTrafficData();

    /** The traffic code of each traffic section, in the order of the route. */
    public int[] getTrafficColors() {
        return trafficColumn(0);
    }

    /** The point each traffic section starts at. */
    public int[] getTrafficIndexes() {
        return trafficColumn(1);
    }

    /**
     * getTrafficData is read once per call, and each call builds a new array, so changing it does
     * not touch the route.
     */
    private int[] trafficColumn(int column) {
        ArrayList<Integer> data = getTrafficData();
        // A null list gives an empty array. A size that is not a multiple of 3 drops the partial
        // triple at the end, so 7 values give 2 sections.
        int count = data == null ? 0 : data.size() / 3;
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            // For example, data 2,0,0,3,15,0 gives colors {2,3} and indexes {0,15}. A null element
            // throws when it is unboxed.
            values[i] = data.get(i * 3 + column);
        }
        return values;
    }
}
