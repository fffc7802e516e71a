/*
 * Base presenter for a page that shows one route on a map while an order waits. onStart asks for
 * the map asynchronously; MapReadyCallback then stores the map, attaches the gesture listener and
 * marker layer, and calls the subclass's onMapReady. requestRoute asks the routeSearcher field for
 * a route from getOrigin to getDestination through getWaypoints. SingleRouteCallback writes the
 * result back into routePoints, routeId and routeLine. Location fixes move the car marker while
 * followLocation holds, and the top and bottom insets reported by the page shape the framing in
 * zoomToPoints. destroy releases the adapter, marker layer, line and gesture listener.
 */
package com.didi.nav.sdk.driver.order.route;

import com.didi.nav.sdk.driver.order.base.PageContract;
import android.content.Context;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdate;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.map.outer.model.Polyline;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.map.sdk.fullscreen.StatusBarUtils;
import com.didi.map.setting.sdk.SettingManager;
import com.didi.nav.sdk.common.BasePresenter;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.utils.CoordinateUtils;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.order.OrderInfo2;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.RouterPoi;

import java.util.List;

public abstract class BaseWaitBusinessPresenter extends BasePresenter<RouteBase> implements PageContract.PageListener {

    private static final String TAG = "BaseWaitBusinessPresenter ";

    /**
     * SingleRouteCallback passes the first entry as the colour texture of a newly drawn route
     * line.
     */
    static final String[] TEXTURE_NAMES = {"color_texture.png", "color_texture_night.png",
            "color_texture_unselected.png", "color_texture_unselected_night.png"};
    /**
     * Margin added on every side when zoomToPoints frames points; top and bottom also add the
     * insets, so a topInset of 120 gives a top padding of 220.
     */
    protected static final int BOUNDS_PADDING = 100;

    protected RouteContract.MapPresenter mapPresenter;
    protected NavigationAdapter navigationAdapter;
    /**
     * Created by MapReadyCallback, so it is null before the map is ready and after destroy;
     * onLocationChanged checks for that.
     */
    protected MarkerLayer locationTracker;
    /**
     * When this is null, requestRoute sends no search and no callback fires.
     */
    protected RouteContract.RouteSearcher routeSearcher;
    /**
     * Null until MapReadyCallback stores it; zoomToPoints and calculateCameraPosition skip camera
     * work while it is null.
     */
    protected BaseMap map;
    protected DIDILocation lastLocation;

    /**
     * Points of the last successful route; onStart, onFailure and destroy set it back to null.
     */
    protected List<LatLng> routePoints;
    public String orderId;
    protected String routeId;
    /**
     * Drawn by the first route that arrives while a map is present; SingleRouteCallback updates
     * later routes into this same line.
     */
    Polyline routeLine;

    /**
     * When false, valid fixes are still kept in lastLocation, but the car marker stays where it
     * is.
     */
    public boolean followLocation = true;
    /** False while the map is not on the screen (the app in the background). */
    public boolean mapVisible = true;

    protected int topInset, bottomInset, bizType;

    /**
     * Handed to every search from requestRoute; it writes route results back into this presenter's
     * fields.
     */
    private RouteRequester.RouteFailureCallback routeCallback = new SingleRouteCallback(this);
    /**
     * The same instance is added to the map in MapReadyCallback and removed in destroy, so it must
     * not be replaced in between.
     */
    com.didi.map.outer.model.MapGestureListener mapGestureListener = new MapGestureListener(this);

    public BaseWaitBusinessPresenter(RouteContract.MapPresenter mapHost, String orderId, int bizType) {
        super(mapHost.getContext());
        this.orderId = orderId;
        this.bizType = bizType;
        mapPresenter = mapHost;
        // Registering this presenter as the host's view is what lets the host's margin changes
        // reach updateTopMargin and updateBottomMargin.
        mapHost.setView(this);

        // Top inset is the status bar height plus 20 dp in pixels. For example, at a density of 3
        // that adds 60 px. It pushes the zoomed bounds below the top of the screen.
        topInset = StatusBarUtils.getStatusBarHeight(context) + NavGuardUtils.dp2px(context, 20.0F);
    }

    @Override
    public void onStart(RouteBase params) {
        // Drops points from any earlier route before the map is requested again.
        routePoints = null;
        // Returns at once; the map arrives later through MapReadyCallback, which then calls
        // onMapReady.
        mapPresenter.getMapView().getMapAsync(new MapReadyCallback(this));
    }

    public void requestRoute() {
        // With no destination, no search is sent: the start point is cleared and the view
        // refreshed instead.
        if (getDestination() == null) {
            // 终点为空时，重置起点并刷新
            setStartPoint(null);
            refreshView();
            return;
        }

        if (routeSearcher != null) {
            routeSearcher.searchRoute(getOrigin(), getDestination(), getWaypoints(), routeCallback);
        }
    }

    /** The page's widget covers the map down to top: the framing keeps below it. */
    @Override
    public void updateTopMargin(int top) {
        // Replaces the status-bar default set in the constructor; refreshView then lets the
        // subclass apply it.
        topInset = top;
        refreshView();
    }

    /** The page's widget covers the map up from bottom: the framing keeps above it. */
    @Override
    public void updateBottomMargin(int bottom) {
        bottomInset = bottom;
        refreshView();
    }

