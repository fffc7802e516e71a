package com.didi.common.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.didi.common.map.model.LatLng;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdateFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The vendor-neutral map of a {@link MapView}. Only the DiDi engine is here, as its in-memory
 * stand-in; the vendor can be switched and the listeners hear of it.
 */
public class Map {

    public interface OnMapVendorChangeListener {
        void onMapVendorChanged(MapVendor vendor);
    }

    public interface OnVendorChangeListener {
        void onVendorChanged(MapVendor vendor);
    }

    /** Gets the map view drawn into a bitmap. */
    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    /** Views shown over the map for an overlay: all views, secondary ones and the main one. */
    public interface InfoViewProvider {
        View[] getViews();

        View[] getSecondaryViews();

        View getMainView();
    }

    public interface ViewListener {
        void onMapReady(Map map);
    }

    public interface MarkerListener {
        void onMarkerClick(String id);
    }

    public interface InfoListener {
        void onInfoWindowClick(String id);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(String id);
    }

    public interface ClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface CameraListener {
        void onCameraChange(LatLng target, float zoom);
    }

    private final Context context;
    private final MapView mapView;
    private MapVendor vendor;
    /**
     * Copy-on-write lists let a listener add or remove listeners while being notified, without a
     * ConcurrentModificationException; the loop sees the list as it was when it began.
     */
    private final List<OnMapVendorChangeListener> mapVendorListeners = new CopyOnWriteArrayList<>();
    private final List<OnVendorChangeListener> vendorListeners = new CopyOnWriteArrayList<>();

    Map(Context context, MapView mapView, MapVendor vendor) {
        this.context = context;
        this.mapView = mapView;
        this.vendor = vendor;
    }

    public Context getContext() {
        return context;
    }

    public MapVendor getMapVendor() {
        return vendor;
    }

    /** Switches the vendor; the listeners hear only of a real change. */
    public void setMapVendor(MapVendor newVendor) {
        // Null or the current vendor is ignored, so listeners never hear of a non-change.
        if (newVendor == null || newVendor == vendor) {
            return;
        }
        // The vendor is set before any listener runs, so getMapVendor inside a callback already
        // returns the new one.
        vendor = newVendor;
        // All map-vendor listeners are told before any vendor listener.
        for (OnMapVendorChangeListener listener : mapVendorListeners) {
            listener.onMapVendorChanged(newVendor);
        }
        for (OnVendorChangeListener listener : vendorListeners) {
            listener.onVendorChanged(newVendor);
        }
    }

    public void addOnMapVendorChangeListener(OnMapVendorChangeListener listener) {
        // A listener already present, by equals, is not added again, so it is called once per
        // change.
        if (listener != null && !mapVendorListeners.contains(listener)) {
            mapVendorListeners.add(listener);
        }
    }

    public void removeOnMapVendorChangeListener(OnMapVendorChangeListener listener) {
        mapVendorListeners.remove(listener);
    }

    public void addOnVendorChangeListener(OnVendorChangeListener listener) {
        if (listener != null && !vendorListeners.contains(listener)) {
            vendorListeners.add(listener);
        }
    }

    public void removeOnVendorChangeListener(OnVendorChangeListener listener) {
        vendorListeners.remove(listener);
    }

    /** The engine map this map runs on. */
    public BaseMap getBaseMap() {
        // Goes through the engine view on every call rather than caching the engine map.
        return mapView.getEngineView().getMap();
    }

    /** Draws the line on the engine map in its traffic colours (or the plain colour). */
    public com.didi.common.map.model.Polyline addPolyline(com.didi.common.map.model.PolylineOptions options) {
        com.didi.map.outer.model.PolylineOptions lineOptions = new com.didi.map.outer.model.PolylineOptions();
        // getPoints is never null, as PolylineOptions starts with an empty list.
        for (LatLng point : options.getPoints()) {
            lineOptions.add(new com.didi.map.outer.model.LatLng(point.latitude, point.longitude));
        }
        lineOptions.width(options.getWidth());
        com.didi.common.map.model.PolylineOptions.StyleSegment[] segments = options.getColors();
        // Without segments the line keeps the engine's single colour.
        if (segments != null && segments.length > 0) {
            int[] colors = new int[segments.length];
            int[] starts = new int[segments.length];
            for (int i = 0; i < segments.length; i++) {
                // The type is clamped to the table: type 12 uses index 9, type -1 uses index 0.
                colors[i] = TRAFFIC_COLORS[Math.max(0, Math.min(TRAFFIC_COLORS.length - 1, segments[i].type))];
                // Each segment's value is passed as its start, paired index by index with its
                // colour.
                starts[i] = segments[i].value;
            }
            lineOptions.colors(colors, starts);
        }
        return new com.didi.common.map.model.Polyline(getBaseMap().addPolyline(lineOptions));
    }

    /** Line colours by traffic style type: 2 slow, 3 jammed, 4 smooth, 6 unknown, 9 very jammed. */
    private static final int[] TRAFFIC_COLORS = {0xff4a8fe7, 0xff4a8fe7, 0xfff5a623, 0xffe02020,
            0xff3fb950, 0xff4a8fe7, 0xff4a8fe7, 0xff4a8fe7, 0xff4a8fe7, 0xff8b0000};

    public Projection getProjection() {
        // A new wrapper over the engine's projection on each call.
        return new Projection(getBaseMap().getProjection());
    }

    public void moveCamera(LatLng target, float zoom) {
        getBaseMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                new com.didi.map.outer.model.LatLng(target.latitude, target.longitude), zoom));
    }

    public LatLng getCameraTarget() {
        // The camera target is converted to a new vendor-neutral LatLng, so changing it does not
        // move the camera.
        com.didi.map.outer.model.LatLng target = getBaseMap().getCameraPosition().target;
        return new LatLng(target.latitude, target.longitude);
    }

    /** Draws the map view as it is now into a bitmap and hands it on; null for an empty view. */
    public void getMapScreenShot(SnapshotReadyCallback callback) {
        if (callback == null) {
            return;
        }
        int width = mapView.getWidth();
        int height = mapView.getHeight();
        // Before layout the view has no size, and Bitmap.createBitmap would throw for zero
        // dimensions, so null is delivered instead.
        if (width <= 0 || height <= 0) {
            callback.onSnapshotReady(null);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The callback runs synchronously on the calling thread and receives the only reference to
        // this bitmap.
        mapView.draw(new Canvas(bitmap));
        callback.onSnapshotReady(bitmap);
    }
}
