/*
 * Shows a reserved order on the driver's map before navigation starts. onStart stores the
 * PlayOrderRouteV2 route and subscribes to EventBus. onMapReady then hides the own-location dot,
 * draws the start, end, car, drop-by and pass-way markers, fits the camera, starts location
 * fetching and requests a route through a lazily built PlayOrderNavAdapter. Route results arrive
 * in onPolylineReady and onRouteReady. refreshView refits the camera whenever the margins change
 * or the location is lost. onStart must run before onMapReady, because getDestination reads
 * orderInfo directly.
 */
package com.didi.nav.sdk.driver.playorder;

import android.graphics.Color;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdate;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.model.CameraPosition;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.WayPoint;
import com.didichuxing.map.maprouter.sdk.base.PassPoint;
import com.didichuxing.map.maprouter.sdk.base.PlayOrderRouteV2;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.RouterPoi;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.model.PositionInfo;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.data.NavSource;
import com.didi.nav.sdk.driver.data.model.OrderMapMarginEvent;
import com.didi.nav.sdk.driver.order.route.BaseWaitBusinessPresenter;
import com.didi.nav.sdk.driver.order.route.RouteContract;
import com.didi.nav.sdk.driver.startendcomp.StartEndConfig;
import com.didi.nav.sdk.driver.startendcomp.StartEndMarkerOverlay;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;
import com.didi.navi.outer.order.OrderInfo2;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 驾驶员预约单场景使用的BusinessPresenter
 */
