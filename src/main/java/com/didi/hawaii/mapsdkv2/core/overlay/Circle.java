/*
 * Wraps a circle drawn natively by the render engine. The constructor copies the options into
 * fields, and createNative builds the native shape from those fields. Each setter updates its
 * field at once and posts a MapTask2 that forwards the change to nativeHandle later. initialRadius
 * ties createNative and setRadius together, because the engine takes radius changes as a scale of
 * the radius the shape was built with. The circle reports itself as neither clickable nor
 * draggable.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.ColorUtils;
import com.didi.hawaii.mapsdkv2.core.Annotations;
import com.didi.hawaii.mapsdkv2.core.BaseOverlay;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.hawaii.mapsdkv2.view.MapTask2;
import com.didi.map.outer.model.LatLng;

@Annotations.OverlayType(name = "Circle")
public class Circle extends BaseOverlay {

    /**
     * These are style bits, STROKE_STYLE being 1 and FILL_STYLE 2. createNative passes fill as
     * true only when style equals FILL_STYLE exactly, so the combined value 3 counts as not
     * filled.
     */
    public static final int STROKE_STYLE = 0x1;
    public static final int FILL_STYLE = STROKE_STYLE << 1;

    /**
     * option params
     */
    public static class CircleOptions extends Overlay2.OverlayOptions {

        /**
         * Kept final and updated field by field in setCenter, so the options never hold the
         * caller's LatLng; the Circle constructor copies it once more.
         */
        @NonNull
        private final LatLng center = new LatLng(0, 0);
        private float radius;
        private int color;
        /**
         * Stroke-only unless setStyle is called.
         */
        private int style = STROKE_STYLE;
        private float strokeWidth;

        public void setCenter(@NonNull LatLng center) {
            this.center.longitude = center.longitude;
            this.center.latitude = center.latitude;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }

        public float getStrokeWidth() {
            return strokeWidth;
        }
    }

    /**
     * Fixed at construction, so the FILL_STYLE test in setStrokeWidth gives the same answer for
     * the life of the circle.
     */
    private final int style;
    /**
     * Stores the radius the native circle was created with because setRadius sends a scale
     * relative to it, not an absolute radius.
     */
    private float initialRadius;
    @Annotations.OverlayProperty(name = "radius")
    private float radius;
    @Annotations.OverlayProperty(name = "color")
    private int color;
    @Annotations.OverlayProperty(name = "center")
    private final LatLng center;
    @Annotations.OverlayProperty(name = "width")
    private float strokeWidth;

    public Circle(@NonNull MapContext mapContext, @NonNull CircleOptions circleOptions) {
        super(mapContext, circleOptions);
        radius = circleOptions.radius;
        initialRadius = radius;
        this.style = circleOptions.style;
        this.color = circleOptions.color;
        // Copies the center so later edits to the options object do not move this circle.
        this.center = new LatLng(circleOptions.center);
        this.strokeWidth = circleOptions.strokeWidth;
    }


    @Override
    protected void applyVisible(boolean visible) {
        renderEngine.setCircleEnabled(nativeHandle, visible);
    }

    @Override
    protected void applyAlpha(float alpha) {
        // Alpha is not sent on its own here; it is folded into the stored color through
        // ColorUtils.withAlpha and sent as one color value.
        renderEngine.setColor(nativeHandle, ColorUtils.withAlpha(alpha, this.color));
    }

    @Override
    protected void createNative() {
        super.createNative();
        // Resetting here makes later scales relative to the radius the native circle is really
        // built with; after setRadius re-creates a zero-radius circle, the new radius becomes the
        // base.
        initialRadius = radius;
        nativeHandle = renderEngine.createCircle(center,
                radius, ColorUtils.withAlpha(alpha, this.color), resolveStyle(super.renderFlags, super.renderLevel),
                highlighted, style == FILL_STYLE, strokeWidth);
    }

    @Override
    protected void releaseNative() {
        super.releaseNative();
        int oldHandle = nativeHandle;
        // nativeHandle is moved to -2 before destroyCircle runs, so the field no longer names the
        // circle being destroyed.
        nativeHandle = -2;
        renderEngine.destroyCircle(oldHandle);
    }

    public int getColor() {
        return color;
    }


    public void setColor(final int color) {
        if (this.color != color) {
            this.color = color;
            // Alpha is captured at call time, so the posted task uses the alpha current when
            // setColor was called rather than when the task runs.
            final float currentAlpha = alpha;
            postTask(new MapTask2() {
                @Override
                public void run() {
                    renderEngine.setColor(nativeHandle, ColorUtils.withAlpha(currentAlpha, color));
                }
            });
        }
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(final LatLng center) {
        // Coordinates are copied into the existing center object, so getCenter keeps returning the
        // same instance and only the values change.
        if (!this.center.equals(center)) {
            this.center.longitude = center.longitude;
            this.center.latitude = center.latitude;
            postTask(new MapTask2() {
                @Override
                public void run() {
                    renderEngine.setCenter(nativeHandle, center);
                }
            });
        }
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(final float radius) {
        if (this.radius != radius) {
            this.radius = radius;
            // For example, an initial radius of 100 and a new radius of 150 give a scale of 1.5.
            // A circle created with radius 0 cannot be scaled, so it is created again at the new one.
            postTask(new MapTask2() {
                @Override
                public void run() {
                    if (initialRadius == 0) {
                        releaseNative();
                        createNative();
                    } else {
                        renderEngine.setRadius(nativeHandle, radius / initialRadius);
                    }
                }
            });
        }
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(final float width) {
        // Width is stored and sent only for circles whose style is exactly FILL_STYLE; for any
        // other style the call is ignored and getStrokeWidth keeps its old value.
        if (strokeWidth != width && style == FILL_STYLE){
            strokeWidth = width;
            postTask(new MapTask2() {
                @Override
                public void run() {
                    renderEngine.setStrokeWidth(nativeHandle, width);
                }
            });
        }
    }

    @Override
    protected void applyOptions(Overlay2.OverlayOptions options) {
        super.applyOptions(options);
        // Other option types fall through after the base handling; from CircleOptions this
        // override re-applies only the color, through setColor's change check and posted task.
        if (!(options instanceof CircleOptions)) return;
        CircleOptions circleOptions = (CircleOptions) options;
        setColor(circleOptions.color);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }
}
