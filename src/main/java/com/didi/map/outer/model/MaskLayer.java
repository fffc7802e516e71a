package com.didi.map.outer.model;

import com.didi.map.alpha.maps.internal.MaskLayerControl;

/**
 * The mask layer on the map; its changes go through the map's mask layer control.
 */
public final class MaskLayer {
    /**
     * Holds the caller's options object itself, so the caller and this layer share later changes
     * to it.
     */
    private final GroundOverlayOptions options;
    private final MaskLayerControl control;

    public MaskLayer(GroundOverlayOptions options, MaskLayerControl control) {
        this.options = options;
        this.control = control;
    }
}
