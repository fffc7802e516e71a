package com.didi.map.outer.map;

import com.didi.map.outer.model.LatLng;

public final class CameraUpdateHelper {

    private CameraUpdateHelper() {
    }

    /**
     * Same update as the factory's: target and zoom are set, and tilt and bearing are taken from
     * the camera at apply time.
     */
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(target, zoom);
    }
}
