package com.didi.nav.sdk.driver.playorder.business;

import com.didi.map.outer.map.b;
import com.didi.map.outer.map.c;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.n;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.model.PositionInfo;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.data.NavSource;
import com.didi.nav.sdk.driver.data.model.OrderMapMarginEvent;
import com.didi.nav.sdk.driver.order.base.BaseOrderBusinessPresenter;
import com.didi.nav.sdk.driver.order.base.OrderContract;
import com.didi.nav.sdk.driver.startendcomp.StartEndMarkerInfo;
import com.didi.nav.sdk.driver.startendcomp.StartEndMarkerOverlay;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.map.maprouter.sdk.base.aa;
import com.didichuxing.map.maprouter.sdk.base.ac;
import com.didichuxing.map.maprouter.sdk.base.i;
import com.didichuxing.map.maprouter.sdk.base.l;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Map presenter for a play order: it draws start, end and waypoint markers and fits the camera
 * around them.
 */
public class PlayOrderBusinessPresenter extends BaseOrderBusinessPresenter implements PlayOrderContract.View2 {
    private static final String TAG = "PlayOrderBusinessPresenter";
    /**
     * Extra space in pixels added to the top and bottom margins when fitting the camera.
     */
    private final int padding;
    private StartEndMarkerOverlay markerOverlay;
    private PlayOrderNavAdapter routeAdapter;
    private l routeResult;
    private int marginLeft;
    private int marginBottom;

    /**
     * The marginRight argument is stored in the marginBottom field, and marginBottom goes to
     * mapBottomMargin.
     */
    public PlayOrderBusinessPresenter(OrderContract.Presenter contract, String cityId, int type, int marginBottom, int marginLeft, int marginRight) {
        super(contract, cityId, type);
        this.mapBottomMargin = marginBottom;
        this.marginLeft = marginLeft;
        this.marginBottom = marginRight;
        // Converts 10dp to pixels at the device density, for example 30px at a density of 3.0.
        padding = NavGuardUtils.dp2px(context, 10f);
    }

    @Override
    public void onStart(i routeResult) {
        // Stored before super.onStart, so overridden hooks that read routeResult during the base
        // start already see it.
        this.routeResult = (l) routeResult;
        super.onStart(routeResult);
        NavLogger.info(TAG, "onStart()");
        // Registers for margin events; onStop unregisters it, so every start must be paired with a
        // stop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onMapReady(c map) {
        // Markers are placed before zooming, because zoomToBestView collects the marker overlays
        // that exist at that moment.
        showStartEndMarkers(getEndPoint());
        zoomToBestView();
        MapRouteFetcher.fetchRoute(mapContainer.getMapView(), markerManager, appContext, map, routeOptions, null, "wait_service", new PlayOrderMapCallback(this, map));
        RouteRequester.RouteInfo2 routeInfo = new RouteRequester.RouteInfo2(false, getOrderId(), routeParam, routeExtra, "", "", "",
               NavSource.DRAW.getValue(), DriverInfoHolder.getInstance().getToken(), false, false);
        navigationAdapter = new NavigationAdapter(appContext, map, routeInfo);
        // Must run after navigationAdapter is assigned: createNavModel wraps it, but only on the
        // first call.
        navModel = createNavModel();
        requestRoute();
    }

