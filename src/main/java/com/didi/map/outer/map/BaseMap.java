package com.didi.map.outer.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;

import com.didi.hawaii.mapsdkv2.animation.AnimatorFactory;
import com.didi.hawaii.mapsdkv2.core.GestureListener;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.hawaii.mapsdkv2.core.event.MapEventListener;
import com.didi.hawaii.mapsdkv2.core.overlay.MarkerOverlay;
import com.didi.hawaii.mapsdkv2.listeners.MapController;
import com.didi.hawaii.mapsdkv2.listeners.MarkerDelegate;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map of a {@link MapView}. Its markers and lines are the engine's overlays, reached through
 * the map controller's delegates; its clicks, gestures and camera events go through the
 * controller's listeners. The renderer is not rebuilt: the view draws the overlays from their
 * properties, and the projection works on real coordinates for the view's size.
 */
public class BaseMap {

    /**
     * Default zoom limits, which setMinZoomLevel and setMaxZoomLevel replace; the tilt limit is
     * fixed.
     */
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

    /** Hears clicks on a marker's info window. */
    public interface CameraClickListener {
        void onCameraClick(MapCamera marker);
    }

    /** Hears each change of the camera. */
    public interface CameraCallback {
        void onCameraChanged(CameraPosition position);
    }

    /** The end of a camera animation, as a state listener. */
    public interface OnMapStateListener extends MapAnimationCallback {
    }

