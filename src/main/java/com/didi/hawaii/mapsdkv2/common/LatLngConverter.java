package com.didi.hawaii.mapsdkv2.common;

import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * Point lists of the map model as the engine's point arrays.
 */
public final class LatLngConverter {

    private LatLngConverter() {
    }

    public static LatLng[] toArray(List<LatLng> points) {
        // Never null: a null list gives an empty array, and a list gives a new array.
        return points == null ? new LatLng[0] : points.toArray(new LatLng[0]);
    }
}
