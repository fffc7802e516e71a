/*
 * Drives the map while a carpool driver waits for passengers. It keeps the route from onStart,
 * places a marker on the next stop or the route start, and frames the camera around the next stop,
 * the driver and known passenger positions. A main-looper AutoZoomHandler reframes every 8000 ms
 * until the map is touched or the presenter stops; setMapInteracting and MapLocateCallback pause
 * or restart that loop through the shared stopped and operationActive flags. When the route
 * enables passenger location, a PassengerLocationManager polls PassengerListProvider and hands
 * results to PassengerListListener, which stores passengerList for refreshView. onStart must run
 * first, because several methods read route without a null check.
 */
package com.didi.nav.sdk.driver.carpoolwait;

import com.didi.nav.sdk.driver.utils.DriverSettingFunctions;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.didi.common.navigation.data.RouteRequest;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.data.model.PointData;
import com.didi.nav.sdk.driver.data.model.ToggleData;
import com.didi.nav.sdk.driver.data.model.VisibleData;
import com.didi.nav.sdk.driver.order.route.BaseWaitBusinessPresenter;
import com.didi.nav.sdk.driver.order.route.RouteContract;
import com.didi.nav.sdk.driver.psglocation.MarkerManager;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationManager;
import com.didi.nav.sdk.driver.utils.LatLngUtils;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didi.nav.sdk.driver.utils.NumberUtils;
import com.didi.navi.outer.order.OrderInfo2.Waypoint;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.map.maprouter.sdk.base.CarpoolRoute;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.RouteStop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:导航待接驾业务层具体实现层，负责控制和地图的交互
 */

public class CarpoolWaitBusinessPresenter extends BaseWaitBusinessPresenter implements WaitContract.WaitControlCallbacks {
    private static final String TAG = "CarpoolWaitBusinessPresenter";
    /**
     * Created lazily by getRouteSearcher and reused after that.
     */
    private WaitMapPresenter routeSearcherImpl;
    /**
     * Set only in onStart. getRouteStart and getRouteIndexes tolerate null, but getWaypoints,
     * getRoutePoints and getDestination do not.
     */
    CarpoolRoute route;

    /**
     * AutoZoomHandler tests the literal 101 instead of this constant, so the two values must
     * change together.
     */
    private static final int AUTO_ZOOM_MSG = 101;
    /**
     * 8 * 1e3 is the double 8000.0, which the cast turns into 8000 ms. AutoZoomHandler reposts
     * with its own 8000L.
     */
    private static final int AUTO_ZOOM_DELAY = (int)(8 * 1e3);

    /**
     * stopPassengerLocating sets this to null, and startPassengerLocating builds a new one on the
     * next start.
     */
    protected PassengerLocationApi.PassengerCallback passengerCallback = new PassengerListListener(this);

    List<PassengerInfo> passengerList;  // 待接驾时乘客列表

    WaitContract.WaitView view;

    /**
     * Set when the user presses the map. While it is set, releasing the map leaves the zoom
     * control shown. The auto-zoom tick and onNextClicked clear it.
     */
    boolean operationActive = false;
    /**
     * AutoZoomHandler reads this to end its loop. cancelAutoZoom and onStop set it;
     * scheduleAutoZoom and onStart clear it.
     */
    boolean stopped = false;
    /**
     * Set to null in onStop. After that, scheduleAutoZoom and cancelAutoZoom only flip stopped.
     */
    Handler zoomHandler = new AutoZoomHandler(this, Looper.getMainLooper());
    private PassengerLocationApi passengerLocator;
    private PassengerLocationApi.PassengerSupplier passengerSource = new PassengerListProvider(this);
    /**
     * Created in onMapReady, and only for a non-null map. PassengerListListener draws nothing
     * while this is null.
     */
    MarkerManager passengerMarkers;

    public CarpoolWaitBusinessPresenter(RouteContract.MapPresenter loader, String orderId,
            int duration) {
        super(loader, orderId, duration);
        view = (WaitContract.WaitView) loader;
    }

    @Override
    protected void setStartPoint(LatLng latLng) {
        // The argument is ignored. With at least one stop, only the first stop
        // (getRoutePoints(true)) is marked, as a pass marker with its stop index. Without stops,
        // the route start becomes the end marker. Either marker is posted as PointData before the
        // camera is reframed.
        final List<LatLng> carPoolPoints = getRoutePoints(true);
        if (carPoolPoints != null && carPoolPoints.size() > 0) {
            locationTracker.setPassMarkers(carPoolPoints, 99,
                    getRouteIndexes(carPoolPoints.size()));
            EventBus.getDefault().post(new PointData(locationTracker.getFirstPassMarker()));
        } else {
            locationTracker.setEndMarker(getRouteStart(), 98);
            EventBus.getDefault().post(
                    new PointData(locationTracker.getEndMarker()));
        }
        refreshView();
    }

