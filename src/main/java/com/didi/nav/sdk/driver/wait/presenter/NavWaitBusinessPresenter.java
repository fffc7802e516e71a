package com.didi.nav.sdk.driver.wait.presenter;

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
import com.didi.nav.sdk.driver.utils.DriverWaitUtils;
import com.didi.nav.sdk.driver.utils.NavCheckUtils;
import com.didi.nav.sdk.driver.utils.TrackUtils;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NaviRouteInfo;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.order.OrderInfo;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.WaitRoute;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Business presenter for the wait-for-passenger page: handles passenger polling, the pickup timer,
 * pickup markers and the switch to full navigation.
 */
public class NavWaitBusinessPresenter extends BaseOrderBusinessPresenter implements WaitNavContract.WaitNavListener {

    private static final String TAG = "NavWaitBusinessPresenter ";

    WaitRoute routeInfo;

    WaitTripView view2;

    MarkerManager passengerLocator;

    private WaitTripPresenter tripPresenter;

    private PassengerLocationApi passengerFetcher;

    private PassengerLocationApi.PassengerCallback passengerCallback = new PassengerListCallback(this);
    private PassengerLocationApi.PassengerSupplier passengerProvider = new PassengerListProvider(this);

    private CountDownTimer pickupTimer = null;
    private int queuePosition = -1;

    public NavWaitBusinessPresenter(TripContract.TripView view, String orderId, int firstScreenBuried) {
        super(view, orderId, firstScreenBuried);

        // The view must be a WaitTripView, otherwise this cast throws ClassCastException.
        view2 = (WaitTripView) view;
        view2.onViewReady();
    }

    @Override
    public void onStart(RouteBase routeBase) {
        // routeBase must be a WaitRoute; when it is null, onStart skips only the page title.
        routeInfo = (WaitRoute) routeBase;

        if (routeInfo != null) {
            pageTitle = routeInfo.getDestination().name;
        }

        OmegaExtParams.setSourcePage(1);
        TrackUtils.trackPageEnter(orderId, "wait");
        TrackUtils.trackPageShow(orderId);

        // Tracking happens before the base start; the timer and passenger polling start only after
        // it.
        super.onStart(routeBase);

        getProviderName();

        getNavigationLatLng();
        NavLogger.info(TAG, "onStart()");
    }

    @Override
    protected int getRouteMode() {

        return NavSource.NORMAL_NAV.getValue();
    }

    @Override
    protected void onRouteSelected(NaviRouteInfo routeSel) {

    }

    /**
     * Teardown order: cancel the timer, stop and then destroy polling, clear markers, detach the
     * select listener, and only then call the base destroy.
     */
    @Override
    public void destroy() {
        TrackUtils.resetTrack();
        TrackUtils.trackPageExit(orderId);
        initDriverEventManager();
        stopPassengerPolling();
        destroyPassengerPolling();

        if (passengerLocator != null) {
            passengerLocator.clearMarkers();
            passengerLocator = null;
        }
        if (navigationPresenter != null) {
            navigationPresenter.setOnSelectListener(null);
        }
        tripPresenter = null;

        super.destroy();
        NavLogger.info(TAG, "onStop()");
    }

    @Override
    public void setTripState(int tripState) {
        super.setTripState(tripState);

        updateMapPadding();

        TrackUtils.trackTripStateChange();

    }

    @Override
    protected int getOrderType() {
        return 1;
    }

    @Override
    protected List<OrderInfo.Waypoint> getPassPoints() {
        return null;
    }

    @Override
    protected boolean isRouteReady() {
        return false;
    }

    @Override
    protected boolean isWaitPage() {
        return true;
    }

    @Override
    protected void onRouteUpdated(LatLng ll, List<NaviRoute> trafficItems) {

        // Assumes navigationPresenter and markerManager are non-null; the car marker uses level
        // 99.
        navigationPresenter.setLocation(ll);
        markerManager.updateCarMarker(ll, 99);
        // The origin is converted twice; center holds the first result and the second call only
        // serves as the null check.
        LatLng center = calculateRoute();

        if (calculateRoute() != null) {
            markerManager.updateOriginMarker(center, 98);
        }

    }

