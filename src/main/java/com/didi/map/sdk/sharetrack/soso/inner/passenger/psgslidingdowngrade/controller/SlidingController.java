/*
 * Contract for feeding camera state and driver position updates into sliding driver markers on a
 * map, and for clearing them.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.controller;

import com.didi.map.outer.model.MapCamera;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.DriverUpdate;

public interface SlidingController {

    void update(MapCamera camera, DriverUpdate update);

    void clear();
}
