/*
 * Draws a closed outline around a shape as a child polyline. The constructor builds a
 * PolylineOverlay from the vertices, registers its options with the parent's options, and adds it
 * as a child. The border getters and setters then read and write that child directly.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.map.outer.model.LatLng;

abstract class BorderedShape extends Overlay {

    private final PolylineOverlay borderOverlay;

    protected BorderedShape(@NonNull MapContext mapContext, @NonNull Overlay.OverlayOptions options,
                            LatLng[] points, int colorBorder, float widthBorder) {
        super(mapContext, options);
        // The copy is one longer so the first vertex can repeat at the end and close the ring:
        // vertices A, B, C give a border A, B, C, A. An empty points array makes points[0] throw.
        LatLng[] latLngs = new LatLng[points.length + 1];
        System.arraycopy(points, 0, latLngs, 0, points.length);
        latLngs[latLngs.length - 1] = points[0];
        PolylineOverlay.PolylineOptions2 polylineOptions = new PolylineOverlay.PolylineOptions2();
        polylineOptions.setColor(colorBorder);
        polylineOptions.setWidth(widthBorder);
        polylineOptions.setPoints(latLngs);
        options.addChild(polylineOptions);
        borderOverlay = new PolylineOverlay(mapContext, polylineOptions);
        addChildren(new Overlay2[]{borderOverlay});
    }

    public int getBorderColor() {
        return borderOverlay.getColor();
    }

    public void setBorderColor(int color) {
        borderOverlay.setColor(color);
    }

    public float getBorderWidth() {
        return borderOverlay.getWidth();
    }

    public void setBorderWidth(float width) {
        borderOverlay.setWidth(width);
    }
}