public class PlayOrderPresenter extends BaseWaitBusinessPresenter
        implements PlayOrderContract.PlayOrderCallback {

    private static final String TAG = "PlayOrderBusinessPresenter";
    /**
     * Ten dp in pixels, computed once at construction. refreshView adds it to both the top and
     * bottom insets so that markers at the edges keep some space.
     */
    private final int markerMarginPx;

    /**
     * Set by onStart. While it is null, getWaypoints, getOriginLatLng and the pass-way helpers
     * return null.
     */
    private PlayOrderRouteV2 orderInfo;
    private PlayOrderNavAdapter navAdapter;
    /**
     * Built on the first setStartPoint call with that call's end point. Later calls reuse it
     * without changing its config.
     */
    private StartEndMarkerOverlay startEndController;

    /**
     * Left and top padding handed to calculateCameraPosition. Each OrderMapMarginEvent replaces
     * both.
     */
    private int paddingLeft;
    private int paddingTop;

    /**
     * Drop-by and pass-way markers added by setStartPoint. refreshView keeps all of them inside
     * the camera fit.
     */
    private List<MapCamera> passWayMarkers;

    /**
     * bottomPadding goes into the inherited bottomInset, which refreshView pads further with
     * markerMarginPx.
     */
    public PlayOrderPresenter(RouteContract.MapPresenter floatLayer, String driverId, int production, int bottomPadding, int paddingLeft, int paddingTop) {
        super(floatLayer, driverId, production);
        this.bottomInset = bottomPadding;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        markerMarginPx = NavGuardUtils.dp2px(context, 10F);
    }

    /**
     * Does nothing here. On this page the insets change only through OrderMapMarginEvent, and the
     * same holds for updateBottomMargin below.
     */
    @Override
    public void updateTopMargin(int topPadding) {

    }

    @Override
    public void updateBottomMargin(int bottomPadding) {

    }

    @Override
    public void onStart(RouteBase orderInfo) {
        // Stored before super.onStart runs, so any override the base class calls during it already
        // reads this route. A route of another type throws ClassCastException here.
        this.orderInfo = (PlayOrderRouteV2) orderInfo;
        super.onStart(orderInfo);
        NavLogger.info(TAG, "onStart()");
        // Subscribes for margin events, and onStop unregisters. greenrobot EventBus throws if the
        // same object registers a second time without that unregister in between.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onMapReady(final BaseMap map) {
        //预约单绘制不需要绘制自车位
        map.setMyLocationEnabled(false);
        //绘制终点，途经点标记
        setStartPoint(getDestination());

        // Fits the camera once the markers exist. If no route points are known yet, the fit uses
        // the order's origin, destination and way points.
        refreshView();

        // Location updates pan the camera, and a lost location calls refreshView through
        // PlayOrderLocationCallback.
        MapRouteFetcher.fetch(mapPresenter.getMapView(), locationTracker, context, map, orderId, null, "wait_service",
                new PlayOrderLocationCallback(PlayOrderPresenter.this, map));


        // The adapter must exist before getRouteSearcher wraps it, and requestRoute needs the
        // searcher, so these three steps keep this order.
        navigationAdapter = new NavigationAdapter(context, map, new RouteRequester.RouteInfo2(false, getNaviSource(), orderId, bizType, "", "", "", NavSource.DRAW.getValue(),
                DriverInfoHolder.getInstance().getBizType(), false, false));
        this.routeSearcher = getRouteSearcher();
        requestRoute();
    }

    @Override
    public void onStop() {
        super.onStop();
        NavLogger.info(TAG, "onStop()");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. A null event is ignored; otherwise the three paddings are replaced
     * from the event and the camera is refit at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayOrderMapBottomMarginChangedEvent(OrderMapMarginEvent event) {
        if (event != null) {
            bottomInset = event.getBottomMargin();
            paddingLeft = event.getLeftMargin();
            paddingTop = event.getRightMargin();
            refreshView();
        }
    }

    /**
     * Map gestures change nothing on this page, unlike the wait page, which pauses its auto zoom.
     */
    @Override
    protected void setMapInteracting(boolean needHiddenZoom) {

    }

    /**
     * Converts the order's passenger way points for route requests. Returns null, not an empty
     * list, when there are none.
     */
    @Override
    protected List<OrderInfo2.Waypoint> getWaypoints() {
        if (orderInfo != null) {
            List<PassPoint> passengerWayPointList = orderInfo.getWayPoints();
            if (passengerWayPointList != null && passengerWayPointList.size() > 0) {
                List<OrderInfo2.Waypoint> points = new ArrayList<>();
                for (PassPoint point : passengerWayPointList) {
                    OrderInfo2.Waypoint routePoint = new OrderInfo2.Waypoint();
                    routePoint.location = toLatLng(point.location);
                    routePoint.name = point.name;
                    routePoint.uid = point.poiId;
                    routePoint.address = point.address;
                    points.add(routePoint);
                }
                return points;
            }
        }
        return null;
    }

    /**
     * Created once and cached, so it keeps wrapping whichever NavigationAdapter existed at the
     * first call.
     */
    @Override
    protected RouteContract.RouteSearcher getRouteSearcher() {
        if (navAdapter == null) {
            navAdapter = new PlayOrderNavAdapter(navigationAdapter);
        }
        return navAdapter;
    }

    /**
     * Uses the order's start point, not the device location.
     */
    @Override
    protected LatLng getOrigin() {
        return getOriginLatLng();
    }

    /**
     * An end point at exactly (0, 0) counts as unset. Latitude 0.0 with longitude 0.0 returns
     * null, while 0.0 with 116.4 returns a LatLng.
     */
    @Override
    protected LatLng getDestination() {
        RouterPoi dest = orderInfo.getEndPoint();
        if (dest != null && dest.point != null) {
            final double x = dest.point.latitude;
            final double y = dest.point.longitude;
            if (x == 0.0 && y == 0.0) {
                return null;
            }
            return toLatLng(orderInfo.getEndPoint());
        }
        return null;
    }

    private LatLng getOriginLatLng() {
        if (orderInfo != null) {
            return toLatLng(orderInfo.getStartPoint());
        }
        return null;
    }

    /**
     * The styling is applied after super, so width 6, z-index 4 and this colour override whatever
     * the base set.
     */
    @Override
    protected void onPolylineReady(PolylineOptions options) {
        super.onPolylineReady(options);
        options.width(6F);
        options.zIndex(4);
        options.color(Color.parseColor("#FF7F00FF"));
    }


    /**
     * The argument is the end point. Nothing happens without a map view. The start/end overlay is
     * configured once, the car marker uses the last known location, and the drop-by and pass-way
     * markers are collected afresh.
     */
    @Override
    protected void setStartPoint(LatLng endLatLng) {
        final int startIcon = R.drawable.maprouter_reservation_order_start_marker_icon;
        final int endIcon = R.drawable.maprouter_reservation_order_end_marker_icon;
        if (mapPresenter.getMapView() == null) {
            return;
        }

        if (startEndController == null) {
            startEndController = new StartEndMarkerOverlay(mapPresenter.getMapView());
            StartEndConfig config = new StartEndConfig(getOriginLatLng(), startIcon, endLatLng, endIcon);
            startEndController.setConfig(config);
        }
        if (locationTracker != null) {
            DIDILocation location = LocationClient.getInstance(context).getLastLocation();
            if (location != null) {
                locationTracker.setCarMarker(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing(), 95);
            }
            // Marks the order's way points first. onRouteReady later calls this again with the way
            // points of the calculated route.
            locationTracker.setPassMarkersWithIcon(buildOrderPassWayInfos(), R.drawable.map_router_reservation_order_passway_marker);
            // A new list on each call, so refreshView fits only the markers added by the latest
            // call.
            passWayMarkers = new ArrayList<>();
            // The drop-by marker is drawn only when both the address and its point exist.
            if (orderInfo.getDropByAddress() != null && orderInfo.getDropByAddress().point != null) {
                LatLng latLng = new LatLng(orderInfo.getDropByAddress().point.latitude, orderInfo.getDropByAddress().point.longitude);
                MapCamera cameraMarker = locationTracker.addMarker(R.drawable.maprouter_reservation_order_dropby_marker_icon, latLng, 0F, 1F, 1F, 90);
                passWayMarkers.add(cameraMarker);
            }

            if (orderInfo.getPassWayPoints() != null) {
                for (PassPoint point : orderInfo.getPassWayPoints()) {
                    // Pass-way points without a location are skipped.
                    if (point.location != null) {
                        LatLng routePoint = new LatLng(point.location.latitude, point.location.longitude);
                        MapCamera cameraMarker = locationTracker.addMarker(R.drawable.map_router_reservation_order_passway_marker, routePoint, 0F, 1F, 1F, 90);
                        passWayMarkers.add(cameraMarker);
                    }
                }
            }

        }
    }

    @Override
    protected void onRouteReady(NaviRoute route) {
        // A null route, or one without way points, leaves the order-based pass markers as they
        // are.
        if (route != null && route.getWayPoints() != null) {
            locationTracker.setPassMarkersWithIcon(buildNavPassWayInfos(route.getWayPoints()), R.drawable.map_router_reservation_order_passway_marker);
        }
    }

    /**
     * Follows the same null-when-empty rule as getWaypoints. Each entry gets index 99 and the
     * point's offset cast to int.
     */
    private List<PositionInfo> buildOrderPassWayInfos() {
        List<PositionInfo> points = null;
        if (orderInfo != null) {
            List<PassPoint> passengerWayPointList = orderInfo.getWayPoints();
            if (passengerWayPointList != null && passengerWayPointList.size() > 0) {
                points = new ArrayList<>();
                for (PassPoint point : passengerWayPointList) {
                    PositionInfo routePoint = new PositionInfo();
                    routePoint.position = toLatLng(point.location);
                    routePoint.index = 99;
                    routePoint.offset = (int) point.offset;
                    points.add(routePoint);
                }
            }
        }
        return points;
    }

    /**
     * Here the offset is the way point's pointIndex from the calculated route, not an offset taken
     * from the order.
     */
    private List<PositionInfo> buildNavPassWayInfos(List<WayPoint> list) {
        List<PositionInfo> points = null;
        if (list != null && list.size() > 0) {
            points = new ArrayList<>();
            for (WayPoint info : list) {
                PositionInfo point = new PositionInfo();
                point.position = info.point;
                point.index = 99;
                point.offset = info.pointIndex;
                points.add(point);
            }
        }
        return points;
    }

    /**
     * Collects the markers that must stay on screen and the points to cover, then animates to the
     * computed camera. With no map it does nothing.
     */
    @Override
    protected void refreshView() {
        if (map == null) {
            return;
        }


        // Markers come from both the location tracker and the start/end overlay, including the
        // overlay's bubbles.
        final List<com.didi.map.outer.model.Marker> markers = new ArrayList<>();
        if (locationTracker != null) {
            if (locationTracker.getStartMarker() != null) {
                markers.add(locationTracker.getStartMarker());
            }
            if (locationTracker.getCarMarker() != null) {
                markers.add(locationTracker.getCarMarker());
            }
            if (locationTracker.getEndMarker() != null) {
                markers.add(locationTracker.getEndMarker());
            }
            if (passWayMarkers != null) {
                markers.addAll(passWayMarkers);
            }
        }
        if (startEndController != null) {
            if (startEndController.getStartMarker() != null) {
                markers.add(startEndController.getStartMarker());
            }
            if (startEndController.getStartBubble() != null) {
                markers.add(startEndController.getStartBubble().getMarker());
            }
            if (startEndController.getEndMarker() != null) {
                markers.add(startEndController.getEndMarker());
            }
            if (startEndController.getEndBubble() != null) {
                markers.add(startEndController.getEndBubble().getMarker());
            }

        }
        final List<LatLng> points = new ArrayList<>();

        // With a route, the fit covers the route points, the order origin and the driver's
        // position. Without one, it falls back to the origin, the destination and the order's way
        // points.
        if (routePoints != null && routePoints.size() > 0) {
            points.addAll(routePoints);
            points.add(getOriginLatLng());
            // The device location is read only while the inherited lastLocation is still null.
            // After that, the cached value is reused.
            if (lastLocation == null) {
                lastLocation = LocationClient.getInstance(context).getLastLocation();
            }
            if (lastLocation != null) {
                points.add(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
            }
        } else {
            points.add(getOrigin());
            points.add(getDestination());
            List<LatLng> waypoints = getPassWayLatLngs();
            if (waypoints != null)
                points.addAll(waypoints);
        }

        // Top and bottom get the extra marker margin. For example, with topInset 40 and
        // markerMarginPx 30, the top padding passed is 70.
        final CameraPosition cameraPosition = calculateCameraPosition(markers, points, paddingLeft, paddingTop, topInset + markerMarginPx, bottomInset + markerMarginPx);

        // A null position leaves the camera where it is.
        if (cameraPosition != null) {
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
            map.animateCamera(cameraUpdate);
        }

    }

    /**
     * Used only when there is no route. Returns null when the order has no way points.
     */
    private List<LatLng> getPassWayLatLngs() {
        if (orderInfo != null) {
            List<PassPoint> passengerWayPointList = orderInfo.getWayPoints();
            if (passengerWayPointList != null && passengerWayPointList.size() > 0) {
                List<LatLng> points = new ArrayList<>();
                for (PassPoint point : passengerWayPointList) {
                    points.add(new LatLng(point.location.latitude, point.location.longitude));
                }
                return points;
            }
        }
        return null;
    }

}
