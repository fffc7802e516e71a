/*
 * Drives an order's trip screen by linking the trip view, the map, the navigation presenter,
 * location updates and the driver location uploader. The constructor binds the view and wires the
 * shared upload manager; onStart then registers on the EventBus and asks for the map, and initMap
 * starts navigation through startNavigation. Route requests go through calculateRoute, which asks
 * for high-frequency location updates when no start point is known and otherwise hands start,
 * destination and pass points to the route requester. changeToFullNav and changeToLightView switch
 * views, toggling the 8 s auto zoom and the process lifecycle observer. destroy undoes all of this
 * and nulls the view, so a later onStart does nothing.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.didi.hawiinav.common.utils.OmegaExtParams;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.core.model.MapPointListener;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.setting.sdk.SettingManager;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.BasePresenter;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.model.SearchPoint;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.telemetry.ApolloControl;
import com.didi.nav.sdk.common.telemetry.MarkerLayer;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.DriverNavigationApi;
import com.didi.nav.sdk.driver.data.model.FlagData;
import com.didi.nav.sdk.driver.data.model.IconData;
import com.didi.nav.sdk.driver.data.model.PayloadData;
import com.didi.nav.sdk.driver.data.model.QuitNavEvent;
import com.didi.nav.sdk.driver.data.model.ToggleData;
import com.didi.nav.sdk.driver.report.ReportManager;
import com.didi.nav.sdk.driver.upload.UploadDriverLocManager;
import com.didi.nav.sdk.driver.upload.UploadDriverLocParam;
import com.didi.nav.sdk.driver.utils.DriverCleaner;
import com.didi.nav.sdk.driver.utils.DriverEnvUtils;
import com.didi.nav.sdk.driver.utils.DriverLocationFilter;
import com.didi.nav.sdk.driver.utils.DriverSettingFunctions;
import com.didi.nav.sdk.driver.utils.DriverConfigUtils;
import com.didi.nav.sdk.driver.utils.DriverNavUtils;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.outer.navigation.LocationTimeHelper;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.WayPoint;
import com.didi.navi.outer.navigation.NaviDataListener;
import com.didi.navi.outer.order.OrderInfo2;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.bigdata.dp.locsdk.LocationListener;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;
import com.didichuxing.map.maprouter.sdk.base.RouterPoi;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseOrderBusinessPresenter extends BasePresenter<RouteBase> implements TripContract.TripViewActions {
    private static final String TAG = "BaseOrderBusinessPresenter ";
    /**
     * Delay between scheduleAutoZoom and the MSG_AUTO_ZOOM message reaching autoZoomHandler; each
     * reschedule restarts the full 8000 ms.
     */
    private static final int AUTO_ZOOM_DELAY_MS = 8000;
    /**
     * Message code of the single pending auto-zoom message; scheduling, cancelling and destroy all
     * remove it by this code.
     */
    private static final int MSG_AUTO_ZOOM = 101;

    protected BaseMap map;
    protected MarkerLayer markerManager;

    protected DIDILocation lastLocation;
    UploadDriverLocManager driverEventManager;
    public DriverNavigationApi navigationPresenter;
    protected TripContract.TripView view;

    protected int topMargin;
    protected int bottomMargin;

    /**
     * Replaced in the constructor and then passed to every report and to the Omega params in
     * onStart.
     */
    public String orderId = "";
    protected String pageTitle;
    /**
     * When true, changeToFullNav asks for the route again and onLocationChanged may forward fixes;
     * this class never sets it.
     */
    protected boolean arrivedDestination = false;

    protected TripContract.RouteSelectionListener routeRequester;
    /**
     * Failure callback handed to every route request; destroy sets it to null when a navigation
     * presenter was attached.
     */
    protected RouteRequester.RouteFailureCallback routeCallback = new RouteCallback(this);
    protected boolean passengerPollingStarted = false;
    /**
     * Cleared by every setTripState call, whatever the state.
     */
    protected boolean routeFailed = false;
    /**
     * Reset to false at each onStart.
     */
    protected boolean routeStarted = false;

    /**
     * Null means no route: changeToFullNav then starts navigation with an error code instead of a
     * route.
     */
    NaviRoute currentRoute;

    /**
     * Follows ToggleData events; while false, fixes are not forwarded and logged uploads carry app
     * state Background.
     */
    boolean mapVisible = true;
    boolean isFullNavShown = false;
    /**
     * True while no auto zoom is pending through scheduleAutoZoom and cancelAutoZoom; destroy also
     * sets it.
     */
    boolean navPaused = false;
    /**
     * Bound to the main looper so the auto-zoom message is handled on the main thread; destroy
     * nulls it.
     */
    Handler autoZoomHandler = new AutoZoomHandler(this, Looper.getMainLooper());
    com.didi.map.outer.model.MapGestureListener mapListener = new MapGestureListener(this);
    /**
     * Added only on entering full navigation and removed in light view; destroy removes and nulls
     * it, after which both switches skip it.
     */
    private LifecycleObserver lifecycleObserver = new PresenterLifecycleObserver(this);

    /**
     * Not assigned in this class; -1 means no error, so changeToFullNav starts with 2, 1 adds the
     * retry subtitle, and 4 sends the view back to light mode.
     */
    int errorCode = -1;
    public boolean routeDirty = false;

    LocationListener locationListener = null;
    /**
     * Replaced with a new object on each registerLocationListener call and dropped by destroy.
     */
    Object locationLock;
    boolean waitingForLocation = true;
    boolean locationResponded = false;
    /**
     * Kept only so destroy can cancel the route timeout started in registerLocationListener.
     */
    private CountDownTimer routeTimeoutTimer = null;
    int orderType;
    /** Set by the first map tap of a tap cycle; the cycle ends with onMapTapFinished. */
    boolean isMapTapped = false;
    /**
     * Main-looper handler; destroy removes all its callbacks and messages and nulls it.
     */
    Handler mMapTapTimeoutHandler = new Handler(Looper.getMainLooper());

    /**
     * The view must be non-null: its context goes to the base presenter, and the view gets this
     * presenter before the shared upload manager is wired.
     */
    public BaseOrderBusinessPresenter(TripContract.TripView view, String orderId, int orderType) {
        super(view.getContext());
        this.view = view;
        this.orderId = orderId;
        this.orderType = orderType;
        this.view.setPresenter(this);
        DriverEnvUtils.init(view.getContext());
        initDriverEventManager();
    }

    @Override
    public void onStart(RouteBase route) {
        // onStart is ignored once destroy has set the view to null.
        if (this.view == null) {
            return;
        }
        this.routeStarted = false;
        OmegaExtParams.setOrderId(this.orderId);
        OmegaExtParams.setDriverId(DriverInfoHolder.getInstance().getDriverId());
        this.navPaused = false;
        // lastLocation is the fix at start; onLocationChanged measures movement from it.
        this.lastLocation = LocationClient.getInstance(this.context).getLastLocation();
        // The ready map arrives asynchronously through TripPresenterHolder.
        this.view.getMapView().getMapAsync(new TripPresenterHolder(this));
        // From here the @Subscribe methods receive events on the main thread until destroy
        // unregisters this presenter.
        EventBus.getDefault().register(this);
        DriverNavUtils.init(this.context);
    }

    private void calculateRoute() {
        LatLng start = getStartPoint();
        // Without a start point the event is reported and, when the config allows, location
        // updates are requested so a later fix can drive the route.
        if (start == null) {
            DriverNavUtils.reportRouteStart(this.orderId);
            DIDILocation location = LocationClient.getInstance(this.context).getLastLocation();
            if (location != null) {
                NavLogger.info(TAG, "startCalculateRoute start is null but location is not null:" + location.toString());
            }
            if (DriverConfigUtils.isRegisterLocationEnabled()) {
                NavLogger.info(TAG, "calculateRouteRegisterLocation open listener");
                registerLocationListener();
            }
        }
        // Runs even with a null start, so light navigation starts at once with code 1 while the
        // fix is awaited.
        startCalculateRoute(start);
    }

    private void registerLocationListener() {
        // Any earlier listener is unregistered and its lock reference dropped before new ones are
        // made, so each call gets a fresh listener and a fresh lock.
        if (this.locationListener != null) {
            LocationClient.getInstance(this.context).removeLocationUpdates(this.locationListener);
        }
        this.locationListener = null;
        this.locationLock = null;
        this.waitingForLocation = true;
        this.locationLock = new Object();
        this.locationListener = new TripLocationCallback(this);
        LocationClient locationClient = LocationClient.getInstance(this.context);
        if (locationClient != null) {
            // The default update option is changed to a route-calculation module key and the
            // high-frequency interval.
            DIDILocationUpdateOption didiLocationUpdateOption = locationClient.getDefaultUpdateOption();
            didiLocationUpdateOption.setModuleKey("mapRouter.sdk.calculate");
            didiLocationUpdateOption.setIntervalMode(DIDILocationUpdateOption.IntervalMode.HIGH_FREQUENCY);
            locationClient.removeLocationUpdates(this.locationListener);
            locationClient.requestLocationUpdates(this.locationListener, didiLocationUpdateOption);
            DriverNavUtils.reportRouteCalculate(this.orderId);
            NavLogger.info(TAG, "calculateRouteRegisterLocation open location register");
            // With the timeout config on, a TripCountDownTimer built with 60000 ms and 1000 ms
            // ticks is started and kept so destroy can cancel it.
            if (DriverConfigUtils.isRouteTimeoutEnabled()) {
                this.routeTimeoutTimer = null;
                TripCountDownTimer tripCountDownTimer = new TripCountDownTimer(this, 60000L, 1000L);
                this.routeTimeoutTimer = tripCountDownTimer.start();
            }
        }
    }

    /** The route from a place just found (the first fix after waiting for one). */
    final void calculateRoute(LatLng start) {
        startCalculateRoute(start);
    }

    /** The driver's place was found on the map: the route to the order's place is asked for. */
    void onLocationFetched() {
        calculateRoute();
    }

    /** No place of the driver yet: the route is asked for all the same, waiting for a fix. */
    void onLocationFetchFailed() {
        calculateRoute();
    }

    /** In full navigation the camera follows the car, so a found place doesn't move it. */
    boolean shouldSkipCameraMove() {
        return this.navigationPresenter != null && this.navigationPresenter.isNavigating();
    }

    void onMapTapFinished() {
        this.isMapTapped = false;
    }

    /** Whether the start key takes taps, once a route came in the light view. */
    void refreshRouteVisibility(boolean visible) {
        if (this.view != null) {
            this.view.setEnabled(visible && isRouteShowing());
        }
    }

    private void startCalculateRoute(LatLng start) {
        NaviPoi end = getDestinationPoi();
        NavLogger.info(TAG, "startCalculateRoute start:" + start + " end:" + end);
        // A missing start or destination skips the route request: navigation starts with code 1 in
        // light view, and when errorCode is also 1 the retry text becomes the subtitle.
        if (start == null || end == null) {
            this.navigationPresenter.setTrafficVisible(SettingManager.getInstance(this.context).isTrafficEnabled());
            this.navigationPresenter.startNav(1);
            if (this.errorCode == 1 && !(this.view == null || this.context == null)) {
                this.view.setSubtitle(this.context.getResources().getString(R.string.nav_get_route_failed_retry_text));
            }
            this.navigationPresenter.setViewMode(NavigationAdapter.ViewMode.LIGHT);
            return;
        }
        // The start point carries only the coordinate; name and uid are empty strings.
        NaviPoi startNavPoint = new NaviPoi();
        startNavPoint.point = start;
        startNavPoint.name = "";
        startNavPoint.uid = "";
        NavLogger.info(TAG, "begin to getRoute");
        // Pass points come from the subclass, and failures come back through routeCallback.
        this.routeRequester.onRoutePlanned(startNavPoint, end, getPassPoints(), this.routeCallback);
    }

    private void startNavForSuper(boolean isAuto) {
        NavLogger.info(TAG, "startNavForSuper isAuto:" + isAuto);
        // Default settings are applied first, so startNavigation runs with them.
        SettingManager.getInstance(this.context).applyDefaults();
        startNavigation(isAuto);
    }

    protected SearchPoint toNavPoint(RouterPoi point) {
        // Null for a null point or a point without coordinates; otherwise latitude, longitude,
        // name and uid are copied.
        if (point == null || point.point == null) {
            return null;
        }
        return new SearchPoint(new LatLng(point.point.latitude, point.point.longitude), point.name, point.uid);
    }

    protected LatLng toLatLng(RouterPoi point) {
        // Null for a null point or a point without coordinates.
        if (point == null || point.point == null) {
            return null;
        }
        return new LatLng(point.point.latitude, point.point.longitude);
    }

    protected LatLng fromCommonLatLng(com.didi.common.map.model.LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new LatLng(latLng.latitude, latLng.longitude);
    }

    protected NaviPoi toNaviPoi(RouterPoi point) {
        // Unlike toNavPoint, a point without coordinates still yields a NaviPoi, with a null point
        // and the name and uid copied.
        if (point == null) {
            return null;
        }
        NaviPoi naviPoi = new NaviPoi();
        naviPoi.point = fromCommonLatLng(point.point);
        naviPoi.name = point.name;
        naviPoi.uid = point.uid;
        return naviPoi;
    }

    protected NaviPoi navPointToNaviPoi(SearchPoint point) {
        if (point == null) {
            return null;
        }
        NaviPoi naviPoi = new NaviPoi();
        naviPoi.point = point.getPosition();
        naviPoi.name = point.getName();
        // The search point's description becomes the uid.
        naviPoi.uid = point.getDescription();
        return naviPoi;
    }

    /**
     * Leaves full navigation. It restores header, footer and padding, restarts the 8 s auto zoom and
     * stops observing app background and foreground changes.
     */
    protected void changeToLightView() {
        NavLogger.info(TAG, "changeToLightView");
        // Before a navigation presenter is set, or after destroy, the switch is only logged.
        if (this.navigationPresenter == null) {
            NavLogger.info(TAG, "changeToLightView navigationPresenter == null");
            return;
        }
        // isFullNavShown is set to false here as well, so updateBottomMargin always takes the
        // updateMapPadding branch after this call.
        this.isFullNavShown = false;
        this.navigationPresenter.setMapMode(false, false);
        // The footer, header and primary control are handed back to the navigation presenter for
        // the light view.
        this.navigationPresenter.setDynamicDependenciesView(this.view.getFooterView());
        this.navigationPresenter.setCurrentNavView(this.view.getHeaderView(), this.view.getPrimaryControl());
        this.navigationPresenter.setViewMode(NavigationAdapter.ViewMode.LIGHT);
        this.view.setTitle(this.pageTitle);
        // The start key takes taps only while a route shows.
        this.view.setEnabled(isRouteShowing());
        updateMapPadding();
        EventBus.getDefault().post(new FlagData(false));
        scheduleAutoZoom();
        this.navigationPresenter.setTrafficVisible(true);
        // Null only after destroy.
        if (this.lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
        }
        NavGuardUtils.setup(this.view.getHeaderView());
    }

    /**
     * Extra margin reported with the nav mode in changeToFullNav; 0 unless a subclass overrides
     * it.
     */
    protected int getExtraMargin() {
        return 0;
    }

    @Override
    public void initMap() {
        DriverNavUtils.reportDriverMode(this.orderId, this.orderType, SettingManager.getInstance(this.context).getNavType());
        startNavForSuper(false);
    }

    /**
     * Enters full navigation. It stops auto zoom and starts observing the process
     * lifecycle so backgrounding updates the nav status.
     */
    protected void changeToFullNav(boolean onlyAutoStart) {
        NavLogger.info(TAG, "changeToFullNav");
        if (this.navigationPresenter != null) {
            // Reporting is switched off on entering full navigation.
            if (ReportManager.getInstance().isReporting()) {
                ReportManager.getInstance().setReportEnabled(false);
            }
            DriverNavUtils.reportNavMode(onlyAutoStart, this.orderId, getExtraMargin());
            // After arrival the route is asked for again before the switch.
            if (this.arrivedDestination) {
                NavLogger.info(TAG, "changeToFullNav isArrivalDestination ");
                calculateRoute();
            }
            if (this.currentRoute == null) {
                // Error 4 aborts the full-nav switch and returns to light view, so the observer is
                // not added and auto zoom is not cancelled.
                if (this.errorCode == 4) {
                    changeToLightView();
                    return;
                }
                this.navigationPresenter.setTrafficVisible(SettingManager.getInstance(this.context).isTrafficEnabled());
                NavLogger.info(TAG, "changeToFullNav currentRoute is null the errorCode:" + this.errorCode);
                // For example, errorCode 3 starts navigation with 3, while errorCode -1 (no error)
                // starts it with 2.
                if (this.errorCode != -1) {
                    this.navigationPresenter.startNav(this.errorCode);
                } else {
                    this.navigationPresenter.startNav(2);
                }
            }
            // Skipped after destroy; the callback carries onlyAutoStart on to the order start.
            if (this.view != null) {
                this.view.setRouteCallback(new TripOrderStartCallback(this, onlyAutoStart));
            }
            // No pending 8 s auto zoom may fire while in full navigation.
            cancelAutoZoom();
            if (this.map != null) {
                this.map.setRouteLabelVisible(SettingManager.getInstance(this.context).isRouteLabelVisible());
            }
            // From now on an ON_STOP of the app process updates the navigation status.
            if (this.lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
            }
        }
    }

    /**
     * The full navigation's views are in place: it starts in the 2D overview when asked, else in
     * 3D (north up when the settings say so).
     */
    void handleOrderStart(boolean fullNav) {
        if (this.navigationPresenter == null) {
            NavLogger.info(TAG, "handleOrderStart navigationPresenter == null");
        } else if (fullNav) {
            this.navigationPresenter.setViewModeAnimated(NavigationAdapter.ViewMode.FULL_2D);
        } else if (SettingManager.getInstance(this.context).getMapStyle() == 2) {
            this.navigationPresenter.setViewModeAnimated(NavigationAdapter.ViewMode.FULL_3D_NORTH);
        } else {
            this.navigationPresenter.setViewModeAnimated(NavigationAdapter.ViewMode.FULL_3D);
        }
    }

    @Override
    public void destroy() {
        this.isFullNavShown = false;
        this.navPaused = true;
        DriverCleaner.release(this.context);
        MapRouteFetcher.clear(this.context);
        DriverSettingFunctions.detach(this.context);
        DriverSettingFunctions.reset(this.context);
        // Unregistering stops the @Subscribe methods before the fields they use are released
        // below.
        EventBus.getDefault().unregister(this);
        cancelAutoZoom();
        // Nulling the observer makes later view switches skip their lifecycle calls.
        if (this.lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
            this.lifecycleObserver = null;
        }
        if (this.map != null) {
            // Map listeners are detached before mapListener is dropped.
            this.map.setMapPointListener((MapPointListener) null);
            this.map.removeMapGestureListener(this.mapListener);
            this.mapListener = null;
        }
        if (this.markerManager != null) {
            this.markerManager.clearAll();
            this.markerManager = null;
        }
        // The upload manager is shared; only its bridges back to this presenter and this reference
        // are cleared.
        if (this.driverEventManager != null) {
            this.driverEventManager.stop();
            this.driverEventManager.setLongConnection(null);
            this.driverEventManager.setStatusGetter(null);
            this.driverEventManager = null;
        }
        // Nulling the view makes a later onStart return at once.
        if (this.view != null) {
            this.view.clearContent();
            this.view = null;
        }
        // All listeners are removed before stopNav, and routeCallback is only nulled on this path.
        if (this.navigationPresenter != null) {
            this.navigationPresenter.setOnMapTapListener(null);
            this.navigationPresenter.setOnVisibilityListener(null);
            this.navigationPresenter.setOnIndexListener(null);
            this.navigationPresenter.setOnReadyListener(null);
            this.navigationPresenter.setTouchListener(null);
            this.navigationPresenter.setOnStateListener(null);
            this.navigationPresenter.setClickListener(null);
            this.navigationPresenter.stopNav();
            this.routeCallback = null;
            this.navigationPresenter = null;
        }
        // After this, scheduleAutoZoom and cancelAutoZoom only flip navPaused.
        if (this.autoZoomHandler != null) {
            this.autoZoomHandler.removeMessages(MSG_AUTO_ZOOM);
            this.autoZoomHandler = null;
        }
        if (this.mMapTapTimeoutHandler != null) {
            this.mMapTapTimeoutHandler.removeCallbacksAndMessages(null);
            this.mMapTapTimeoutHandler = null;
        }
        ReportManager.getInstance().release();
        // The lock, location listener and timeout timer from registerLocationListener are released
        // last.
        this.locationLock = null;
        if (this.locationListener != null) {
            LocationClient.getInstance(this.context).removeLocationUpdates(this.locationListener);
            this.locationListener = null;
        }
        if (this.routeTimeoutTimer != null) {
            this.routeTimeoutTimer.cancel();
            this.routeTimeoutTimer = null;
        }
    }

    @Override
    public void setTripState(int state) {
        this.routeFailed = false;
    }

    @Override
    public void setRouteListener(NaviDataListener l) {
        if (this.navigationPresenter == null) {
            NavLogger.info(TAG, "setTrafficForPushListener navigationPresenter == null");
        } else {
            this.navigationPresenter.setOnTrafficListener(new TripNavigationCallbackWrapper(this, l));
        }
    }

    @Override
    public void updateTopMargin(int h) {
        // Adds 10 dp to the sum of the status bar height and the height. For example, status bar
        // 0, h = 100 and 10 dp = 30 px on a 3x screen give 130 px.
        this.topMargin = this.view.getStatusBarHeight() + h + NavGuardUtils.dp2px(this.context, 10);
        updateMapPadding();
        NavLogger.info(TAG, "MarginChange topMargin:" + this.topMargin);
    }

    @Override
    public void recalculateRoute() {
        calculateRoute();
    }

    @Override
    public boolean isRouteVisible() {
        if (this.navigationPresenter == null) {
            NavLogger.info(TAG, "isInFullNav navigationPresenter == null");
            return false;
        }
        return this.navigationPresenter.isNavigating();
    }

    @Override
    public void updateBottomMargin(int margin) {
        // For example, margin 200 plus 10 dp (30 px at 3x density) gives bottomMargin 230. In
        // full navigation the margin goes straight to the navigation presenter, otherwise padding
        // is recomputed.
        this.bottomMargin = margin + NavGuardUtils.dp2px(this.context, 10.0f);
        if (this.isFullNavShown) {
            if (this.navigationPresenter != null) {
                this.navigationPresenter.setLineMarginBottom(this.bottomMargin);
            }
        } else {
            updateMapPadding();
        }
        NavLogger.info(TAG, "MarginChange bottomMargin:" + this.bottomMargin);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuiteNavEvent(QuitNavEvent event) {
        changeToLightView();
        onCenterChanged(false, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartMarkerEvent(IconData event) {
        if (event != null && this.markerManager != null) {
            this.markerManager.setStartMarkerIcon(event.getIcon());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapVisibleEvent(ToggleData event) {
        if (event != null) {
            this.mapVisible = event.getEnabled();
            if (this.navigationPresenter != null) {
                this.navigationPresenter.onMapVisibility(this.mapVisible);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrafficDataForPushEvent(PayloadData event) {
        if (this.navigationPresenter == null) {
            NavLogger.info(TAG, "onTrafficDataForPushEvent navigationPresenter == null");
            return;
        }
        // A null payload only skips the voice data; the traffic report still goes out.
        if (!(event == null || event.getPayload() == null)) {
            this.navigationPresenter.setVoiceData(event.getPayload());
        }
        DriverNavUtils.reportTraffic(this.orderId, this.navigationPresenter.getEtaText(), this.navigationPresenter.isNavigating());
    }

    /**
     * For example, provider "local" gives true, and provider "" gives true only when ApolloControl
     * blocks the custom status bar. A null context counts as native.
     */
    protected boolean isNativeNavigation() {
        if (this.context == null) {
            return true;
        }
        String provider = SettingManager.getInstance(this.context).getNavProvider();
        return provider.equalsIgnoreCase("local") || (ApolloControl.isCustomStatusBarBlocked() && provider.equalsIgnoreCase(""));
    }

    protected boolean isDefaultNavMode() {
        // With a context and provider "", exactly one of this and isNativeNavigation is true,
        // chosen by isCustomStatusBarBlocked.
        if (ApolloControl.isCustomStatusBarBlocked()) {
            return false;
        }
        return this.context != null && SettingManager.getInstance(this.context).getNavProvider().equalsIgnoreCase("");
    }

    protected void scheduleAutoZoom() {
        // Clears the navPaused flag and replaces any pending auto-zoom message, so only one
        // is ever queued.
        this.navPaused = false;
        if (this.autoZoomHandler != null) {
            this.autoZoomHandler.removeMessages(MSG_AUTO_ZOOM);
            // Fires after 8000 ms on the main looper unless cancelled or rescheduled first.
            this.autoZoomHandler.sendEmptyMessageDelayed(MSG_AUTO_ZOOM, AUTO_ZOOM_DELAY_MS);
        }
    }

    protected void cancelAutoZoom() {
        // navPaused stays true until the next scheduleAutoZoom or onStart.
        this.navPaused = true;
        if (this.autoZoomHandler != null) {
            this.autoZoomHandler.removeMessages(MSG_AUTO_ZOOM);
        }
    }

    String getProviderName() {
        // Maps the configured provider to a report label: "local" gives "didi-native", two package
        // names map to each third-party label, and anything else gives an empty string.
        switch (SettingManager.getInstance(this.context).getNavProvider()) {
            case "local":
                return "didi-native";
            case "com.autonavi.minimap":
            case "com.autonavi.xmgd.navigator":
                return "amap-third";
            case "com.baidu.BaiduMap":
            case "com.baidu.navi":
                return "baidu-third";
            default:
                return "";
        }
    }

    protected int getOrderType() {
        return this.orderType;
    }

    /**
     * Called with false and a null point when a quit-navigation event returns to light view.
     */
    protected abstract void onCenterChanged(boolean z, GeoPoint geoPoint);

    /**
     * The default startNavigation passes its flag here.
     */
    protected abstract void onFullNavChanged(boolean fullNav);

    protected abstract void speak(TtsMessage ttsMessage);

    protected abstract void onNavStatusChanged(int status);

    protected abstract void onMapReady();

    protected abstract void onRouteListUpdated(List<WayPoint> list);

    protected abstract void onRouteSelected(NaviRoute route);

    protected abstract void onRouteUpdated(LatLng latLng, List<WayPoint> list);

    protected abstract String getOrderStatus();

    protected abstract LatLng getEndPoint();

    /**
     * Null makes startCalculateRoute fall back to light navigation instead of requesting a route.
     */
    protected abstract NaviPoi getDestinationPoi();

    /**
     * Passed as pass points with every route request.
     */
    protected abstract List<OrderInfo2.Waypoint> getPassPoints();

    protected abstract TripContract.RouteSelectionListener getRouteHelper();

    protected abstract int getRouteMode();

    /**
     * Null makes calculateRoute request location updates and fall back to light navigation.
     */
    protected abstract LatLng getStartPoint();

    protected abstract SearchPoint getDestinationNavPoint();

    protected abstract boolean isRouteReady();

    /**
     * Gates enabling the view in changeToLightView and refreshRouteVisibility.
     */
    protected abstract boolean isRouteShowing();

    /** Starts the navigation the settings ask for; by default as the full-navigation switch. */
    protected void startNavigation(boolean fullNav) {
        onFullNavChanged(fullNav);
    }

    /**
     * Called from changeToLightView, from updateTopMargin and, outside full navigation, from
     * updateBottomMargin, each after the margins are stored.
     */
    protected abstract void updateMapPadding();

    /** While the map is touched only the route shows (the card waits); false again after. */
    protected abstract void setShowRouteOnly(boolean enabled);

    @Override
    public void onLocationChanged(DIDILocation loc) {
        if (loc != null) {
            if (!DriverLocationFilter.isValid(loc)) {
                return;
            }
            // For example, a fix 0.5 m from lastLocation is ignored; one 5 m away goes on only
            // once arrivedDestination is set and while the map is visible. lastLocation is not
            // updated here.
            if (Math.abs(DIDILocation.distanceBetween(this.lastLocation, loc)) > 1.0d && this.arrivedDestination) {
                if (this.navigationPresenter != null && this.mapVisible) {
                    this.navigationPresenter.updateLocation(loc);
                }
            }
        }
    }

    void initDriverEventManager() {
        // Wires the shared upload manager with bridges back to this presenter; destroy stops it
        // and clears both.
        this.driverEventManager = UploadDriverLocManager.getInstance();
        this.driverEventManager.setLongConnection(new PushBridge(this));
        this.driverEventManager.setStatusGetter(new DriverStatusBridge(this));
    }

    // Builds the driver location upload parameters and logs them.
    final void logDriverLocationParams(long currentTimeStamp, List<Integer> simpleEtas, List<Integer> simpleEdas, NavRouteInfo info) {
        DriverInfoHolder holder = DriverInfoHolder.getInstance();
        LatLng driverLocation = info.getPoint();
        UploadDriverLocParam.Builder paramBuilder = new UploadDriverLocParam.Builder();
        // The page and state set in this chain are replaced by the branches below.
        paramBuilder.setImei(NavigationConfig.getImei()).setDidiVersion(NavigationConfig.getAppVersion()).setAppPage("others_navi").setAppState("Active").setDriverPhoneNum(holder.getPhone()).setGeoDistanceM(info.getShapeOffset()).setGeoIndex(info.getCoorIdx()).setEtas(simpleEtas).setEdas(simpleEdas).setGpsSource("gps").setTimeStampForGetLocation(LocationTimeHelper.getTimeStamp()).setRouteId(info.getRouteId()).setToken(holder.getToken()).setBizType(holder.getBizType()).setTimeStampForThisDevice(currentTimeStamp).setGeoIndex(info.getCoorIdx()).setGeoIndex(info.getCoorIdx()).setLinkId(info.getLinkId());
        try {
            // A driver id that does not parse prints a stack trace and stays unset in the builder.
            paramBuilder.setDriverId(Long.valueOf(holder.getDriverId()).longValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (NavigationConfig.naviMode == 5) {
            paramBuilder.setAppPage("light_navi");
        } else if (NavigationConfig.naviMode == 1) {
            paramBuilder.setAppPage("full_navi");
        } else {
            paramBuilder.setAppPage("others_navi");
        }
        if (this.mapVisible) {
            paramBuilder.setAppState("Active");
        } else {
            paramBuilder.setAppState("Background");
        }
        // A coordinate index of -1 marks the sample as abnormal scene 1, any other index as 0.
        if (info.getCoorIdx() == -1) {
            paramBuilder.setAbnormalScene(1);
        } else {
            paramBuilder.setAbnormalScene(0);
        }
        // Latitude and longitude are set only when the route info has a point.
        if (driverLocation != null) {
            paramBuilder.setLatitude(info.getPoint().latitude).setLongitude(info.getPoint().longitude);
        }
        // The parameters are built here only for this log line.
        NavLogger.info(TAG, "DriverControllerBridgeExNewApi - printParamLog - UploadDriverLocParam:" + paramBuilder.build().toString());
    }

    private LatLng getNavigationLatLng() {
        // Null before a navigation presenter exists or after destroy.
        if (this.navigationPresenter != null) {
            return this.navigationPresenter.getCurrentLocation();
        }
        return null;
    }
}