    @Override
    protected void setMapInteracting(boolean isOperation) {
        NavLogger.info(TAG, "operationMap isOperation：" + isOperation);
        // A press shows the zoom control, stops auto zoom and sets operationActive. A release
        // restarts the 8000 ms countdown, but after a press the flag is still set, so the control
        // stays shown until a tick or onNextClicked clears it.
        if (isOperation) {
            view.setZoomEnabled(true);
            cancelAutoZoom();
            operationActive = true;
        } else {
            scheduleAutoZoom();
            if (!operationActive) {
                NavLogger.info(TAG,
                    String.format("operationMap updateZoomBtnStatus:"));
                view.setZoomEnabled(false);
            }
        }
    }

    /**
     * Null until onStart has set the route.
     */
    final LatLng getRouteStart() {
        return route != null ? toLatLng(route.getStartPoint()) : null;
    }

    @Override

    public void onStart(@NonNull RouteBase routeInfo) {
        // The route is assigned before super.onStart, so callbacks from the base class can already
        // read it; it must be a CarpoolRoute.
        route = (CarpoolRoute) routeInfo;
        super.onStart(routeInfo);
        stopped = false;
        // Subscribes to ToggleData and VisibleData. onStop unregisters, so onStart and onStop must
        // alternate, because EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        scheduleAutoZoom();
        startPassengerLocating();
        NavLogger.info(TAG, "onStart()");
    }

    @Override
    protected void onMapReady(final BaseMap map) {
        // MapLocateCallback links location updates to auto zoom: a new location moves the camera
        // and pauses the loop, and a lost location restarts it.
        MapRouteFetcher.fetch(mapPresenter.getMapView(),
            locationTracker, context, map, orderId, null, "wait_service"
                , new MapLocateCallback(this, map));
        if (map != null) {
            passengerMarkers = new MarkerManager(context, map);
        }
        // setStartPoint ignores this null and reads its markers from the route.
        setStartPoint((LatLng)null);
    }

    @Override
    protected List<Waypoint> getWaypoints() {
        // Builds a waypoint list from the stops; returns null when there are no stops.
        final List<RouteStop> points = route.getStops();
        if (points != null && points.size() > 0) {
            final List<Waypoint> waypoints = new ArrayList<>();
            Waypoint tempPoint;
            for (int i = 0; i < points.size(); i++) {
                tempPoint = new Waypoint();
                tempPoint.location = toLatLng(points.get(i).getPoint());
                waypoints.add(tempPoint);
            }
            return waypoints;
        }
        return null;
    }

