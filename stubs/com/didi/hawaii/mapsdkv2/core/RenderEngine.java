// Stand-in for the GL renderer of the map engine, which is not rebuilt: it hands out native handles and takes the overlays' draw calls without drawing.
package com.didi.hawaii.mapsdkv2.core;

import android.graphics.Point;

import com.didi.hawaii.mapsdkv2.core.overlay.BaseLayer;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;

import java.util.concurrent.atomic.AtomicInteger;

public class RenderEngine {

    /** An overlay that draws itself through the engine. */
    public interface Renderable {
    }

    private final AtomicInteger nextHandle = new AtomicInteger(1);

    private int handle() {
        return nextHandle.getAndIncrement();
    }

    // ---- markers

    public int addMarker(double latitude, double longitude, String textureId, float anchorX, float anchorY,
                         float scaleX, float scaleY, float offsetX, float offsetY, int pixelX, int pixelY,
                         float rotation, boolean mirrored, boolean flat, boolean infoWindow, boolean fixed,
                         boolean dragEnabled, boolean autoCollide, int priority, int depth, int layerOrder,
                         boolean hasBounds, LatLngBounds bounds) {
        return handle();
    }

    public void removeMarker(int layerId) {
    }

    public void setMarkerPosition(int layerId, double latitude, double longitude) {
    }

    public void setMarkerRotation(int layerId, float rotation) {
    }

    public void setMarkerScale(int layerId, float scaleX, float scaleY) {
    }

    public void setMarkerOffset(int layerId, float offsetX, float offsetY) {
    }

    public void setMarkerPixelOffset(int layerId, int pixelX, int pixelY) {
    }

    public void setMarkerPixelPosition(int layerId, int x, int y) {
    }

    public void setMarkerAnchor(int layerId, String textureId, float anchorX, float anchorY) {
    }

    public void setMarkerTexture(int layerId, String textureId) {
    }

    public void setMarkerTextureBounds(int layerId, String textureId, LatLngBounds bounds) {
    }

    public void setOverlayVisible(long layerId, boolean visible) {
    }

    public void setOverlayAlpha(int layerId, float alpha) {
    }

    public void getMarkerScreenRect(int layerId, float[] corners) {
    }

    // ---- plain lines, polygons, masks

    public int createPolyline(LatLng[] points, int color, float width, Point viewSize, float alpha, float zoom) {
        return handle();
    }

    public void setPolylineColor(int handle, int color) {
    }

    public void setPolylineVisible(int handle, boolean visible) {
    }

    public void setPolylineAlpha(int handle, float alpha) {
    }

    public void setPolylineWidth(int handle, float width) {
    }

    public void setPolylinePoints(int handle, LatLng[] points) {
    }

    public void destroyPolyline(int handle) {
    }

    public int createPolygon(LatLng[] points, int color, Point viewSize, float alpha, float zoom) {
        return handle();
    }

    public void setPolygonColor(int handle, int color) {
    }

    public void setPolygonVisible(int handle, boolean visible) {
    }

    public void setPolygonAlpha(int handle, float alpha) {
    }

    public void destroyPolygon(int handle) {
    }

    public int createMask(int color, int width, int height) {
        return handle();
    }

    public void updateMask(int handle, int width, int height, int color) {
    }

    public void setMaskVisible(int handle, boolean visible) {
    }

    public void setMaskAlpha(int handle, float alpha) {
    }

    public void destroyMask(int handle) {
    }

    // ---- routes

    public int createPolyline(LatLng[] points, int[] colors, int[] colorIndexes, int textureId, float width,
                              int renderStyle, float alpha, boolean geodesic, boolean visible, int style,
                              long routeTime, boolean repeat) {
        return handle();
    }

    public void setRouteNames(int handle, long routeTime, com.didi.hawaii.mapsdkv2.core.RouteName[] names, LatLng[] points) {
    }

    public void clearRouteNames(int handle) {
    }

    public void setLabel(int handle, String label) {
    }

    public void setArrowStyle(int handle, int type, int start, int end) {
    }

    public void setRouteTime(int handle, long routeTime, boolean repeat) {
    }

    public void setEnabled(int handle, boolean enabled) {
    }

    public void setAlpha(int handle, float alpha) {
    }

    public void setWidth(int handle, float width) {
    }

    public void setVisible(int handle, boolean visible) {
    }

    public void setTexture(int handle, int textureId) {
    }

    public void setPoints(int handle, LatLng[] points, int[] colors, int[] colorIndexes, int textureId) {
    }

    public void setGeodesic(int handle, boolean geodesic) {
    }

    public void setPointAt(int handle, int index, LatLng point, long routeTime) {
    }

    public void setPointAtLinear(int handle, int index, LatLng point, long routeTime) {
    }

    // ---- circles

    public int createCircle(LatLng center, float radius, int color, int renderStyle, boolean highlighted,
                            boolean fill, float strokeWidth) {
        return handle();
    }

    public void setCircleEnabled(int handle, boolean enabled) {
    }

    public void setColor(int handle, int color) {
    }

    public void setCenter(int handle, LatLng center) {
    }

    public void setRadius(int handle, float scale) {
    }

    public void setStrokeWidth(int handle, float width) {
    }

    public void destroyCircle(int handle) {
    }

    // ---- tile layers and self-drawn overlays

    public int addHeatmap(BaseLayer layer) {
        return handle();
    }

    public void removeHeatmap(int layerId) {
    }

    public void refreshHeatmap(int layerId) {
    }

    public int createOverlay(Renderable overlay) {
        return handle();
    }

    public void destroyOverlay(int handle) {
    }
}
