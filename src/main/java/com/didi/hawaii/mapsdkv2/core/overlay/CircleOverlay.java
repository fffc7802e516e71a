/*
 * Builds a map circle as a composite overlay of two child Circle layers: a filled disc and a
 * border ring that share a center and a radius. The constructor derives each child's options from
 * one CircleOptions. The setters keep both children in step for center and radius, while fill
 * color goes only to the fill layer and border color and width go only to the border layer.
 * Getters read each property back from the child that owns it, with center and radius taken from
 * the fill layer.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.Annotations;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.map.outer.model.LatLng;

@Annotations.OverlayType(name = "Circle&Border")
public class CircleOverlay extends Overlay {

    @Annotations.OverlayProperty(name = "fill")
    private final Circle fillLayer;
    @Annotations.OverlayProperty(name = "border")
    private final Circle borderLayer;

    public CircleOverlay(@NonNull MapContext mapContext, @NonNull CircleOptions overlayOptions) {
        super(mapContext, overlayOptions);
        //填充
        Circle.CircleOptions fillOpt = new Circle.CircleOptions();
        fillOpt.setColor(overlayOptions.fillColor);
        fillOpt.setStyle(1);
        // Shared settings from the outer options are applied before radius and center are set, so
        // these two come from the circle options even if applyOptions also sets them.
        overlayOptions.applyOptions(fillOpt);
        fillOpt.setRadius(overlayOptions.radius);
        fillOpt.setCenter(overlayOptions.center);
        fillLayer = new Circle(mapContext, fillOpt);
        //边线
        Circle.CircleOptions strokeOpt = new Circle.CircleOptions();
        // The border child gets a style different from the fill child and is the only one given a
        // stroke width.
        strokeOpt.setStyle(2);
        strokeOpt.setColor(overlayOptions.borderColor);
        overlayOptions.applyOptions(strokeOpt);
        strokeOpt.setRadius(overlayOptions.radius);
        strokeOpt.setCenter(overlayOptions.center);
        strokeOpt.setStrokeWidth(overlayOptions.borderWidth);
        borderLayer = new Circle(mapContext, strokeOpt);
        // Both children are handed to the base overlay, and the fill and border fields still point
        // at them for the setters below.
        addChildren(new Overlay2[]{fillLayer, borderLayer});
    }

    public void setFillColor(int fillColor) {
        fillLayer.setColor(fillColor);
    }

    public int getFillColor() {
        return fillLayer.getColor();
    }

    /**
     * Center goes to both children so the ring stays around the disc.
     */
    public void setCenter(LatLng center) {
        fillLayer.setCenter(center);
        borderLayer.setCenter(center);
    }

    public LatLng getCenter() {
        return fillLayer.getCenter();
    }

    public float getRadius() {
        return fillLayer.getRadius();
    }

    /**
     * Radius goes to both children for the same reason as center.
     */
    public void setRadius(float radius) {
        fillLayer.setRadius(radius);
        borderLayer.setRadius(radius);
    }

    public int getBorderColor() {
        return borderLayer.getColor();
    }

    public void setBorderColor(int strokeColor) {
        borderLayer.setColor(strokeColor);
    }

    public float getBorderWidth() {
        return borderLayer.getStrokeWidth();
    }

    public void setBorderWidth(float strokeWidth) {
        borderLayer.setStrokeWidth(strokeWidth);
    }

    @Override
    public void applyOptions(Overlay2.OverlayOptions options) {
        super.applyOptions(options);
        // Only a CircleOptions carries circle geometry and colors; other option types get just the
        // base handling from super.
        if (options instanceof CircleOptions) {
            CircleOptions circleOptions = (CircleOptions) options;
            setCenter(circleOptions.center);
            setRadius(circleOptions.radius);
            setFillColor(circleOptions.fillColor);
            setBorderColor(circleOptions.borderColor);
            setBorderWidth(circleOptions.borderWidth);
        }
    }

    public static class CircleOptions extends OverlayOptions {

        @NonNull
        private LatLng center;
        private float radius;
        private int fillColor;
        private int borderColor;
        private float borderWidth;

        public CircleOptions() {
            this.center = new LatLng(0, 0);
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setCenter(@NonNull LatLng center) {
            this.center.latitude = center.latitude;
            this.center.longitude = center.longitude;
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
        }

        public void setBorderWidth(float strokeWidth) {
            this.borderWidth = strokeWidth;
        }

        public void setBorderColor(int strokeColor) {
            this.borderColor = strokeColor;
        }


    }
}
