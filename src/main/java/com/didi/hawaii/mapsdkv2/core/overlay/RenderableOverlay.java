/*
 * Lets the render engine draw an overlay by calling back into the object itself. createNative
 * registers this object, as a RenderEngine.Renderable, through createOverlay, and releaseNative
 * destroys it by handle, first setting nativeHandle to -2. The alpha and visibility hooks do
 * nothing here.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.LayerKind;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.hawaii.mapsdkv2.core.RenderEngine;

public abstract class RenderableOverlay extends Overlay2 implements RenderEngine.Renderable {

    public static class OverlayOptions extends Overlay2.OverlayOptions {}

    protected RenderableOverlay(@NonNull MapContext mapContext, @NonNull OverlayOptions options) {
        super(mapContext, options, LayerKind.GENERIC, true);
    }

    @Override
    protected void applyAlpha(float alpha) {}

    @Override
    protected void applyVisible(boolean visible) {}

    @Override
    protected void createNative() {
        nativeHandle = renderEngine.createOverlay(this);
    }

    @Override
    protected void releaseNative() {
        int oldHandle = nativeHandle;
        nativeHandle = -2;
        renderEngine.destroyOverlay(oldHandle);
    }
}
