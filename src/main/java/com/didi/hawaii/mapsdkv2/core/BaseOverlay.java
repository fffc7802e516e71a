package com.didi.hawaii.mapsdkv2.core;

/**
 * An overlay of the generic layer: markers, plain lines, polygons, circles.
 */
public abstract class BaseOverlay extends Overlay2 {

    protected BaseOverlay(MapContext mapContext, OverlayOptions options) {
        // Always in the GENERIC layer.
        super(mapContext, options, LayerKind.GENERIC, false);
    }
}
