/*
 * Builds a filled polygon with an outline from two child overlays. BorderedShape's constructor
 * adds the closed border polyline first. This constructor then adds a PolygonOverlay child for the
 * fill, built from the same vertices. Fill color is read and written on that child, and border
 * color and width go through the inherited methods.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.Annotations;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.map.outer.model.LatLng;

@Annotations.OverlayType(name = "Polygon&Border")
public class Polygon extends BorderedShape {

    private final PolygonOverlay fillOverlay;

    public Polygon(@NonNull MapContext mapContext, @NonNull PolygonOptions options) {
        // The border child is created and added inside super, so it is registered before the fill
        // child below.
        super(mapContext, options, options.points, options.borderColor, options.borderWidth);
        PolygonOverlay.PolygonOptions polygonOptions = new PolygonOverlay.PolygonOptions();
        polygonOptions.setColor(options.fillColor);
        // Unlike the border, the fill receives the vertex array as given, without a repeated
        // closing vertex.
        polygonOptions.setPoints(options.points);
        options.addChild(polygonOptions);
        fillOverlay = new PolygonOverlay(mapContext, polygonOptions);
        addChildren(new Overlay2[]{fillOverlay});
    }

    public static class PolygonOptions extends Overlay.OverlayOptions {

        @NonNull
        private LatLng[] points = new LatLng[0];

        private int fillColor;
        private int borderColor;
        private float borderWidth;
        private int[] colors;
        private LatLng center;
        private float radius;
        private float rotation;

        public void setFillColor(int color) {
            fillColor = color;
        }

        public void setPoints(@NonNull LatLng[] points) {
            this.points = points;
        }

        public void setBorderWidth(float width) {
            borderWidth = width;
        }

        public void setBorderColor(int color) {
            borderColor = color;
        }

        public void setColors(int[] colors) {
            this.colors = colors;
        }

        public void setCenter(LatLng center) {
            this.center = center;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }
    }

    public int getFillColor() {
        // Reads the fill child's color rather than a field of this class, so it reflects
        // setFillColor calls at once.
        return fillOverlay.getColor();
    }

    public void setFillColor(int color) {
        fillOverlay.setColor(color);
    }
}
