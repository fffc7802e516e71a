package com.didi.common.map.adapter.didiadapter.converter;

import com.didi.common.map.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between the vendor-neutral map model and the DiDi map's model.
 */
public final class MapModelConverter {

    private MapModelConverter() {
    }

    public static LatLng toCommonLatLng(com.didi.map.outer.model.LatLng latLng) {
        // Null in, null out, so callers can convert optional coordinates directly.
        return latLng == null ? null : new LatLng(latLng.latitude, latLng.longitude);
    }

    public static com.didi.map.outer.model.LatLng toOuterLatLng(LatLng latLng) {
        return latLng == null ? null : new com.didi.map.outer.model.LatLng(latLng.latitude, latLng.longitude);
    }

    /**
     * Same as toCommonLatLng.
     */
    public static LatLng toLatLng(com.didi.map.outer.model.LatLng latLng) {
        return toCommonLatLng(latLng);
    }

    /** The points in order; null stays null and null points stay null. */
    public static List<LatLng> toLatLngList(List<com.didi.map.outer.model.LatLng> points) {
        if (points == null) {
            return null;
        }
        // Sized to the input; the result has the same length and order, nulls included.
        List<LatLng> result = new ArrayList<>(points.size());
        for (com.didi.map.outer.model.LatLng point : points) {
            result.add(toCommonLatLng(point));
        }
        return result;
    }
}