    @Override
    protected void onFullNavChanged(boolean fullNav) {
        if (fullNav) {
            // Full navigation starts only when the nav type is 101 and auto navigation is enabled;
            // leaving full navigation needs no check.
            if (registerLocationListener()) startNavForSuper(true);
        } else {
            startNavForSuper(false);
        }
    }

    private void startNavForSuper(boolean fullNav) {
        if (navigationPresenter != null) {
            changeToFullNav(fullNav);
        } else {
            return;
        }

    }

    @Override
    protected void changeToFullNav(boolean isFullNav) {
        if (routeInfo == null) {
            return;
        }

        // Navigation is stopped early when interceptNav returns true for the destination.
        if (NavCheckUtils.interceptNav(context, routeInfo.getDestination().id, routeInfo.getDestination().name, true)) {
            return;
        }

        if (arrivedDestination) {
            TrackUtils.trackFullNavStart(context, orderId, "1");
        }
        super.changeToFullNav(isFullNav);
        routeInfo.notifyNavStart();

        // Announces navigation start through TTS after the route is notified.
        String msg = context.getResources().getString(R.string.nav_start_text);
        onNavPointChanged(new TtsMessage(msg));
    }

    @Override
    protected TripContract.RouteSelectionListener getRouteHelper() {
        // Created lazily once and reused; navigationPresenter must exist on the first call.
        if (tripPresenter == null) {
            tripPresenter = new WaitTripPresenter(navigationPresenter.getRouteDetail());
        }
        return tripPresenter;
    }

    @Override
    protected void onRouteListUpdated(List<NaviRoute> naviMsgList) {
        navigationPresenter.setCompassVisible(true);
        // Restores autozoom, map lock and map mode when the route list arrives.
        NavigationConfig.setAutoZoomEnabled(true);
        navigationPresenter.setMapLock(true);

        navigationPresenter.setMarginTop(-1);
        NavigationConfig.setMapMode(SettingManager.getInstance(context).getMapMode());
    }

    @Override
    protected LatLng getStartPoint() {
        return NavGuardUtils.getCurrentLocation(context);
    }

    /**
     * Both end point and destination require routeInfo, so they fail before onStart has run.
     */
    @Override
    protected LatLng getEndPoint() {
        return toLatLng(routeInfo.getDestination());
    }

    @Override
    protected NaviPoi getDestinationPoi() {
        return toNaviPoi(routeInfo.getDestination());
    }

    private LatLng calculateRoute() {
        return toLatLng(routeInfo.getOrigin());
    }

    @Override
    protected SearchPoint getStartNavPoint() {
        return toNavPoint(routeInfo.getDestination());
    }

    @Override
    protected void onRouteCancel() {

        // A fresh MarkerManager replaces any earlier one without clearing its markers.
        passengerLocator = new MarkerManager(context, map);

        NavigationConfig.setPickupMode(true);
        navigationPresenter.setFlag(1);
        navigationPresenter.setNightMode(true);
        navigationPresenter.setOnSelectListener(new PickupMessageListener(this));
        navigationPresenter.setNavListener(new PassengerVisibilityListener(this));
    }

    @Override
    protected void onCenterChanged(boolean isFullNav, GeoPoint center) {
        if (routeInfo != null) {
            routeInfo.notifyNavFinish();
        }
        // The finish prompt is spoken only outside full navigation.
        if (!isFullNav) {
            onNavPointChanged(new TtsMessage(context.getResources().getString(R.string.nav_finish_text)));
        }
    }

    @Override
    protected String getOrderStatus() {
        return "wait_service";
    }

