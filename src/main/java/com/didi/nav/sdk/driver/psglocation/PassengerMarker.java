/*
 * Per-passenger state held by MarkerManager: id, kind and night flag deciding icon swaps, plus its
 * map markers.
 */
package com.didi.nav.sdk.driver.psglocation;

import com.didi.map.outer.model.Marker;

public class PassengerMarker {
    public PassengerMarker(String id) {
        this.passengerId = id;
    }
    public String passengerId;
    public int kind;
    public boolean night;
    public Marker marker;
    public Marker labelMarker;
}