    /**
     * With onlyNextStop true, the method returns right after adding the first stop. For example,
     * stops A, B, C give [A], or [A, B, C] when the flag is false. No stops give null.
     */
    private List<LatLng> getRoutePoints(boolean onlyNextStop) {
        final List<RouteStop> points = route.getStops();
        if (points != null && points.size() > 0) {
            final List<LatLng> waypoints = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                waypoints.add(toLatLng(points.get(i).getPoint()));
                if (onlyNextStop) {
                    return waypoints;
                }
            }
            return waypoints;
        }
        return null;
    }

    @Override
    protected RouteContract.RouteSearcher getRouteSearcher() {
        if (routeSearcherImpl == null) {
            routeSearcherImpl = new WaitMapPresenter(navigationAdapter);
        }
        return routeSearcherImpl;
    }

    @Override
    protected LatLng getOrigin() {
        // Uses the last fix from LocationClient when there is one. Otherwise it falls back to the
        // route start, which is null before onStart.
        final LatLng loc = NavGuardUtils.toLatLng(
            LocationClient.getInstance(context).getLastLocation());
        return loc != null ? loc : getRouteStart();
    }

    @Override
    protected LatLng getDestination() {
        return toLatLng(route.getEndPoint());
    }

    @Override
    public void onStop() {
        super.onStop();
        // stopped is set before the handler is dropped, so any tick still being handled ends its
        // loop. Once zoomHandler is null, a later scheduleAutoZoom cannot queue a tick.
        stopped = true;
        view.release();
        cancelAutoZoom();
        stopPassengerLocating();
        if (passengerMarkers != null) {
            passengerMarkers.clearMarkers();
            passengerMarkers = null;
        }
        EventBus.getDefault().unregister(this);
        zoomHandler = null;
        NavLogger.info(TAG, "onStop()");
    }

    @Override
    protected void refreshView() {
        // Collects points for zoomToPoints: the next stop, then the driver and getSymmetricPoint
        // of the driver with the next stop, then each located passenger and its own symmetric
        // point. For example, a known driver location and two passengers with coordinates give 1 +
        // 2 + 4 = 7 points.
        final List<LatLng> boundPoints = new ArrayList<>();

        // next stop is the first route point, or the route start
        final List<LatLng> routePoints = getRoutePoints(false);
        final LatLng nextStop = routePoints != null && routePoints.size() > 0 ?
            routePoints.get(0) : getRouteStart();
        boundPoints.add(nextStop);

        if (lastLocation == null) {  // update cached
            lastLocation = LocationClient.getInstance(context)
                .getLastLocation();
        }
        // Once lastLocation is cached, later calls use it and do not read LocationClient again
        // here.
        if (lastLocation != null) {
            final LatLng nowLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            boundPoints.add(nowLatLng);
            boundPoints.add(LatLngUtils.getSymmetricPoint(nowLatLng, nextStop));
        }
        final List<PassengerInfo> temps = passengerList;
        if (temps != null && temps.size() > 0) {
            for (PassengerInfo info : passengerList) {
                final RouteRequest nav = info.getLocation();
                // A passenger with no location, or with a latitude or longitude that
                // NumberUtils.isZero accepts, is left out of the frame.
                if (nav != null && !NumberUtils.isZero(nav.latitude)
                        && !NumberUtils.isZero(nav.longitude)) {
                    final LatLng passenger = new LatLng(nav.latitude, nav.longitude);
                    boundPoints.add(passenger);
                    boundPoints.add(LatLngUtils.getSymmetricPoint(passenger, nextStop));
                }
            }
        }
        zoomToPoints(boundPoints);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapVisibleEvent(ToggleData data) {
        if (data != null) {
            mapVisible = data.getEnabled();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData data) {
        // A null event, or one with visible false, hides the message view.
        if (data != null && data.getVisible()) {
            view.showMessageView();
        } else {
            view.hideMessageView();
        }
    }

    @Override
    public void updateBottomMargin(int offset) {
        // Stores the widget's new inset and reframes at once so the points fit the space that is
        // left.
        bottomInset = offset;
        refreshView();
    }

    @Override
    public void updateTopMargin(int offset) {
        topInset = offset;
        refreshView();
    }

    @Override
    public void onBackClicked() {
        // Opens navigation for this order.
        DriverSettingFunctions.openNav(context, orderId, false, false);
    }

    @Override
    public void onNextClicked() {
        // Clears operationActive and reframes now, without changing the auto-zoom timer.
        operationActive = false;
        refreshView();
    }

    final void scheduleAutoZoom() {
        // Clears stopped and restarts the 8000 ms countdown. Removing pending messages first keeps
        // at most one tick queued.
        stopped = false;
        if (zoomHandler != null) {
            zoomHandler.removeMessages(AUTO_ZOOM_MSG);
            zoomHandler.sendEmptyMessageDelayed(AUTO_ZOOM_MSG, AUTO_ZOOM_DELAY);
        }
    }

    final void cancelAutoZoom() {
        // Setting stopped also ends the loop for a tick that is already being handled, and queued
        // ticks are dropped.
        stopped = true;
        if (zoomHandler != null) {
            zoomHandler.removeMessages(AUTO_ZOOM_MSG);
        }
    }

    protected void startPassengerLocating() {
        // Does nothing unless the route enables passenger location. The locator is built once and
        // reused; a supplier or callback set to null by stopPassengerLocating is recreated before
        // it is attached. Every call starts the locator.
        if (DriverConfigUtils.isPassengerLocationEnabled(route)) {
            NavLogger.info(TAG, " startGetPassenger");
            if (passengerLocator == null) {
                if (passengerSource == null) {
                    passengerSource = new PassengerListProvider(this);
                }
                if (passengerCallback == null) {
                    passengerCallback = new PassengerListListener(this);
                }
                passengerLocator = new PassengerLocationManager(context);
                passengerLocator.setPassengerSupplier(passengerSource);
                passengerLocator.setInterval(DriverConfigUtils.getPassengerInterval(route));
                passengerLocator.setCallback(passengerCallback);
            }
            passengerLocator.start();
        }
    }

    private void stopPassengerLocating() {
        // Detaches the supplier and callback before stopping, so the stopped locator holds no
        // reference back to this presenter.
        if (passengerLocator != null) {
            passengerLocator.setPassengerSupplier(null);
            // The supplier and callback are dropped; startPassengerLocating makes new ones for a
            // new locator.
            passengerSource = null;
            passengerLocator.setCallback(null);
            passengerCallback = null;
            passengerLocator.stop();
            passengerLocator = null;
            NavLogger.info(TAG, "stopGetPassenger ok");
        }
    }

    /**
     * Copies the index of each of the first n stops and uses -1 for a null stop. For example, n =
     * 1 with a first stop of index 3 gives [3]. When route is null, the array stays all zeros. n
     * must not exceed the stop count.
     */
    private int[] getRouteIndexes(int indexes) {
        final int[] tempIndexes = new int[indexes];
        final List<RouteStop> routePoints;
        if (route != null && indexes > 0) {
            routePoints = route.getStops();
            RouteStop tempPoint;
            for (int i = 0; i < indexes; i++) {
                tempPoint = routePoints.get(i);
                if (tempPoint != null) {
                    tempIndexes[i] = tempPoint.getIndex();
                } else {
                    tempIndexes[i] = -1;
                }
            }
        }
        return tempIndexes;
    }


}
