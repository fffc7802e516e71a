/*
 * Converts plain, non-road polyline options into GL polyline options with a single color, width,
 * points, visibility and z-index.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.LatLngConverter;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.overlay.PolylineOverlay.PolylineOptions2;
import com.didi.map.outer.model.PolylineOptions;

public final class PolylineOptionAdapter implements OptionAdapter<PolylineOptions2, PolylineOptions> {

    @NonNull
    @Override
    public PolylineOptions2 convert(PolylineOptions polylineOptions, MapContext context) {
        // Only non-road lines are accepted; isRoad true throws IllegalArgumentException before any
        // options are built, the opposite check to RoadPolylineOptionAdapter.
        if (polylineOptions.isRoad()) {
            throw new IllegalArgumentException("PolylineOptions.isRoad() can't be true, use GLRouteOptionAdapter instead.");
        }
        PolylineOptions2 options = new PolylineOptions2();
        // LatLngConverter turns the model's point list into the array form the overlay options
        // take.
        options.setPoints(LatLngConverter.toArray(polylineOptions.getPoints()));
        options.setVisible(polylineOptions.isVisible());
        options.setZIndex(Integer.valueOf(polylineOptions.getZIndex()));
        options.setColor(polylineOptions.getColor());

        options.setWidth(polylineOptions.getWidth());
        return options;
    }
}
