package com.didi.map.outer.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;

import com.didi.hawaii.mapsdkv2.animation.AnimatorFactory;
import com.didi.map.core.animation.MapAnimation;
import com.didi.map.core.model.MapPointListener;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.Polyline;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.map.outer.model.animation.AnimationOption;
import com.didi.map.outer.model.animation.AnimationSetOption;
import com.didi.map.outer.model.animation.TranslateAnimationOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map of a {@link MapView}. The renderer is not rebuilt: markers, lines and the camera are
 * kept in memory, and the projection works on real coordinates for the view's size.
 */
public class BaseMap {

    public static final float MIN_ZOOM = 3f;
    public static final float MAX_ZOOM = 22f;
    public static final float MAX_TILT = 40f;

    public interface OnMapReadyListener {
        void onMapReady(BaseMap map);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline, LatLng latLng);
    }

    /** Gives the views a marker's info window shows: the main one and the extra ones. */
    public interface ViewProvider {
        android.view.View[] getViews(com.didi.map.outer.model.MapCamera marker);

        android.view.View[] getSecondaryViews(com.didi.map.outer.model.MapCamera marker);

        android.view.View getMainView(com.didi.map.outer.model.MapCamera marker);
    }

    /** Told of every map gesture the user makes (pan, zoom, rotate, tilt). */
    public interface OnMapGestureListener {
        void onMapGesture();
    }

    public interface MapStatusListener {
        void onMapLoadReady();

        void onMapWillChange(CameraPosition cameraPosition);

        void onMapChanged(CameraPosition cameraPosition);

        void onMapLoaded();
    }

    public interface MapAnimationCallback {
        void onFinish();

        void onCancel();
    }

    /** The end of a camera animation, as a state listener. */
    public interface OnMapStateListener extends MapAnimationCallback {
    }

    private final Context context;
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final Map<String, Marker> markers = new LinkedHashMap<>();
    private final Map<String, Polyline> polylines = new LinkedHashMap<>();
    private final List<OnMapGestureListener> gestureListeners = new CopyOnWriteArrayList<>();
    private int nextId;
    private CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.39747), 12f, 0f, 0f);
    private float centerProportionX = 0.5f;
    private float centerProportionY = 0.5f;
    private float minZoom = MIN_ZOOM;
    private float maxZoom = MAX_ZOOM;
    private boolean trafficEnabled;
    private byte[] trafficData;
    private byte[] rawData;
    private boolean nightMode;
    private boolean myLocationEnabled;
    private MapCamera myLocationMarker;
    private boolean routeLabelVisible = true;
    private MapPointListener mapPointListener;
    private ValueAnimator cameraAnimator;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnPolylineClickListener polylineClickListener;
    private MapStatusListener mapStatusListener;

    BaseMap(Context context, MapView view) {
        this.context = context;
        this.view = view;
    }

    public Context getContext() {
        return context;
    }

    int getViewWidth() {
        return view == null ? 0 : view.getWidth();
    }

    int getViewHeight() {
        return view == null ? 0 : view.getHeight();
    }

    float getCenterProportionX() {
        return centerProportionX;
    }

    float getCenterProportionY() {
        return centerProportionY;
    }

    // ---- overlays

    public MapCamera addMarker(MarkerOptions options) {
        MapCamera marker = new MapCamera(this, "marker" + (nextId++), options);
        markers.put(marker.getId(), marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, "polyline" + (nextId++), options);
        polylines.put(polyline.getId(), polyline);
        return polyline;
    }

    public void removeMarker(Marker marker) {
        if (marker != null) {
            markers.remove(marker.getId());
            if (!marker.isRemoved()) {
                marker.remove();
            }
        }
    }

    public void removePolyline(Polyline polyline) {
        if (polyline != null) {
            polylines.remove(polyline.getId());
            if (!polyline.isRemoved()) {
                polyline.remove();
            }
        }
    }

    /** The markers on the map, lowest z-index first. */
    public List<Marker> getMarkers() {
        List<Marker> list = new ArrayList<>(markers.values());
        Collections.sort(list, (a, b) -> Integer.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    public List<Polyline> getPolylines() {
        List<Polyline> list = new ArrayList<>(polylines.values());
        Collections.sort(list, (a, b) -> Integer.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    public void clear() {
        for (Marker marker : new ArrayList<>(markers.values())) {
            marker.remove();
        }
        for (Polyline polyline : new ArrayList<>(polylines.values())) {
            polyline.remove();
        }
        myLocationMarker = null;
    }

    /**
     * Runs a marker animation option with the map's animator: the marker's alpha, angle, scale
     * or position follow the animated values, and the option's listener hears start and end.
     */
    public void startMarkerAnimation(final Marker marker, AnimationOption option) {
        fillTranslateStart(option, marker.getPosition());
        Animator animator = AnimatorFactory.createAnimator(option);
        if (animator == null) {
            return;
        }
        animator.setTarget(marker);
        final AnimationOption.AnimationCallback markerListener = marker.getAnimationListener();
        if (marker instanceof MapCamera) {
            ((MapCamera) marker).setAnimating(true);
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (markerListener != null) {
                    markerListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (marker instanceof MapCamera) {
                    ((MapCamera) marker).setAnimating(false);
                }
                if (markerListener != null) {
                    markerListener.onFinish();
                }
            }
        });
        final MapAnimation.InnerAnimationListener listener =
                option.animation == null ? null : option.animation.getAnimationListener();
        if (listener != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationFinish();
                }
            });
        }
        animator.start();
    }

    /** A move without a start point starts where the marker is, also inside a set. */
    private static void fillTranslateStart(AnimationOption option, LatLng position) {
        if (option instanceof TranslateAnimationOption && ((TranslateAnimationOption) option).onStart() == null) {
            ((TranslateAnimationOption) option).setFrom(position);
        } else if (option instanceof AnimationSetOption) {
            for (AnimationOption child : ((AnimationSetOption) option).onStart()) {
                fillTranslateStart(child, position);
            }
        }
    }

    // ---- camera

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getZoomLevel() {
        return camera.zoom;
    }

    public float getRotateAngle() {
        return camera.bearing;
    }

    public float getSkewAngle() {
        return camera.tilt;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        stopAnimation();
        setCamera(update.apply(this, camera));
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250L, null);
    }

    public void animateCamera(CameraUpdate update, MapAnimationCallback callback) {
        animateCamera(update, 250L, callback);
    }

    /**
     * Moves the camera to the update's position over the duration; the callback hears the finish
     * or, when another move stops it first, the cancel.
     */
    public void animateCamera(CameraUpdate update, long durationMs, final MapAnimationCallback callback) {
        if (update == null) {
            return;
        }
        stopAnimation();
        final CameraPosition from = camera;
        final CameraPosition to = clamp(update.apply(this, camera));
        if (durationMs <= 0) {
            setCamera(to);
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        final float bearingDelta = shortestTurn(from.bearing, to.bearing);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            LatLng target = new LatLng(from.target.latitude + (to.target.latitude - from.target.latitude) * f,
                    from.target.longitude + (to.target.longitude - from.target.longitude) * f);
            setCamera(new CameraPosition(target, from.zoom + (to.zoom - from.zoom) * f,
                    from.tilt + (to.tilt - from.tilt) * f, from.bearing + bearingDelta * f));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    setCamera(to);
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
                if (cameraAnimator == animation) {
                    cameraAnimator = null;
                }
            }
        });
        cameraAnimator = animator;
        animator.start();
    }

    public void stopAnimation() {
        if (cameraAnimator != null) {
            ValueAnimator animator = cameraAnimator;
            cameraAnimator = null;
            animator.cancel();
        }
    }

    private static float shortestTurn(float from, float to) {
        float delta = (to - from) % 360f;
        if (delta > 180f) {
            delta -= 360f;
        } else if (delta < -180f) {
            delta += 360f;
        }
        return delta;
    }

    private CameraPosition clamp(CameraPosition position) {
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        float tilt = Math.max(0f, Math.min(MAX_TILT, position.tilt));
        float bearing = position.bearing % 360f;
        if (bearing < 0) {
            bearing += 360f;
        }
        LatLng target = position.target == null ? camera.target : position.target;
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    void setCamera(CameraPosition position) {
        CameraPosition next = clamp(position);
        if (next.equals(camera)) {
            return;
        }
        if (mapStatusListener != null) {
            mapStatusListener.onMapWillChange(camera);
        }
        camera = next;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
        if (mapStatusListener != null) {
            mapStatusListener.onMapChanged(camera);
        }
        if (view != null) {
            view.invalidate();
        }
    }

    /** Turns the map to the bearing, in degrees clockwise from north. */
    public void setRotateAngle(float bearing) {
        moveCamera(CameraUpdateFactory.rotateTo(bearing, camera.tilt));
    }

    /** Tilts the map by the skew angle, in degrees from looking straight down. */
    public void setSkewAngle(float skew) {
        moveCamera(CameraUpdateFactory.rotateTo(camera.bearing, skew));
    }

    /** The screen point of the camera target, as fractions of width and height. */
    public void setAnchor(float x, float y) {
        setMapScreenCenterProportion(x, y);
    }

    public void setCameraUpdate(CameraUpdate update) {
        moveCamera(update);
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
    }

    /** Sets where on the screen the camera target is drawn, as fractions of width and height. */
    public void setMapScreenCenterProportion(float x, float y) {
        centerProportionX = x;
        centerProportionY = y;
        if (view != null) {
            view.invalidate();
        }
    }

    public void setScreenCenter(float x, float y) {
        setMapScreenCenterProportion(x, y);
    }

    public PointF getScreenCenterProportion() {
        return new PointF(centerProportionX, centerProportionY);
    }

    /**
     * The camera that shows the bounds inside the view less the padding, north up, at the largest
     * zoom that fits.
     */
    public CameraPosition calculateCameraPosition(LatLngBounds bounds, int left, int right, int top, int bottom) {
        int width = Math.max(1, getViewWidth() - left - right);
        int height = Math.max(1, getViewHeight() - top - bottom);
        double unit = Projection.worldSize(0);
        double spanX = Math.abs(Projection.worldX(bounds.northeast.longitude, unit) - Projection.worldX(bounds.southwest.longitude, unit));
        double spanY = Math.abs(Projection.worldY(bounds.southwest.latitude, unit) - Projection.worldY(bounds.northeast.latitude, unit));
        double zoomX = spanX <= 0 ? maxZoom : Math.log(width / spanX) / Math.log(2);
        double zoomY = spanY <= 0 ? maxZoom : Math.log(height / spanY) / Math.log(2);
        float zoom = (float) Math.max(minZoom, Math.min(maxZoom, Math.min(zoomX, zoomY)));
        // the padded box's centre, then moved so it sits at the screen centre
        double size = Projection.worldSize(zoom);
        double cx = (Projection.worldX(bounds.southwest.longitude, size) + Projection.worldX(bounds.northeast.longitude, size)) / 2;
        double cy = (Projection.worldY(bounds.southwest.latitude, size) + Projection.worldY(bounds.northeast.latitude, size)) / 2;
        double boxCenterX = left + width / 2d;
        double boxCenterY = top + height / 2d;
        cx -= boxCenterX - getViewWidth() * centerProportionX;
        cy -= boxCenterY - getViewHeight() * centerProportionY;
        LatLng target = new LatLng(Projection.latitude(cy, size), Projection.longitude(cx, size));
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    // ---- layers and state

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setNightMode(boolean night) {
        nightMode = night;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (!enabled && myLocationMarker != null) {
            myLocationMarker.remove();
            myLocationMarker = null;
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Shows the device position with the icon; only while my-location is enabled. */
    public Marker updateMyLocation(LatLng position, float bearing, BitmapDescriptor icon) {
        if (!myLocationEnabled || position == null) {
            return null;
        }
        if (myLocationMarker == null || myLocationMarker.isRemoved()) {
            myLocationMarker = addMarker(new MarkerOptions(position).icon(icon).anchor(0.5f, 0.5f).flat(true));
        } else {
            myLocationMarker.setPosition(position);
            if (icon != null) {
                myLocationMarker.setIcon(icon);
            }
        }
        myLocationMarker.setRotation(bearing);
        myLocationMarker.setVisible(true);
        return myLocationMarker;
    }

    public Marker getMyLocationMarker() {
        return myLocationMarker;
    }

    /**
     * The marker of the device position, made on first use at the camera target and hidden until
     * it is shown.
     */
    public MapCamera getLocationMarker() {
        if (myLocationMarker == null || myLocationMarker.isRemoved()) {
            myLocationMarker = addMarker(new MarkerOptions(camera.target).anchor(0.5f, 0.5f).flat(true).visible(false));
        }
        return myLocationMarker;
    }

    /** The traffic the route answers bring, kept for the traffic layer (drawn by the renderer, not rebuilt). */
    public void setTrafficData(byte[] data) {
        trafficData = data;
        if (view != null) {
            view.invalidate();
        }
    }

    /** Raw route data for the renderer, which is not rebuilt: kept as the last given. */
    public void feedRawData(byte[] data) {
        rawData = data;
    }

    public void setRouteLabelVisible(boolean visible) {
        routeLabelVisible = visible;
    }

    public boolean isRouteLabelVisible() {
        return routeLabelVisible;
    }

    /** Hears the engine's changes of map points and markers; the stand-in engine makes none. */
    public void setMapPointListener(MapPointListener listener) {
        mapPointListener = listener;
    }

    public MapPointListener getMapPointListener() {
        return mapPointListener;
    }

    // ---- listeners

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void setMapStatusListener(MapStatusListener listener) {
        mapStatusListener = listener;
    }

    public void addOnMapGestureListener(OnMapGestureListener listener) {
        if (listener != null && !gestureListeners.contains(listener)) {
            gestureListeners.add(listener);
        }
    }

    public void removeOnMapGestureListener(OnMapGestureListener listener) {
        gestureListeners.remove(listener);
    }

    void notifyGesture() {
        for (OnMapGestureListener listener : gestureListeners) {
            listener.onMapGesture();
        }
    }

    void notifyLoaded() {
        if (mapStatusListener != null) {
            mapStatusListener.onMapLoadReady();
            mapStatusListener.onMapLoaded();
        }
    }

    /**
     * A tap at the screen point: the topmost clickable marker whose icon covers it hears first,
     * then the map.
     */
    boolean onTap(float x, float y) {
        List<Marker> list = getMarkers();
        for (int i = list.size() - 1; i >= 0; i--) {
            Marker marker = list.get(i);
            if (!marker.isVisible() || !marker.isClickable() || marker.getPosition() == null) {
                continue;
            }
            PointF p = projection.toScreenLocationF(marker.getPosition());
            BitmapDescriptor icon = marker.getIcon();
            float w = icon == null ? 40f : icon.getWidth() * marker.getScaleX();
            float h = icon == null ? 40f : icon.getHeight() * marker.getScaleY();
            float left = p.x - w * marker.getAnchorU();
            float top = p.y - h * marker.getAnchorV();
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
                    return true;
                }
                break;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(x, y));
            return true;
        }
        return false;
    }

    void onLongPress(float x, float y) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(projection.fromScreenLocation(x, y));
        }
    }
}
