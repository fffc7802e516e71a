package com.didi.hawaii.mapsdkv2.core.overlay;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.LayerKind;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;

/**
 * A layer the engine draws from tiles the layer renders itself.
 */
public abstract class BaseLayer extends Overlay2 {

    /**
     * Adds nothing to the base overlay options.
     */
    public static class BaseLayerOptions extends Overlay2.OverlayOptions {
    }

    protected BaseLayer(@NonNull MapContext mapContext, @NonNull BaseLayerOptions options) {
        // Made standalone and GENERIC, unlike the parts of an Overlay.
        super(mapContext, options, LayerKind.GENERIC, true);
    }

    /** The 256-pixel tile x, y at the zoom, or null for none. */
    public abstract Bitmap getTile(int x, int y, int zoom);

    /**
     * Empty: a change of visibility is not passed on to the tiles here.
     */
    @Override
    protected void applyVisible(boolean visible) {
    }

    /**
     * Empty: a change of alpha is not passed on to the tiles here.
     */
    @Override
    protected void applyAlpha(float alpha) {
    }
}
