/*
 * Converts ground overlay options into mask layer options, copying only the color and z-index;
 * every other mask layer setting keeps whatever value a new MaskLayerOptions starts with.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.overlay.MaskLayerOverlay.MaskLayerOptions;
import com.didi.map.outer.model.GroundOverlayOptions;

public final class GroundOverlayAdapter implements OptionAdapter<MaskLayerOptions, GroundOverlayOptions> {
    @NonNull
    @Override
    public MaskLayerOptions convert(GroundOverlayOptions modelOptions, MapContext context) {
        MaskLayerOptions glOptions = new MaskLayerOptions();
        glOptions.setColor(modelOptions.getColor());
        glOptions.setZIndex(Integer.valueOf(modelOptions.getZIndex()));
        return glOptions;
    }
}
