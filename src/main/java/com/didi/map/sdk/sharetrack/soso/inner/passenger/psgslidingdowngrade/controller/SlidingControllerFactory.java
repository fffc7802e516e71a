/*
 * Static factory that hides the implementation: each create call builds a new
 * SlidingControllerImpl bound to the given map.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.controller;

import com.didi.map.outer.map.BaseMap;

public class SlidingControllerFactory {

    private SlidingControllerFactory() {
    }

    public static final SlidingController create(BaseMap map) {
        return new SlidingControllerImpl(map);
    }
}
