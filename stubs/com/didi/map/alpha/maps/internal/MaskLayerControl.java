/*
 * Stand-in for the map SDK's mask layer control (com.didi.map.alpha.maps.internal, not in the first commit): what a
 * mask layer handle reaches the map's mask layer delegate through.
 */
package com.didi.map.alpha.maps.internal;

public class MaskLayerControl {
    private final IMaskLayerDelegate delegate;

    public MaskLayerControl(IMaskLayerDelegate delegate) {
        this.delegate = delegate;
    }
}
