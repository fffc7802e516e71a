package com.didichuxing.map.maprouter.sdk.base;

import com.didi.navi.outer.order.OrderInfo2;

/**
 * A stop of a carpool route: the place, its name, its index among the stops and its stop details
 * (id, index and stay time, as the navigation's way point).
 */
public class RouteStop {
    private final RouterPoi point;
    private final OrderInfo2.Waypoint stopInfo;
    private final int index;

    /**
     * index is the stop's place among the stops; point and stopInfo may be null.
     */
    public RouteStop(RouterPoi point, OrderInfo2.Waypoint stopInfo, int index) {
        this.point = point;
        this.stopInfo = stopInfo;
        this.index = index;
    }

    public RouterPoi getPoint() {
        return point;
    }

    public String getName() {
        // With no point the name is empty; a point without a name gives null.
        return point == null ? "" : point.name;
    }

    public OrderInfo2.Waypoint getStopInfo() {
        return stopInfo;
    }

    public int getIndex() {
        return index;
    }
}
