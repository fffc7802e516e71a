/*
 * Manages a mask layer outside the shared overlay map, keeping references to only the most
 * recently added one. addMaskLayer converts public ground-overlay options into engine mask
 * options, adds the resulting overlay to the engine, and keeps the overlay, a public MaskLayer
 * handle and the options in its own fields. Later setters act on that stored overlay. Once
 * removeMaskLayer clears the fields, setters do nothing and getters return null, 0 or false.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.hawaii.mapsdkv2.core.overlay.MaskLayerOverlay;
import com.didi.hawaii.mapsdkv2.adapter.GroundOverlayAdapter;
import com.didi.map.alpha.maps.internal.IMaskLayerDelegate;
import com.didi.map.alpha.maps.internal.MaskLayerControl;
import com.didi.map.outer.model.MaskLayer;
import com.didi.map.outer.model.GroundOverlayOptions;

import java.util.Map;

public final class MaskLayerDelegate extends OverlayDelegate implements IMaskLayerDelegate {
    /**
     * Shared by all instances; used by both addMaskLayer and setOptions to turn public options
     * into the engine's mask options.
     */
    private static final GroundOverlayAdapter maskFactory = new GroundOverlayAdapter();
    @Nullable
    private MaskLayerOverlay maskLayer;
    @Nullable
    private MaskLayer maskLayerHandle;
    @Nullable
    private GroundOverlayOptions options;

    public MaskLayerDelegate(@NonNull MapContext engine, @NonNull Map<String, Pair<?, Overlay2>> overlays) {
        super(engine, overlays);
    }

    @Override
    public MaskLayer addMaskLayer(GroundOverlayOptions options, MaskLayerControl control) {
        this.options = options;
        this.maskLayer = new MaskLayerOverlay(this.engine, maskFactory.convert(options, this.engine));
        this.maskLayerHandle = new MaskLayer(options, control);
        this.engine.add(this.maskLayer);
        return this.maskLayerHandle;
    }

    @Override
    public void setOptions(GroundOverlayOptions options) {
        if (this.maskLayer != null) {
            MaskLayerOverlay.MaskLayerOptions maskOptions = maskFactory.convert(options, this.engine);
            this.maskLayer.setOptions(maskOptions);
            // The stored options change only after the overlay has taken the converted ones; with
            // no layer the whole call is ignored, so the stored options stay unchanged.
            this.options = options;
        }
    }

    @Override
    public GroundOverlayOptions getOptions() {
        // After removal this gives null even though the options field still holds the last value,
        // because removeMaskLayer clears only the handle and the overlay.
        return this.maskLayerHandle != null ? this.options : null;
    }

    @Override
    public void removeMaskLayer() {
        if (this.maskLayer != null) {
            this.engine.remove(this.maskLayer);
            // Clearing both references turns the later setters into no-ops and makes the getters
            // fall back to their defaults.
            this.maskLayer = null;
            this.maskLayerHandle = null;
        }
    }

    @Override
    public void removeMaskLayer(long time) {
    }

    @Override
    public void setZIndex(int zIndex) {
        if (this.maskLayer != null) {
            this.maskLayer.setZIndex(zIndex);
        }
    }

    @Override
    public int getZIndex() {
        return this.maskLayer != null ? this.maskLayer.getZIndex() : 0;
    }

    @Override
    public void setVisible(boolean visible) {
        if (this.maskLayer != null) {
            this.maskLayer.setVisible(visible);
        }
    }

    @Override
    public boolean isVisible() {
        return this.maskLayer != null ? this.maskLayer.isVisible() : false;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
