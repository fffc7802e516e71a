/*
 * Stand-in for the map SDK's mask layer delegate interface (com.didi.map.alpha.maps.internal, not in the first commit).
 */
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.model.GroundOverlayOptions;
import com.didi.map.outer.model.MaskLayer;

public interface IMaskLayerDelegate {
    MaskLayer addMaskLayer(GroundOverlayOptions options, MaskLayerControl control);

    void setOptions(GroundOverlayOptions options);

    GroundOverlayOptions getOptions();

    void removeMaskLayer();

    void removeMaskLayer(long time);

    void setZIndex(int zIndex);

    int getZIndex();

    void setVisible(boolean visible);

    boolean isVisible();

    String getId();

    boolean isClickable();
}
