package com.didi.hawaii.mapsdkv2.core;

/**
 * An overlay drawn in one engine layer.
 */
public abstract class Overlay2 extends AbstractOverlay {

    /**
     * Fixed at construction: Overlay passes GENERIC and false, BaseLayer GENERIC and true.
     */
    protected final LayerKind layerKind;
    protected final boolean standalone;

    protected Overlay2(MapContext mapContext, OverlayOptions options, LayerKind layerKind, boolean standalone) {
        super(mapContext, options);
        this.layerKind = layerKind;
        this.standalone = standalone;
    }

    public LayerKind getLayerKind() {
        return layerKind;
    }
}
