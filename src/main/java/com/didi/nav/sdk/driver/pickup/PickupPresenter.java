/*
 * Drives the driver's navigation page while the driver heads to pick up a passenger. onStart takes
 * the PickupRoute and starts tracking, the optional arrive timer and passenger polling; destroy
 * stops them and detaches the listeners. The route's start point serves as end point and
 * destination, while the order's end point only gets a map marker. startNavigation chooses
 * built-in full navigation, the default opener or a third-party app, and falls back to built-in
 * navigation when the provider is unavailable, unsupported or fails to start. EventBus handlers on
 * the main thread drive the message view, passenger routes and opening navigation, and
 * onNavStatusChanged stores the state that gates passenger polling.
 */
package com.didi.nav.sdk.driver.pickup;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.didi.hawiinav.common.utils.OmegaExtParams;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.model.PositionInfo;
import com.didi.nav.sdk.common.model.SearchPoint;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.telemetry.NavToast;
import com.didi.nav.sdk.common.tts.TtsPlayer;
import com.didi.nav.sdk.driver.data.NavSource;
import com.didi.nav.sdk.driver.data.model.DefaultFlagData;
import com.didi.nav.sdk.driver.data.model.EmptyData;
import com.didi.nav.sdk.driver.data.model.NameData;
import com.didi.nav.sdk.driver.data.model.VisibleData;
import com.didi.nav.sdk.driver.order.trip.BaseOrderBusinessPresenter;
import com.didi.nav.sdk.driver.order.trip.TripContract;
import com.didi.nav.sdk.driver.psglocation.MarkerManager;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationApi;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationManager;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didi.nav.sdk.driver.utils.DriverSettingFunctions;
import com.didi.nav.sdk.driver.utils.NavCheckUtils;
import com.didi.nav.sdk.driver.utils.NavTrackUtils;
import com.didi.nav.sdk.driver.utils.ThirdPartyNavUtils;
import com.didi.map.outer.model.RouteLine;
import com.didi.map.setting.sdk.SettingManager;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.WayPoint;
import com.didi.navi.outer.order.OrderInfo2;
import com.didichuxing.map.maprouter.sdk.base.PassPoint;
import com.didichuxing.map.maprouter.sdk.base.PickupRoute;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickupPresenter extends BaseOrderBusinessPresenter implements PickupContracts.PickupView {

    private static final String TAG = "PickupBusinessPresenter ";

    /**
     * Package-visible so the callbacks in this package can reach it. It is created in onMapReady
     * and set to null in destroy, so every user checks it for null first.
     */
    MarkerManager passengerOverlay;

    private RouteDelegate routeDelegate;
    private PassengerLocationApi passengerFetcher;
    /**
     * Both the callback and the supplier are handed to the fetcher when refreshPassengerFetch
     * first builds it, and destroyPassengerFetch clears them.
     */
    private PassengerLocationApi.PassengerCallback passengerCallback = new PassengerListCallback(this);
    private PassengerLocationApi.PassengerSupplier passengerSource = new PassengerSource(this);
    PickupRoute business;
    PickupTripController tripController;
    private CountDownTimer countdownTimer = null;

    /**
     * Stays -1 until onNavStatusChanged first runs. isStateWithinLimit treats -1 as unknown and
     * blocks polling whenever a state limit is configured.
     */
    private int stateCode = -1;

    public PickupPresenter(TripContract.TripView view, String orderId, int orderType) {
        super(view, orderId, orderType);
        // The view must be a PickupTripController, or this cast throws a ClassCastException.
        tripController = (PickupTripController) view;
    }

    @Override
    public void onStart(RouteBase info) {
        // A null business is tolerated here, but buildWayPointItems, getEndPoint, getDestinationPoi
        // and getDestinationNavPoint dereference it without a check.
        business = (PickupRoute) info;
        if (business != null) {
            // Throughout this class the start point is the pickup destination, so its name becomes
            // the page title.
            pageTitle = business.getStartPoint().name;
        }
        OmegaExtParams.setSourcePage(1);
        NavTrackUtils.onPageStart(orderId, "pick");
        NavTrackUtils.onOrderStart(orderId);

        // business and pageTitle are set before the base onStart runs, and the timer and polling
        // start only after it.
        super.onStart(info);

        startArriveTimer();
        // This first call runs with stateCode still -1, so with a state limit configured, polling
        // waits for onNavStatusChanged.
        refreshPassengerFetch();
        NavLogger.info(TAG, "onStart()");
    }

    @Override
    protected int getRouteMode() {
        return NavSource.NORMAL_NAV.getValue();
    }

    @Override
    public void destroy() {
        NavTrackUtils.onPageStop();
        NavTrackUtils.onOrderStop(orderId);
        // Cancelling here keeps the timer's onFinish from sending its tracking event after the
        // page is gone.
        cancelArriveTimer();
        // Stopping resets passengerPollingStarted even when no fetcher was built;
        // destroyPassengerFetch then detaches the supplier and callback.
        stopPassengerFetch();
        destroyPassengerFetch();
        if (passengerOverlay != null) {
            passengerOverlay.clearMarkers();
            passengerOverlay = null;
        }
        if (navigationPresenter != null) {
            navigationPresenter.setOnSelectListener(null);
        }
        // Dropped, so that getRouteHelper builds a new delegate from the current route detail if
        // it is asked again.
        routeDelegate = null;

        super.destroy();
        NavLogger.info(TAG, "onStop()");
    }

    @Override
    public void setTripState(int state) {
        super.setTripState(state);
        // Padding and the drawn markers are recomputed after every trip state change.
        updateMapPadding();
        NavTrackUtils.onTripStateChanged();
    }

    @Override
    protected void onRouteUpdated(LatLng from, List<WayPoint> routes) {
        // Places the start marker at the driver's location, then the way-point markers, then an
        // end marker when the order has an end point.
        navigationPresenter.setLocation(from);

        markerManager.setStartMarker(from, 99);

        // buildWayPointItems returns null when there are no way points, and that null is passed
        // straight to the marker manager.
        markerManager.setPassMarkersWithIcons(buildWayPointItems());

        // getOrderEndPoint() is evaluated twice. It must stay cheap and give the same result
        // both times.
        if(getOrderEndPoint() != null)
        {
            markerManager.setEndMarker(getOrderEndPoint(), 98);
        }
    }

    @Override
    protected void onRouteSelected(NaviRoute route) {
        // Only a valid route reports its route type to the business; a null or invalid route is
        // ignored.
        if(business != null && route != null && route.isValid()) {
            business.onRouteResult(route.getRouteType());
        }
    }

    /**
     * Converts the business way points into PositionInfo entries and skips null points. Each entry
     * gets the point's offset truncated to int and index 99. It returns null, not an empty list,
     * when there are no way points. For example, three points with one null give a list of two.
     */
    private List<PositionInfo> buildWayPointItems(){
        List<PassPoint> points = business.getWayPoints();
        if(points != null && points.size() > 0){
            List<PositionInfo> infos = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                PassPoint point = points.get(i);
                if(point != null){
                    PositionInfo info = new PositionInfo();
                    info.position = fromCommonLatLng(point.location);
                    info.offset = (int) point.offset;
                    info.index = 99;
                    infos.add(info);
                }
            }
            return infos;
        }else{
            return null;
        }
    }

    @Override
    protected void onFullNavChanged(boolean needFull) {
        // Going full needs either voice handling by the business or the native nav setting;
        // otherwise nothing happens. Leaving full navigation always calls startNavigation(false).
        if(needFull) {
            if (isVoiceHandled()) {
                startNavigation(true);
            } else if(isNativeNavEnabled()){
                startNavigation(true);
            }
        }
        else {
            startNavigation(false);
        }
    }

    private boolean isVoiceHandled(){
        return business != null && business.isVoiceHandled();
    }

    @Override
    protected void startNavigation(boolean needFull){
        // Order of choice: voice handled by the business, then the default-mode opener, then
        // native navigation, then the configured third-party provider. An unavailable provider and
        // an unsupported one lead to the same steps: it is announced, switched to built-in full
        // navigation and tracked.
        if(isVoiceHandled()) {
            changeToFullNav(needFull);
        }else {
            if(isDefaultNavMode()){
                DriverSettingFunctions.openNav(context, orderId, needFull, false);
            }else if(isNativeNavigation()){
                changeToFullNav(needFull);
            }else {
                String customProvider = SettingManager.getInstance(context).getNavProvider();
                if (ThirdPartyNavUtils.isUnavailable(customProvider)) {
                    speakForcedFallbackNotice();
                    changeToFullNav(needFull);
                    NavTrackUtils.trackForceToDidi(orderId, customProvider);
                } else if(ThirdPartyNavUtils.isUnsupported(customProvider)) {
                    speakForcedFallbackNotice();
                    changeToFullNav(needFull);
                    NavTrackUtils.trackForceToDidi(orderId, customProvider);
                } else {
                    SearchPoint destinationNavPoint = getDestinationNavPoint();
                    // Without a destination the third-party launch is skipped without any message;
                    // an app that could not be opened falls back to built-in navigation.
                    if (destinationNavPoint != null
                            && !ThirdPartyNavUtils.startNav(context, customProvider, destinationNavPoint.getPosition(), destinationNavPoint.getName(), needFull, orderId)) {
                        changeToFullNav(needFull);
                    }
                }
            }
        }
    }

    @Override
    protected void changeToFullNav(boolean needFull) {
        // Returns without running the base switch or notifying the business when there is no
        // business or when NavCheckUtils.shouldIntercept rejects the pickup point.
        if(business == null){
            return;
        }
        if(NavCheckUtils.shouldIntercept(context, business.getStartPoint().point, business.getStartPoint().name, true)){
            return;
        }
        if (arrivedDestination) {
            // The tracking event fires only after arrival, but the switch goes ahead either way.
            NavTrackUtils.trackFullNav(context, orderId, "1");
        }
        super.changeToFullNav(needFull);
        // the business is notified only after the base switch has run.
        business.onNavigationStart();
    }

    /**
     * Speaks only when a context exists.
     */
    private void speakForcedFallbackNotice(){
        if(context != null) {
            speak(NavGuardUtils.toTtsMessage(context.getResources().getString(R.string.map_nav_force_to_didi_by_pick)));
        }
    }

    @Override
    protected TripContract.RouteSelectionListener getRouteHelper() {
        if (null == routeDelegate) {
            // Built once, on first use, from the current route detail and reused until destroy
            // clears it; navigationPresenter must exist on that first call.
            routeDelegate = new RouteDelegate(navigationPresenter.getRouteDetail());
        }
        return routeDelegate;
    }

    @Override
    protected LatLng getStartPoint() {
        // The start is the device's current location, not a point taken from the route.
        return NavGuardUtils.getCurrentLatLng(context);
    }

    @Override
    protected LatLng getEndPoint() {
        // For pickup, the business start point is where the drive ends; getDestinationPoi and
        // getDestinationNavPoint use the same point.
        return toLatLng(business.getStartPoint());
    }

    @Override
    protected NaviPoi getDestinationPoi() {
        return toNaviPoi(business.getStartPoint());
    }

    private LatLng getOrderEndPoint(){
        // The order's final end point, used in onRouteUpdated only to place the end marker.
        return toLatLng(business.getEndPoint());
    }

    @Override
    protected SearchPoint getDestinationNavPoint() {
        return toNavPoint(business.getStartPoint());
    }

    @Override
    protected List<OrderInfo2.Waypoint> getPassPoints() {
        // No pass points are handed to the base presenter for pickup.
        return null;
    }

    @Override
    protected boolean isRouteReady() {
        return false;
    }

    @Override
    protected void onRouteListUpdated(List<WayPoint> routes) {
        // Each route list update reapplies the compass, auto zoom, dynamic route state, next point
        // index -1 and the map style from settings.
        navigationPresenter.setCompassVisible(true);
        NavigationConfig.setAutoZoomEnabled(true);
        navigationPresenter.setDynamicRouteState(true);

        navigationPresenter.setNextPointIndex(-1);
        NavigationConfig.setMapMode(SettingManager.getInstance(context).getMapStyle());
    }

    @Override
    protected String getOrderStatus() {
        return "wait_service";
    }

    @Override
    protected void onMapReady() {
        // Creates the passenger marker manager that the passenger and toggle callbacks check for,
        // then registers the select and toggle listeners. destroy later clears the select
        // listener.
        passengerOverlay = new MarkerManager(context, map);

        NavigationConfig.setPickupMode(true);

        navigationPresenter.setPassPointNavMode(0);
        // Special light mode is on only when the business does not handle voice.
        navigationPresenter.setSpecialLightMode(!isVoiceHandled());
        navigationPresenter.setOnSelectListener(new NavEventCallback(this));
        navigationPresenter.setNavListener(new ToggleCallback(this));
    }

    @Override
    protected void onCenterChanged(boolean isWrongRoad, GeoPoint centerGeo) {

        // The business always hears that navigation ended first. On a wrong road the center point
        // is checked for arrival; otherwise the finish text is spoken. A wrong road with a null
        // center does nothing more.
        if (null != business) {
            business.onNavigationEnd();
        }

        if (isWrongRoad) {
            if(centerGeo != null) {
                passArriveDestToDriver(centerGeo);
            }
        } else {
            speak(new TtsMessage(context.getResources().getString(R.string.nav_finish_text)));
        }
    }

    @Override
    protected void onNavStatusChanged(int status) {
        // Stored before refreshPassengerFetch so that isStateWithinLimit sees the new state. For
        // example, with limit 3, status 4 stops polling and status 2 starts it.
        stateCode = status;
        if(business != null) {
            business.onRouteResult(status);
        }
        refreshPassengerFetch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData event) {
        if (tripController == null) {
            return;
        }

        // A null event hides the message view.
        if (null != event && event.getVisible()) {
            tripController.showMsgView();
        } else {
            tripController.hideMsgView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPassengerMultiRoutesEvent(NameData namedata){
        // Ignores a null or empty name. Otherwise it sets the passenger trace id before the
        // search, so the search uses the new id.
        if (null == namedata || TextUtils.isEmpty(namedata.getName())) {
            return;
        }

        navigationPresenter.updatePassengerTraceId(namedata.getName());
        navigationPresenter.searchSyncPassengerRoute(routeCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavDetailEvent(EmptyData emptyData){
        startNavigation(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenNavEvent(DefaultFlagData defaultflag){
        if(context != null && defaultflag != null){
            // The event's enabled flag picks full (true) or non-full navigation; nothing happens
            // without a context.
            boolean flag = defaultflag.getEnabled();
            startNavigation(flag);
        }
    }

    private boolean isNativeNavEnabled(){
        // True only with a context, nav type 101 and navigation enabled in settings.
        if(context != null && SettingManager.getInstance(context).getNavType() == 101 && SettingManager.getInstance(context).isNavEnabled()){
            return true;
        }
        return false;
    }

    @Override
    protected void speak(TtsMessage msg) {
        if (null != msg) {
            TtsPlayer.speak(msg);
        }
    }

    @Override
    protected void setShowRouteOnly(boolean enabled) {
        // Enabling shows loading, stops auto zoom and sets routeFailed. Disabling restarts auto
        // zoom but hides loading only while routeFailed is false, and this method never sets it
        // back to false.
        if(enabled){
            view.setLoading(true, 2);
            cancelAutoZoom();
            routeFailed = true;
        }else {
            scheduleAutoZoom();
            if(!routeFailed) {
                view.setLoading(false, 1);
            }
        }
    }

    @Override
    protected void updateMapPadding() {
        NavLogger.info(TAG, "zoomToBestView topMargin:" + topMargin + " bottomMargin:" + bottomMargin);

        if (null != navigationPresenter) {

            // Collects the car marker and all passenger markers into one list. The padding (100 on
            // each side, plus the current top and bottom margins) is set before drawing. Without a
            // navigationPresenter, only the log line runs.
            List<RouteLine> routes = new ArrayList<>();

            if (null != markerManager) {
                RouteLine polyline = markerManager.getCarMarker();
                routes.add(polyline);
            }

            if (null != passengerOverlay) {
                routes.addAll(passengerOverlay.getMarkers());
            }
            navigationPresenter.setPadding(100, topMargin, 100, bottomMargin);
            navigationPresenter.drawRoute(routes, null, -1);
        }
    }

    @Override
    protected boolean isRouteShowing() {
        return true;
    }

    private boolean isArriveCheckEnabled() {
        // Requires the callback to be enabled, the mode to be NG and the switch to be 1. An empty
        // mode or switch returns false before equals is reached.
        return DriverConfigUtils.isArriveCallbackEnabled() && !TextUtils.isEmpty(DriverConfigUtils.getArriveMode())
                && !TextUtils.isEmpty(DriverConfigUtils.getArriveSwitch()) && DriverConfigUtils.getArriveMode()
                .equals("NG") && DriverConfigUtils.getArriveSwitch().equals("1");
    }

    private boolean isWithinArriveDistance(GeoPoint centerWPoint) {
        // The distance stays 0 when there is no end point, or no current location is available in
        // the null-center case. Such cases pass whenever the configured arrive distance is zero or
        // more.
        int distance = 0;
        LatLng endPoint = getEndPoint();
        if (null != endPoint) {
            if (null == centerWPoint) {
                LatLng from = NavGuardUtils.getCurrentLatLng(context);
                if (null != from) {
                    distance = (int) NavGuardUtils.distanceBetween(endPoint.longitude, endPoint.latitude, from.longitude, from.latitude);
                }
            } else {
                // E6 coordinates are divided by 1E6 to get degrees; for example, latitudeE6
                // 39900000 gives 39.9. Longitude is passed before latitude for both points.
                distance = (int) NavGuardUtils.distanceBetween(endPoint.longitude, endPoint.latitude, centerWPoint.getLongitudeE6() / 1E6d, centerWPoint.getLatitudeE6() / 1E6d);
            }
        }

        int arriveDistance = DriverConfigUtils.getArriveDistance();
        // The comparison is inclusive: with an arrive distance of 50, a distance of exactly 50
        // passes.
        boolean isInArriveDistance = distance <= arriveDistance;
        NavLogger.info(TAG, "isDistanceAllow:leftDis=" + distance + ", arrdv_distance=" + arriveDistance + ", " + isInArriveDistance);
        return isInArriveDistance;
    }

    private void passArriveDestToDriver(final GeoPoint point) {
        NavLogger.info(TAG, "passArriveDestToDriver: ");

        // The context, the arrive-check config and the distance must all pass before
        // business.onArriveDestination is called. The debug toasts only report which path was
        // taken.
        if (context != null && isArriveCheckEnabled() && isWithinArriveDistance(point)) {
            if (DriverConfigUtils.isDebugToastEnabled()) {
                NavToast.showWarningToast(context, "OKOKOK回调给司机端了");
            }
            NavLogger.info(TAG, "passArriveDestToDriver: to driver");
            business.onArriveDestination(orderId);
        } else {
            NavLogger.info(TAG, "not passArriveDestToDriver: to driver");
            if (DriverConfigUtils.isDebugToastEnabled()) {
                NavToast.showWarningToast(context, "NONONO没法回调给司机端了");
            }
        }
    }

    private void startArriveTimer() {
        if (DriverConfigUtils.isArriveTimerEnabled()) {
            // A ten-second countdown ticking every second, created only when the config enables
            // it. ArriveCountdownTimer tracks once when it finishes.
            countdownTimer = new ArriveCountdownTimer(this, 10 * 1000, 1000);
            countdownTimer.start();
        }
    }

    private void cancelArriveTimer() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    private void refreshPassengerFetch() {
        // The fetcher is built once and reused across stop and start. Its interval is read from
        // config only at build time, so a later config change takes effect only with a new
        // fetcher.
        if (DriverConfigUtils.isPassengerLocationEnabled(business) && isStateWithinLimit()) {
            // passengerPollingStarted keeps repeated refreshes from calling start() again.
            if (!passengerPollingStarted) {
                NavLogger.info(TAG, " startGetPassenger");
                if (passengerFetcher == null) {
                    passengerFetcher = new PassengerLocationManager(context);
                    passengerFetcher.setPassengerSupplier(passengerSource);
                    passengerFetcher.setInterval(DriverConfigUtils.getPassengerInterval(business));
                    passengerFetcher.setCallback(passengerCallback);
                }
                passengerFetcher.start();
                passengerPollingStarted = true;
            }
        } else {
            // Failing either condition stops polling but keeps the fetcher for a later restart.
            stopPassengerFetch();
        }
    }

    private void stopPassengerFetch() {
        if (passengerFetcher != null) {
            passengerFetcher.stop();
            NavLogger.info(TAG, "stopGetPassenger ok");
        }
        // Reset even without a fetcher, so the next refresh may start polling again.
        passengerPollingStarted = false;
    }

    private void destroyPassengerFetch() {
        if (passengerFetcher != null) {
            // The supplier and callback are detached from the fetcher, and the presenter's own
            // references are cleared, before the fetcher is destroyed.
            passengerFetcher.setPassengerSupplier(null);
            passengerSource = null;
            passengerFetcher.setCallback(null);
            passengerCallback = null;
            passengerFetcher.destroy();
            passengerFetcher = null;
            NavLogger.info(TAG, "destroyGetPassenger ok");
        }
        passengerPollingStarted = false;
    }

    // Without a configured limit every state is allowed; otherwise the state must be known and not above it
    private boolean isStateWithinLimit() {
        int refreshStateLimit = DriverConfigUtils.getPassengerStateLimit();
        // For example, with limit 3, state -1 or 4 blocks polling and state 3 allows it; a limit
        // of 0 allows every state.
        if (refreshStateLimit > 0 && (stateCode == -1 || stateCode > refreshStateLimit)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getExtraMargin() {
        return 1;
    }
}
