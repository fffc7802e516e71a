/*
 * Draws a polyline with given points, width and color through a native object. Setters update the
 * Java fields at once and queue one native task per change. Width and color updates are skipped
 * when the value is unchanged, but point updates are not. Alpha and the color's alpha channel are
 * kept in step: setAlpha rewrites the color's alpha byte, and setColor derives alpha from it.
 * Visibility goes straight to the native bridge, and the line never takes clicks or drags.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.Annotations;
import com.didi.hawaii.mapsdkv2.core.BaseOverlay;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.map.outer.model.LatLng;

import java.util.Arrays;

@Annotations.OverlayType(name = "Polyline")
public class PolylineOverlay extends BaseOverlay {

    @Annotations.OverlayProperty(name = "width")
    private float width;

    @Annotations.OverlayProperty(name = "points")
    @NonNull
    private LatLng[] points;

    @Annotations.OverlayProperty(name = "color")
    private int color;

    public PolylineOverlay(@NonNull MapContext mapContext, @NonNull PolylineOptions2 overlayOptions) {
        super(mapContext, overlayOptions);
        this.color = overlayOptions.color;
        // The constructor copies the options' array, so later changes to that array do not affect
        // this overlay.
        this.points = Arrays.copyOf(overlayOptions.points, overlayOptions.points.length);
        this.width = overlayOptions.width;
    }

    @Override
    protected void applyVisible(boolean visible) {
        nativeBridge.setPolylineVisible(nativeHandle, visible);
    }

    @Override
    protected void applyAlpha(float alpha) {
        nativeBridge.setPolylineAlpha(nativeHandle, alpha);
    }

    public void setWidth(float width) {
        if (this.width != width) {
            this.width = width;
            postTask(new PolylineWidthTask(this, width));
        }
    }

    public float getWidth() {
        return width;
    }

    @Override
    public void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            // Example: alpha 0.5 turns color 0xFF3366CC into alpha byte 127, because 255 * 0.5 =
            // 127.5 is truncated. Only an alpha task is queued here, not a color task.
            color = Color.argb(
                    (int) (255 * alpha),
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color));
            postTask(new PolylineAlphaTask(this, alpha));
        }
    }

    public void setColor(int color) {
        if (this.color != color) {
            this.color = color;
            // alpha is kept as a fraction in [0, 1]
            alpha = Color.alpha(color) / 255f;
            postTask(new PolylineColorTask(this, color));
        }
    }

    public int getColor() {
        return color;
    }

    public void setPoints(LatLng[] points) {
        // There is no equality check, so every call queues a native points update.
        this.points = Arrays.copyOf(points, points.length);
        postTask(new PolylinePointsTask(this, points));
    }

    @NonNull
    public LatLng[] getPoints() {
        return Arrays.copyOf(points, points.length);
    }

    @Override
    protected void createNative() {
        super.createNative();
        nativeHandle = nativeBridge.createPolyline(
                points,
                color,
                width,
                toNativeSize(viewWidth, viewHeight),
                alpha,
                zoom);
    }

    @Override
    protected void releaseNative() {
        super.releaseNative();
        int cHandle = nativeHandle;
        // Queued tasks read nativeHandle when they run, so any that run after this see -2 instead
        // of the freed handle.
        nativeHandle = -2;
        nativeBridge.destroyPolyline(cHandle);
    }

    @Override
    protected void applyOptions(Overlay2.OverlayOptions overlayOptions) {
        super.applyOptions(overlayOptions);
        if (overlayOptions instanceof PolylineOptions2) {
            PolylineOptions2 polylineOptions2 = (PolylineOptions2) overlayOptions;
            // Color is applied before width, and through setColor it also resets alpha from the
            // color's alpha channel. Points in the options are not applied here.
            setColor(polylineOptions2.color);
            setWidth(polylineOptions2.width);
        }
    }

    @Override
    public final boolean isClickable() {
        return false;
    }

    @Override
    public final boolean isDraggable() {
        return false;
    }

    public static class PolylineOptions2 extends Overlay2.OverlayOptions {

        @NonNull
        private LatLng[] points;
        private float width;
        private int color;

        public PolylineOptions2() {
            this.points = new LatLng[0];
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setPoints(@NonNull LatLng[] points) {
            this.points = points;
        }

        public void setWidth(float width) {
            this.width = width;
        }
    }
}
