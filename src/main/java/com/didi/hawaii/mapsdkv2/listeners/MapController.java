package com.didi.hawaii.mapsdkv2.listeners;

import android.animation.Animator;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GestureListener;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.map.alpha.maps.internal.IProjectionDelegate;
import com.didi.map.alpha.maps.internal.PolylineControl;
import com.didi.map.core.base.OnMapScaleChangedListener;
import com.didi.map.core.base.impl.OnMapModeListener;
import com.didi.map.core.model.MapPointListener;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapGestureListener;
import com.didi.map.outer.model.animation.AnimationOption;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Joins a map to its engine: the overlay delegates the map's add, update and remove calls go
 * through, the listeners the engine's events, clicks and gestures reach the map's listeners
 * through, and the projection the engine answers from the map's camera.
 */
public class MapController {

    /**
     * Package-private listener types held by the hub.
     */
    interface OnIdleListener {
        void onIdle();
    }

    interface OnMJOListener {
        void onMJOLoadSuccess();

        void onMJOHideSuccess();
    }

    interface OnLocationListener {
        void onLocationChanged(LatLng latLng);
    }

    interface OnCenterListener {
        void onCenterChanged(LatLng latLng);
    }

    interface OnStableListener {
        void onStable();
    }

    /** The listeners the engine's events are handed to; null ones are skipped. */
    static final class ListenerHub {
        final MapController controller;
        OnIdleListener idleListener;
        OnMJOListener mjoListener;
        BaseMap.CameraCallback cameraListener;
        List<BaseMap.CameraCallback> cameraCallbacks;
        List<OnMapScaleChangedListener> scaleListeners;
        float lastScale;
        int lastLevel;
        OnLocationListener locationListener;
        OnCenterListener primaryCenterListener;
        OnCenterListener secondaryCenterListener;
        OnStableListener stableListener;
        MapGestureListener mapStableListener;
        List<OnMapModeListener> modeListeners;
        BaseMap.OnPolylineClickListener markerClickListener;
        BaseMap.OnPolylineClickListener markerSelectListener;
        MapPointListener trafficListener;

        ListenerHub(MapController controller) {
            this.controller = controller;
        }
    }

    @NonNull
    final BaseMap map;
    @NonNull
    final MapContext engine;
    /** The map's own handling of the gestures the engine recognises. */
    GestureListener gestureListener;
    /**
     * Shared with both delegates. Each handle id maps to the map's handle (first) and its engine
     * overlay (second). Insertion order is kept, and getHandles returns that order.
     */
    final Map<String, Pair<?, Overlay2>> overlayPairs = new LinkedHashMap<>();
    private final ListenerHub hub = new ListenerHub(this);
    private final MarkerDelegate markerDelegate;
    private final PolylineDelegate polylineDelegate;
    private final PolylineControl polylineControl;
    private final IProjectionDelegate projectionDelegate = new ProjectionForwarder(this);
    private final GestureListener gestureForwarder = new GestureForwarder(this);

    public MapController(@NonNull BaseMap map, @NonNull MapContext engine, @NonNull GestureListener gestureListener,
                         @NonNull BaseMap.OnMarkerClickListener markerClickListener) {
        this.map = map;
        this.engine = engine;
        this.gestureListener = gestureListener;
        // Both delegates get the same overlayPairs, so markers and polylines share one id space.
        markerDelegate = new MarkerDelegate(engine, overlayPairs, markerClickListener);
        polylineDelegate = new PolylineDelegate(engine, overlayPairs);
        // Wraps the polyline delegate, so it has to be made after it.
        polylineControl = new PolylineControl(polylineDelegate);
        // Last step of construction: from here on, engine events go to the hub built above.
        engine.setEventListener(new MapEventDispatcher(hub));
    }

    public MapContext getEngine() {
        return engine;
    }

    /** The handles of the overlays on the map that are of the type, in the order added. */
    public <T> List<T> getHandles(Class<T> type) {
        // A new list on each call. pair.first is the map's handle, and handles of other types are
        // left out.
        List<T> handles = new ArrayList<>();
        for (Pair<?, Overlay2> pair : overlayPairs.values()) {
            if (type.isInstance(pair.first)) {
                handles.add(type.cast(pair.first));
            }
        }
        return handles;
    }

    public MarkerDelegate getMarkerDelegate() {
        return markerDelegate;
    }

    public PolylineDelegate getPolylineDelegate() {
        return polylineDelegate;
    }

    public PolylineControl getPolylineControl() {
        return polylineControl;
    }

    public IProjectionDelegate getProjectionDelegate() {
        return projectionDelegate;
    }

    /** Where the view's recognised gestures enter: they are handed on to the map's handling. */
    public GestureListener getGestureListener() {
        return gestureForwarder;
    }

    public void setCameraListener(BaseMap.CameraCallback listener) {
        // Replaces any earlier listener; null stops delivery, since the hub skips null listeners.
        hub.cameraListener = listener;
    }

    public void setPolylineClickListener(BaseMap.OnPolylineClickListener listener) {
        // Replaces the listener kept in the hub's markerClickListener field; null clears it.
        hub.markerClickListener = listener;
    }

    public void setTrafficListener(MapPointListener listener) {
        // Replaces any earlier traffic listener; null stops delivery.
        hub.trafficListener = listener;
    }

    /** Hears a marker animation's start and end for the marker's animation callback. */
    public Animator.AnimatorListener markerAnimationListener(AnimationOption.AnimationCallback callback) {
        // Each call makes a new listener bound to this controller.
        return new CallbackAnimatorListener(this, callback);
    }

    /** Tells the callback of a camera animation its finish or its cancel, never both. */
    public Animator.AnimatorListener cameraAnimationListener(BaseMap.MapAnimationCallback callback) {
        return new AnimationCallbackAdapter(callback);
    }
}
