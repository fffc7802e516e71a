/*
 * Drives the map while a driver waits to pick up passengers. onStart stores the WaitRoute route,
 * subscribes to EventBus and starts three loops: an auto zoom every 8 seconds and a route refresh
 * every 60 seconds, both run by WaitHandler, plus passenger location polling through
 * WaitPassengerSource and WaitPassengersListener. Map gestures pause the auto zoom, and visibility
 * events turn it on or off. refreshView fits the pickup point, the driver and the passengers. The
 * helper classes read and write the package-private fields directly, and onStop cancels everything
 * and drops the handler.
 */
package com.didi.nav.sdk.driver.wait.ui;

import com.didi.nav.sdk.driver.utils.DriverSettingFunctions;
import android.os.Handler;
import android.os.Looper;

import com.didi.common.navigation.data.RouteRequest;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.model.PositionInfo;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.data.NavSource;
import com.didi.nav.sdk.driver.data.model.PointData;
import com.didi.nav.sdk.driver.data.model.ToggleData;
import com.didi.nav.sdk.driver.data.model.VisibleData;
import com.didi.nav.sdk.driver.order.route.BaseWaitBusinessPresenter;
import com.didi.nav.sdk.driver.order.route.RouteContract;
import com.didi.nav.sdk.driver.psglocation.MarkerManager;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationManager;
import com.didi.nav.sdk.driver.utils.CoordinateUtils;
import com.didi.nav.sdk.driver.utils.LatLngUtils;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didi.navi.outer.order.OrderInfo2;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.map.maprouter.sdk.base.PassPoint;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.RouterPoi;
import com.didichuxing.map.maprouter.sdk.base.WaitRoute;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接送乘客的Presenter
 */
