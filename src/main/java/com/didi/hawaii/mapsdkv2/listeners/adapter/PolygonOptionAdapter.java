package com.didi.hawaii.mapsdkv2.listeners.adapter;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.adapter.OptionAdapter;
import com.didi.hawaii.mapsdkv2.common.LatLngConverter;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.overlay.Polygon;
import com.didi.map.outer.model.PolygonOptions;

/**
 * Converts the map's polygon options into the engine polygon's: outline points, fill, and border.
 */
public final class PolygonOptionAdapter implements OptionAdapter<Polygon.PolygonOptions, PolygonOptions> {
    @NonNull
    @Override
    public Polygon.PolygonOptions convert(PolygonOptions model, MapContext context) {
        // A new options object on each call; the map's options are only read.
        Polygon.PolygonOptions options = new Polygon.PolygonOptions();
        options.setVisible(model.isVisible());
        options.setZIndex(model.getZIndex());
        // The outline points are converted into the array form the engine options take.
        options.setPoints(LatLngConverter.toArray(model.getPoints()));
        options.setFillColor(model.getFillColor());
        // The map's stroke colour and width become the engine polygon's border.
        options.setBorderColor(model.getStrokeColor());
        options.setBorderWidth(model.getStrokeWidth());
        return options;
    }
}
