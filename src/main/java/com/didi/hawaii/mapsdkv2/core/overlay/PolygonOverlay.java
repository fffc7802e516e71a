/*
 * Draws a filled polygon through a native object whose handle the overlay keeps. Points are fixed
 * at construction from a copy of the options' array and passed whole to createNative. Color can
 * change later: setColor updates the Java field at once and queues a native update. Visibility and
 * alpha go straight to the native bridge, and the polygon never takes clicks or drags.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.Annotations;
import com.didi.hawaii.mapsdkv2.core.BaseOverlay;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.map.outer.model.LatLng;

import java.util.Arrays;

@Annotations.OverlayType(name = "Polygon")
public class PolygonOverlay extends BaseOverlay {

    @Annotations.OverlayProperty(name = "color")
    private int color;

    @Annotations.OverlayProperty(name = "points")
    private final LatLng[] points;

    public PolygonOverlay(@NonNull MapContext mapContext, @NonNull PolygonOptions overlayOptions) {
        super(mapContext, overlayOptions);
        this.color = overlayOptions.color;
        // The copy keeps later changes to the options' array out of this overlay; the LatLng
        // elements themselves are shared, since Arrays.copyOf is shallow.
        this.points = Arrays.copyOf(overlayOptions.points, overlayOptions.points.length);
    }

    @Override
    protected void applyVisible(boolean visible) {
        nativeBridge.setPolygonVisible(nativeHandle, visible);
    }

    @Override
    protected void applyAlpha(float alpha) {
        nativeBridge.setPolygonAlpha(nativeHandle, alpha);
    }

    @Override
    public final boolean isClickable() {
        return false;
    }

    @Override
    public final boolean isDraggable() {
        return false;
    }

    @Override
    protected void createNative() {
        super.createNative();
        // Built from the stored points and color, together with the view size, alpha and zoom held
        // by the base class.
        nativeHandle = nativeBridge.createPolygon(
                points,
                color,
                toNativeSize(viewWidth, viewHeight),
                alpha,
                zoom);
    }

    @Override
    protected void releaseNative() {
        super.releaseNative();
        // Queued tasks read nativeHandle when they run, so any that run after this see -2 instead
        // of the freed handle.
        int cHandle = nativeHandle;
        nativeHandle = -2;
        nativeBridge.destroyPolygon(cHandle);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        // An equal color is skipped so no redundant native update is queued.
        if (this.color != color) {
            this.color = color;
            postTask(new PolygonColorTask(this, color));
        }
    }

    public LatLng[] getPoints() {
        // Returns a copy so callers cannot replace the overlay's points; this class has no setter
        // for them.
        return Arrays.copyOf(points, points.length);
    }

    @Override
    protected void applyOptions(Overlay2.OverlayOptions overlayOptions) {
        super.applyOptions(overlayOptions);
        // Only color is taken from new options; the points in PolygonOptions are read only by the
        // constructor.
        if (overlayOptions instanceof PolygonOptions) {
            setColor(((PolygonOptions) overlayOptions).color);
        }
    }

    public static class PolygonOptions extends Overlay2.OverlayOptions {

        @NonNull
        private LatLng[] points;
        private int color;

        public PolygonOptions() {
            this.points = new LatLng[0];
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setPoints(@NonNull LatLng[] points) {
            this.points = points;
        }

    }
}
