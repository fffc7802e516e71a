package com.didi.map.outer.model;

import com.didi.map.base.RouteSectionWithName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a line is made of; chained setters, read when the line is added.
 */
public final class PolylineOptions {

    /** The texture files of the route lines' colours and of their arrows, for every line. */
    private static String colorTextureName;
    /**
     * These names belong to the class, set by the static methods. The last call wins for every
     * line, unlike the per-line texture fields below.
     */
    private static String arrowTextureName;

    private final List<LatLng> points = new ArrayList<>();
    /**
     * As an Android ARGB colour, 0xff0000ff is opaque blue.
     */
    private int color = 0xff0000ff;
    private int[] colors;
    private int[] colorIndexes;
    private float width = 10f;
    private float borderWidth;
    private int zIndex;
    private boolean visible = true;
    private boolean clickable;
    private boolean dottedLine;
    private boolean arrow;
    private boolean road;
    private long routeId;
    private int[] borderColors;
    private boolean lineCap;
    private int[][] textureIndexes;
    private int lineStyle;
    private BitmapDescriptor customTexture;
    private BitmapDescriptor texture;
    private int textureSize;
    private boolean selected;
    /** The named colour texture of this line: its name, its file and its index. */
    private String textureName;
    private String textureFileName;
    private int textureIndex;
    /** The road names along a route line, read when the line is added. */
    public List<RouteSectionWithName> routeSectionWithNames;

    public static void colorTexture(String name) {
        // Changes the shared name for all options, including ones made earlier. Compare the
        // three-argument colorTexture, which sets this line alone.
        colorTextureName = name;
    }

    public static void arrowTexture(String name) {
        arrowTextureName = name;
    }

    /** The line's colours from the named texture (its file, when given, and its index). */
    public PolylineOptions colorTexture(String name, String fileName, int index) {
        // These fields are per line and leave the shared static names untouched.
        textureName = name;
        textureFileName = fileName;
        textureIndex = index;
        return this;
    }

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions add(LatLng... more) {
        // A null array throws; a null element is added as it is.
        Collections.addAll(points, more);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> more) {
        // A null Iterable throws here, while points() treats null as empty.
        for (LatLng point : more) {
            points.add(point);
        }
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        // Replaces the points rather than appending to them.
        this.points.clear();
        if (points != null) {
            this.points.addAll(points);
        }
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    /** Colours of sections: section i starts at point colorIndexes[i]. */
    public PolylineOptions colors(int[] colors, int[] colorIndexes) {
        // Example: colors {c0, c1} with colorIndexes {0, 5} colour from point 0 with c0 and from
        // point 5 with c1. Both arrays are kept by reference.
        this.colors = colors;
        this.colorIndexes = colorIndexes;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions borderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions arrow(boolean arrow) {
        this.arrow = arrow;
        return this;
    }

    public PolylineOptions road(boolean road) {
        this.road = road;
        return this;
    }

    public PolylineOptions routeId(long routeId) {
        this.routeId = routeId;
        return this;
    }

    public List<LatLng> getPoints() {
        // Returns the live list; Polyline copies it when the line is built.
        return points;
    }

    public int getColor() {
        return color;
    }

    public int[] getColors() {
        return colors;
    }

    public int[] getColorIndexes() {
        return colorIndexes;
    }

    public float getWidth() {
        return width;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public int getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public boolean isArrow() {
        return arrow;
    }

    public boolean isRoad() {
        return road;
    }

    public long getRouteId() {
        return routeId;
    }

    public int[] getBorderColors() {
        return borderColors;
    }

    public boolean getLineCap() {
        return lineCap;
    }

    /** Row 0 the colours (texture rows) of the sections, row 1 their first point indexes. */
    public int[][] getTextureIndexes() {
        return textureIndexes;
    }

    /** 4: one custom texture over the whole line; otherwise the texture's rows. */
    public int getLineStyle() {
        return lineStyle;
    }

    public BitmapDescriptor getCustomTexture() {
        return customTexture;
    }

    public BitmapDescriptor getTexture() {
        return texture;
    }

    public int getTextureSize() {
        return textureSize;
    }

    public boolean isSelected() {
        return selected;
    }
}