    @Override
    public void onStop() {
        super.onStop();
        NavLogger.info(TAG, "onStop()");
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayOrderMapBottomMarginChangedEvent(OrderMapMarginEvent orderMapMarginEvent) {
        if (orderMapMarginEvent != null) {
            // The new margins replace all three stored values before the camera is fitted again.
            mapBottomMargin = orderMapMarginEvent.getMapBottomMargin();
            marginLeft = orderMapMarginEvent.getMarginLeft();
            marginBottom = orderMapMarginEvent.getMarginBottom();
            zoomToBestView();
        }
    }

    @Override
    protected List<com.didi.navi.outer.a.a_2.b> getWaypoints() {
        if (routeResult != null) {
            List<aa> routePoints = routeResult.a();
            if (routePoints != null && routePoints.size() > 0) {
                List<com.didi.navi.outer.a.a_2.b> orderList = new ArrayList<>();

                for (aa pt : routePoints) {
                    com.didi.navi.outer.a.a_2.b order = new com.didi.navi.outer.a.a_2.b();
                    order.c = waypointToLatLng(pt.d);
                    order.f = pt.b;
                    order.e = pt.a;
                    order.g = pt.c;
                    orderList.add(order);
                }
                return orderList;
            }
        }
        return null;
    }

    @Override
    protected OrderContract.Model createNavModel() {
        // Built once per presenter instance; later calls reuse the first adapter even if
        // navigationAdapter has changed.
        if (routeAdapter == null) {
            routeAdapter = new PlayOrderNavAdapter(navigationAdapter);
        }
        return routeAdapter;
    }

    @Override
    protected LatLng getStartPoint() {
        return getStartLatLng();
    }

    @Override
    protected LatLng getEndPoint() {
        // routeResult is used here without a null check, so it must be set by onStart first.
        ac endPoint = routeResult.c();
        if (endPoint == null || endPoint.a == null) {
            return null;
        }
        // A 0,0 coordinate counts as "no end point" and makes this return null.
        if (endPoint.a.latitude == 0 && endPoint.a.longitude == 0) {
            return null;
        }
        return toLatLng(routeResult.c());
    }

    private LatLng getStartLatLng() {
        if (routeResult != null) {
            return toLatLng(routeResult.b());
        }
        return null;
    }

    @Override
    protected void showStartEndMarkers(LatLng end) {
        int startIconId = R.drawable.nav_start_marker_icon;
        int endIconId = R.drawable.nav_end_marker_icon;

        // Without a map view nothing is drawn, including the location and waypoint markers.
        if (mapContainer.getMapView() == null) {
            return;
        }
        // The overlay is created only once, so a later call with another end point does not move
        // the end marker.
        if (markerOverlay == null) {
            markerOverlay = new StartEndMarkerOverlay(mapContainer.getMapView());

            StartEndMarkerInfo startEndMarkerInfo = new StartEndMarkerInfo(
                    getStartLatLng(),
                    startIconId,
                    end, endIconId);

            markerOverlay.setMarkerInfo(startEndMarkerInfo);
            markerOverlay.setStartView(mapContainer.getViewProvider().getPlayOrderStartView(), null);
            markerOverlay.setEndView(mapContainer.getViewProvider().getPlayOrderEndView(), null);
        }
        DIDILocation location = LocationClient.getInstance(appContext).getLastKnownLocation();
        if (location != null) {
            // The last number is passed to updateLocationMarker along with the position and the
            // value from location.c().
            markerManager.updateLocationMarker(new LatLng(location.d(), location.e()), location.c(), 95);
        }
        // 更新途经点标记
        if (markerManager != null) {
            markerManager.setWaypointMarkers(buildPassPoints());
        }
    }

    /**
     * Returns null when there are no waypoints, and each entry gets the fixed index 99.
     */
    private List<PositionInfo> buildPassPoints() {
        if (routeResult == null) {
            return null;
        }
        List<aa> passPointsInfo = routeResult.a();
        if (passPointsInfo == null || passPointsInfo.size() <= 0) {
            return null;
        }

        List<PositionInfo> passPoints = new ArrayList<>();
        for (aa di : passPointsInfo) {
            PositionInfo info = new PositionInfo();
            info.position = waypointToLatLng(di.d);
            info.index = 99;
            info.offset = di.e;
            passPoints.add(info);
        }
        return passPoints;
    }

    @Override
    protected void zoomToBestView() {
        if (this.map == null) {
            return;
        }
        // Marker objects and bare points are collected separately, and the map fits both sets into
        // one view.
        List<n> overlayAllList = new ArrayList<>();
        if (markerManager != null) {
            if (markerManager.getCarMarker() != null) {
                overlayAllList.add(markerManager.getCarMarker());
            }
            if (markerManager.getRouteStartMarker() != null) {
                overlayAllList.add(markerManager.getRouteStartMarker());
            }
            if (markerManager.getRouteEndMarker() != null) {
                overlayAllList.add(markerManager.getRouteEndMarker());
            }
        }

        if (markerOverlay != null) {
            if (markerOverlay.getStartMarker() != null) {
                overlayAllList.add(markerOverlay.getStartMarker());
            }
            if (markerOverlay.getStartLabel() != null) {
                overlayAllList.add(markerOverlay.getStartLabel().getMarker());
            }
            if (markerOverlay.getEndMarker() != null) {
                overlayAllList.add(markerOverlay.getEndMarker());
            }
            if (markerOverlay.getEndLabel() != null) {
                overlayAllList.add(markerOverlay.getEndLabel().getMarker());
            }
        }
        List<LatLng> overlayPointList = new ArrayList<>();

        // With a recorded track, the fit covers the track plus the start point; the end point and
        // waypoints are left out.
        if (trackPoints != null && trackPoints.size() > 0) {
            overlayPointList.addAll(trackPoints);
            overlayPointList.add(getStartLatLng());
            if (lastLocation == null) {
                lastLocation = LocationClient.getInstance(appContext).getLastKnownLocation();
            }
            if (lastLocation != null) {
                // The current location is appended to trackPoints itself, so the track grows by
                // one point on every zoom call.
                trackPoints.add(new LatLng(lastLocation.d(), lastLocation.e()));
            }
        } else {
            overlayPointList.add(getStartPoint());
            // The start or end point may be null here and still gets added to the list.
            overlayPointList.add(getEndPoint());
            List<LatLng> routePoints = buildPointList();
            if (routePoints != null) {
                overlayPointList.addAll(routePoints);
            }
        }
        // Top and bottom margins both get the extra padding; the left and bottom margins are
        // passed as stored.
        CameraPosition cameraPosition = this.map.a(overlayAllList, overlayPointList
                , marginLeft, marginBottom, mapTopMargin + padding, mapBottomMargin + padding);
        if (cameraPosition != null) {
            this.map.b(b.a(cameraPosition));
        }
    }

    /**
     * Copies the waypoint coordinates into new LatLng objects so they can be used for fitting the
     * camera.
     */
    private List<LatLng> buildPointList() {
        if (routeResult == null) {
            return null;
        }
        List<aa> passPointsInfo = routeResult.a();
        if (passPointsInfo == null || passPointsInfo.size() <= 0) {
            return null;
        }

        List<LatLng> passPoints = new ArrayList<>();
        for (aa di : passPointsInfo) {
            passPoints.add(new LatLng(di.d.latitude, di.d.longitude));
        }
        return passPoints;
    }

    @Override
    public void onBottomMarginChanged(int margin) {
    }

    @Override
    public void onTopMarginChanged(int margin) {
    }

    @Override
    protected void onReportStateChanged(boolean canReport) {

    }
}
