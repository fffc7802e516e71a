/*
 * Drives the map for a play order's waiting phase: it takes a PlayOrderRoute in onStart, draws
 * start, end, car and waypoint markers, and fits the camera around them. onStart stores the route
 * and registers for EventBus margin events, which onStop unregisters. onMapReady then places
 * markers, starts MapRouteFetcher with a PlayOrderMapCallback, builds the NavigationAdapter and
 * requests a route. refreshView fits the camera; it runs after markers are placed, on each margin
 * event and when the callback reports lost location. Start, end and waypoint positions all come
 * from the stored route.
 */
package com.didi.nav.sdk.driver.playorder.business;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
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
import com.didi.navi.outer.order.OrderInfo2;
import com.didi.nav.sdk.driver.startendcomp.StartEndConfig;
import com.didi.nav.sdk.driver.startendcomp.StartEndMarkerOverlay;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.map.maprouter.sdk.base.PassPoint;
import com.didichuxing.map.maprouter.sdk.base.PlayOrderRoute;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.RouterPoi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayOrderBusinessPresenter extends BaseWaitBusinessPresenter implements PlayOrderContract.View2 {
    private static final String TAG = "PlayOrderBusinessPresenter";
    /**
     * Ten dp converted to pixels once; refreshView adds it to both the top and bottom insets.
     */
    private final int padding;
    /**
     * Created on the first setStartPoint call that finds a map view, then kept; later calls do not
     * change its start or end.
     */
    private StartEndMarkerOverlay markerOverlay;
    private PlayOrderNavAdapter routeAdapter;
    /**
     * Set in onStart; every start, end and waypoint position is read from it.
     */
    private PlayOrderRoute routeResult;
    private int marginLeft;
    /**
     * Holds the right-side margin, both from the constructor and from OrderMapMarginEvent; the
     * bottom margin goes to bottomInset instead.
     */
    private int marginBottom;

    public PlayOrderBusinessPresenter(RouteContract.MapPresenter contract, String cityId, int type, int marginBottom, int marginLeft, int marginRight) {
        super(contract, cityId, type);
        this.bottomInset = marginBottom;
        this.marginLeft = marginLeft;
        this.marginBottom = marginRight;
        padding = NavGuardUtils.dp2px(context, 10f);
    }

    @Override
    public void onStart(RouteBase routeResult) {
        // Stored before super.onStart so the overridden getters see this route if the base class
        // calls them there; a RouteBase that is not a PlayOrderRoute throws ClassCastException.
        this.routeResult = (PlayOrderRoute) routeResult;
        super.onStart(routeResult);
        NavLogger.info(TAG, "onStart()");
        // Must be paired with the unregister in onStop; otherwise margin events keep reaching a
        // stopped presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onMapReady(BaseMap map) {
        // Markers are placed before refreshView so the start and end overlay markers are among
        // those the camera fits.
        setStartPoint(getDestination());
        refreshView();
        MapRouteFetcher.fetch(mapPresenter.getMapView(), locationTracker, context, map, orderId, null, "wait_service", new PlayOrderMapCallback(this, map));
        RouteRequester.RouteInfo2 routeInfo = new RouteRequester.RouteInfo2(false, getNaviSource(), orderId, bizType, "", "", "",
               NavSource.DRAW.getValue(), DriverInfoHolder.getInstance().getBizType(), false, false);
        // navigationAdapter must exist before getRouteSearcher, because the cached
        // PlayOrderNavAdapter wraps whichever adapter is present on its first call.
        navigationAdapter = new NavigationAdapter(context, map, routeInfo);
        routeSearcher = getRouteSearcher();
        requestRoute();
    }

    @Override
    public void onStop() {
        super.onStop();
        NavLogger.info(TAG, "onStop()");
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the margin fields and the camera are only touched there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayOrderMapBottomMarginChangedEvent(OrderMapMarginEvent orderMapMarginEvent) {
        if (orderMapMarginEvent != null) {
            bottomInset = orderMapMarginEvent.getBottomMargin();
            marginLeft = orderMapMarginEvent.getLeftMargin();
            marginBottom = orderMapMarginEvent.getRightMargin();
            // Refits the camera with the new insets right away.
            refreshView();
        }
    }

    @Override
    protected List<OrderInfo2.Waypoint> getWaypoints() {
        // Returns null, never an empty list, when there is no route or it has no waypoints.
        if (routeResult != null) {
            List<PassPoint> routePoints = routeResult.getWayPoints();
            if (routePoints != null && routePoints.size() > 0) {
                List<OrderInfo2.Waypoint> orderList = new ArrayList<>();

                for (PassPoint pt : routePoints) {
                    OrderInfo2.Waypoint order = new OrderInfo2.Waypoint();
                    order.location = toLatLng(pt.location);
                    order.name = pt.name;
                    order.uid = pt.poiId;
                    order.address = pt.address;
                    orderList.add(order);
                }
                return orderList;
            }
        }
        return null;
    }

    @Override
    protected RouteContract.RouteSearcher getRouteSearcher() {
        // Built once and reused, so every call returns the same searcher.
        if (routeAdapter == null) {
            routeAdapter = new PlayOrderNavAdapter(navigationAdapter);
        }
        return routeAdapter;
    }

    @Override
    protected LatLng getOrigin() {
        return getStartLatLng();
    }

    @Override
    protected LatLng getDestination() {
        RouterPoi endPoint = routeResult.getEndPoint();
        if (endPoint == null || endPoint.point == null) {
            return null;
        }
        // A (0, 0) end coordinate is treated as unset, so it gets no end marker and no fitted
        // point.
        if (endPoint.point.latitude == 0 && endPoint.point.longitude == 0) {
            return null;
        }
        return toLatLng(routeResult.getEndPoint());
    }

    private LatLng getStartLatLng() {
        if (routeResult != null) {
            return toLatLng(routeResult.getStartPoint());
        }
        return null;
    }

    @Override
    protected void setStartPoint(LatLng end) {
        int startIconId = R.drawable.nav_start_marker_icon;
        int endIconId = R.drawable.nav_end_marker_icon;

        // Without a map view nothing is updated, including the car and waypoint markers.
        if (mapPresenter.getMapView() == null) {
            return;
        }
        if (markerOverlay == null) {
            markerOverlay = new StartEndMarkerOverlay(mapPresenter.getMapView());

            // The start comes from the stored route and the end from the argument, which
            // onMapReady supplies from getDestination.
            StartEndConfig startEndMarkerInfo = new StartEndConfig(
                    getStartLatLng(),
                    startIconId,
                    end, endIconId);

            markerOverlay.setConfig(startEndMarkerInfo);
        }
        DIDILocation location = LocationClient.getInstance(context).getLastLocation();
        if (location != null) {
            // Puts the car marker at the last known fix, turned to that fix's bearing.
            locationTracker.setCarMarker(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing(), 95);
        }
        // 更新途经点标记
        if (locationTracker != null) {
            // Receives null when the route has no waypoints.
            locationTracker.setPassMarkersWithIcons(buildPassPoints());
        }
    }

    private List<PositionInfo> buildPassPoints() {
        if (routeResult == null) {
            return null;
        }
        List<PassPoint> passPointsInfo = routeResult.getWayPoints();
        if (passPointsInfo == null || passPointsInfo.size() <= 0) {
            return null;
        }

        List<PositionInfo> passPoints = new ArrayList<>();
        for (PassPoint di : passPointsInfo) {
            PositionInfo info = new PositionInfo();
            info.position = toLatLng(di.location);
            // Every waypoint marker gets the same index.
            info.index = 99;
            // The cast drops any fraction, so an offset of 12.7 becomes 12.
            info.offset = (int) di.offset;
            passPoints.add(info);
        }
        return passPoints;
    }

    @Override
    protected void refreshView() {
        // A no-op until the base class has a map.
        if (this.map == null) {
            return;
        }
        // Collects every marker the camera must keep visible, skipping any that are not yet
        // created.
        List<Marker> overlayAllList = new ArrayList<>();
        if (locationTracker != null) {
            if (locationTracker.getCarMarker() != null) {
                overlayAllList.add(locationTracker.getCarMarker());
            }
            if (locationTracker.getStartMarker() != null) {
                overlayAllList.add(locationTracker.getStartMarker());
            }
            if (locationTracker.getEndMarker() != null) {
                overlayAllList.add(locationTracker.getEndMarker());
            }
        }

        if (markerOverlay != null) {
            if (markerOverlay.getStartMarker() != null) {
                overlayAllList.add(markerOverlay.getStartMarker());
            }
            if (markerOverlay.getStartBubble() != null) {
                // A bubble contributes its own marker, so its label also stays in view.
                overlayAllList.add(markerOverlay.getStartBubble().getMarker());
            }
            if (markerOverlay.getEndMarker() != null) {
                overlayAllList.add(markerOverlay.getEndMarker());
            }
            if (markerOverlay.getEndBubble() != null) {
                overlayAllList.add(markerOverlay.getEndBubble().getMarker());
            }
        }
        List<LatLng> overlayPointList = new ArrayList<>();

        // Once a route polyline exists it is fitted together with the start and the current
        // location; before that, the origin, destination and waypoints are used.
        if (routePoints != null && routePoints.size() > 0) {
            overlayPointList.addAll(routePoints);
            overlayPointList.add(getStartLatLng());
            // Fetched once and cached, so later refreshes reuse the same fix.
            if (lastLocation == null) {
                lastLocation = LocationClient.getInstance(context).getLastLocation();
            }
            if (lastLocation != null) {
                // The current location joins the fitted points; the track itself is left as is.
                overlayPointList.add(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
            }
        } else {
            overlayPointList.add(getOrigin());
            overlayPointList.add(getDestination());
            List<LatLng> routePoints = buildPointList();
            if (routePoints != null) {
                overlayPointList.addAll(routePoints);
            }
        }
        // The 10 dp padding widens only the top and bottom insets; the side margins are used as
        // given.
        CameraPosition cameraPosition = calculateCameraPosition(overlayAllList, overlayPointList
                , marginLeft, marginBottom, topInset + padding, bottomInset + padding);
        // The camera stays where it is when no position could be computed.
        if (cameraPosition != null) {
            this.map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    private List<LatLng> buildPointList() {
        if (routeResult == null) {
            return null;
        }
        List<PassPoint> passPointsInfo = routeResult.getWayPoints();
        if (passPointsInfo == null || passPointsInfo.size() <= 0) {
            return null;
        }

        List<LatLng> passPoints = new ArrayList<>();
        for (PassPoint di : passPointsInfo) {
            // One point per waypoint, in route order, copied from its latitude and longitude.
            passPoints.add(new LatLng(di.location.latitude, di.location.longitude));
        }
        return passPoints;
    }

    /**
     * Does nothing; margins arrive through OrderMapMarginEvent instead.
     */
    @Override
    public void updateBottomMargin(int margin) {
    }

    /**
     * Does nothing; the top inset is not changed through this call.
     */
    @Override
    public void updateTopMargin(int margin) {
    }

    /**
     * Intentionally empty; map interaction is not reported for this order type.
     */
    @Override
    protected void setMapInteracting(boolean canReport) {

    }
}
