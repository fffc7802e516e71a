package com.didichuxing.map.maprouter.sdk.base;

import java.util.List;

/**
 * The order's route the host hands the router for a scene: the order's start and end, and the
 * places it passes. Which scene it is for tells its kind (PickupRoute, WaitRoute, SendoffRoute...).
 */
public interface RouteBase {
    /** The order's start: where the passenger is picked up. */
    RouterPoi getStartPoint();

    /** The order's end: where the passenger is taken. */
    RouterPoi getEndPoint();

    /** The places the route passes, or null. */
    List<PassPoint> getWayPoints();
}