    @Override
    protected void onNavStatusChanged(int status) {
        // The status is kept as the queue position read by isPickupAllowed, and polling is
        // re-evaluated.
        queuePosition = status;

        getNavigationLatLng();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData visibleData) {
        if (view2 == null) {
            return;
        }

        if (visibleData == null || !visibleData.getVisible()) {
            view2.hideMessageView();
        } else {
            view2.showMessageView();
        }
    }

    /**
     * Requires a context, nav type 101 and auto navigation enabled.
     */
    private boolean registerLocationListener() {
        return context != null && SettingManager.getInstance(context).getNavType() == 101 && SettingManager.getInstance(context).isAutoNavEnabled();
    }

    @Override
    protected void onNavPointChanged(TtsMessage msg) {
        // Messages are dropped when null or when no TTS provider is registered.
        if (msg != null && ProviderManager.getInstance().getTtsProvider() != null) {
            ProviderManager.getInstance().getTtsProvider().speak(msg, null);
        }
    }

    @Override
    protected void setShowRouteOnly(boolean showRouteOnly) {

        if (showRouteOnly) {
            view.setLoading(true, 2);
            cancelRouteTimeout();
            // routeFailed stays true after show-route-only, so the loading indicator is not hidden
            // by the else branch afterwards.
            routeFailed = true;
        } else {
            startRouteTimeout();
            if (!routeFailed) {
                view.setLoading(false, 1);
            }
        }
    }

    @Override
    protected void updateMapPadding() {
        NavLogger.info(TAG, "zoomToBestView"
                + " topMargin:" + topMargin
                + " bottomMargin:" + bottomMargin);

        if (navigationPresenter != null) {
            // Car and passenger markers together decide the best-view bounds; a missing car marker
            // may add null.
            List<Marker> markers = new ArrayList<>();
            if (markerManager != null) {
                markers.add(markerManager.getCarMarker());
            }
            if (null != passengerLocator) {

                markers.addAll(passengerLocator.getMarkers());
            }
            // Left and right padding are fixed at 100, top and bottom follow the widget margins.
            navigationPresenter.setPadding(100, 100, topMargin, bottomMargin);
            navigationPresenter.drawRoute(markers, null, -1);
        }

    }

    @Override
    protected int getExtraMargin() {
        return 2;
    }

    private void getProviderName() {
        if (DriverWaitUtils.isPickupTimerEnabled()) {
            // 10000 ms countdown with 1000 ms ticks, started only when the pickup timer is
            // enabled.
            pickupTimer = new PickupTimer(this, 10000L, 1000);
            pickupTimer.start();
        }
    }

    private void initDriverEventManager() {
        if (pickupTimer != null) {
            pickupTimer.cancel();
            pickupTimer = null;
        }
    }

    /**
     * Starts passenger polling when enabled for the route, otherwise stops it; routeCalculating
     * marks polling as running, so repeated calls do not start it twice.
     */
    private void getNavigationLatLng() {

        if (DriverWaitUtils.isPassengerLocationEnabled(routeInfo)) {
            if (!routeCalculating) {
                NavLogger.info(TAG, " startGetPassenger");
                // The poller is built once and reused across restarts.
                if (passengerFetcher == null) {
                    passengerFetcher = new PassengerLocationManager(context);
                    passengerFetcher.setPassengerSupplier(passengerProvider);
                    passengerFetcher.setInterval(DriverWaitUtils.getPassengerInterval(routeInfo));
                    passengerFetcher.setCallback(passengerCallback);
                }
                passengerFetcher.start();

                routeCalculating = true;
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
        routeCalculating = false;
    }

    /**
     * Unhooks the supplier and callback before destroying the poller; the fields are nulled, so
     * polling cannot be rebuilt afterwards.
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
        routeCalculating = false;
    }

    /**
     * With a positive switch, pickup is refused until a queue position is known (-1), and refused
     * when the position exceeds the switch; e.g. switch 3 with position 4 gives false and position
     * 3 gives true. A switch of zero or less always allows it.
     */
    private boolean isPickupAllowed() {
        int queueSwitch = DriverWaitUtils.getQueueSwitch();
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