public class WaitOrderPresenter extends BaseWaitBusinessPresenter
        implements WaitContract.WaitActionListener {

    /**
     * Message no
     */
    private static final int MSG_AUTO_ZOOM = 101;
    /**
     * WaitHandler matches 101 and 102 as literals and re-posts with literal 8000 and 60000 delays.
     * Changing these constants alone would make the two disagree.
     */
    private static final int MSG_REFRESH = 102;
    /**
     * Config
     */
    private static final int AUTO_ZOOM_DELAY_MS = 8000;
    private static final int REFRESH_DELAY_MS = 60000;
    private static final String TAG = "WaitBusinessPresenter ";
    /**
     * Created lazily by startPassengerLocating and set to null by stopPassengerLocating.
     */
    private PassengerLocationApi passengerLocator;
    /**
     * The last non-empty passenger list from WaitPassengersListener. refreshView adds each valid
     * location in it to the camera fit.
     */
    List<PassengerInfo> passengers;
    /**
     * Created in onMapReady only when the map is non-null. onStop clears its markers and drops it.
     */
    MarkerManager passengerOverlay;
    /**
     * The constructor's layer, cast to WaitWidgetPresenter.
     */
    WaitContract.WaitView waitView;
    private WaitPagePresenter navAdapter;
    WaitRoute orderInfo;
    /**
     * Both this callback and the supplier below are set to null by stopPassengerLocating and
     * rebuilt by startPassengerLocating when they are needed again.
     */
    private PassengerLocationApi.PassengerCallback passengerListListener =
            new WaitPassengersListener(this);

    private PassengerLocationApi.PassengerSupplier passengerSource =
            new WaitPassengerSource(this);
    /**
     * When true, WaitHandler drops every message, route refreshes included. cancelAutoZoom and
     * onStop set it, and scheduleAutoZoom and onStart clear it.
     */
    boolean stopped = false;
    /**
     * Set while the user operates the map and cleared when an auto zoom fires or cancel is
     * pressed. While it stays set, the wait view remains shown after a gesture ends.
     */
    boolean operationPending = false;

    /**
     * Set to null in onStop. The schedule and cancel helpers check for null, so calls made after
     * the stop post nothing.
     */
    Handler handler = new WaitHandler(this, Looper.getMainLooper());

    /**
     * The pickup point, taken from the route's start, or null before onStart.
     */
    final LatLng getPickupLatLng() {
        if (orderInfo != null) {
            return toLatLng(orderInfo.getStartPoint());
        }
        return null;
    }

    /**
     * Clears the stopped flag and restarts the 8-second countdown. Any earlier pending auto zoom
     * is removed, so only one is queued.
     */
    final void scheduleAutoZoom() {
        stopped = false;
        if (handler != null) {
            handler.removeMessages(MSG_AUTO_ZOOM);
            handler.sendEmptyMessageDelayed(MSG_AUTO_ZOOM, AUTO_ZOOM_DELAY_MS);
        }
    }

    /**
     * Also sets stopped, which makes WaitHandler ignore a pending route refresh as well.
     */
    final void cancelAutoZoom() {
        stopped = true;
        if (handler != null) {
            handler.removeMessages(MSG_AUTO_ZOOM);
        }
    }

    /**
     * Replaces any queued refresh with one 60 seconds out. WaitHandler then keeps re-posting it.
     */
    private void startRefreshTimer() {
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH);
            handler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY_MS);
        }
    }

    private void cancelRefreshTimer() {
        if (handler != null) {
            handler.removeMessages(MSG_REFRESH);
        }
    }

    /**
     * layer must be a WaitWidgetPresenter; otherwise the cast throws ClassCastException.
     */
    public WaitOrderPresenter(RouteContract.MapPresenter layer, String orderId, int bizType) {
        super(layer, orderId, bizType);
        this.waitView = (WaitWidgetPresenter) layer;
    }

    /**
     * Each margin change refits the camera immediately, and updateBottomMargin below does the
     * same.
     */
    @Override
    public void updateTopMargin(int topPadding) {
        this.topInset = topPadding;
        refreshView();
    }

    @Override
    public void updateBottomMargin(int bottomPadding) {
        this.bottomInset = bottomPadding;
        refreshView();
    }

    /**
     * Starting a gesture shows the wait view, stops the auto zoom and marks an operation as
     * pending. Ending one restarts the countdown but hides the view only if nothing is pending.
     * The view is therefore hidden on a later end call, after an auto zoom or cancel has cleared
     * the flag.
     */
    @Override
    protected void setMapInteracting(boolean processing) {
        NavLogger.info(TAG, "operationMap isOperation\uff1a" + processing);
        if (processing) {
            waitView.setWaitVisible(true);
            cancelAutoZoom();
            operationPending = true;
        } else {
            scheduleAutoZoom();
            if (!operationPending) {
                NavLogger.info(TAG, "operationMap updateZoomBtnStatus");
                waitView.setWaitVisible(false);
            }
        }
    }

    @Override
    public void onStart(RouteBase orderInfo) {
        // Stored before super.onStart, so base-class calls into the overrides see this route. A
        // route of another type throws ClassCastException.
        this.orderInfo = (WaitRoute) orderInfo;
        super.onStart(orderInfo);
        stopped = false;
        // greenrobot EventBus throws if the object registers again without onStop in between.
        EventBus.getDefault().register(this);
        scheduleAutoZoom();
        startPassengerLocating();
        startRefreshTimer();
        NavLogger.info(TAG, "onStart()");
    }

    /**
     * Created once and cached, so it keeps wrapping whichever NavigationAdapter existed at the
     * first call.
     */
    @Override
    protected RouteContract.RouteSearcher getRouteSearcher() {
        if (navAdapter == null) {
            navAdapter = new WaitPagePresenter(navigationAdapter);
        }
        return navAdapter;
    }

    /**
     * Prefers the device's last known location and falls back to the pickup point when none is
     * available.
     */
    @Override
    protected LatLng getOrigin() {
        LatLng latLng = NavGuardUtils.toLatLng(LocationClient.getInstance(context).getLastLocation());
        if (latLng != null) {
            return latLng;
        }
        return getPickupLatLng();
    }

    /**
     * An end point at exactly (0, 0) counts as unset and returns null. orderInfo must already have
     * been set by onStart.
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
            return toLatLng(dest);
        }
        return null;
    }

    /**
     * Marks the pickup point, the order's way points, the destination when one is given, and the
     * car. The start marker is also posted as PointData so that other EventBus subscribers receive
     * it.
     */
    @Override
    protected void setStartPoint(LatLng destLatLng) {
        if (locationTracker != null) {
            locationTracker.setStartMarker(getPickupLatLng(), 99);
            locationTracker.setPassMarkersWithIcons(buildPassWayInfos());
            EventBus.getDefault().post(new PointData(locationTracker.getStartMarker()));
            if (destLatLng != null) {
                locationTracker.setEndMarker(destLatLng, 98);
            }
            DIDILocation location = LocationClient.getInstance(context).getLastLocation();
            if (location != null) {
                locationTracker.setCarMarker(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing(), 95);
            }
        }
    }

    /**
     * Returns null when there are no way points. Each entry gets index 99 and the offset cast to
     * int.
     */
    private List<PositionInfo> buildPassWayInfos() {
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
     * A null event counts as hidden and clears the wait widget.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData visibleData) {
        if (visibleData != null && visibleData.getVisible()) {
            waitView.showMessage();
        } else {
            waitView.clearWaitWidget();
        }
    }

    /**
     * Null events are ignored. WaitHandler also reads the inherited mapVisible flag before each
     * auto zoom.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapVisibleEvent(ToggleData toggleData) {
        if (toggleData == null) {
            return;
        }
        this.mapVisible = toggleData.getEnabled();
        if (mapVisible) {
            scheduleAutoZoom();
        } else {
            cancelAutoZoom();
        }
    }

    /**
     * stopped is set before handler is set to null, so a message already being dispatched returns
     * early. The passenger poller is stopped before the overlay is cleared and set to null.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
        waitView.dismissWait();
        cancelAutoZoom();
        cancelRefreshTimer();
        stopPassengerLocating();
        if (passengerOverlay != null) {
            passengerOverlay.clearMarkers();
            passengerOverlay = null;
        }
        EventBus.getDefault().unregister(this);
        handler = null;
        NavLogger.info(TAG, "onStop()");
    }

    @Override
    public void onConfirmClicked() {
        DriverSettingFunctions.openNav(context, orderId, false, false);
    }

    /**
     * Ends the pending operation and refits the camera at once.
     */
    @Override
    public void onCancelClicked() {
        operationPending = false;
        refreshView();
    }

    /**
     * The fit always includes the pickup point. The driver's position and each valid passenger
     * location are each added together with the point LatLngUtils.getSymmetricPoint derives from
     * it and the pickup, and zoomToPoints then fits them all.
     */
    @Override
    protected void refreshView() {
        List<LatLng> points = new ArrayList<>();
        final LatLng dest = getPickupLatLng();
        points.add(dest);
        // The device location is read only while the inherited lastLocation is null. After that,
        // the cached value is reused.
        if (lastLocation == null) {
            lastLocation = LocationClient.getInstance(context).getLastLocation();
        }
        if (lastLocation != null) {
            final LatLng origin = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            points.add(origin);
            points.add(LatLngUtils.getSymmetricPoint(origin, dest));
        }

        if (passengers != null && passengers.size() > 0) {
            for (PassengerInfo p : passengers) {
                RouteRequest rr = p.getLocation();
                // Passengers with no location, or with coordinates that CoordinateUtils marks
                // invalid, are skipped.
                if (rr != null
                        && !CoordinateUtils.isInvalid(rr.latitude)
                        && !CoordinateUtils.isInvalid(rr.longitude)) {
                    LatLng point = new LatLng(rr.latitude, rr.longitude);
                    points.add(point);
                    points.add(LatLngUtils.getSymmetricPoint(point, dest));
                }
            }
        }
        zoomToPoints(points);
    }

    /**
     * Returns null, not an empty list, when the route has no way points.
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

    @Override
    protected void onMapReady(BaseMap map) {
        // Location fetching starts first. The NavigationAdapter must exist before getRouteSearcher
        // wraps it, and requestRoute needs the searcher.
        MapRouteFetcher.fetch(mapPresenter.getMapView(), locationTracker, context, map, orderId, null, "wait_service",
                new WaitLocationCallback(WaitOrderPresenter.this, map));

        if (map != null) {
            passengerOverlay = new MarkerManager(context, map);
        }
        // The same request info as the play-order page, except that the tenth argument is true
        // here.
        navigationAdapter = new NavigationAdapter(context, map, new RouteRequester.RouteInfo2(false, getNaviSource(), orderId, bizType, "", "", "",
                NavSource.DRAW.getValue(), DriverInfoHolder.getInstance().getBizType(), true, false));
        this.routeSearcher = getRouteSearcher();
        requestRoute();
    }

    /**
     * Does nothing unless passenger location is enabled for this route. The manager is built only
     * once, re-creating the supplier and callback if a previous stop set them to null, while start
     * runs on every call.
     */
    private void startPassengerLocating() {
        if (DriverConfigUtils.isPassengerLocationEnabled(orderInfo)) {
            NavLogger.info(TAG, " startGetPassenger");
            if (passengerLocator == null) {
                if (passengerSource == null) {
                    passengerSource = new WaitPassengerSource(this);
                }
                if (passengerListListener == null) {
                    passengerListListener = new WaitPassengersListener(this);
                }
                passengerLocator = new PassengerLocationManager(context);
                passengerLocator.setPassengerSupplier(passengerSource);
                passengerLocator.setInterval(DriverConfigUtils.getPassengerInterval(orderInfo));
                passengerLocator.setCallback(passengerListListener);
            }
            passengerLocator.start();
        }
    }

    /**
     * Detaches the callback and supplier before stopping, then sets everything to null so that the
     * next start builds a fresh manager.
     */
    private void stopPassengerLocating() {
        if (passengerLocator != null) {
            passengerLocator.setCallback(null);
            passengerListListener = null;
            passengerLocator.setPassengerSupplier(null);
            passengerSource = null;
            passengerLocator.stop();
            passengerLocator = null;
            NavLogger.info(TAG, "stopGetPassenger ok");
        }
    }

}
