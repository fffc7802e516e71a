package com.didichuxing.map.maprouter.sdk.base;

import com.didi.common.map.model.LatLng;

/**
 * A place at an end of the route: where it is, its name and its uid.
 */
public class RouterPoi {
    public LatLng point;
    public String name;
    public String uid;

    /**
     * Stored as given, so point, name and uid may each be null.
     */
    public RouterPoi(LatLng point, String name, String uid) {
        this.point = point;
        this.name = name;
        this.uid = uid;
    }
}
