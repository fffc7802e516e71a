package com.didichuxing.map.maprouter.sdk.base;

import java.util.List;

/**
 * The route of a play order in the page's second form: besides the order's places, the place the
 * driver drops by and the places the route passes.
 */
public interface PlayOrderRouteV2 extends RouteBase {
    /** The place the driver drops by on the way, or null. */
    RouterPoi getDropByAddress();

    /** The places the route passes that the page marks, or null. */
    List<PassPoint> getPassWayPoints();
}
