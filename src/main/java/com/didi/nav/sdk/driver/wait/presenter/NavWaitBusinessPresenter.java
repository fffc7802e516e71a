/*
 * Drives the pickup wait stage on the navigation map: it routes the driver from the current
 * position to the route's start point, draws car, start, end and passenger markers, and switches
 * between overview and full navigation. onStart stores the NavWaitRoute and records tracking, then
 * runs the base start, then starts the optional pickup timer and passenger polling. destroy stops
 * and releases these before the base teardown. The helper callbacks read routeInfo,
 * passengerOverlay and navigationPresenter directly, and passengerOverlay exists only between
 * onMapReady and destroy. queuePosition comes from nav status changes and is what isPickupAllowed
 * compares against a configured queue switch.
 */
package com.didi.nav.sdk.driver.wait.presenter;

import com.didi.nav.sdk.common.tts.TtsPlayer;
import android.os.CountDownTimer;

import com.didi.hawiinav.common.utils.OmegaExtParams;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.setting.sdk.SettingManager;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.model.SearchPoint;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.provider.ProviderManager;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.data.NavSource;
import com.didi.nav.sdk.driver.data.model.VisibleData;
import com.didi.nav.sdk.driver.order.trip.BaseOrderBusinessPresenter;
import com.didi.nav.sdk.driver.order.trip.TripContract;
import com.didi.nav.sdk.driver.psglocation.MarkerManager;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationManager;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didi.nav.sdk.driver.utils.NavCheckUtils;
import com.didi.nav.sdk.driver.utils.NavTrackUtils;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.order.OrderInfo2;
import com.didi.navi.outer.navigation.WayPoint;
import com.didi.map.outer.model.RouteLine;
import com.didichuxing.map.maprouter.sdk.base.NavWaitRoute;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.WaitRoute;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavWaitBusinessPresenter extends BaseOrderBusinessPresenter implements WaitNavContract.WaitNavListener {

    private static final String TAG = "NavWaitBusinessPresenter ";

    /**
     * Set in onStart; getEndPoint, getDestinationPoi and getDestinationNavPoint dereference it
     * without a null check, so they need a non-null route stored first. It is package-visible so
     * the helper callbacks can read it.
     */
    NavWaitRoute routeInfo;

    /**
     * The same object as the constructor's view, cast to WaitTripView; any other TripView makes
     * the constructor throw ClassCastException.
     */
    WaitTripView waitTripView;

    /**
     * Created in onMapReady and cleared in destroy; readers check for null because callbacks may
     * arrive before the map is ready or after teardown.
     */
    MarkerManager passengerOverlay;

    private WaitTripPresenter tripPresenter;

    /**
     * Created on the first refreshPassengerPolling call that finds passenger location enabled,
     * kept across stop and start, and released only by destroyPassengerPolling.
     */
    private PassengerLocationApi passengerFetcher;

    /**
     * Both hold this presenter; destroyPassengerPolling detaches them from the fetcher and nulls
     * these fields.
     */
    private PassengerLocationApi.PassengerCallback passengerCallback = new PassengerListCallback(this);
    private PassengerLocationApi.PassengerSupplier passengerProvider = new PassengerListProvider(this);

    /**
     * Non-null only between startPickupTimer and cancelPickupTimer.
     */
    private CountDownTimer pickupTimer = null;
    /**
     * -1 means no nav status has arrived yet, which isPickupAllowed rejects when the queue switch
     * is on.
     */
    private int queuePosition = -1;

    /**
     * onViewReady runs right after the base constructor, so the view is reset before any onStart.
     */
    public NavWaitBusinessPresenter(TripContract.TripView view, String orderId, int orderType) {
        super(view, orderId, orderType);

        waitTripView = (WaitTripView) view;
        waitTripView.onViewReady();
    }

    /**
     * Tracking runs before the base start, and the timer and polling start after it, using the
     * route stored at the top.
     */
    @Override
    public void onStart(RouteBase routeBase) {
        // routeBase must be a NavWaitRoute; when it is null, onStart skips only the page title.
        routeInfo = (NavWaitRoute) routeBase;

        if (routeInfo != null) {
            pageTitle = routeInfo.getStartPoint().name;
        }

        OmegaExtParams.setSourcePage(1);
        NavTrackUtils.onPageStart(orderId, "wait");
        NavTrackUtils.onOrderStart(orderId);

        super.onStart(routeBase);

        startPickupTimer();

        refreshPassengerPolling();
        NavLogger.info(TAG, "onStart()");
    }

    @Override
    protected int getRouteMode() {

        return NavSource.NORMAL_NAV.getValue();
    }

    /**
     * Route selection needs no extra handling on this page.
     */
    @Override
    protected void onRouteSelected(NaviRoute routeSel) {

    }

    /**
     * Timer, polling, passenger markers and the select listener are all released before
     * super.destroy.
     */
    @Override
    public void destroy() {
        NavTrackUtils.onPageStop();
        NavTrackUtils.onOrderStop(orderId);
        cancelPickupTimer();
        stopPassengerPolling();
        // stop halts polling and clears the started flag; destroy then detaches supplier and
        // callback and drops the fetcher.
        destroyPassengerPolling();

        if (passengerOverlay != null) {
            passengerOverlay.clearMarkers();
            passengerOverlay = null;
        }
        if (navigationPresenter != null) {
            navigationPresenter.setOnSelectListener(null);
        }
        tripPresenter = null;

        super.destroy();
        NavLogger.info(TAG, "onStop()");
    }

    /**
     * Each state change reframes the map after the base records the new state.
     */
    @Override
    public void setTripState(int tripState) {
        super.setTripState(tripState);

        updateMapPadding();

        NavTrackUtils.onTripStateChanged();

    }

    @Override
    protected int getOrderType() {
        return 1;
    }

    @Override
    protected List<OrderInfo2.Waypoint> getPassPoints() {
        return null;
    }

    @Override
    protected boolean isRouteReady() {
        return false;
    }

    @Override
    protected boolean isRouteShowing() {
        return true;
    }

    /**
     * The start marker follows the current location, while the end marker goes to the order's own
     * end point, not to the navigation destination, which is the route's start point. trafficItems
     * is not read.
     */
    @Override
    protected void onRouteUpdated(LatLng ll, List<WayPoint> trafficItems) {

        navigationPresenter.setLocation(ll);
        markerManager.setStartMarker(ll, 99);
        // The order end point is converted twice; center holds the first result and the second
        // call only serves as the null check.
        LatLng center = getOrderEndPoint();

        if (getOrderEndPoint() != null) {
            markerManager.setEndMarker(center, 98);
        }

    }

    /**
     * Entering full navigation also needs isNativeNavEnabled; leaving it always calls
     * startNavigation(false).
     */
    @Override
    protected void onFullNavChanged(boolean fullNav) {
        if (fullNav) {
            if (isNativeNavEnabled()) startNavigation(true);
        } else {
            startNavigation(false);
        }
    }

    /**
     * Does nothing until navigationPresenter exists.
     */
    @Override
    protected void startNavigation(boolean fullNav) {
        if (navigationPresenter != null) {
            changeToFullNav(fullNav);
        } else {
            return;
        }

    }

    /**
     * Returns early on a null route or when NavCheckUtils intercepts for the pickup point's uid
     * and name. Otherwise the base switch runs, the route is told navigation started, and the
     * start phrase is spoken for either value of isFullNav.
     */
    @Override
    protected void changeToFullNav(boolean isFullNav) {
        if (routeInfo == null) {
            return;
        }

        if (NavCheckUtils.shouldIntercept(context, routeInfo.getStartPoint().uid, routeInfo.getStartPoint().name, true)) {
            return;
        }

        // The full-nav track event is sent only once the destination was reached.
        if (arrivedDestination) {
            NavTrackUtils.trackFullNav(context, orderId, "1");
        }
        super.changeToFullNav(isFullNav);
        routeInfo.onNavigationStart();

        String msg = context.getResources().getString(R.string.nav_start_text);
        speak(new TtsMessage(msg));
    }

    /**
     * Built once from navigationPresenter's route detail, so navigationPresenter must be non-null
     * on the first call.
     */
    @Override
    protected TripContract.RouteSelectionListener getRouteHelper() {
        if (tripPresenter == null) {
            tripPresenter = new WaitTripPresenter(navigationPresenter.getRouteDetail());
        }
        return tripPresenter;
    }

    /**
     * The list itself is not read; each update only reapplies these display settings and the
     * stored map style.
     */
    @Override
    protected void onRouteListUpdated(List<WayPoint> naviMsgList) {
        navigationPresenter.setCompassVisible(true);
        NavigationConfig.setAutoZoomEnabled(true);
        navigationPresenter.setDynamicRouteState(true);

        navigationPresenter.setNextPointIndex(-1);
        NavigationConfig.setMapMode(SettingManager.getInstance(context).getMapStyle());
    }

    /**
     * Navigation always starts from the device's current position.
     */
    @Override
    protected LatLng getStartPoint() {
        return NavGuardUtils.getCurrentLatLng(context);
    }

    /**
     * The destination is the route's start point; routeInfo must be non-null.
     */
    @Override
    protected LatLng getEndPoint() {
        return toLatLng(routeInfo.getStartPoint());
    }

    @Override
    protected NaviPoi getDestinationPoi() {
        return toNaviPoi(routeInfo.getStartPoint());
    }

    private LatLng getOrderEndPoint() {
        return toLatLng(routeInfo.getEndPoint());
    }

    @Override
    protected SearchPoint getDestinationNavPoint() {
        return toNavPoint(routeInfo.getStartPoint());
    }

    /**
     * The select listener routes pickup messages to speech and tracking, and the nav listener
     * forwards night mode to passengerOverlay.
     */
    @Override
    protected void onMapReady() {

        passengerOverlay = new MarkerManager(context, map);

        NavigationConfig.setPickupMode(true);
        navigationPresenter.setPassPointNavMode(1);
        navigationPresenter.setSpecialLightMode(true);
        navigationPresenter.setOnSelectListener(new PickupMessageListener(this));
        navigationPresenter.setNavListener(new PassengerVisibilityListener(this));
    }

    /**
     * Any center change ends navigation on the route; the finish phrase is spoken only outside
     * full navigation.
     */
    @Override
    protected void onCenterChanged(boolean isFullNav, GeoPoint center) {
        if (routeInfo != null) {
            routeInfo.onNavigationEnd();
        }
        if (!isFullNav) {
            speak(new TtsMessage(context.getResources().getString(R.string.nav_finish_text)));
        }
    }

    @Override
    protected String getOrderStatus() {
        return "wait_service";
    }

    /**
     * The status is kept as the queue position, then polling is re-evaluated.
     */
    @Override
    protected void onNavStatusChanged(int status) {
        queuePosition = status;

        refreshPassengerPolling();
    }

    /**
     * Runs on the main thread through EventBus; a null event hides the message view just like a
     * false visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData visibleData) {
        if (waitTripView == null) {
            return;
        }

        if (visibleData == null || !visibleData.getVisible()) {
            waitTripView.hideMsgView();
        } else {
            waitTripView.showMsgView();
        }
    }

    /**
     * True only with a context, nav type 101 and navigation enabled in settings.
     */
    private boolean isNativeNavEnabled() {
        return context != null && SettingManager.getInstance(context).getNavType() == 101 && SettingManager.getInstance(context).isNavEnabled();
    }

    @Override
    protected void speak(TtsMessage msg) {
        // Messages go to the TTS queue; null ones are dropped.
        if (msg != null) {
            TtsPlayer.speak(msg);
        }
    }

    /**
     * routeFailed is only ever set to true in this class, so after route-only mode was turned on
     * once, turning it off reschedules auto zoom but skips setLoading(false, 1).
     */
    @Override
    protected void setShowRouteOnly(boolean showRouteOnly) {

        if (showRouteOnly) {
            view.setLoading(true, 2);
            cancelAutoZoom();
            routeFailed = true;
        } else {
            scheduleAutoZoom();
            if (!routeFailed) {
                view.setLoading(false, 1);
            }
        }
    }

    /**
     * The car marker and all passenger markers go into one list; padding is 100 on left and right
     * with the current top and bottom margins, and the list is then passed to drawRoute.
     */
    @Override
    protected void updateMapPadding() {
        NavLogger.info(TAG, "zoomToBestView"
                + " topMargin:" + topMargin
                + " bottomMargin:" + bottomMargin);

        if (navigationPresenter != null) {
            List<RouteLine> markers = new ArrayList<>();
            if (markerManager != null) {
                markers.add(markerManager.getCarMarker());
            }
            if (null != passengerOverlay) {

                markers.addAll(passengerOverlay.getMarkers());
            }
            navigationPresenter.setPadding(100, topMargin, 100, bottomMargin);
            navigationPresenter.drawRoute(markers, null, -1);
        }

    }

    @Override
    protected int getExtraMargin() {
        return 2;
    }

    /**
     * With the config on, onFinish fires after 10000 ms with ticks every 1000 ms, about 10 s after
     * onStart.
     */
    private void startPickupTimer() {
        if (DriverConfigUtils.isPickupTimerEnabled()) {
            pickupTimer = new PickupTimer(this, 10000L, 1000);
            pickupTimer.start();
        }
    }

    private void cancelPickupTimer() {
        if (pickupTimer != null) {
            pickupTimer.cancel();
            pickupTimer = null;
        }
    }

    /**
     * Starts passenger polling when enabled for the route, otherwise stops it;
     * passengerPollingStarted marks polling as running, so repeated calls do not start it twice.
     */
    private void refreshPassengerPolling() {

        // Supplier, interval and callback are set only when the fetcher is first created, so a
        // later route does not change the interval.
        if (DriverConfigUtils.isPassengerLocationEnabled(routeInfo)) {
            if (!passengerPollingStarted) {
                NavLogger.info(TAG, " startGetPassenger");
                if (passengerFetcher == null) {
                    passengerFetcher = new PassengerLocationManager(context);
                    passengerFetcher.setPassengerSupplier(passengerProvider);
                    passengerFetcher.setInterval(DriverConfigUtils.getPassengerInterval(routeInfo));
                    passengerFetcher.setCallback(passengerCallback);
                }
                passengerFetcher.start();

                passengerPollingStarted = true;
            }
        } else {
            stopPassengerPolling();
        }
    }

    private void stopPassengerPolling() {
        if (passengerFetcher != null) {
            passengerFetcher.stop();
            NavLogger.info(TAG, "stopGetPassenger ok");
        }
        passengerPollingStarted = false;
    }

    /**
     * Supplier and callback are cleared both on the fetcher and in this presenter before the
     * fetcher is destroyed.
     */
    private void destroyPassengerPolling() {

        if (passengerFetcher != null) {
            passengerFetcher.setPassengerSupplier(null);
            passengerProvider = null;
            passengerFetcher.setCallback(null);
            passengerCallback = null;

            passengerFetcher.destroy();
            passengerFetcher = null;
            NavLogger.info(TAG, "destroyGetPassenger ok");
        }
        passengerPollingStarted = false;
    }

    /**
     * A switch of 0 or less always allows pickup; otherwise a known position must not exceed it.
     * With switch 3, position 2 passes while -1 and 4 fail.
     */
    private boolean isPickupAllowed() {
        int queueSwitch = DriverConfigUtils.getQueueSwitch();
        if (queueSwitch > 0) {
            if (queuePosition == -1) {
                return false;
            } else {
                if (queuePosition > queueSwitch) {
                    return false;
                }
            }
        }
        return true;
    }
}
