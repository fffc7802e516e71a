package com.didi.nav.sdk.driver.order.route;

import android.content.Context;

import com.didi.map.outer.map.c;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.map.outer.model.Polyline;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.map.outer.model.s;
import com.didi.map.setting.sdk.n;
import com.didi.nav.sdk.common.MatchWorker;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.utils.CoordinateUtils;
import com.didi.navi.outer.navigation.o;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.map.maprouter.sdk.base.ac;
import com.didichuxing.map.maprouter.sdk.base.i;

import java.util.List;

/**
 * Base for presenters that draw a single route on the map. The constructor registers itself with
 * the host as its inset listener. Map setup is deferred until the map reports ready.
 */
public abstract class BaseWaitBusinessPresenter extends MatchWorker<i> implements RouteContract.InsetListener {

    private static final String TAG = "BaseWaitBusinessPresenter ";

    static final String[] TEXTURE_NAMES = {"color_texture.png", "color_texture_night.png",
            "color_texture_unselected.png", "color_texture_unselected_night.png"};
    protected static final int BOUNDS_PADDING = 100;

    protected RouteContract.MapPresenter mapPresenter;
    protected NavigationAdapter navigationAdapter;
    protected MarkerLayer locationTracker;
    protected RouteContract.RouteSearcher routeSearcher;
    protected c map;
    protected DIDILocation lastLocation;

    protected List<LatLng> routePoints;
    protected Context context;
    public String orderId;
    protected String routeId;
    Polyline routeLine;

    public boolean followLocation = true;

    protected int topInset, bottomInset, bizType;

    private RouteRequester.RouteFailureCallback routeCallback = new SingleRouteCallback(this);
    s mapGestureListener = new MapGestureListener(this);

    public BaseWaitBusinessPresenter(RouteContract.MapPresenter mapHost, String orderId, int bizType) {
        super(mapHost.getContext());
        this.orderId = orderId;
        this.bizType = bizType;
        context = mapHost.getContext();
        mapPresenter = mapHost;
        mapHost.setView(this);

        // Top inset is the value from e.a plus 20 dp in pixels. For example, at a density of 3
        // that adds 60 px. It pushes the zoomed bounds below the top of the screen.
        topInset = com.didi.map.sdk.fullscreen.e.a(context) + NavGuardUtils.dp2px(context, 20.0F);
    }

    @Override
    public void onInit(i params) {
        // Drops any route from an earlier session so it is not reused before a new search answers.
        routePoints = null;
        mapPresenter.getMapView().a(new MapReadyCallback(this));
    }

    /**
     * Without a destination no search runs and the view is refreshed with no start point. Without
     * a searcher the request is dropped and no callback ever fires.
     */
    public void requestRoute() {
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

    protected abstract void onMapReady(c map);

    protected void onRouteReady(o route) {
    }

    protected abstract void setMapInteracting(boolean interacting);

    protected abstract List<com.didi.navi.outer.a.a_2.b> getWaypoints();

    protected abstract RouteContract.RouteSearcher getRouteSearcher();

    protected abstract LatLng getOrigin();

    protected abstract LatLng getDestination();

    protected abstract void setStartPoint(LatLng startPoint);

    protected abstract void refreshView();

    protected void onPolylineReady(PolylineOptions options) {

    }

    protected LatLng toLatLng(ac point) {
        if (point == null || point.a == null)
            return null;
        return new LatLng(point.a.latitude, point.a.longitude);
    }

    protected LatLng toLatLng(com.didi.common.map.model.LatLng point) {
        if (point == null) return null;
        return new LatLng(point.latitude, point.longitude);
    }

    @Override
    public void onDestroy() {
        if (routePoints != null) {
            routePoints.clear();
            routePoints = null;
        }

        if (navigationAdapter != null) {
            navigationAdapter.destroy();
            routeCallback = null;
            navigationAdapter = null;
        }

        if (locationTracker != null) {
            locationTracker.clearAll();
            locationTracker = null;
        }

        if (routeLine != null) {
            routeLine.e();
            routeLine.a((List<LatLng>)null);
            routeLine = null;
        }

        if (map != null) {
            map.c(mapGestureListener);
            mapGestureListener = null;
        }
    }

    @Override
    public void onLocationChanged(DIDILocation location) {
        // The base class sees every update, including null and invalid ones. The checks below only
        // guard this class's own state.
        super.onLocationChanged(location);
        if (location == null)
            return;

        if (!NavGuardUtils.isValidLatLng(new LatLng(location.d(), location.e()))) {
            return;
        }

        // Invalid fixes never overwrite the last good location.
        lastLocation = location;

        // The car marker only moves while following is on and the map is ready, since the tracker
        // is created on map ready.
        if (locationTracker != null && followLocation) {
            locationTracker.updateCarLocation(location);
        }
    }

    /**
     * Null points and points with an invalid coordinate are skipped. The bounds padding is 100 px
     * on the left and right. The top and bottom paddings add the insets, so a top inset of 150
     * gives 250 px.
     */
    protected void zoomToPoints(List<LatLng> points) {
        if (points == null) return;

        LatLngBounds.a_2 builder = new LatLngBounds.a_2();
        for (LatLng p : points) {
            if (p == null
                    || CoordinateUtils.isInvalid(p.latitude) || CoordinateUtils.isInvalid(p.longitude))
                continue;

            builder.a(p);
        }

        LatLngBounds bounds = builder.a();
        com.didi.map.outer.map.a_2 boundsUpdate = com.didi.map.outer.map.b.a(bounds,
                BOUNDS_PADDING, BOUNDS_PADDING,
                topInset + BOUNDS_PADDING,
                bottomInset + BOUNDS_PADDING);

        if (bounds != null) {
            NavLogger.debug(TAG, "bounds southwest: " + bounds.southwest + ", bounds northeast: " + bounds.northeast);
        }

        // Before the map is ready the update is built but not applied.
        if (map != null) map.b(boundsUpdate);
    }

    /**
     * Maps the configured navigation source to a label. Unlisted values give an empty string.
     */
    protected String getNaviSource() {
        n sm = n.a(context);

        switch (sm.m()) {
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
