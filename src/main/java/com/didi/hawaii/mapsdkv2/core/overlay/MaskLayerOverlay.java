/*
 * Covers the map view with a single-color mask layer backed by a native object. Java-side color
 * and size change at once, while native updates are queued as tasks. A color change sends the
 * stored size, and a size change sends the stored color. The mask never takes clicks or drags.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.Annotations;
import com.didi.hawaii.mapsdkv2.core.LayerKind;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;

@Annotations.OverlayType(name = "MaskLayer")
public class MaskLayerOverlay extends Overlay2 {

    @Annotations.OverlayProperty(name = "color")
    private int color;

    /**
     * Last view size from onSizeChanged. It stays zero until the first size change, and
     * createNative passes that zero size if it runs before then.
     */
    int width;
    int height;

    public MaskLayerOverlay(@NonNull MapContext mapContext, @NonNull MaskLayerOptions overlayOptions) {
        super(mapContext, overlayOptions, LayerKind.MASK, true);
        this.color = overlayOptions.color;
    }

    @Override
    protected void applyVisible(boolean visible) {
        nativeBridge.setMaskVisible(nativeHandle, visible);
    }

    @Override
    protected void applyAlpha(float alpha) {
        nativeBridge.setMaskAlpha(nativeHandle, alpha);
    }

    @Override
    protected void createNative() {
        super.createNative();
        nativeHandle = nativeBridge.createMask(color, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h) {
        super.onSizeChanged(w, h);
        width = w;
        height = h;
        // The task carries this size and the current color, so the native width, height and color
        // are set in one call.
        postTask(new MaskResizeTask(this, w, h, color));
    }

    @Override
    protected void applyOptions(Overlay2.OverlayOptions overlayOptions) {
        super.applyOptions(overlayOptions);
        if (overlayOptions instanceof MaskLayerOptions) {
            setColor(((MaskLayerOptions) overlayOptions).color);
        }
    }

    @Override
    protected void releaseNative() {
        super.releaseNative();
        // Queued tasks read nativeHandle when they run, so any that run after this see -2 instead
        // of the freed handle.
        int cHandle = nativeHandle;
        nativeHandle = -2;
        nativeBridge.destroyMask(cHandle);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        // An equal color is skipped so no redundant native update is queued.
        if (this.color != color) {
            this.color = color;
            postTask(new MaskColorTask(this, color));
        }
    }

    /**
     * Color defaults to 0 when setColor is never called.
     */
    public static class MaskLayerOptions extends Overlay2.OverlayOptions {

        private int color;

        public void setColor(int color) {
            this.color = color;
        }
    }
}
