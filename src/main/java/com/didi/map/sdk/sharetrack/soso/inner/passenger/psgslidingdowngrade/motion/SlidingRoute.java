/*
 * Plain route holder; routeId is the one field SlidingControllerImpl reads, to name its thread.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion;

import com.didi.map.outer.model.LatLng;

public class SlidingRoute {
    public String routeId;
    public LatLng position;
    public float heading;
}
