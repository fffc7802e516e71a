/*
 * Represents a route line drawn by the render engine: its vertices, color segments with a texture,
 * width, arrow range, route names and progress point. The constructor copies PolylineOptions2 into
 * fields and fills the color arrays through applyArrays. createNative then builds the native
 * polyline from those fields and replays the route names, label and arrow style. After creation,
 * most setters change a field immediately and post a MapTask2 that forwards the value to
 * nativeHandle, so getters show the latest call before the engine applies it. applyOptions re-runs
 * those setters from a fresh options object.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.mapsdkv2.core.Annotations;
import com.didi.hawaii.mapsdkv2.core.GLDefaults;
import com.didi.hawaii.mapsdkv2.core.GLTexture;
import com.didi.hawaii.mapsdkv2.core.LayerKind;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.hawaii.mapsdkv2.view.MapTask2;
import com.didi.map.outer.model.LatLng;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

@Annotations.OverlayType(name = "Route")
public class Polyline extends Overlay2 {
    /**
     * Style values are passed unchanged to createPolyline. STYLE_DASH has the same value as
     * STYLE_LINE, so the two cannot be told apart.
     */
    public static final int STYLE_NONE = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteFlag {
    }
    public static final int STYLE_LINE = 0x1;
    public static final int STYLE_DASH = STYLE_LINE;
    public static final int STYLE_ARROW = 0x2;
    public static final int STYLE_ARROW_DOUBLE = 0x3;
    public static final int STYLE_BORDER = 0x4;
    public static final int STYLE_TEXTURE = 0x5;

    /**
     * Holds the arrow range on the Java side so createNative can reapply it to a new native line;
     * type -1 means no arrow, and createNative then skips the call.
     */
    private static class ArrowStyle {
        private int type = -1;
        private int start;
        private int end;
    }

    /**
     * Chooses which engine call setPointAt posts. It starts from the options and changes through
     * setGradient.
     */
    private boolean gradient = false;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteMode {}

    /**
     * option params
     */
    public final static class PolylineOptions2 extends Overlay2.OverlayOptions {

        @NonNull
        private LatLng[] originalPoints = new LatLng[0];

        @Nullable
        private LatLng[] points;
        private float width;
        private boolean geodesic;
        private String label;
        private boolean visible = true;
        private boolean gradient = false;
        @NonNull
        private final ArrowStyle arrowStyle = new ArrowStyle();
        private int style;

        @Nullable
        private int[] colors;
        @Nullable
        private GLTexture texture;
        @Nullable
        private int[] colorIndexes;

        @Nullable
        private long routeTime;
        @Nullable
        private RouteName[] routeNames = null;

        @NonNull
        private boolean repeat;

        @Nullable
        private int[] borderColors;
        private float borderWidth;
        private boolean arrow;
        private boolean lineCap;
        private boolean dottedLine;
        private boolean selected;

        public void setOriginalPoints(@NonNull LatLng[] originalPoints) {
            this.originalPoints = originalPoints;
        }

        public void setPoints(@NonNull LatLng[] points) {
            this.points = points;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setGeodesic(boolean geodesic) {
            this.geodesic = geodesic;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public void setGradient(boolean gradient) {
            this.gradient = gradient;
        }


        /**
         * applyArrays treats texture, colorIndexes and colors as one set: if any of them is null,
         * all three fall back to defaults.
         */
        public void setTextureAndColors(@NonNull int[] colorIndexes, @NonNull int[] colors, @Nullable GLTexture texture) {
            this.texture = texture;
            this.colors = colors;
            this.colorIndexes = colorIndexes;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public void setRouteNames(@NonNull RouteName[] routeNames) {
            this.routeNames = routeNames;
        }

        public void setRouteTime(@Nullable long routeTime) {
            this.routeTime = routeTime;
        }

        public void setRepeat(boolean repeat) {
            this.repeat = repeat;
        }

        public void setColors(@Nullable int[] colors) {
            this.colors = colors;
        }

        public void setBorderColors(@Nullable int[] borderColors) {
            this.borderColors = borderColors;
        }

        public void setBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
        }

        public void setArrow(boolean arrow) {
            this.arrow = arrow;
        }

        public void setLineCap(boolean lineCap) {
            this.lineCap = lineCap;
        }

        public void setDottedLine(boolean dottedLine) {
            this.dottedLine = dottedLine;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * real property, init in constructor of Polyline
     */
    @Annotations.OverlayProperty(name = "points")
    @NonNull
    private LatLng[] points;

    /**
     * A copy of the starting vertices taken in the constructor. setPoints replaces points but
     * never this array, and route names are sent against it.
     */
    @NonNull
    final LatLng[] originalPoints;

    @Annotations.OverlayProperty(name = "width")
    private float width;
    private boolean geodesic;
    private String label;
    private boolean visible;
    @NonNull
    @Annotations.OverlayProperty(name = "colors")
    private int[] colors;

    @Annotations.OverlayProperty(name = "texture")
    @NonNull
    private GLTexture texture;

    @Annotations.OverlayProperty(name = "color_indexes")
    @NonNull
    private int[] colorIndexes;

    private final int style;
    @NonNull
    private final ArrowStyle arrowStyle;

    // for setPointAt with gradient
    private LatLng point;
    /**
     * Starts at -1 and changes only in setPointAt. getErasedIndex reports it while erase is on.
     */
    private int index;
    private int subIndex;

    long routeTime;
    @Annotations.OverlayProperty(name = "route_names")
    private RouteName[] routeNames;

    boolean repeat;

    private boolean arrow;
    private boolean lineCap;
    private boolean erase;

    public Polyline(@NonNull MapContext mapContext, @NonNull PolylineOptions2 polylineOptions2Ex) {
        super(mapContext, polylineOptions2Ex, LayerKind.LINE, false);
        // With options.points set, it is used for both fields; otherwise originalPoints is. points
        // holds the caller's array itself, while originalPoints is a copy in both branches.
        points = polylineOptions2Ex.points != null ? polylineOptions2Ex.points : polylineOptions2Ex.originalPoints;
        if (polylineOptions2Ex.points != null) {
            originalPoints = Arrays.copyOf(polylineOptions2Ex.points, polylineOptions2Ex.points.length);
        } else {
            originalPoints = Arrays.copyOf(polylineOptions2Ex.originalPoints, polylineOptions2Ex.originalPoints.length);
        }
        width = polylineOptions2Ex.width;
        geodesic = polylineOptions2Ex.geodesic;
        label = polylineOptions2Ex.label;
        visible = polylineOptions2Ex.visible;
        style = polylineOptions2Ex.style;
        gradient = polylineOptions2Ex.gradient;
        arrowStyle = polylineOptions2Ex.arrowStyle;
        index = -1;
        routeTime = polylineOptions2Ex.routeTime;
        routeNames = polylineOptions2Ex.routeNames;
        repeat = polylineOptions2Ex.repeat;
        arrow = polylineOptions2Ex.arrow;
        lineCap = polylineOptions2Ex.lineCap;
        // Runs last because applyArrays reads this.points to size the default color indexes.
        // isAlloc true copies the caller's colorIndexes and colors.
        applyArrays(polylineOptions2Ex.texture, polylineOptions2Ex.colorIndexes, polylineOptions2Ex.colors, true);
    }


    public void setRouteTime(final long time) {
        if (routeTime != time) {
            routeTime = time;
            postTask(new MapTask2() {
                @Override
                public void run() {
                    // repeat is read when the task runs, so it is whatever value the field holds
                    // at that moment.
                    renderEngine.setRouteTime(nativeHandle, time, repeat);
                }
            });
        }
    }

    @Override
    protected void applyVisible(boolean visible) {
        renderEngine.setEnabled(nativeHandle, visible);
    }

    @Override
    protected void applyAlpha(float alpha) {
        renderEngine.setAlpha(nativeHandle, alpha);
    }

    public void setWidth(final float width) {
        if (this.width != width) {
            this.width = width;
            postTask(new MapTask2() {
                @Override
                public void run() {
                    renderEngine.setWidth(nativeHandle, width);
                }
            });
        }
    }

    public float getWidth() {
        return width;
    }

    @Override
    public void setLevel(int level) {
        // intentionally a no-op
    }

    public void setVisible(final boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            postTask(new MapTask2() {
                @Override
                public void run() {
                    renderEngine.setVisible(nativeHandle, visible);
                }
            });
        }
    }

    public boolean getVisible() {
        return visible;
    }

    public void setTexture(final GLTexture texture) {
        // Unlike the other setters there is no change check, so each call posts a task, even for
        // the texture already set.
        this.texture = texture;
        postTask(new MapTask2() {
            @Override
            public void run() {
                renderEngine.setTexture(nativeHandle, texture.getNativeId());
            }
        });
    }

    public void setPoints(@NonNull LatLng[] points, @NonNull final int[] colorIndexes, @NonNull final int[] colors) {
        setPointsWithTexture(points, colorIndexes, colors, this.texture);
    }

    public void setPointsWithTexture(@NonNull LatLng[] points, @NonNull final int[] colorIndexes, @NonNull final int[] colors, final GLTexture texture) {
        // With isAlloc false, applyArrays keeps the caller's arrays themselves, so later edits to
        // them show in getColors and getColorIndexes.
        applyArrays(texture, colorIndexes, colors, false);
        this.points = points;
        postTask(new MapTask2() {
            @Override
            public void run() {
                // The task sends the arrays and texture passed to this method, not the fields, so
                // its arguments are what reaches the engine.
                renderEngine.setPoints(nativeHandle, points, colors, colorIndexes, texture.getNativeId());
            }
        });
    }

    @NonNull
    public LatLng[] getPoints() {
        return points;
    }

    @NonNull
    public LatLng[] getOriginalPoints() {
        return originalPoints;
    }

    public void setGeodesic(final boolean geodesic) {
        if (this.geodesic != geodesic) {
            this.geodesic = geodesic;
            postTask(new MapTask2() {
                @Override
                public void run() {
                    renderEngine.setGeodesic(nativeHandle, geodesic);
                }
            });
        }
    }

    public boolean getGeodesic() {
        return geodesic;
    }

    public void setPointAt(final int index, final int subIndex, final LatLng point) {
        // index, subIndex and point are saved so setGradient can resend the last position;
        // subIndex is stored but not sent to the engine.
        this.index = index;
        this.subIndex = subIndex;
        this.point = point;
        // gradient is checked at call time: on, the engine's setPointAt is posted; off,
        // setPointAtLinear. routeTime is read when the task runs.
        if (gradient) {
            postTask(new MapTask2() {
                @Override
                public void run() {
                    renderEngine.setPointAt(nativeHandle, index, point, routeTime);
                }
            });
        } else {
            postTask(new MapTask2() {
                @Override
                public void run() {
                    renderEngine.setPointAtLinear(nativeHandle, index, point, routeTime);
                }
            });
        }
    }

    public int getIndex() {
        return index;
    }

    public void setGradient(boolean gradient) {
       this.gradient = gradient;

       // Resends the last point so the newly chosen engine call takes effect at once. Before any
       // setPointAt, point is null and only the flag changes.
       LatLng currentPoint = this.point;
       if (currentPoint != null) {
           setPointAt(this.index, this.subIndex, currentPoint);
       }
    }

    public boolean getGradient() {
        return this.gradient;
    }

    public void setArrow(boolean arrow) {
        this.arrow = arrow;
    }

    public void setLineCap(boolean lineCap) {
        this.lineCap = lineCap;
    }

    /** While on, the route before the point set by setPointAt (the car's) is no longer drawn. */
    public void setErase(boolean erase) {
        this.erase = erase;
    }

    /** The first point still drawn, or -1 while nothing is erased. */
    public int getErasedIndex() {
        return erase ? index : -1;
    }

    public void setArrowStyle(final int type, final int start, final int end) {
        arrowStyle.type = type;
        arrowStyle.start = start;
        arrowStyle.end = end;
        // The fields are updated first, so a later createNative replays this range even if the
        // posted task never reaches a native line.
        postTask(new MapTask2() {
            @Override
            public void run() {
                renderEngine.setArrowStyle(nativeHandle, type, start, end);
            }
        });
    }

    public void resetArrowStyle() {
        // Type -1 is the same no-arrow value ArrowStyle starts with, so a later createNative will
        // not reapply an arrow.
        setArrowStyle(-1, 0, 1);
    }

    public void setColors(@NonNull int[] colorIndexes, @NonNull int[] colors) {
        // Resends the current points with the new colors through setPoints, which keeps the
        // current texture.
        setPoints(this.points, colorIndexes, colors);
    }

    public int[] getColorIndexes() {
        return colorIndexes;
    }

    public int[] getColors() {
        return colors;
    }

    public void setRouteNames(@NonNull final RouteName[] routeNames, final long routeTime) {
        // routeTime is stored even for an empty array, but only a non-empty routeNames array is
        // kept and sent to the engine.
        this.routeTime = routeTime;
        if (routeNames.length > 0) {
            this.routeNames = routeNames;
            postTask(new MapTask2() {
                @Override
                public void run() {
                    renderEngine.setRouteNames(nativeHandle, routeTime, routeNames, originalPoints);
                }
            });
        }
    }

    public RouteName[] getRouteNames() {
        return this.routeNames;
    }

    public void clearRouteNames() {
        // Clearing the field as well as the native names keeps getRouteNames in line with what the
        // engine draws.
        this.routeNames = null;
        postTask(new MapTask2() {
            @Override
            public void run() {
                renderEngine.clearRouteNames(nativeHandle);
            }
        });

    }

    @Override
    protected void applyOptions(OverlayOptions options) {
        super.applyOptions(options);
        if (!(options instanceof PolylineOptions2)) return;
        PolylineOptions2 polylineOptions = (PolylineOptions2) options;
        setGeodesic(polylineOptions.geodesic);
        setWidth(polylineOptions.width);
        setVisible(polylineOptions.visible);
        final int[] colors = polylineOptions.colors;
        final int[] colorIndexes = polylineOptions.colorIndexes;
        final GLTexture texture = polylineOptions.texture;
        // Points come only from originalPoints here; the options' points field is not read.
        LatLng[] latLngs = polylineOptions.originalPoints;
        // If any of colors, indexes or texture is missing, one color 0 spans index 0 to the last
        // point and the current texture is kept; for example, 5 points give indexes {0, 4}.
        if (colors == null || colorIndexes == null || texture == null) {
            int[] defaultColors = {0};
            int[] defaultColorIndexes = {0, polylineOptions.originalPoints.length - 1};
            checkTexture(defaultColors, defaultColorIndexes, polylineOptions.originalPoints, this.texture);
            setPoints(latLngs, defaultColorIndexes, defaultColors);
        } else {
            checkTexture(colors, colorIndexes, polylineOptions.originalPoints, texture);
            setPointsWithTexture(latLngs, colorIndexes, colors, texture);
        }
    }

    @Override
    protected void createNative() {
        super.createNative();
        nativeHandle = renderEngine.createPolyline(
                points, colors, colorIndexes, texture.getNativeId(), width, resolveStyle(super.renderFlags, super.renderLevel),
                alpha, geodesic, visible, style, routeTime, repeat);
        // Each replay runs only when its field differs from its default: routeTime nonzero, label
        // non-empty, arrow type not -1.
        if (routeTime != 0 ) {
            renderEngine.setRouteNames(nativeHandle, routeTime, routeNames, originalPoints);
        }
        if (!TextUtils.isEmpty(label)) {
            renderEngine.setLabel(nativeHandle, label);
        }
        if (arrowStyle.type != -1) {
            renderEngine.setArrowStyle(nativeHandle, arrowStyle.type, arrowStyle.start, arrowStyle.end);
        }
    }

    @Override
    protected void releaseNative() {
        super.releaseNative();
        int oldHandle = nativeHandle;
        // nativeHandle moves to -2 before destroyPolyline, so the field no longer names the line
        // being destroyed.
        nativeHandle = -2;
        renderEngine.destroyPolyline(oldHandle);
    }

    private void applyArrays(GLTexture texture,
                             @NonNull int[] colorIndexes, @NonNull int[] colors, boolean isAlloc) {
        // If any one of the three is null, all are replaced: colors {0}, indexes {0, points.length
        // - 1} and GLDefaults.DEFAULT_TEXTURE; 3 points give indexes {0, 2}. this.points must be
        // assigned before this runs.
        if (texture == null || colorIndexes == null || colors == null) {
            this.colors = new int[]{0};
            this.colorIndexes = new int[]{0, this.points.length - 1};
            this.texture = GLDefaults.DEFAULT_TEXTURE;
        } else {
            checkTexture(colors, colorIndexes, this.points, this.texture);
            // Copies only when called from the constructor; from setPointsWithTexture the caller's
            // arrays are kept as they are.
            if (isAlloc) {
                this.colorIndexes = Arrays.copyOf(colorIndexes, colorIndexes.length);
                this.colors = Arrays.copyOf(colors, colors.length);
            } else {
                this.colorIndexes = colorIndexes;
                this.colors = colors;
            }
            this.texture = texture;
        }
    }

    private static void checkTexture(@NonNull int[] colors, @NonNull int[] colorIndexes,
                                     @NonNull LatLng[] points,  @NonNull GLTexture texture) {
        // parameters are not validated
    }
}
