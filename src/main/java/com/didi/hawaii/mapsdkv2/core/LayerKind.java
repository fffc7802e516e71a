package com.didi.hawaii.mapsdkv2.core;

/**
 * The engine layer an overlay is drawn in.
 */
public enum LayerKind {
    /**
     * BaseOverlay puts every overlay here.
     */
    GENERIC,
    LINE,
    MASK
}
