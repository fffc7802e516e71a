package com.didi.nav.sdk.driver.wait.ui;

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
import com.didi.nav.sdk.driver.order.base.BaseOrderBusinessPresenter;
import com.didi.nav.sdk.driver.order.base.contract.OrderFloatLayer;
import com.didi.nav.sdk.driver.order.base.contract.OrderNavAdapter;
import com.didi.nav.sdk.driver.psglocation.MarkerManager;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationManager;
import com.didi.nav.sdk.driver.utils.CoordinateUtils;
import com.didi.nav.sdk.driver.utils.LatLngUtils;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;
import com.didi.nav.sdk.driver.utils.PassengerLocationUtils;
import com.didi.navi.outer.order.OrderInfo2;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.map.maprouter.sdk.base.AddressInfo;
import com.didichuxing.map.maprouter.sdk.base.BaseOrderInfo;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;
import com.didichuxing.map.maprouter.sdk.base.PassengerWayPoint;
import com.didichuxing.map.maprouter.sdk.base.WaitOrderInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 接送乘客的Presenter
 */
public class WaitOrderPresenter extends BaseOrderBusinessPresenter
        implements WaitContract.WaitActionListener {

    /**
     * Message no
     */
    private static final int MSG_AUTO_ZOOM = 101;
    /**
     * The message ids must match the literal values 101 and 102 that WaitHandler switches on.
     */
    private static final int MSG_REFRESH = 102;
    /**
     * Config
     */
    private static final int AUTO_ZOOM_DELAY_MS = 8000;
    /**
     * Routes are refreshed every 60 s. WaitHandler repeats this delay as a literal, as it does
     * with the 8 s zoom delay.
     */
    private static final int REFRESH_DELAY_MS = 60000;
    private static final String TAG = "WaitBusinessPresenter ";
    private PassengerLocationApi passengerLocator;
    List<PassengerInfo> passengers;
    MarkerManager passengerOverlay;
    WaitContract.WaitView waitView;
    private WaitPagePresenter navAdapter;
    WaitOrderInfo orderInfo;
    private PassengerLocationApi.PassengerCallback passengerListListener =
            new WaitPassengersListener(this);

    private PassengerLocationApi.PassengerSupplier passengerSource =
            new WaitPassengerSource(this);
    /**
     * Read by WaitHandler to drop pending messages once stopped or while the user is operating the
     * map.
     */
    boolean stopped = false;
    boolean operationPending = false;

    Handler handler = new WaitHandler(this, Looper.getMainLooper());

    /**
     * The passenger pickup point is the order's start address. Returns null before onStart.
     */
    final LatLng getPickupLatLng() {
        if (orderInfo != null) {
            return addressToLatLng(orderInfo.getStartAddress());
        }
        return null;
    }

    /**
     * Clears stopped and restarts the 8 s countdown, so repeated calls postpone the zoom instead
     * of stacking messages.
     */
    final void scheduleAutoZoom() {
        stopped = false;
        if (handler != null) {
            handler.removeMessages(MSG_AUTO_ZOOM);
            handler.sendEmptyMessageDelayed(MSG_AUTO_ZOOM, AUTO_ZOOM_DELAY_MS);
        }
    }

    /**
     * Setting stopped also makes WaitHandler ignore a refresh message that is already queued.
     */
    final void cancelAutoZoom() {
        stopped = true;
        if (handler != null) {
            handler.removeMessages(MSG_AUTO_ZOOM);
        }
    }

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

    public WaitOrderPresenter(OrderFloatLayer layer, String driverId, int production) {
        super(layer, driverId, production);
        // The layer must be a WaitWidgetPresenter, otherwise the constructor throws.
        this.waitView = (WaitWidgetPresenter) layer;
    }

    @Override
    public void onTopPaddingChanged(int topPadding) {
        this.topPadding = topPadding;
        updateCamera();
    }

    @Override
    public void onBottomPaddingChanged(int bottomPadding) {
        this.bottomPadding = bottomPadding;
        updateCamera();
    }

    /**
     * While the user is operating the map, auto zoom is paused and the wait widget is shown. When
     * the operation ends, the widget stays visible until a cancel or the next auto zoom clears
     * operationPending.
     */
    @Override
    protected void onOperationChanged(boolean processing) {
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
    public void onStart(BaseOrderInfo orderInfo) {
        // The order is stored before super.onStart so the getters can use it during base start-up.
        this.orderInfo = (WaitOrderInfo) orderInfo;
        super.onStart(orderInfo);
        stopped = false;
        EventBus.getDefault().register(this);
        scheduleAutoZoom();
        startPassengerLocating();
        startRefreshTimer();
        NavLogger.info(TAG, "onStart()");
    }

    @Override
    protected OrderNavAdapter getNavAdapter() {
        if (navAdapter == null) {
            navAdapter = new WaitPagePresenter(navigationAdapter);
        }
        return navAdapter;
    }

    /**
     * Prefers the driver's last known location and falls back to the pickup point when none is
     * available.
     */
    @Override
    protected LatLng getStartLatLng() {
        LatLng latLng = NavGuardUtils.locationToLatLng(LocationClient.getInstance(context).getLastKnownLocation());
        if (latLng != null) {
            return latLng;
        }
        return getPickupLatLng();
    }

    /**
     * Coordinates of (0,0) are treated as "no destination".
     */
    @Override
    protected LatLng getEndLatLng() {
        AddressInfo dest = orderInfo.getEndAddress();
        if (dest != null && dest.location != null) {
            final double x = dest.location.latitude;
            final double y = dest.location.longitude;
            if (x == 0.0 && y == 0.0) {
                return null;
            }
            return addressToLatLng(dest);
        }
        return null;
    }

    /**
     * The pickup marker (99) sits above the end marker (98), which sits above the car (95). The
     * start marker is posted on the event bus for other listeners.
     */
    @Override
    protected void addRouteMarkers(LatLng destLatLng) {
        if (routeOverlay != null) {
            routeOverlay.addStartMarker(getPickupLatLng(), 99);
            routeOverlay.setPassWayMarkers(buildPassWayInfos());
            EventBus.getDefault().post(new PointData(routeOverlay.getStartMarker()));
            if (destLatLng != null) {
                routeOverlay.addEndMarker(destLatLng, 98);
            }
            DIDILocation location = LocationClient.getInstance(context).getLastKnownLocation();
            if (location != null) {
                routeOverlay.updateCarMarker(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing(), 95);
            }
        }
    }

    private List<PositionInfo> buildPassWayInfos() {
        List<PositionInfo> points = null;
        if (orderInfo != null) {
            List<PassengerWayPoint> passengerWayPointList = orderInfo.getPassengerWayPoints();
            if (passengerWayPointList != null && passengerWayPointList.size() > 0) {
                points = new ArrayList<>();
                for (PassengerWayPoint point : passengerWayPointList) {
                    PositionInfo routePoint = new PositionInfo();
                    routePoint.position = pointToLatLng(point.location);
                    routePoint.index = 99;
                    routePoint.offset = point.offset;
                    points.add(routePoint);
                }
            }
        }
        return points;
    }

    /**
     * A null event or a false visibility both clear the widget.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData visibleData) {
        if (visibleData != null && visibleData.getVisible()) {
            waitView.showMessage();
        } else {
            waitView.clearWaitWidget();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapVisibleEvent(ToggleData toggleData) {
        if (toggleData == null) {
            return;
        }
        // mapVisible is also checked by WaitHandler before it zooms.
        this.mapVisible = toggleData.getEnabled();
        if (mapVisible) {
            scheduleAutoZoom();
        } else {
            cancelAutoZoom();
        }
    }

    /**
     * Handler is set to null last, so the cancel calls above can still remove the queued messages.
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
        MapRouteFetcher.startNavigation(context, false, orderId, false);
    }

    @Override
    public void onCancelClicked() {
        // Ends the pending operation and re-frames the camera immediately.
        operationPending = false;
        updateCamera();
    }

    /**
     * Centres the framing on the pickup point. Each driver or passenger point is paired with its
     * mirror around the pickup, so the pickup stays in the middle: for example, a point 1 km north
     * adds a point 1 km south.
     */
    @Override
    protected void updateCamera() {
        List<LatLng> points = new ArrayList<>();
        final LatLng dest = getPickupLatLng();
        points.add(dest);
        if (lastLocation == null) {
            lastLocation = LocationClient.getInstance(context).getLastKnownLocation();
        }
        if (lastLocation != null) {
            final LatLng origin = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            points.add(origin);
            points.add(LatLngUtils.getSymmetricPoint(origin, dest));
        }

        if (passengers != null && passengers.size() > 0) {
            for (PassengerInfo p : passengers) {
                RouteRequest rr = p.getLocation();
                if (rr != null
                        && !CoordinateUtils.isInvalid(rr.lat)
                        && !CoordinateUtils.isInvalid(rr.lng)) {
                    LatLng point = new LatLng(rr.lat, rr.lng);
                    points.add(point);
                    points.add(LatLngUtils.getSymmetricPoint(point, dest));
                }
            }
        }
        zoomToPoints(points);
    }

    @Override
    protected List<OrderInfo2.Waypoint> getRoutePoints() {
        if (orderInfo != null) {
            List<PassengerWayPoint> passengerWayPointList = orderInfo.getPassengerWayPoints();
            if (passengerWayPointList != null && passengerWayPointList.size() > 0) {
                List<OrderInfo2.Waypoint> points = new ArrayList<>();
                for (PassengerWayPoint point : passengerWayPointList) {
                    OrderInfo2.Waypoint routePoint = new OrderInfo2.Waypoint();
                    routePoint.location = pointToLatLng(point.location);
                    routePoint.name = point.name;
                    routePoint.id = point.id;
                    routePoint.type = point.type;
                    points.add(routePoint);
                }
                return points;
            }
        }
        return null;
    }

    @Override
    protected void onMapReady(BaseMap map) {
        // The fetch is started before passengerOverlay exists. A passenger update that arrives
        // before then is stored but not drawn.
        MapRouteFetcher.fetch(provider.getMapView(), routeOverlay, context, map, orderId, null, "wait_service",
                new WaitLocationCallback(WaitOrderPresenter.this, map));

        if (map != null) {
            passengerOverlay = new MarkerManager(context, map);
        }
        navigationAdapter = new NavigationAdapter(context, map, new RouteRequester.RouteInfo2(false, getRouteSource(), routeSource, routeMode, "", "", "",
                NavSource.DRAW.getValue(), DriverInfoHolder.getInstance().getDriverInfo(), true, false));
        this.currentAdapter = getNavAdapter();
        refreshRoute();
    }

    /**
     * Runs only when passenger location is enabled for this order. The locator is created once and
     * is restarted on later calls.
     */
    private void startPassengerLocating() {
        if (PassengerLocationUtils.isPassengerLocationEnabled(orderInfo)) {
            NavLogger.info(TAG, " startGetPassenger");
            if (passengerLocator == null) {
                passengerLocator = new PassengerLocationManager(context);
                passengerLocator.setPassengerSupplier(passengerSource);
                passengerLocator.setInterval(PassengerLocationUtils.getRefreshInterval(orderInfo));
                passengerLocator.setCallback(passengerListListener);
            }
            passengerLocator.start();
        }
    }

    /**
     * Detaches the callbacks before stopping, so no passenger update reaches the presenter after
     * stop.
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