    private final Context context;
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final MapController controller;
    /**
     * Copy-on-write, so a listener can add or remove listeners while being told without breaking
     * the loop.
     */
    private final List<OnMapGestureListener> gestureListeners = new CopyOnWriteArrayList<>();
    private final List<com.didi.map.outer.model.MapGestureListener> mapGestureListeners = new CopyOnWriteArrayList<>();
    /**
     * Marker ids run "marker0", "marker1" and so on; an id is never reused after a removal.
     */
    private int nextId;
    /**
     * The camera before any move: zoom 12, no tilt, north up.
     */
    private CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.39747), 12f, 0f, 0f);
    /**
     * 0.5 and 0.5 draw the camera target at the view's centre.
     */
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
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private MapStatusListener mapStatusListener;

    /** The view the map shows in. */
    public MapView getMapView() {
        return view;
    }

    BaseMap(Context context, MapView view) {
        this.context = context;
        this.view = view;
        // The click lambda reads markerClickListener at click time, so a later
        // setOnMarkerClickListener applies. With none set, the click is not taken.
        controller = new MapController(this, new MapContext(view), new MapGestures(),
                marker -> markerClickListener != null && markerClickListener.onMarkerClick(marker));
    }

    /** The engine of the map: the overlays on it and their render thread. */
    public MapContext getEngine() {
        return controller.getEngine();
    }

    public MarkerDelegate getMarkerDelegate() {
        return controller.getMarkerDelegate();
    }

    /** Where the view's recognised gestures enter the map. */
    public GestureListener getGestureListener() {
        return controller.getGestureListener();
    }

    public Context getContext() {
        return context;
    }

    int getViewWidth() {
        // 0 when there is no view.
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

    /** Adds a marker: the marker delegate makes its engine overlay from the options. */
    public MapCamera addMarker(MarkerOptions options) {
        // The id is taken before the delegate sees the marker.
        MapCamera marker = new MapCamera(this, "marker" + (nextId++), options);
        controller.getMarkerDelegate().addMarker(marker, options);
        return marker;
    }

    /** Adds a line: the polyline delegate makes its engine overlay from the options. */
    public Polyline addPolyline(PolylineOptions options) {
        return controller.getPolylineDelegate().addPolyline(options, controller.getPolylineControl());
    }

    public void removeMarker(Marker marker) {
        if (marker != null) {
            // The delegate drops the overlay by id even for a marker already removed, but remove
            // itself runs only once.
            controller.getMarkerDelegate().marker_remove(marker.getId());
            if (!marker.isRemoved()) {
                marker.remove();
            }
        }
    }

    public void removePolyline(Polyline polyline) {
        // Null lines and lines already removed are skipped.
        if (polyline != null && !polyline.isRemoved()) {
            polyline.remove();
        }
    }

    /** The markers on the map, lowest z-index first. */
    public List<Marker> getMarkers() {
        List<Marker> list = controller.getHandles(Marker.class);
        // Stable sort: markers with equal z-index keep the controller's order.
        Collections.sort(list, (a, b) -> Integer.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    public List<Polyline> getPolylines() {
        List<Polyline> list = controller.getHandles(Polyline.class);
        Collections.sort(list, (a, b) -> Integer.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    public void clear() {
        for (Marker marker : getMarkers()) {
            marker.remove();
        }
        for (Polyline polyline : getPolylines()) {
            polyline.remove();
        }
        // The location marker went with the others; dropping the reference lets the next update
        // make a new one.
        myLocationMarker = null;
    }

    /**
     * Runs a marker animation option with the map's animator: the marker's alpha, angle, scale
     * or position follow the animated values, and the option's listener hears start and end.
     */
    public void startMarkerAnimation(final Marker marker, AnimationOption option) {
        // Must run before the animator is made, so the move has its start; marker must not be
        // null. It changes the option itself: reused for another marker, the option keeps the
        // first marker's start.
        fillTranslateStart(option, marker.getPosition());
        Animator animator = AnimatorFactory.createAnimator(option);
        // An option the factory cannot turn into an animator is ignored, and no listener is told.
        if (animator == null) {
            return;
        }
        animator.setTarget(marker);
        if (marker instanceof MapCamera) {
            ((MapCamera) marker).setAnimating(true);
        }
        // Android also calls onAnimationEnd after a cancel, so the flag is cleared and the finish
        // is told in both cases.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (marker instanceof MapCamera) {
                    ((MapCamera) marker).setAnimating(false);
                }
            }
        });
        // Listeners run in the order added: the flag is cleared before the controller's and the
        // option's listeners hear the end.
        animator.addListener(controller.markerAnimationListener(marker.getAnimationListener()));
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
        // For a translate option, onStart() is its start point; for a set, it is the children.
        // Nested sets are walked too.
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
        // Any running camera animation is cancelled first, so its next frame cannot overwrite this
        // move.
        stopAnimation();
        setCamera(update.apply(this, camera));
    }

    public void animateCamera(CameraUpdate update) {
        // 250 ms by default.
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
        // Cancel first, then read camera: the new move starts where the cancelled one left off.
        stopAnimation();
        final CameraPosition from = camera;
        final CameraPosition to = clamp(update.apply(this, camera));
        // A duration of 0 or less jumps at once and tells onFinish before returning.
        if (durationMs <= 0) {
            setCamera(to);
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        // Turns the short way: 350 to 10 goes 20 degrees forward. setCamera brings values past 360
        // back into range.
        final float bearingDelta = shortestTurn(from.bearing, to.bearing);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            // Target, zoom and tilt move linearly, in plain degrees.
            LatLng target = new LatLng(from.target.latitude + (to.target.latitude - from.target.latitude) * f,
                    from.target.longitude + (to.target.longitude - from.target.longitude) * f);
            setCamera(new CameraPosition(target, from.zoom + (to.zoom - from.zoom) * f,
                    from.tilt + (to.tilt - from.tilt) * f, from.bearing + bearingDelta * f));
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also follows a cancel; this flag keeps a cancelled move from jumping
            // to its end.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    // Lands exactly on to, whatever fraction the last frame had.
                    setCamera(to);
                }
                // Clears the field only when it still holds this animator; stopAnimation or a
                // newer move may already have replaced it.
                if (cameraAnimator == animation) {
                    cameraAnimator = null;
                }
            }
        });
        // Added after the end listener, so the callback hears the finish with the camera already
        // at to.
        animator.addListener(controller.cameraAnimationListener(callback));
        cameraAnimator = animator;
        animator.start();
    }

    public void stopAnimation() {
        if (cameraAnimator != null) {
            ValueAnimator animator = cameraAnimator;
            // Cleared before cancel, so a cancel callback that starts a new move does not have its
            // animator dropped here.
            cameraAnimator = null;
            animator.cancel();
        }
    }

    private static float shortestTurn(float from, float to) {
        // Java's % keeps the dividend's sign, so the result is folded into -180..180: 10 - 350 =
        // -340 becomes 20, and 350 - 10 = 340 becomes -20.
        float delta = (to - from) % 360f;
        if (delta > 180f) {
            delta -= 360f;
        } else if (delta < -180f) {
            delta += 360f;
        }
        return delta;
    }

    private CameraPosition clamp(CameraPosition position) {
        // Uses the current limits; if min exceeds max, every zoom becomes min.
        float zoom = Math.max(minZoom, Math.min(maxZoom, position.zoom));
        float tilt = Math.max(0f, Math.min(MAX_TILT, position.tilt));
        // Brings the bearing into 0..360: -30 becomes 330.
        float bearing = position.bearing % 360f;
        if (bearing < 0) {
            bearing += 360f;
        }
        // A null target keeps the current one.
        LatLng target = position.target == null ? camera.target : position.target;
        return new CameraPosition(target, zoom, tilt, bearing);
    }

    void setCamera(CameraPosition position) {
        CameraPosition next = clamp(position);
        // An unchanged camera tells nobody and redraws nothing.
        if (next.equals(camera)) {
            return;
        }
        if (mapStatusListener != null) {
            // Will-change gets the old camera and changed gets the new one; the engine hears in
            // between.
            mapStatusListener.onMapWillChange(camera);
        }
        camera = next;
        MapEventListener events = getEngine().getEventListener();
        if (events != null) {
            // Longitude comes first here. The third value is the scale 2^zoom, 4096 at zoom 12.
            events.onCameraChange(camera.target.longitude, camera.target.latitude,
                    (float) Math.pow(2, camera.zoom), camera.zoom, camera.tilt, camera.bearing);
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
        // Keeps the tilt and, through moveCamera, cancels a running animation.
        moveCamera(CameraUpdateFactory.rotateTo(bearing, camera.tilt));
    }

    /** Tilts the map by the skew angle, in degrees from looking straight down. */
    public void setSkewAngle(float skew) {
        // Keeps the bearing; the tilt is clamped to 0..40.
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
        // Used from the next camera change on; the current camera keeps its zoom until then.
        minZoom = zoom;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
    }

    /** Sets where on the screen the camera target is drawn, as fractions of width and height. */
    public void setMapScreenCenterProportion(float x, float y) {
        // Values are kept as given. Only where the target is drawn moves; the camera target itself
        // stays.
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
        // At least 1 px even when the padding exceeds the view, which keeps the logarithm finite.
        int width = Math.max(1, getViewWidth() - left - right);
        int height = Math.max(1, getViewHeight() - top - bottom);
        double unit = Projection.worldSize(0);
        double spanX = Math.abs(Projection.worldX(bounds.northeast.longitude, unit) - Projection.worldX(bounds.southwest.longitude, unit));
        double spanY = Math.abs(Projection.worldY(bounds.southwest.latitude, unit) - Projection.worldY(bounds.northeast.latitude, unit));
        // The fit zoom is log2 of box size over the span at zoom 0: 1000 px over a span of 125
        // gives 3. A bounds of a single point gives the max zoom.
        double zoomX = spanX <= 0 ? maxZoom : Math.log(width / spanX) / Math.log(2);
        double zoomY = spanY <= 0 ? maxZoom : Math.log(height / spanY) / Math.log(2);
        // The tighter axis wins, within the zoom limits.
        float zoom = (float) Math.max(minZoom, Math.min(maxZoom, Math.min(zoomX, zoomY)));
        // the padded box's centre, then moved so it sits at the screen centre
        double size = Projection.worldSize(zoom);
        double cx = (Projection.worldX(bounds.southwest.longitude, size) + Projection.worldX(bounds.northeast.longitude, size)) / 2;
        double cy = (Projection.worldY(bounds.southwest.latitude, size) + Projection.worldY(bounds.northeast.latitude, size)) / 2;
        double boxCenterX = left + width / 2d;
        double boxCenterY = top + height / 2d;
        // Moves the target by the gap between box centre and drawn centre. A view 1080 wide with
        // left padding 100 and proportion 0.5 puts the box centre at 590, 50 px right of 540, so
        // the target moves 50 px west.
        cx -= boxCenterX - getViewWidth() * centerProportionX;
        cy -= boxCenterY - getViewHeight() * centerProportionY;
        LatLng target = new LatLng(Projection.latitude(cy, size), Projection.longitude(cx, size));
        // Only computed, not applied; tilt and bearing come back as 0.
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    // ---- layers and state

    public void setTrafficEnabled(boolean enabled) {
        // Only a flag; the traffic itself comes through setTrafficData.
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
        // Disabling removes the marker; enabling makes none until updateMyLocation.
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
        // When disabled or given a null position, nothing changes and null is returned.
        if (!myLocationEnabled || position == null) {
            return null;
        }
        // Also remade when the marker was removed elsewhere, such as by clear.
        if (myLocationMarker == null || myLocationMarker.isRemoved()) {
            myLocationMarker = addMarker(new MarkerOptions(position).icon(icon).anchor(0.5f, 0.5f).flat(true));
        } else {
            myLocationMarker.setPosition(position);
            // A null icon keeps the current one.
            if (icon != null) {
                myLocationMarker.setIcon(icon);
            }
        }
        myLocationMarker.setRotation(bearing);
        // Shown on every update, even when getLocationMarker made it hidden.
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
        // Made even while my-location is disabled; it shares the field with updateMyLocation.
        if (myLocationMarker == null || myLocationMarker.isRemoved()) {
            myLocationMarker = addMarker(new MarkerOptions(camera.target).anchor(0.5f, 0.5f).flat(true).visible(false));
        }
        return myLocationMarker;
    }

    /** The traffic the route answers bring, kept for the traffic layer (drawn by the renderer, not rebuilt). */
    public void setTrafficData(byte[] data) {
        trafficData = data;
        // Redraws at once; feedRawData below does not.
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
        // The same listener also goes to the controller as its traffic listener.
        controller.setTrafficListener(listener);
    }

    public MapPointListener getMapPointListener() {
        return mapPointListener;
    }

    // ---- listeners

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        // Null clears it. The listener is held by the controller, not by a field here.
        controller.setCameraListener(listener == null ? null : listener::onCameraChange);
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
        controller.setPolylineClickListener(listener);
    }

    public void setMapStatusListener(MapStatusListener listener) {
        mapStatusListener = listener;
    }

    public void addOnMapGestureListener(OnMapGestureListener listener) {
        // Null and duplicates are ignored.
        if (listener != null && !gestureListeners.contains(listener)) {
            gestureListeners.add(listener);
        }
    }

    public void removeOnMapGestureListener(OnMapGestureListener listener) {
        gestureListeners.remove(listener);
    }

    /** Hears the taps, presses and pans on the map before the map handles them. */
    public void addMapGestureListener(com.didi.map.outer.model.MapGestureListener listener) {
        if (listener != null && !mapGestureListeners.contains(listener)) {
            mapGestureListeners.add(listener);
        }
    }

    public void removeMapGestureListener(com.didi.map.outer.model.MapGestureListener listener) {
        mapGestureListeners.remove(listener);
    }

    /** True when one of the added gesture listeners took the gesture. */
    private boolean tellMapGestureListeners(java.util.function.Predicate<com.didi.map.outer.model.MapGestureListener> call) {
        for (com.didi.map.outer.model.MapGestureListener listener : mapGestureListeners) {
            // Stops at the first listener that takes the gesture; later ones do not hear it.
            if (call.test(listener)) {
                return true;
            }
        }
        return false;
    }

    void notifyGesture() {
        // Told before the camera moves.
        for (OnMapGestureListener listener : gestureListeners) {
            listener.onMapGesture();
        }
    }

    void notifyLoaded() {
        if (mapStatusListener != null) {
            // Both are told together: ready first, then loaded.
            mapStatusListener.onMapLoadReady();
            mapStatusListener.onMapLoaded();
        }
    }

    /**
     * A tap at the screen point: the engine's topmost visible, clickable marker overlay whose
     * icon covers it hears it first (its click listener), then the map.
     */
    boolean onTap(float x, float y) {
        List<Overlay2> overlays = getEngine().getOverlays();
        // Walks from the end of the engine's list, taken as the top of the drawing.
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (!(overlays.get(i) instanceof MarkerOverlay)) {
                continue;
            }
            MarkerOverlay marker = (MarkerOverlay) overlays.get(i);
            if (!marker.isVisible() || !marker.isClickable()) {
                continue;
            }
            android.graphics.RectF rect = marker.getScreenRect();
            if (rect != null && rect.contains(x, y)) {
                // Only the first marker under the point is tried. If it does not take the click,
                // the map hears it, and the markers below are not tried.
                if (getEngine().click(marker, marker.getPosition())) {
                    return true;
                }
                break;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(x, y));
            // Counts as handled whenever a map click listener is set.
            return true;
        }
        return false;
    }

    void onLongPress(float x, float y) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(projection.fromScreenLocation(x, y));
        }
    }

    /** The map's own handling of the gestures the engine hands on: taps, long press, pan. */
    private final class MapGestures implements GestureListener {
        @Override
        public boolean onSingleTap(float x, float y) {
            // The added listeners go first; only when none takes the tap does the map look at
            // markers and its own listener.
            return tellMapGestureListeners(l -> l.onSingleTap(x, y)) || onTap(x, y);
        }

        @Override
        public boolean onDoubleTap(float x, float y) {
            if (tellMapGestureListeners(l -> l.onDoubleTap(x, y))) {
                return true;
            }
            // With zoom gestures off, the double tap is left unhandled.
            if (!uiSettings.isZoomGesturesEnabled()) {
                return false;
            }
            notifyGesture();
            // One zoom step in, animated over the default 250 ms.
            animateCamera(CameraUpdateFactory.zoomIn());
            return true;
        }

        @Override
        public boolean onLongPress(float x, float y) {
            if (tellMapGestureListeners(l -> l.onLongPress(x, y))) {
                return true;
            }
            BaseMap.this.onLongPress(x, y);
            // Taken even when no long-click listener is set.
            return true;
        }

        @Override
        public boolean onScroll(float distanceX, float distanceY) {
            if (tellMapGestureListeners(l -> l.onScroll(distanceX, distanceY))) {
                return true;
            }
            if (!uiSettings.isScrollGesturesEnabled()) {
                return false;
            }
            notifyGesture();
            // Moves at once and cancels a running camera animation.
            moveCamera(CameraUpdateFactory.scrollBy(distanceX, distanceY));
            return true;
        }

        @Override
        public boolean onFling(float velocityX, float velocityY) {
            // Only the listeners hear a fling; the map does not glide.
            return tellMapGestureListeners(l -> l.onFling(velocityX, velocityY));
        }

        @Override
        public boolean onDown(float x, float y) {
            tellMapGestureListeners(l -> l.onDown(x, y));
            // Always taken, whatever the listeners answer.
            return true;
        }

        /** The finger lifts: the listeners hear it, then that the map stands still again. */
        @Override
        public boolean onUp(float x, float y) {
            boolean taken = tellMapGestureListeners(l -> l.onUp(x, y));
            // Every listener hears onMapStable, even when one of them took the lift.
            for (com.didi.map.outer.model.MapGestureListener listener : mapGestureListeners) {
                listener.onMapStable();
            }
            return taken;
        }

        /**
         * The two-finger and transform gestures below are left unhandled, so the map does not
         * scale, rotate or tilt from them.
         */
        @Override
        public boolean onTwoFingerTap(float x, float y) {
            return false;
        }

        @Override
        public boolean onTwoFingerDown(float x, float y) {
            return false;
        }

        @Override
        public boolean onTwoFingerMove(float x, float y) {
            return false;
        }

        @Override
        public boolean onTwoFingerUp(float x, float y) {
            return false;
        }

        @Override
        public boolean onTwoFingerScroll(float x, float y) {
            return false;
        }

        @Override
        public boolean onGestureBegin() {
            return false;
        }

        @Override
        public boolean onGestureEnd() {
            return false;
        }

        @Override
        public boolean onGestureScale(float scale) {
            return false;
        }

        @Override
        public boolean onGestureRotate(float angle) {
            return false;
        }

        @Override
        public boolean onGestureTransform(PointF point1, PointF point2, float value) {
            return false;
        }

        @Override
        public boolean onGesturePan(PointF point1, PointF point2, double dx, double dy) {
            return false;
        }
    }
}