    protected abstract void onMapReady(BaseMap map);

    /**
     * Hook called by SingleRouteCallback after each route that has a point list.
     */
    protected void onRouteReady(NaviRoute route) {
    }

    protected abstract void setMapInteracting(boolean interacting);

    protected abstract List<OrderInfo2.Waypoint> getWaypoints();

    protected abstract RouteContract.RouteSearcher getRouteSearcher();

    protected abstract LatLng getOrigin();

    protected abstract LatLng getDestination();

    protected abstract void setStartPoint(LatLng startPoint);

    protected abstract void refreshView();

    /**
     * Hook that receives the options of the first route line just before the line is added, so a
     * subclass can change them.
     */
    protected void onPolylineReady(PolylineOptions options) {

    }

    /**
     * Returns null when the POI or its point is null.
     */
    protected LatLng toLatLng(RouterPoi point) {
        if (point == null || point.point == null)
            return null;
        return new LatLng(point.point.latitude, point.point.longitude);
    }

    protected LatLng toLatLng(com.didi.common.map.model.LatLng point) {
        if (point == null) return null;
        return new LatLng(point.latitude, point.longitude);
    }

    @Override
    public void destroy() {
        // Each resource is released only if present, so calling destroy before the map is ready,
        // or twice, does not touch a missing object.
        if (routePoints != null) {
            routePoints.clear();
            routePoints = null;
        }

        if (navigationAdapter != null) {
            navigationAdapter.destroy();
            // The route callback is dropped together with the adapter.
            routeCallback = null;
            navigationAdapter = null;
        }

        if (locationTracker != null) {
            locationTracker.clearAll();
            locationTracker = null;
        }

        if (routeLine != null) {
            routeLine.remove();
            routeLine.setPoints((List<LatLng>)null);
            routeLine = null;
        }

        if (map != null) {
            map.removeMapGestureListener(mapGestureListener);
            mapGestureListener = null;
        }
    }

    @Override
    public void onLocationChanged(DIDILocation location) {
        super.onLocationChanged(location);
        // A null fix is still passed to the superclass first, then ignored here.
        if (location == null)
            return;

        // Invalid coordinates are skipped, so lastLocation always holds the last valid fix.
        if (!NavGuardUtils.isValidLatLng(new LatLng(location.getLatitude(), location.getLongitude()))) {
            return;
        }

        lastLocation = location;

        if (locationTracker != null && followLocation) {
            locationTracker.updateCarLocation(location);
        }
    }

    /**
     * Frames every usable point. For example, for points A, null and B, the bounds cover A and B,
     * with padding of 100 on the sides, topInset + 100 at the top and bottomInset + 100 at the
     * bottom.
     */
    protected void zoomToPoints(List<LatLng> points) {
        if (points == null) return;

        LatLngBounds.Builder builder = LatLngBounds.builder();
        boolean any = false;
        for (LatLng p : points) {
            if (p == null
                    || CoordinateUtils.isInvalid(p.latitude) || CoordinateUtils.isInvalid(p.longitude))
                continue;

            builder.include(p);
            any = true;
        }
        // If no usable point is found, the method returns with the camera unchanged, so an empty
        // builder is never built.
        if (!any) return;

        LatLngBounds bounds = builder.build();
        CameraUpdate boundsUpdate = CameraUpdateFactory.newLatLngBounds(bounds,
                BOUNDS_PADDING, BOUNDS_PADDING,
                topInset + BOUNDS_PADDING,
                bottomInset + BOUNDS_PADDING);

        if (bounds != null) {
            NavLogger.debug(TAG, "bounds southwest: " + bounds.southwest + ", bounds northeast: " + bounds.northeast);
        }

        // The update is always built, but the camera only moves once the map exists.
        if (map != null) map.animateCamera(boundsUpdate);
    }

    /**
     * The camera that shows the markers and the points inside the paddings, or null when there is
     * nothing to show or no map yet.
     */
    protected CameraPosition calculateCameraPosition(List<? extends Marker> markers, List<LatLng> points,
                                                     int left, int right, int top, int bottom) {
        // Both lists must be non-null because they are iterated directly; null entries and markers
        // without a position are skipped.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        boolean any = false;
        for (Marker marker : markers) {
            if (marker != null && marker.getPosition() != null) {
                builder.include(marker.getPosition());
                any = true;
            }
        }
        for (LatLng point : points) {
            if (point != null) {
                builder.include(point);
                any = true;
            }
        }
        if (!any || map == null) {
            return null;
        }
        return map.calculateCameraPosition(builder.build(), left, right, top, bottom);
    }

    /**
     * Maps the navigation provider from the settings to a source label: "local" gives the native
     * label, and two package names map to each of the two third-party labels. Any other value
     * gives an empty string.
     */
    protected String getNaviSource() {
        SettingManager sm = SettingManager.getInstance(context);

        switch (sm.getNavProvider()) {
            case "local":
                return "didi-native";
            case "com.autonavi.minimap":
            case "com.autonavi.xmgd.navigator":
                return "amap-third";
            case "com.baidu.navi":
            case "com.baidu.BaiduMap":
                return "baidu-third";
            default:
                return "";
        }
    }
}
