/*
 * Converts heat overlay options into heatmap overlay options, copying radius, gradient and maximum
 * intensity and turning each heat data node into a weighted point.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.overlay.HeatmapOverlay.HeatmapOptions;
import com.didi.hawaii.mapsdkv2.core.overlay.HeatmapOverlay.WeightedLatLng;
import com.didi.map.outer.model.HeatDataNode;
import com.didi.map.outer.model.HeatOverlayOptions;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptionAdapter implements OptionAdapter<HeatmapOptions, HeatOverlayOptions> {
    @Override
    @NonNull
    public HeatmapOptions convert(HeatOverlayOptions modelOptions, MapContext context) {
        HeatmapOptions glOptions = new HeatmapOptions();
        glOptions.setRadius(modelOptions.getRadius());
        glOptions.setPoints(convertPoints(modelOptions.getNodes()));
        glOptions.setColorScheme(modelOptions.getGradient());
        glOptions.setMaxIntensity(modelOptions.getMaxIntensity());
        return glOptions;
    }

    /**
     * Builds a new list in the same order as the input, one WeightedLatLng per node carrying its
     * position and intensity; an empty input gives an empty list, and the input must not be null
     * because the loop iterates it directly.
     */
    public List<WeightedLatLng> convertPoints(List<HeatDataNode> hotPoints) {
        List<WeightedLatLng> heatLatLngList = new ArrayList<>();
        for (HeatDataNode hotPoint : hotPoints) {
            heatLatLngList.add(
                    new WeightedLatLng(hotPoint.getLatLng(), hotPoint.getIntensity()));
        }
        return heatLatLngList;
    }
}
