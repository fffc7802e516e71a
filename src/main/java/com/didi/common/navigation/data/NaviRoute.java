package com.didi.common.navigation.data;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolylineOptions;

import java.util.List;

/**
 * A route in the vendor-neutral navigation API, handed to route result and route line listeners.
 * It reads through to the vendor's route it was made from.
 */
public class NaviRoute {

    /**
     * May be null. The point and style getters then return null instead of throwing.
     */
    private final RouteInfo routeDelegate;

    public NaviRoute(RouteInfo routeDelegate) {
        this.routeDelegate = routeDelegate;
    }

    public RouteInfo getRouteDelegate() {
        return routeDelegate;
    }

    /**
     * This is read from the delegate on every call. Nothing is cached here.
     */
    public List<LatLng> getPoints() {
        return routeDelegate == null ? null : routeDelegate.getPoints();
    }

    public PolylineOptions.StyleSegment[] getStyleSegments() {
        return routeDelegate == null ? null : routeDelegate.getStyleSegments();
    }
}
