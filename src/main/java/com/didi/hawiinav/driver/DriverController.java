/*
 * Coordinates route planning, navigation and map drawing around one NavigationManager, created in
 * the constructor, and an optional NavigationOverlay that draws on a MapView. Route requests run
 * as NaviRequestTask or RouteRequestTask. A NaviRequestTask plans from the last fix when fetchNavi
 * is false and re-fetches during navigation when it is true. Results pick the first route, notify
 * the route, result and data listeners, and on failure queue a retry on the main-thread handler
 * after a delay from getRetryDelay. Traffic comes in by push through onPushTrafficData or on the
 * refresh timer's schedule, and handleTrafficEvent passes it to the manager and the map. Settings
 * given before createOverlay are kept in fields and applied when the overlay is built, so many
 * overlay calls do nothing until then.
 */
package com.didi.hawiinav.driver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.log.LogSession;
import com.didi.hawaii.task.MapTask;
import com.didi.hawaii.utils.NavEventLog;
import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.hawiinav.common.utils.NavLog;
import com.didi.hawiinav.core.model.VoiceEventBuilder;
import com.didi.hawiinav.core.navigation.RouteSearchListener;
import com.didi.hawiinav.outer.navigation.NavStatus;
import com.didi.hawiinav.outer.navigation.NaviStatusListener;
import com.didi.hawiinav.outer.navigation.NavigationManager;
import com.didi.hawiinav.outer.navigation.NavigationOverlay;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.hawiinav.outer.navigation.RouteSearchResult;
import com.didi.hawiinav.outer.navigation.TrafficRefreshTimer;
import com.didi.hawiinav.outer.navigation.TrafficScheduler;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.map.common.DayNight;
import com.didi.map.constant.NaviMapConfig;
import com.didi.map.navigation.MatchWorker;
import com.didi.map.navigation.NavigationController;
import com.didi.map.navigation.listener.NavigationCallback;
import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.navigation.listener.RouteRequestListener;
import com.didi.map.navigation.listener.RouteResultListener;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdateHelper;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.MapElement;
import com.didi.map.outer.model.RouteSegment;
import com.didi.navi.core.model.NavEventType;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NaviListener;
import com.didi.navi.outer.navigation.NaviOrder;
import com.didi.navi.outer.navigation.NaviManager;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.outer.navigation.TrafficForPushListener;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NavigationMonitor;
import com.didi.navi.outer.navigation.NavigationParams;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.navigation.NavigationStateListener;
import com.didi.navi.outer.navigation.NavigationStrategy;
import com.didi.navi.outer.navigation.WayPoint;
import com.didi.navi.outer.order.NaviRequestOptions;
import com.didi.navi.outer.order.OrderSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Many of its MatchWorker methods forward to naviManager or to naviOverlay. While no overlay
 * exists, overlay queries return neutral values such as false, 0 or null.
 */
public class DriverController implements RouteSearchListener,
        MatchWorker {
    /**
     * Has two roles. Any nonzero value makes the next getRetryDelay return one random delay and
     * clears the flag. A value from 20000 to 29999 also stops the next retry decision in the
     * result handlers, which clear it there.
     */
    private int randomRetryFlag;
    public static final int MAX_RETRY_COUNT = 15;
    private Context context = null;
    private float angle;

    /**
     * Created by createOverlay and null until then. This is why nearly every overlay method checks
     * it, and why padding, icon, angle, zoom, offset and view callback are cached in fields.
     */
    NavigationOverlay naviOverlay = null;
    private BitmapDescriptor overlayIcon;
    NavigationUiListener mapCallback = null;
    private NaviRequestTask naviRequestTask = null;
    private RouteRequestTask routeRequestTask = null;
    private MapView mapView = null;
    /**
     * The route being followed. setRoute and onSelectRoute set it and clearRoute clears it. It is
     * read for remaining time and distance, waypoint ETAs, remaining points and the
     * zoom-from-index methods.
     */
    RouteHolder currentRoute = null;
    private String statusText = "";
    int pendingCount = 0;
    boolean paused = false;
    int timeoutMs = 5000;
    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread, whichever
     * thread posts it. This covers retries, location and day-night updates, map refreshes and
     * timeouts.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The controller's own copy of the latest fix, filled field by field in setLastLocation. Route
     * planning reads its bearing, position, accuracy and speed.
     */
    private NavLocation lastLocation = null;
    private NavLocation lastRawLocation = null;
    private LatLng destination = null;
    private List<LatLng> viaPoints = null;

    /**
     * Starts at -1, which makes getRemainingPoints return null. Otherwise it is the route point
     * index from which waypoints count as still ahead.
     */
    int routeIndex = -1;
    private String routeType = "";
    /**
     * Highest retryCount that still allows a retry. With the default 27, a failure seen at
     * retryCount 27 retries and one seen at 28 stops.
     */
    private int retryLimit = 27;
    /**
     * When false, a planning result (fetchNavi false) is neither followed nor sent to dataListener
     * in the first adoption step of NaviRequestTask, and RouteRequestTask skips dataListener.
     * Navigation re-fetches are adopted either way.
     */
    private boolean autoReroute = true;
    boolean enabled = true;
    /**
     * Raised by the retry runnables before they start a new task. Reset to 0 whenever a request
     * returns a non-null route list, and passed to getRetryDelay to choose the wait.
     */
    int retryCount = 0;

    /**
     * A zero-length array used only as a monitor around reads and writes of the naviRequestTask
     * and routeRequestTask slots. Retry runnables and result handlers take it before touching
     * those slots.
     */
    private byte[] lock = new byte[0];
    /**
     * Set by cancelRequests and cleared by resumeRequests. NaviRequestTask.isAborted reads it, so
     * tasks already running drop their results.
     */
    private boolean cancelled = false;

    private boolean optionA = false;
    /**
     * Copied from the naviInfo of the last planning response that carried one, and reported by
     * isNaviMandatory.
     */
    private boolean naviMandatory = false;
    private boolean optionB = false;
    private boolean optionC = true;

    /**
     * True while a navigation re-fetch (fetchNavi true) runs. Set in NaviRequestTask.onPreExecute
     * and cleared when that task's result or abort is handled.
     */
    private boolean requesting = false;

    RouteResultListener trafficListener = null;
    private RouteRequestListener routeListener = null;
    private NavigationController.RouteDataListener dataListener = null;

    TrafficDataTask trafficTask = null;
    /**
     * Wall-clock time in ms of the last traffic event that handleTrafficEvent applied.
     */
    long lastTrafficTime = 0;
    int stallCount = 0;
    /**
     * When true, the next handleTrafficEvent re-arms the stall check. startTrafficRefresh clears
     * it.
     */
    boolean trafficPending = false;
    /**
     * Set once a navigation re-fetch has failed getWayOutRetryCount times with the way-out timeout
     * feature on. Cleared when the next navigation request starts, and when a re-fetch result
     * arrives while it is set.
     */
    boolean waitingNetworkRetry = false;

    private TrafficRefreshTimer refreshTimer = null;

    NaviRetryRunnable naviRetryRunnable;
    private RouteRetryRunnable routeRetryRunnable;

    TrafficForPushListener naviEventListener = null;
    private NavigationStateListener naviStateListener = new ForwardingNavListener(this);

    private View.OnTouchListener touchListener = new MapTouchListener(this);

    private int mapFlag = 0;

    /**
     * While true, onPushTrafficData logs and ignores every pushed payload.
     */
    boolean trafficAbandoned;

    // Time stamp of the last ETA update; older ETA data is ignored
    private long lastEtaTime;

    /**
     * Posted with the way-out timeout while a navigation re-fetch runs. NaviRequestTask.onResult
     * removes it first, so it only fires if a request outlasts that timeout.
     */
    Runnable trafficTimeoutRunnable = new WayOutTimeoutTask(this);

    Runnable stopRunnable = new ResumeAutoFollowTask(this);

    NavigationCallback eventListener;
    private BaseMap.OnMapGestureListener mapEventListener = new MapGestureEndListener(this);

    /**
     * Posted 65 s after startTrafficRefresh and removed by stopTrafficRefresh.
     */
    Runnable trafficRefreshRunnable = new StallCheckTask(this);

    private NaviStatusListener naviStatusListener = new RestartTaskCallback(this);

    /**
     * Queued by postRouteReload and removed by cancelRouteTasks.
     */
    Runnable routeReloadRunnable = new PeriodicFetchTask(this);

    /**
     * Set when setPadding is called before any overlay exists. createOverlay then applies the four
     * pending values once and clears the flag.
     */
    private boolean overlayPending = false;
    private int pendingLeft = 0, pendingTop = 0, pendingRight = 0, pendingBottom = 0;

    private TrafficScheduler.Listener timerListener = new TrafficPullCallback(this);

    /**
     * Fixed point given to refreshDayNight when the day-night auto switch changes; no live fix is
     * used there.
     */
    LatLng defaultLocation = new LatLng(116, 39);

    private NavigationManager.RouteChangeListener naviManagerListener = new RouteChangeForwarder(this);

    MatchWorker.RouteListener routeChangeListener;
    private NaviListener naviListener;
    private boolean autoZoom;
    private float followZoom;
    private int viewOffsetX, viewOffsetY;
    private NavigationController.OverlayCallback viewCallback;
    private String styleId = "";

    @NonNull
    final NavigationManager naviManager;

    /**
     * Order matters: the application context goes into NavStatus first, then the manager is built
     * and wired, and the refresh timer is built last because it wraps the manager.
     * NavStatus.naviType is reset to 0 for every new controller.
     */
    public DriverController(Context context) {
        this.context = context;
        NavStatus.appContext = context.getApplicationContext();
        naviManager = new NavigationManager(context, null);
        naviManager.setController(this);
        naviManager.setStatusListener(naviStatusListener);
        NavStatus.naviType = 0;
        refreshTimer = new TrafficRefreshTimer(naviManager);
        refreshTimer.setListener(timerListener);
    }

    /**
     * Arms the stall check 65000 ms ahead and clears trafficPending. handleTrafficEvent then won't
     * re-arm it until the flag is set again.
     */
    public void startTrafficRefresh() {
        if (handler != null) {
            handler.postDelayed(trafficRefreshRunnable, 65000);
            trafficPending = false;
        }
    }

    public void stopTrafficRefresh() {
        if (handler != null) {
            handler.removeCallbacks(trafficRefreshRunnable);
        }
    }

    /**
     * Besides storing the UI callback, installs naviStateListener on the manager. This is the only
     * place in the class that does so.
     */
    @Override
    public void setMapCallback(NavigationUiListener mapCallback) {
        this.mapCallback = mapCallback;
        if (naviManager != null) {
            naviManager.setStateListener(naviStateListener);
        }
    }

    private void updateOverlay() {
        if (naviOverlay == null) {
            return;
        }

        naviOverlay.refresh();
    }

    private void setRefreshEnabled(boolean enabled) {
        if (refreshTimer == null)
            return;

        refreshTimer.setEnabled(enabled);
    }

    /**
     * Resets the refresh timer before starting it, so each start begins from a clean timer;
     * enabled is passed through to start.
     */
    private void restartRefresh(boolean enabled) {
        refreshTimer.reset();
        refreshTimer.start(enabled);
    }

    /**
     * Clears the earlier schedule, then schedules the next pull at firstAt with the given
     * interval. startNavi passes -1, -1 in push mode and scheduleRetry passes 120000, 0.
     */
    private void scheduleRefresh(boolean enabled, long firstAt, long interval) {
        refreshTimer.resetSchedule();
        refreshTimer.schedule(enabled, firstAt, interval);
    }

    private void stopRefresh() {
        refreshTimer.stop();
    }

    /**
     * Fallback when a pushed traffic payload is empty or can't be parsed. Restarts the timer
     * enabled and schedules a pull 120000 ms later with interval 0.
     */
    final void scheduleRetry() {
        restartRefresh(true);
        scheduleRefresh(true, 120000, 0);
    }

    private void postRouteReload() {
        if (handler != null) {
            handler.post(routeReloadRunnable);
        }
    }

    /**
     * Cancels the traffic pull task and drops a queued route reload. stopNavi calls it so neither
     * runs after navigation ends.
     */
    private void cancelRouteTasks() {
        if (trafficTask != null) {
            trafficTask.cancel(true);
        }
        if (handler != null) {
            handler.removeCallbacks(routeReloadRunnable);
        }
    }

    /**
     * Steps in order: detach the touch listener from the old view's surface and the gesture
     * listener from the old map, detach the overlay from the old view, then swap in the new view
     * and wire it the same way.
     */
    @Override
    public void setMapView(MapView mapView) {
        try {
            updateOverlay();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Looks for the first SurfaceView child of the old view. A non-surface child resets v to
        // null, so v is non-null afterwards only if the loop broke on a SurfaceView.
        if (this.mapView != null) {
            int count = this.mapView.getChildCount();
            View v = null;

            for (int i = 0; i < count; i++) {
                v = this.mapView.getChildAt(i);

                if (v != null) {
                    if (v instanceof SurfaceView) {
                        break;
                    } else {
                        v = null;
                    }
                }
            }

            if (v != null) {
                v.setOnTouchListener(null);
            }
        }

        // this.mapView still holds the old view here, so the gesture listener is removed from the
        // map it was added to.
        BaseMap map = getMap();

        if (map != null) {
            map.removeOnMapGestureListener(mapEventListener);
        }

        if (this.mapView != null) {
            if (hasOverlay()) {
                detachOverlay(this.mapView);
                this.mapView = null;
            } else {
                this.mapView = null;
            }
        }

        // Passing null leaves the controller with no view. getMap then returns null and map calls
        // fall back to their no-map paths.
        this.mapView = mapView;

        if (this.mapView == null)
            return;

        int count = this.mapView.getChildCount();
        View v = null;

        for (int i = 0; i < count; i++) {
            v = this.mapView.getChildAt(i);

            if (v != null) {
                if (v instanceof SurfaceView) {
                    break;
                } else {
                    v = null;
                }
            }
        }

        // Listeners are wired only when the new view has a SurfaceView child. Without one, neither
        // touch nor gesture events reach this controller.
        if (v != null) {
            v.setOnTouchListener(touchListener);

            map = getMap();

            if (map != null) {
                map.addOnMapGestureListener(mapEventListener);
            }
        }
    }

    @Override
    public void setRouteType(String type) {
        routeType = type;
    }

    @Override
    public void setNavigationParams(NavigationParams naviParams) {
        naviManager.setNavigationParams(naviParams);
    }

    @Override
    public void prepareNavigation() {
        naviManager.prepare();
    }

    /**
     * Synchronized against concurrent calls. Bus routes may be planned without a destination; any
     * other type returns false until setDestination has been called. Resets app and GPS state and
     * clears the cancel flag before starting a planning task (fetchNavi false) with the current
     * via points.
     */
    @Override
    public synchronized boolean calculateRoute() {
        if (routeType.equals("bus")) {
            // bus requests need no destination
        } else if (destination == null) {
            return false;
        }
        NavigationConfig.resetAppState();
        NavigationConfig.resetGpsState();
        resumeRequests();

        NaviRequestTask task = new NaviRequestTask();
        task.setFetchNavi(false);
        task.setViaPoints(viaPoints);
        task.execute(new Void[0]);

        return true;
    }

    /**
     * Same checks as calculateRoute. Mode 3 runs a RouteRequestTask (request type 7), which on
     * success passes the first route to updateRouteDetail instead of following it. Any other mode
     * runs the planning NaviRequestTask.
     */
    @Override
    public boolean calculateRouteWithMode(int mode) {
        if (!routeType.equals("bus") && destination == null) {
            return false;
        }
        NavigationConfig.resetAppState();
        NavigationConfig.resetGpsState();
        resumeRequests();

        if (mode == 3) {
            RouteRequestTask routeRequestTask = new RouteRequestTask();
            routeRequestTask.execute(new Void[0]);
        } else {
            NaviRequestTask task = new NaviRequestTask();
            task.setFetchNavi(false);
            task.setViaPoints(viaPoints);
            task.execute(new Void[0]);
        }

        return true;
    }

    @Override
    public void startSimulateNavi() {
        // Drops the tracked navigation request task and its queued retry before simulation starts.
        cancelTrafficTasks();

        if (naviManager == null)
            return;

        naviManager.startSimulate();

        if (naviOverlay != null) {
            naviOverlay.setNaviStarted(true);
        }
    }

    @Override
    public void stopSimulateNavi() {
        if (naviManager == null)
            return;

        naviManager.stopSimulate();
    }

    /**
     * Order: cancel pending request tasks, arm the 65 s stall check, start guidance and mark the
     * overlay started, apply the navigation map config, then start traffic refresh. In push mode
     * the timer is scheduled with -1, -1 and restarted disabled; otherwise it is restarted
     * enabled.
     */
    @Override
    public void startNavi() {
        HWLog.info("", "drivercontroller: startNavi");
        NavEventLog.log("");

        NavigationConfig.setNaviMode(0);

        cancelTrafficTasks();
        startTrafficRefresh();
        if (naviManager != null) {
            naviManager.startNavi();

            if (naviOverlay != null) {
                naviOverlay.setNaviStarted(true);
            } else {
                NavLog.logError("DriverController:naviOverlay == null");
            }
        } else {
            NavLog.logError("DriverController:naviManager == null");
        }

        BaseMap map = getMap();

        if (map != null) {
            NaviMapConfig.apply(map);
        }

        if (NavFlags.isTrafficPushMode()) {
            scheduleRefresh(true, -1, -1);
            restartRefresh(false);
        } else {
            this.restartRefresh(true);
        }
    }

    /**
     * Stops the timer, cancels request tasks, the traffic task and any queued reload, and removes
     * the stall check. Only then does it stop guidance and tell the overlay.
     */
    @Override
    public void stopNavi() {
        stopRefresh();
        cancelTrafficTasks();
        cancelRouteTasks();
        stopTrafficRefresh();

        if (naviManager != null) {
            naviManager.stopNavi();

            if (naviOverlay != null) {
                naviOverlay.onNaviStopped();
            }
        }

        NavEventLog.log("");
    }

    /**
     * Applies one traffic result: route bytes go to the manager, ETAs are applied only if newer
     * than the last batch, and traffic bytes go to the map when needTraffic is set. A null options
     * object only re-arms the stall check, and only if it was pending.
     */
    @Override
    public void handleTrafficEvent(NaviRequestOptions options) {
        if (trafficPending)
            this.startTrafficRefresh();

        if (options != null) {
            lastTrafficTime = System.currentTimeMillis();
            setTrafficData(options.routeBytes);
            applyEtas(options.routeIds, options.timestamp);
            // Logs the payload size, 0 when no bytes came. showTrafficData is still called with
            // whatever array is present.
            if (options.needTraffic) {
                if (options.trafficBytes == null)
                    HWLog.info(
                            "",
                            "Drivercontroller TrafficEvent setTrafficData \u8c03\u7528 size = "
                                    + 0);
                else
                    HWLog.info(
                            "",
                            "Drivercontroller TrafficEvent setTrafficData \u8c03\u7528 size = "
                                    + options.trafficBytes.length);
                this.showTrafficData(options.trafficBytes);
            }
        }
    }

    /**
     * Accepts a batch only when its timestamp is strictly later than the last accepted one. With
     * lastEtaTime 1000, batches stamped 1000 or 900 are dropped, while 1001 is applied and becomes
     * the new mark. Because lastEtaTime starts at 0, a first batch stamped 0 or below is dropped
     * too.
     */
    private void applyEtas(List<Integer> etas, long atimes) {
        if (etas == null || (naviManager == null) || (etas != null && etas.size() <= 0)) {
            HWLog.info("", "Etas=null");
            return;
        }
        long cha = atimes - lastEtaTime;
        if (cha <= 0) {
            HWLog.info("", "overtime_eta");
            return;
        }
        lastEtaTime = atimes;
        List<Integer> Etas = etas;
        int[] Eta = new int[Etas.size()];
        // Null entries are logged and left as 0 in the int array handed to the manager; the array
        // keeps the list's length.
        for (int i = 0; i < Etas.size(); i++) {
            if (Etas.get(i) != null) {
                Eta[i] = Etas.get(i);
            } else {
                HWLog.info("", "bad_etadata");
            }
        }
        naviManager.setEtas(Eta);
    }

    public void setTrafficData(byte[] data) {
        if (data != null) {
            naviManager.setTrafficData(data);
        }
    }

    /**
     * An empty or unparsable payload falls back to scheduleRetry. A parsed payload disables the
     * periodic refresh and schedules the next pull at its requestType, then is handled like any
     * traffic event. A requestType of 5000 or below is raised to 120000, so 3000 becomes 120000
     * while 60000 stays.
     */
    @Override
    public void onPushTrafficData(byte[] data) {
        if (trafficAbandoned) {
            HWLog.info("", "DriverTrafficbandon");
            return;
        }
        if (data != null && data.length > 0) {
            NaviRequestOptions option = naviManager.parseTrafficData(data);
            if (option == null) {
                scheduleRetry();
            } else {
                if (option.requestType <= 5000) {
                    option.requestType = 120000;
                }
                setRefreshEnabled(false);
                scheduleRefresh(true, option.requestType, -1);
                HWLog.info("", "driverPushTraffic");
                handleTrafficEvent(option);
            }
        } else {
            scheduleRetry();
        }
    }

    /**
     * Traffic is drawn only when the map-traffic flag is on and a map is attached. Otherwise
     * nothing is drawn, though handleTrafficEvent has already given the route bytes to the
     * manager.
     */
    public void showTrafficData(byte[] data) {
        if (NavFlags.isMapTrafficEnabled()) {
            BaseMap map = getMap();
            if (map != null) {
                map.setTrafficData(data);
            }
        }
    }

    @Override
    public void setOrderSource(OrderSource orderType) {
        if (naviManager == null)
            return;

        naviManager.setOrderSource(orderType);
    }

    /**
     * The log session is tagged with the id only when the manager call is made.
     */
    @Override
    public void setOrderId(String id) {
        if (naviManager == null)
            return;

        naviManager.setOrderId(id);
        LogSession.setOrderId(id);
    }

    @Override
    public void setNavigationStrategy(NavigationStrategy naviStrategy) {
        naviManager.setNavigationStrategy(naviStrategy);
    }

    /**
     * Prefers the manager's holder for the route's id, which must parse as a long. Otherwise it
     * uses the passed route, which must then be a RouteHolder or the cast throws
     * ClassCastException. Navi mode is set to 0 first, even when the call returns early. force is
     * logged as isOffRoute and passed to the manager.
     */
    @Override
    public void setRoute(com.didi.navi.outer.navigation.NaviRoute route, boolean force) {
        HWLog.info("", "driverController: setRoute " + route + ", isOffRoute="
                + force);

        NavigationConfig.setNaviMode(0);

        if (naviManager == null || route == null)
            return;

        // prefer the route the manager already holds for this id
        RouteHolder holder = naviManager.findRoute(Long.valueOf(route.getRouteId()));

        if (holder == null || holder.route == null)
            holder = (RouteHolder) route;

        currentRoute = holder;

        naviManager.setRoute(currentRoute, force);
    }

    @Override
    public long getNaviDuration() {
        return naviManager.getNaviDuration();
    }

    @Override
    public RouteHolder getCurrentRoute() {
        return currentRoute;
    }

    @Override
    public long getNaviDistance() {
        return naviManager.getNaviDistance();
    }

    /**
     * Navigation re-fetch used by NaviRequestTask when fetchNavi is true; the arguments 1, 1, 0 go
     * to the manager unchanged.
     */
    public RouteSearchResult requestRouteData() {
        return naviManager.requestNaviRoute(1, 1, 0);
    }

    /**
     * Pass-through to searchRoute with a trailing 0. Exceptions reach the caller; both request
     * tasks catch them and report code -1.
     */
    public RouteSearchResult requestRouteWithParams(Context context, LatLng from,
                                     LatLng to, float dir, boolean bizOptionA, boolean bizOptionB,
                                     boolean bizOptionC, boolean enableRerouting,
                                     List<LatLng> viaPoints, int rerouteLimit, float speed,
                                     String orderType, int requestType) throws Exception {
        return naviManager.searchRoute(context, from, to, dir, bizOptionA,
                bizOptionB, bizOptionC, enableRerouting, viaPoints,
                rerouteLimit, speed, orderType, requestType, 0);
    }

    @Override
    public boolean handleNoRoute() {
        return naviManager.handleNoRoute();
    }

    public void setNaviModel(NavEventType type) {
        naviManager.setNaviEvent(type);
    }

    @Override
    public String getSessionId() {
        return naviManager.getSessionId();
    }

    /**
     * Prefers the current route's destination info, falls back to the manager without a route, and
     * returns 0 only if neither exists.
     */
    @Override
    public long getRemainingTime() {
        RouteHolder holder = currentRoute;
        if (holder != null) {
            return holder.getDestinationInfo().getRemainTime();
        } else if (naviManager != null) {
            return naviManager.getRemainingTime();
        }
        return 0;
    }

    /**
     * Same fallback order as getRemainingTime; the manager's value is truncated to int.
     */
    public int getRemainingDistance() {
        RouteHolder holder = currentRoute;
        if (holder != null) {
            return holder.getDestinationInfo().getRemainDist();
        } else if (naviManager != null) {
            return (int) naviManager.getRemainingDistance();
        }
        return 0;
    }

    @Override
    public void setTrafficState(boolean inTraffic) {
        naviManager.setTrafficState(inTraffic);
    }

    @Override
    public void setNavigationMonitor(NavigationMonitor monitor) {
        naviManager.setNavigationMonitor(monitor);
    }

    @Override
    public void setMapObscured(boolean obscured) {
        naviManager.setMapObscured(obscured);
    }

    @Override
    public void setOnNaviPage(boolean onNaviPage) {
        naviManager.setOnNaviPage(onNaviPage);
    }

    @Override
    public void onStatusUpdate(String dirName, int status, String text) {
        naviManager.onStatusUpdate(dirName, status, text);
    }

    /**
     * Uses defaultLocation, not a live fix, to decide whether the day-night mode must change now.
     */
    @Override
    public void setDayNightAutoSwitch(boolean daynight, boolean bySensor) {
        DayNight.setAutoSwitch(daynight, bySensor);
        refreshDayNight(defaultLocation);
    }

    /**
     * Logging is wrapped so a failing getter can't stop the update. The work itself goes to the
     * main thread through DriveLocationUpdater, so it runs after this call returns even when
     * called on that thread.
     */
    @Override
    public void onLocationChanged(final NavLocation location, final int type,
                                  final String text) {
        try {
            if (location != null) {
                HWLog.info("", "driveController " + location.getLatitude() + ":"
                        + location.getLongitude() + ":" + location.getBearing() + ":"
                        + location.time + ":" + location.getAccuracy());
            } else {
                HWLog.info("", "driveController location=null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        handler.post(new DriveLocationUpdater(this, location, type, text));
    }

    /**
     * Clears both the local route and the manager's. Remaining-time lookups then fall back to the
     * manager, and waypoint ETA lookups return 0.
     */
    @Override
    public void clearRoute() {
        currentRoute = null;
        naviManager.clearRoute();
    }

    /**
     * A DayNightUpdater is posted to the main thread only when DayNight.updateLoc reports a
     * change. Without an attached map, nothing is checked.
     */
    void refreshDayNight(LatLng location) {
        BaseMap map = getMap();

        if (map != null) {
            boolean update = DayNight.updateLoc(location);

            if (!update)
                return;

            handler.post(new DayNightUpdater(this, map));
        }
    }

    @Override
    public void setMarkerPoints(List<LatLng> markers) {
        naviManager.setMarkerPoints(markers);
    }

    public RouteSearchResult getRouteResult() {
        return naviManager.getRouteResult();
    }

    public void setNaviRoute(NaviRoute route) {
        naviManager.setNaviRoute(route);
    }

    @Override
    public boolean hasOverlay() {
        return this.naviOverlay != null;
    }

    /**
     * Builds a new overlay on every call and applies the settings cached while none existed. These
     * are pending padding (once), navi type 1, angle, the car icon if set, auto zoom, follow zoom,
     * view offset and view callback.
     */
    @Override
    public void createOverlay() {
        naviOverlay = new NavigationOverlay(naviManager);

        HWLog.info("DirectionMarkerBug", "createOverlay overlay=" + naviOverlay);

        if (overlayPending) {
            naviOverlay.setPadding(pendingLeft, pendingTop, pendingRight, pendingBottom);
            overlayPending = false;
        }
        naviOverlay.setNaviType(1);

        naviOverlay.setAngle(angle);

        if (overlayIcon != null) {
            naviOverlay.setCarIcon(overlayIcon);
        }
        naviOverlay.setAutoZoom(autoZoom);
        naviOverlay.setFollowZoom(followZoom);
        naviOverlay.setViewOffset(viewOffsetX, viewOffsetY);
        naviOverlay.setViewCallback(viewCallback);
    }

    /**
     * Removes the overlay's drawing but keeps the object, so hasOverlay still returns true
     * afterwards.
     */
    @Override
    public void removeOverlay() {
        if (naviOverlay != null) {
            naviOverlay.remove();
        }
    }

    @Override
    public boolean isOverlayShown() {
        if (naviOverlay != null) {
            return naviOverlay.isShown();
        }

        return false;
    }

    @Override
    public void setWithGps(boolean withGps) {
        if (naviOverlay != null) {
            naviOverlay.setWithGps(withGps);
        }
    }

    @Override
    public void setSimulating(boolean simulating) {
        if (naviOverlay != null) {
            naviOverlay.setSimulating(simulating);
        }
    }

    @Override
    public void detachOverlay(MapView mapView) {
        if (naviOverlay != null) {
            naviOverlay.detach(mapView);
        }
    }

    @Override
    public void setLineColor(int color) {
        if (naviOverlay != null) {
            naviOverlay.setLineColor(color);
        }
    }

    /**
     * Returns the value from the last planning response that carried naviInfo, and false before
     * any did.
     */
    @Override
    public boolean isNaviMandatory() {
        HWLog.info("",
                "drivercontroller nav  parse navi data mandatory ++++ "
                        + naviMandatory);
        return naviMandatory;
    }

    /**
     * With no overlay the car counts as followed, so true is the default.
     */
    @Override
    public boolean isAutoFollow() {
        if (naviOverlay != null) {
            return naviOverlay.isAutoFollow();
        }
        return true;
    }

    @Override
    public void setGuideLineVisible(boolean show) {
        if (naviOverlay != null) {
            naviOverlay.setGuideLineVisible(show);
        }
    }

    @Override
    public void setCarMarkerVisible(boolean show) {
        if (naviOverlay != null) {
            naviOverlay.setCarMarkerVisible(show);
        }
    }

    /**
     * With an overlay the icon goes straight to it. Otherwise it is kept so createOverlay and
     * attachMap can apply it later.
     */
    @Override
    public void setCarIcon(BitmapDescriptor descriptor) {
        if (naviOverlay != null) {
            naviOverlay.setCarIcon(descriptor);
        } else {
            overlayIcon = descriptor;
        }
    }

    /**
     * Same caching as setCarIcon, but an existing overlay is updated through updateCarIcon.
     */
    @Override
    public void updateCarIcon(BitmapDescriptor descriptor) {
        if (naviOverlay != null) {
            naviOverlay.updateCarIcon(descriptor);
        } else {
            overlayIcon = descriptor;
        }
    }

    @Override
    public void showFullRoute() {
        if (naviOverlay != null) {
            naviOverlay.showFullRoute();
        }
    }

    /**
     * Refreshes the overlay when it moves to a different map, then attaches it and re-applies the
     * cached car icon if there is one. The refresh step is wrapped so a failure there does not
     * block attaching.
     */
    @Override
    public void attachMap(BaseMap map, boolean fromStart) {
        try {
            if (naviOverlay.map != map) {
                updateOverlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (naviOverlay != null) {
            naviOverlay.attachMap(map, fromStart);

            if (overlayIcon != null) {
                naviOverlay.setCarIcon(overlayIcon);
            }
        }
    }

    @Override
    public void setSimpleMode(boolean simple) {
        if (naviOverlay != null) {
            naviOverlay.setSimpleMode(simple);
        }
    }

    @Override
    public void setRouteVisible(boolean show) {
        if (naviOverlay != null) {
            naviOverlay.setRouteVisible(show);
        }
    }

    @Override
    public void setRouteRange(int startIndex, int endIndex) {
        if (naviOverlay != null) {
            naviOverlay.setRouteRange(startIndex, endIndex);
        }
    }

    @Override
    public void setShowTurnArrow(boolean show) {
        if (naviOverlay != null) {
            naviOverlay.setShowTurnArrow(show);
        }
    }

    /**
     * Before an overlay exists the values are stored and applied once by createOverlay; later
     * calls go straight to the overlay.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (naviOverlay != null) {
            naviOverlay.setPadding(left, top, right, bottom);
        } else {
            overlayPending = true;
            pendingLeft = left;
            pendingTop = top;
            pendingRight = right;
            pendingBottom = bottom;
        }
    }

    @Override
    public void resumeFollow() {
        if (naviOverlay != null) {
            naviOverlay.resumeFollow();
        }
    }

    public void pauseFollow() {
        if (naviOverlay != null) {
            naviOverlay.pauseFollow();
        }
    }

    @Override
    public void zoomToPoints(List<LatLng> points) {
        if (naviOverlay != null) {
            naviOverlay.zoomToSpan(points, null);
        }
    }

    /**
     * Sets rotation and skew to 0 and stops any camera animation before fitting, so the span is
     * computed on an unrotated, untilted view.
     */
    @Override
    public void zoomToPointsAndMarkers(List<LatLng> points, List<MapElement> passedMarkers) {
        if (naviOverlay != null) {
            if (getMap() != null) {
                getMap().setRotateAngle(0.0F);
                getMap().setSkewAngle(0.0F);
                getMap().stopAnimation();
            }
            naviOverlay.zoomToSpan(points, passedMarkers);
        }
    }

    /**
     * routeIndex picks a waypoint of the current route, and that waypoint's pointIndex is where
     * the fit starts. With three waypoints, routeIndex 1 starts at waypoint 1's point index, while
     * 3 or -1 falls back to fitting all points. Nothing happens without an overlay or a current
     * route.
     */
    @Override
    public void zoomToPointsFromIndex(List<LatLng> points, List<MapElement> passedMarkers, int routeIndex) {
        if (naviOverlay == null) {
            return;
        }
        if (getCurrentRoute() != null) {
            List<WayPoint> parentPois = getCurrentRoute().getWayPoints();
            if (parentPois != null && routeIndex >= 0
                    && routeIndex < parentPois.size()) {
                WayPoint routePoi = parentPois.get(routeIndex);
                if (routePoi != null) {
                    naviOverlay.zoomToSpanFromIndex(points, passedMarkers, routePoi.pointIndex);
                    return;
                }
            }
            zoomToPointsAndMarkers(points, passedMarkers);
        }
    }

    @Override
    public void setHighlightPoints(List<LatLng> points) {
        if (naviOverlay != null) {
            naviOverlay.setHighlightPoints(points);
        }
    }

    @Override
    public void refreshOverlay() {
        if (this.naviOverlay != null) {
            this.naviOverlay.refresh();
        }
    }

    @Override
    public int getCurrentPointIndex() {
        if (naviOverlay != null) {
            return naviOverlay.getCurrentPointIndex();
        }
        return 0;
    }

    @Override
    public void setZoomMargin(int margin) {
        if (naviOverlay != null && margin > 0) {
            naviOverlay.setZoomMargin(margin);
        }
    }

    @Override
    public LatLng getCarPosition() {
        if (naviOverlay != null) {
            return naviOverlay.getCarPosition();
        }
        return null;
    }

    @Override
    public MapCamera getCameraPosition() {
        if (naviOverlay != null) {
            return naviOverlay.getCameraPosition();
        }

        return null;
    }

    @Override
    public void animateCarOnMap(BaseMap baseMap, LatLng car, float finalZoom) {
        if (naviOverlay != null) {
            naviOverlay.animateCarOnMap(baseMap, car, finalZoom);
        }
    }

    @Override
    public void moveCameraToCar(LatLng car, float finalZoom) {
        if (naviOverlay != null) {
            naviOverlay.moveCameraToCar(car, finalZoom);
        }
    }

    @Override
    public boolean isPointVisible(LatLng point) {
        if (naviOverlay != null) {
            return naviOverlay.isPointVisible(point);
        }

        return false;
    }

    @Override
    public boolean isAnimating() {
        if (naviOverlay != null) {
            return naviOverlay.isAnimating();
        }

        return false;
    }

    @Override
    public void setAngle(float angle) {
        this.angle = angle;

        if (naviOverlay != null) {
            naviOverlay.setAngle(this.angle);
        }
    }

    @Override
    public float getZoomForPoints(List<LatLng> passed) {
        if (naviOverlay != null) {
            return naviOverlay.getZoomForSpan(passed, null);
        }

        return 0;
    }

    @Override
    public float getZoomForPointsAndMarkers(List<LatLng> passed, List<MapElement> markers) {
        if (naviOverlay != null) {
            return naviOverlay.getZoomForSpan(passed, markers);
        }

        return 0;
    }

    public void zoomToPointsWithCallback(List<LatLng> points, List<MapElement> markers,
                  NavigationController.OverlayCallback callback) {
        if (naviOverlay != null) {
            naviOverlay.zoomToSpanWithCallback(points, markers, callback);
        }
    }

    /**
     * Uses the same waypoint lookup and fallback as zoomToPointsFromIndex. Without an overlay or a
     * current route, the callback is not passed anywhere.
     */
    @Override
    public void zoomToPointsFromIndexWithCallback(List<LatLng> points, List<MapElement> markers,
                  int routeIndex, NavigationController.OverlayCallback callback) {
        if (naviOverlay == null) {
            return;
        }
        if (getCurrentRoute() != null) {
            List<WayPoint> parentPois = getCurrentRoute().getWayPoints();
            if (parentPois != null && routeIndex >= 0
                    && routeIndex < parentPois.size()) {
                WayPoint routePoi = parentPois.get(routeIndex);
                if (routePoi != null) {
                    naviOverlay
                            .zoomToSpanFromIndexWithCallback(points, markers, routePoi.pointIndex, callback);
                    return;
                }
            }
            zoomToPointsWithCallback(points, markers, callback);
        }
    }

    /**
     * Returns the zoom the matching fit would use, found by the same waypoint lookup. Returns 0
     * without an overlay or a current route.
     */
    @Override
    public float getZoomForPointsFromIndex(List<LatLng> points,
                   List<MapElement> markers, int routeIndex) {
        if (naviOverlay == null) {
            return 0;
        }
        if (getCurrentRoute() != null) {
            List<WayPoint> parentPois = getCurrentRoute().getWayPoints();
            if (parentPois != null && routeIndex >= 0
                    && routeIndex < parentPois.size()) {
                WayPoint routePoi = parentPois.get(routeIndex);
                if (routePoi != null) {
                    return naviOverlay.getZoomForSpanFromIndex(points, markers,
                            routePoi.pointIndex);
                }
            }
            return getZoomForPointsAndMarkers(points, markers);
        }
        return 0;
    }

    /**
     * Copies six fields into a NavLocation the controller owns, allocated on first use, so later
     * changes to the caller's object don't reach route planning. null is ignored and the previous
     * fix kept.
     */
    @Override
    public void setLastLocation(NavLocation location) {
        if (location == null)
            return;

        if (lastLocation == null) {
            lastLocation = new NavLocation();
        }

        lastLocation.latitude = location.latitude;
        lastLocation.longitude = location.longitude;
        lastLocation.accuracy = location.accuracy;
        lastLocation.bearing = location.bearing;
        lastLocation.time = location.time;
        lastLocation.speed = location.speed;
    }

    /**
     * Stores a copy and tells the manager the destination changed. null is ignored, keeping any
     * earlier destination.
     */
    @Override
    public void setDestination(LatLng des) {
        if (des == null)
            return;

        destination = new LatLng(des.latitude, des.longitude);

        if (naviManager != null) {
            naviManager.onDestinationChanged();
        }
    }

    @Override
    public void setRetryLimit(int count) {
        retryLimit = count;
    }

    @Override
    public void setAutoReroute(boolean isAutoReroute) {
        autoReroute = isAutoReroute;
    }

    @Override
    public void setRouteResultListener(RouteResultListener listener) {
        trafficListener = listener;
    }

    @Override
    public void setRouteRequestListener(RouteRequestListener listener) {
        routeListener = listener;
    }

    @Override
    public void setRouteDataListener(NavigationController.RouteDataListener l) {
        this.dataListener = l;
    }

    @Override
    public void setEnabled(boolean isEnable) {
        enabled = isEnable;
    }

    @Override
    public void resumeRequests() {
        cancelled = false;
    }

    /**
     * True only while a navigation re-fetch runs, not during a planning request.
     */
    @Override
    public boolean isRequesting() {
        return requesting;
    }

    /**
     * Cancels the tracked navigation request task and its queued retry, then sets the flag so any
     * NaviRequestTask still running drops its result. calculateRoute and calculateRouteWithMode
     * call resumeRequests before starting new tasks.
     */
    @Override
    public void cancelRequests() {
        cancelTrafficTasks();

        cancelled = true;
    }

    /**
     * Runs under the lock because retry runnables and result handlers also fill and clear
     * naviRequestTask. cancel() also asks the manager to stop its search.
     */
    private void cancelTrafficTasks() {
        synchronized (lock) {
            if (naviRequestTask != null) {
                naviRequestTask.cancel();
                naviRequestTask = null;
            }

            if (handler != null && naviRetryRunnable != null) {
                handler.removeCallbacks(naviRetryRunnable);
            }
        }
    }

    @Override
    public void setViaPoints(List<LatLng> viaPoints) {
        this.viaPoints = viaPoints;
    }

    // Points of the current route from routeIndex on
    private List<LatLng> getRemainingPoints() {
        // Needs via points set, a routeIndex of 0 or more and a current route with waypoints;
        // otherwise it returns null. Null waypoints and those with pointIndex below routeIndex are
        // skipped. With routeIndex 40 and waypoints at point indexes 10, 50 and 90, the last two
        // points are returned. If every waypoint lies behind, the list is empty rather than null.
        if (viaPoints == null)
            return null;

        int index = routeIndex;
        if (index < 0)
            return null;

        RouteHolder holder = currentRoute;
        if (holder == null)
            return null;

        List<WayPoint> pois = holder.getWayPoints();
        if (pois == null)
            return null;

        int count = pois.size();
        if (count <= 0) {
            return null;
        }

        List<LatLng> points = new ArrayList<LatLng>();
        WayPoint poi;
        for (int i = 0; i < count; i++) {
            poi = pois.get(i);

            if (poi != null) {
                if (poi.pointIndex < index) {
                    continue;
                }

                points.add(new LatLng(poi.point.latitude, poi.point.longitude));
            }
        }

        return points;
    }

    @Override
    public void setRandomRetryFlag(int flag) {
        randomRetryFlag = flag;
    }

    // Retry delay growing with the retry count; a set random flag yields one randomized delay
    private int getRetryDelay(int retry) {
        // A nonzero flag is consumed here: it is cleared and one delay in [45000, 120000) ms is
        // drawn, and the ladder below applies again afterwards.
        if (randomRetryFlag != 0) {
            randomRetryFlag = 0;
            return (int) (Math.random() * 75000 + 45000);
        }

        // Delay by retry count: 0–1 give 5 s, 2–6 give 10 s, 7–11 give 15 s, 12–16 give 30 s,
        // 17–21 give 60 s, 22–26 give 120 s, and 27 or more give 300 s. For example, retry 9 waits
        // 15000 ms.
        if (retry < 2) {
            return 5000;
        } else if (retry < 7) {
            return 10000;
        } else if (retry < 12) {
            return 15000;
        } else if (retry < 17) {
            return 30000;
        } else if (retry < 22) {
            return 60000;
        } else if (retry < 27) {
            return 120000;
        }

        return 300000;
    }

    @Override
    public boolean isNaviRunning() {
        if (naviManager != null) {
            return naviManager.isNaviRunning();
        }

        return false;
    }

    @Override
    public int getNaviState() {
        if (naviManager != null) {
            return naviManager.getNaviState();
        }

        return -1;
    }

    /**
     * Switches to another route the manager already holds. The call is ignored without a current
     * route, when id is already current, or when the manager has no route for id. The switch is
     * not forced, and the overlay's routes are cleared before the new one is drawn.
     */
    @Override
    public void onSelectRoute(long id, List<Long> evaluationId, boolean force) {
        if (naviManager == null)
            return;

        RouteHolder holder = currentRoute;

        if (holder == null)
            return;

        if (id == Long.valueOf(holder.getRouteId()))
            return;

        holder = naviManager.findRoute(id);
        if (holder == null) {
            return;
        }

        currentRoute = holder;
        naviManager.setRoute(currentRoute, false);
        if (naviOverlay != null) {
            naviOverlay.clearRoutes();
            naviOverlay.setRoute(currentRoute, true);
        }
    }

    /**
     * Index 0 to count-1 reads that waypoint's remaining time, count means the destination, and
     * anything larger gives 0. With two waypoints, 0 and 1 are waypoints, 2 is the destination and
     * 3 returns 0.
     */
    @Override
    public int getEtaAtPoint(int pointIndex) {
        RouteHolder holder = currentRoute;
        if (holder == null) {
            return 0;
        }

        List<WayPoint> pointList = holder.getWayPoints();
        if (pointList == null) {
            return 0;
        }

        int count = pointList.size();
        if (pointIndex < count && count >= 0) {
            return currentRoute.getWayPointInfo(pointIndex).getRemainTime();
        } else if (pointIndex == count) {
            return currentRoute.getDestinationInfo().getRemainTime();
        }

        return 0;
    }

    /**
     * Same index rule as getEtaAtPoint, but returns remaining distance.
     */
    @Override
    public int getDistanceAtPoint(int pointIndex) {
        RouteHolder holder = currentRoute;
        if (holder == null) {
            return 0;
        }

        List<WayPoint> pointList = holder.getWayPoints();
        if (pointList == null) {
            return 0;
        }

        int count = pointList.size();
        if (pointIndex < count && count >= 0) {
            return currentRoute.getWayPointInfo(pointIndex).getRemainDist();
        } else if (pointIndex == count) {
            return currentRoute.getDestinationInfo().getRemainDist();
        }

        return 0;
    }

    @Override
    public boolean setDirection(int direction) {
        if (naviManager != null) {
            naviManager.setDirection(direction);
            return true;
        }
        return false;
    }

    /**
     * Parses route bytes from the host and reports every parsed route with its result code to the
     * route request listener. It then follows the first route unforced and posts a map refresh.
     * Data that can't be parsed changes nothing.
     */
    @Override
    public void setRouteData(byte[] data) {
        if (naviManager != null) {
            RouteSearchResult routeData = naviManager.parseRouteData(data);
            if (routeData != null) {
                ArrayList<RouteHolder> routes = routeData.routes;
                if (routeListener != null) {
                    routeListener.onResult(
                            NavigationWrapper_V2
                                    .getArrayList(routes),
                            String.valueOf(routeData.code));
                }
                if (routes != null && routes.size() > 0) {
                    setRoute(routes.get(0), false);
                    handler.post(new MapRefreshTask(this));
                }
            }
        }
    }

    @Override
    public void setNaviEventListener(TrafficForPushListener listener) {
        naviEventListener = listener;
    }

    /**
     * Moves the camera to the car position at the given zoom.
     *
     * @param newZoom          the requested zoom
     */
    public void moveMapToCar(int newZoom) {
        // Needs an overlay, a view with a map and a known car position. The camera is left alone
        // in navi mode 2, the whole-route view set by fullScreen2D.
        if (naviOverlay == null) {
            return;
        }

        if (this.mapView == null) {
            return;
        }

        BaseMap map = this.getMap();

        if (map == null) {
            return;
        }

        LatLng latlng = naviOverlay.getCarPosition();
        if (latlng == null) {
            return;
        }
        if (NavigationConfig.naviMode != 2) {
            map.moveCamera(CameraUpdateHelper.newLatLngZoom(
                    latlng, newZoom));
        }
    }

    /**
     * Also reinstalls the route change forwarder on the manager, which stopNavDynamicUpdate
     * removes.
     */
    @Override
    public void setNavigationCallback(NavigationCallback naviListener) {
        eventListener = naviListener;
        naviManager.setRouteListener(naviManagerListener);
    }

    @Override
    public void clearNaviState() {
        naviManager.clearNaviState();
    }

    @Override
    public void setShowTrafficEvent(boolean show) {
    }

    @Override
    public void setShowCameraMarker(boolean show) {
    }

    /**
     * Unlike the other overlay setters, logs an error when called before createOverlay.
     */
    @Override
    public void setShowBubble(boolean show) {
        if (naviOverlay != null) {
            naviOverlay.setShowBubble(show);
        } else {
            Log.e("DriverController", "Please call createOverlay() first");
        }
    }

    /**
     * Null when no view is attached or the view has no map yet; callers treat null as nothing to
     * do.
     */
    final BaseMap getMap() {
        if (mapView != null && mapView.getMap() != null) {
            return mapView.getMap();
        }

        return null;
    }

    /**
     * Queued by NaviRequestTask.onResult after a failed request. fromNavi picks a navigation
     * re-fetch (true) or a planning request (false).
     */
    class NaviRetryRunnable implements Runnable {
        private boolean fromNavi = false;

        public NaviRetryRunnable(boolean navi) {
            fromNavi = navi;
        }

        @Override
        public void run() {
            // Returns early while a request task is tracked. retryCount is raised before the new
            // task is built, so that task's result handling sees the new count.
            synchronized (lock) {
                if (naviRequestTask != null) {
                    return;
                }

                retryCount++;
                naviRequestTask = new NaviRequestTask();

                // A re-fetch sends only the waypoints still ahead, or none if there are none. A
                // planning retry gets a copy of the full via list.
                if (fromNavi) {
                    if (viaPoints != null) {
                        List<LatLng> remainPoints = getRemainingPoints();
                        if (remainPoints != null && remainPoints.size() > 0) {
                            naviRequestTask.setViaPoints(remainPoints);
                        }
                    }
                    naviRequestTask.setFetchNavi(true);
                } else {
                    if (viaPoints != null) {
                        naviRequestTask.setViaPoints(new ArrayList<LatLng>(
                                viaPoints));
                    }
                    naviRequestTask.setFetchNavi(false);
                }

                naviRequestTask.execute(new Void[0]);
            }
        }
    }

    /**
     * Retry for RouteRequestTask; the new task reads the controller's via points when it is built.
     */
    private class RouteRetryRunnable implements Runnable {
        public RouteRetryRunnable() {
        }

        @Override
        public void run() {
            // Claims the routeRequestTask slot and raises retryCount under the lock. The task is
            // started after the lock is released.
            synchronized (lock) {
                if (routeRequestTask != null)
                    return;

                retryCount++;
                routeRequestTask = new RouteRequestTask();
            }

            routeRequestTask.execute(new Void[0]);
        }

    }

    /**
     * Pulls traffic for one route id (tag) and applies it only if that route is still current when
     * the result arrives.
     */
    class TrafficDataTask extends MapTask {
        String tag = "";

        @Override
        protected Object doInBackground(Object[] params) {
            return requestTraffic((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onTrafficDataLoaded((NaviRequestOptions) result);
        }

        public TrafficDataTask(String tag) {
            this.tag = tag;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected NaviRequestOptions requestTraffic(Void... params) {
            HWLog.info("",
                    "DriverController TrafficReqTask get trafficdata");

            // An empty tag yields null, which handleTrafficEvent treats as no data.
            if (tag == null || tag.equals("") || naviManager == null) {
                return null;
            }

            return naviManager.requestTraffic(tag, true,
                    naviManager.getTrafficRequestParam());
        }

        protected void onTrafficDataLoaded(NaviRequestOptions result) {
            super.onPostExecute(result);

            // The check runs when the result arrives, so results for a route replaced during the
            // request are dropped.
            if (tag != null && currentRoute != null
                    && currentRoute.getRouteId() != null
                    && tag.equals(currentRoute.getRouteId())) {
                handleTrafficEvent(result);
            }
        }
    }

    /**
     * One route request. With fetchNavi true it re-fetches during navigation and reports to
     * trafficListener. With false it plans from the last fix to the destination and reports to
     * routeListener.
     */
    class NaviRequestTask extends MapTask {
        final DriverController driver = DriverController.this;
        private boolean fetchNavi = true;

        private String errorMessage = "";
        private String errorCode = "";

        private List<LatLng> viaPoints = null;

        /**
         * Per-task cancel flag set by cancel(); isAborted combines it with the controller's flag
         * of the same name.
         */
        private boolean cancelled = false;

        @Override
        protected Object doInBackground(Object[] params) {
            return fetchInBackground((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onResult((ArrayList) result);
        }

        private boolean isAborted() {
            return DriverController.this.cancelled || cancelled;
        }

        public void cancel() {
            cancelled = true;

            naviManager.cancelSearch();
        }

        public void setViaPoints(List<LatLng> points) {
            viaPoints = points;
        }

        /**
         * Must be set before execute, because onPreExecute and fetchInBackground branch on it.
         */
        public synchronized void setFetchNavi(boolean fetchNavi) {
            this.fetchNavi = fetchNavi;
        }

        /**
         * Returns null on abort, when planning lacks a fix for a non-bus route, or when the
         * request fails. errorMessage and errorCode record the outcome for onResult, with -1 for
         * exceptions.
         */
        protected ArrayList<RouteHolder> fetchInBackground(Void... params) {
            if (isAborted()) {
                return null;
            }

            ArrayList<RouteHolder> routes = null;

            if (fetchNavi) {
                if (naviManager == null) {
                    return null;
                }
                try {
                    // Arms the way-out timeout on the main handler; onResult removes it whatever
                    // the outcome.
                    if (NavFlags.isWayOutTimeoutEnabled()) {
                        handler.postDelayed(
                                trafficTimeoutRunnable,
                                NavFlags.getWayOutTimeoutSeconds() * 1000);
                    }

                    RouteSearchResult data = requestRouteData();
                    routes = data.routes;
                    errorMessage = data.message;
                    errorCode = String.valueOf(data.code);
                } catch (Exception e) {
                    errorMessage = e.getMessage();
                    errorCode = String.valueOf(-1);
                    e.printStackTrace();
                }
            } else if (params != null) {
                // without a known location only bus requests may go on
                if (!routeType.equals("bus")) {
                    if (lastLocation == null) {
                        return null;
                    }
                }

                float direction = 0;
                int onlyWalk = 0;
                float speed = 0;
                LatLng location = null;

                // A bus request may run without a fix: position is then null and direction,
                // accuracy and speed stay 0.
                if (lastLocation != null) {
                    direction = lastLocation.bearing;
                    location = new LatLng(lastLocation.latitude,
                            lastLocation.longitude);
                    // The accuracy, truncated to int, is passed in the rerouteLimit position of
                    // requestRouteWithParams: 12.7 becomes 12.
                    onlyWalk = (int) lastLocation.accuracy;
                    speed = lastLocation.speed;
                }

                try {
                    RouteSearchResult data = requestRouteWithParams(
                            context, location, destination,
                            direction, optionA, optionB,
                            optionC, false, viaPoints,
                            onlyWalk, speed, routeType, 0);
                    if (data != null) {
                        routes = data.routes;
                        errorMessage = data.message;
                        if (data.naviInfo != null) {
                            HWLog.info("",
                                    "driver parse navi data mandatory ++++ "
                                            + data.naviInfo.mandatory);
                            naviMandatory = data.naviInfo.mandatory;
                        }
                        errorCode = String.valueOf(data.code);
                    }
                } catch (Exception e) {
                    errorMessage = e.getMessage();
                    errorCode = String.valueOf(-1);
                    e.printStackTrace();
                }
            }

            return routes;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        /**
         * Steps in order: remove the timeout, handle an abort, adopt and publish the first route,
         * free the task slot, then report and decide on a retry for the request kind.
         */
        protected void onResult(ArrayList<RouteHolder> routes) {
            super.onPostExecute(routes);

            handler.removeCallbacks(trafficTimeoutRunnable);

            // An aborted task only frees its slot and clears requesting; no listener hears about
            // it.
            if (isAborted()) {
                requesting = false;
                synchronized (lock) {
                    naviRequestTask = null;
                }
                return;
            }

            // The first route is followed when auto reroute is on, and for every navigation
            // re-fetch; force equals fetchNavi. dataListener exceptions are swallowed so they
            // can't stop the rest of the handling.
            if ((autoReroute || fetchNavi) && routes != null && routes.size() != 0) {
                setRoute(routes.get(0), fetchNavi);
                if (dataListener != null) {
                    try {
                        dataListener.onRouteData(fetchNavi,
                                routes.get(0));
                    } catch (Exception e) {
                    }
                }
            }

            // Freed before any retry is queued, because NaviRetryRunnable returns early while the
            // slot is taken.
            synchronized (lock) {
                naviRequestTask = null;
            }

            // Planning branch: every result, including null, goes to routeListener, and a non-null
            // list resets retryCount.
            if (!fetchNavi) {
                if (routeListener != null) {
                    routeListener.onResult(
                            NavigationWrapper_V2
                                    .getArrayList(routes),
                            errorCode);
                }

                if (routes != null) {
                    retryCount = 0;

                    if (routes.size() > 0) {
                        setRoute(routes.get(0), false);
                        handler.post(new MapRefreshDefaultTask(this));
                    }
                } else {
                    // Retries stop once retryCount exceeds retryLimit, or when randomRetryFlag
                    // holds 20000–29999 (which is cleared). With the default limit 27, retryCount
                    // 27 retries and 28 sends a null result to routeListener.
                    boolean retry = retryCount > retryLimit ? false
                            : true;
                    if (randomRetryFlag >= 20000 && randomRetryFlag < 30000) {
                        randomRetryFlag = 0;
                        retry = false;
                    }
                    if (retry == false) {
                        if (routeListener != null) {
                            routeListener.onResult(null, errorCode);
                        }
                    } else {
                        // A request cancelled meanwhile ends in the no-route handling instead of
                        // retrying.
                        if (isAborted()) {
                            handleNoRoute();
                            return;
                        } else {
                            if (naviRetryRunnable != null) {
                                handler.removeCallbacks(naviRetryRunnable);
                            }

                            // Replaces any queued retry so only one is pending. The delay comes
                            // from getRetryDelay, 5000 ms for the first two.
                            naviRetryRunnable = new NaviRetryRunnable(false);
                            handler.postDelayed(naviRetryRunnable,
                                    getRetryDelay(retryCount));
                        }
                    }
                }
            } else {
                requesting = false;

                if (trafficListener != null) {
                    // The third argument is true only for the result of the first retry.
                    trafficListener.onResult(NavigationWrapper_V2
                                    .getArrayList(routes), errorCode,
                            retryCount == 1);

                    if (NavFlags.isWayOutTimeoutEnabled() && waitingNetworkRetry) {
                        waitingNetworkRetry = false;
                        NavLog.onWayOutRetryEnd();

                        HWLog.info("",
                                "driver wayout network timeout end");
                    }

                    // An empty list, as opposed to null, means no route: the listener's onFinish
                    // is called, and below the navi state is cleared and an empty voice event set.
                    if (routes != null && routes.size() == 0) {
                        trafficListener.onFinish();
                    }
                }

                // These two codes go to the manager's no-route handling with no retry and no route
                // change.
                if (errorCode.equals("31005")
                        || errorCode.equals("20014")) {
                    naviManager.handleNoRoute();
                    return;
                }

                if (routes != null && routes.size() == 0) {
                    naviManager.clearNaviState();
                    NavEventType l = new VoiceEventBuilder();
                    l.message = "";
                    setNaviModel(l);
                }

                // A non-null list resets retryCount. A non-empty one is followed with force, and a
                // forced map refresh is posted.
                if (routes != null) {
                    retryCount = 0;

                    if (routes.size() > 0) {
                        setRoute(routes.get(0), true);
                        handler.post(new MapRefreshForcedTask(this));
                    }
                } else {
                    // Same stop rules as the planning branch, plus a fixed set of codes and the
                    // whole 20000–29999 range. For example, code 25000 never retries, while -1
                    // from an exception still does within the limit.
                    boolean retry = retryCount > retryLimit ? false
                            : true;
                    if (randomRetryFlag >= 20000 && randomRetryFlag < 30000) {
                        randomRetryFlag = 0;
                        retry = false;
                    }

                    // error codes for which no retry is made
                    int code = Integer.valueOf(errorCode);
                    if (code == 30009
                            || code == 30011
                            || code == 40000
                            || code == 30012
                            || code == 30014
                            || code == 31005
                            || (code >= 20000 && code < 30000)) {
                        retry = false;
                    }

                    // Without a retry, the listener's onStart is called and the no-route handling
                    // runs.
                    if (retry == false) {
                        if (trafficListener != null) {
                            trafficListener.onStart();
                        }
                        handleNoRoute();
                    } else {
                        if (isAborted()) {
                            handleNoRoute();
                            return;
                        }

                        if (naviRetryRunnable != null) {
                            handler.removeCallbacks(naviRetryRunnable);
                        }

                        // With the feature on, once retryCount reaches the way-out retry count the
                        // listener's onCancel is called and waitingNetworkRetry is set. The retry
                        // below is still queued.
                        if (NavFlags.isWayOutTimeoutEnabled()
                                && retryCount >= NavFlags.getWayOutRetryCount()) {
                            waitingNetworkRetry = true;
                            if (trafficListener != null) {
                                trafficListener.onCancel();
                            }
                            NavLog.onWayOutRetryStart();

                            HWLog
                                    .info("",
                                            "driver wayout network retry over 3 start");
                        }

                        naviRetryRunnable = new NaviRetryRunnable(true);
                        handler.postDelayed(naviRetryRunnable,
                                getRetryDelay(retryCount));
                    }
                }
            }
        }

        /**
         * A navigation re-fetch sets requesting, clears waitingNetworkRetry, and hands the pending
         * status code to trafficListener once, then resets it to 0. A planning request only tells
         * routeListener that a request started.
         */
        @Override
        protected void onPreExecute() {
            if (fetchNavi) {
                requesting = true;
                waitingNetworkRetry = false;

                if (trafficListener != null) {
                    int error = NavStatus.pendingCode;
                    trafficListener.onStatus(error);
                    NavStatus.pendingCode = 0;
                }
            } else {
                if (routeListener != null) {
                    routeListener.onRequest();
                }
            }

            super.onPreExecute();
        }
    }

    /**
     * Used by calculateRouteWithMode(3) and its retries, with the same planning inputs but request
     * type 7. On success it updates the manager's route detail rather than changing the followed
     * route.
     */
    class RouteRequestTask extends MapTask {
        private String errorMessage = "";
        private String errorCode = "";
        /**
         * Takes the controller's via list reference when the task is constructed.
         */
        private List<LatLng> viaPoints = DriverController.this.viaPoints;

        @Override
        protected Object doInBackground(Object[] params) {
            return fetchInBackground((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onRouteResult((ArrayList) result);
        }

        private boolean isAborted() {
            return cancelled;
        }

        protected ArrayList<RouteHolder> fetchInBackground(
                Void... params) {
            if (isAborted()) {
                return null;
            }

            ArrayList<RouteHolder> routes = null;

            if (params != null) {
                // without a known location only bus requests may go on
                if (!routeType.equals("bus")) {
                    if (lastLocation == null) {
                        return null;
                    }
                }

                float direction = 0;
                int onlyWalk = 0;
                float speed = 0;
                LatLng location = null;

                if (lastLocation != null) {
                    direction = lastLocation.bearing;
                    location = new LatLng(lastLocation.latitude,
                            lastLocation.longitude);
                    onlyWalk = (int) lastLocation.accuracy;
                    speed = lastLocation.speed;
                }

                try {
                    RouteSearchResult data = requestRouteWithParams(
                            context, location, destination,
                            direction, optionA, optionB,
                            optionC, false, viaPoints,
                            onlyWalk, speed, routeType, 7);
                    if (data != null) {
                        routes = data.routes;
                        errorMessage = data.message;
                        if (data.naviInfo != null) {
                            HWLog.info("",
                                    "driver parse navi data mandatory ++++ "
                                            + data.naviInfo.mandatory);
                            naviMandatory = data.naviInfo.mandatory;
                        }
                        errorCode = String.valueOf(data.code);
                    }
                } catch (Exception e) {
                    errorMessage = e.getMessage();
                    errorCode = String.valueOf(-1);
                    e.printStackTrace();
                }
            }

            return routes;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        /**
         * Reports to trafficListener through the two-argument onResult. On failure, stopping sends
         * a null result to routeListener, while retrying queues a RouteRetryRunnable with the
         * usual delay.
         */
        protected void onRouteResult(ArrayList<RouteHolder> routes) {
            super.onPostExecute(routes);

            if (isAborted()) {
                requesting = false;
                synchronized (lock) {
                    routeRequestTask = null;
                }

                return;
            }

            if (autoReroute) {
                if (routes != null && routes.size() != 0) {
                    if (dataListener != null) {
                        try {
                            dataListener.onRouteData(false, routes.get(0));
                        } catch (Exception e) {
                        }
                    }
                }
            }

            synchronized (lock) {
                routeRequestTask = null;
            }

            if (trafficListener != null) {
                trafficListener.onResult(
                        NavigationWrapper_V2.getArrayList(routes),
                        errorCode);
            }

            // Success resets retryCount and passes the first route's inner route to
            // updateRouteDetail; currentRoute is left unchanged.
            if (routes != null) {
                retryCount = 0;
                if (naviManager != null && routes != null
                        && routes.size() > 0) {
                    naviManager.updateRouteDetail(routes.get(0)
                            .route);
                }
            } else {
                boolean retry = retryCount > retryLimit ? false
                        : true;
                if (randomRetryFlag >= 20000 && randomRetryFlag < 30000) {
                    randomRetryFlag = 0;
                    retry = false;
                }

                if (retry == false) {
                    if (routeListener != null) {
                        routeListener.onResult(null, errorCode);
                    }
                } else {
                    if (isAborted()) {
                        handleNoRoute();
                        return;
                    }

                    if (routeRetryRunnable != null) {
                        handler.removeCallbacks(routeRetryRunnable);
                    }

                    routeRetryRunnable = new RouteRetryRunnable();
                    handler.postDelayed(routeRetryRunnable,
                            getRetryDelay(retryCount));
                }
            }
        }

        @Override
        protected void onPreExecute() {
            if (routeListener != null) {
                routeListener.onRequest();
            }

            super.onPreExecute();
        }
    }

    // ---- the navigation API's calls that reach the manager or the overlay under their own names

    private boolean keDaXunFei;
    private boolean crossingPictureEnabled = true;
    private boolean multipleRoutes;

    public void setDriverPhoneNumber(String phoneNumber) {
        naviManager.setDriverPhoneNumber(phoneNumber);
    }

    public void setOrder(NaviOrder order) {
        naviManager.setOrder(order);
    }

    /**
     * Returns 0 when there is no current route or its id is not a number.
     */
    public long getCurrentRouteId() {
        RouteHolder holder = currentRoute;
        try {
            return holder == null ? 0 : Long.parseLong(holder.getRouteId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The number of the pass point or destination driven to next. */
    public long getNaviDestinationId() {
        // Adds one to the manager's passed index, so 0 gives 1.
        return naviManager.getRecentlyPassedIndex() + 1;
    }

    public String getVersion() {
        return NavFlags.sdkVersion;
    }

    /** Whether prompts are spoken by the iFlytek engine; the voice engine is the host's. */
    public void setKeDaXunFei(boolean keDaXunFei) {
        this.keDaXunFei = keDaXunFei;
    }

    public void setCrossingEnlargePictureEnable(boolean enable) {
        crossingPictureEnabled = enable;
    }

    public void setMultipleRoutes(boolean show) {
        multipleRoutes = show;
    }

    public boolean getCompassMode() {
        return naviOverlay != null && naviOverlay.getCompassMode();
    }

    public void setCompassMode(boolean enable) {
        if (naviOverlay != null) {
            naviOverlay.setCompassMode(enable);
        }
    }

    public void setAsistCompassMode(boolean enable) {
        setCompassMode(enable);
    }

    public void updateOverlayView(MapView mapView) {
        if (naviOverlay != null) {
            naviOverlay.updateOverlayView(mapView);
        }
    }

    public void setCarAnimateDuration(int duration) {
        if (naviOverlay != null) {
            naviOverlay.setCarAnimateDuration(duration);
        }
    }

    public boolean isNavigationLineNull() {
        // Also true when no overlay exists.
        return naviOverlay == null || naviOverlay.isNavigationLineNull();
    }

    public void setUseDefaultRes(boolean useDefault) {
        if (naviOverlay != null) {
            naviOverlay.setUseDefaultRes(useDefault);
        }
    }

    public void setCarAnimateEnable(boolean enable) {
        if (naviOverlay != null) {
            naviOverlay.setCarAnimateEnable(enable);
        }
    }

    public void setShowNaviBar(boolean show) {
        if (naviOverlay != null) {
            naviOverlay.setShowNaviBar(show);
        }
    }

    public void restoreCarMarkerBitmap() {
        if (naviOverlay != null) {
            naviOverlay.restoreCarMarkerBitmap();
        }
    }

    public void setIsEraseLine(boolean isEraseLine) {
        if (naviOverlay != null) {
            naviOverlay.setIsEraseLine(isEraseLine);
        }
    }

    public void setMarkerOvelayVisible(boolean visible) {
        if (naviOverlay != null) {
            naviOverlay.setMarkerOvelayVisible(visible);
        }
    }

    public void setNaviBarHigh(int high, int padding) {
        if (naviOverlay != null) {
            naviOverlay.setNaviBarHigh(high, padding);
        }
    }

    public int getNaviBarHight() {
        return naviOverlay == null ? 0 : naviOverlay.getNaviBarHight();
    }

    public void set3D(boolean is3D) {
        if (naviOverlay != null) {
            naviOverlay.set3D(is3D);
        }
    }

    public void setNavigationLineWidth(int width) {
        if (naviOverlay != null && width > 0) {
            naviOverlay.setNavigationLineWidth(width);
        }
    }

    public void zoomToLeftRoute(List<LatLng> points) {
        if (naviOverlay != null) {
            naviOverlay.zoomToLeftRoute(points);
        }
    }

    public void zoomToLeftRoute(List<LatLng> points, List<MapElement> elements) {
        if (naviOverlay != null) {
            naviOverlay.zoomToLeftRoute(points, false, elements);
        }
    }

    public void zoomToLeftRoute(List<LatLng> points, List<MapElement> elements, int padding) {
        if (naviOverlay != null) {
            naviOverlay.zoomToLeftRoute(points, elements, padding);
        }
    }

    public void moveToCarPosition(List<LatLng> points) {
        if (naviOverlay != null) {
            naviOverlay.moveToCarPosition(points);
        }
    }

    public void removeFromMap() {
        if (naviOverlay != null) {
            naviOverlay.removeFromMap();
        }
    }

    public void showDefaultPosition(BaseMap baseMap, LatLng position, float direction) {
        if (naviOverlay != null) {
            naviOverlay.showDefaultPosition(baseMap, position, direction);
        }
    }

    public void updateDefaultPosition(LatLng position, float direction) {
        if (naviOverlay != null) {
            naviOverlay.updateDefaultPosition(position, direction);
        }
    }

    public boolean isOutScreen(LatLng point) {
        return naviOverlay != null && naviOverlay.isOutScreen(point);
    }

    public boolean isBubbleOutScreen() {
        return naviOverlay != null && naviOverlay.isBubbleOutScreen();
    }

    public void setCarMarkerZIndex(float zIndex) {
        if (naviOverlay != null) {
            naviOverlay.setCarMarkerZIndex(zIndex);
        }
    }

    public float getDeltaZoomLevelCurTarget(List<LatLng> points) {
        return naviOverlay == null ? 0 : naviOverlay.getDeltaZoomLevelCurTarget(points);
    }

    public float getDeltaZoomLevelCurTarget(List<LatLng> points, List<MapElement> elements) {
        return naviOverlay == null ? 0 : naviOverlay.getDeltaZoomLevelCurTarget(points, elements);
    }

    public float getDeltaZoomLevelCurTarget(List<LatLng> points, List<MapElement> elements, int padding) {
        return naviOverlay == null ? 0 : naviOverlay.getDeltaZoomLevelCurTarget(points, elements, padding);
    }

    /**
     * Computes the delta synchronously and calls the callback before returning, on the caller's
     * thread. It delivers 0 when there is no overlay.
     */
    public void getDeltaZoomLevelCurTargetAsyns(List<LatLng> points, List<MapElement> elements, int padding,
                                                NavigationController.OverlayCallback callback) {
        float delta = getDeltaZoomLevelCurTarget(points, elements, padding);
        if (callback != null) {
            callback.onZoom(delta);
        }
    }

    private NaviManager.NaviOption option = new NaviManager.NaviOption();
    private boolean mjoEnabled;

    /** How the navigation runs and shows: route choice, compass, car icons, vehicle and view. */
    public void setOption(NaviManager.NaviOption option) {
        // A null option is ignored and the previous one kept. Otherwise the object itself is
        // stored and applied in order: auto reroute, default resources, compass, vehicle type as
        // route type, night mode if a map is attached, and display mode unless it is 0.
        if (option == null) {
            return;
        }
        this.option = option;
        setAutoReroute(option.isAutoChooseNaviRoute());
        setUseDefaultRes(option.isUseDefaultRes());
        setCompassMode(option.isShowCompass());
        setRouteType(option.getVehicleType());
        BaseMap map = getMap();
        if (map != null) {
            map.setNightMode(option.isNightMode());
        }
        if (option.getDisplayMode() != 0) {
            fullScreen2D(option.getDisplayMode());
        }
    }

    public NaviManager.NaviOption getOption() {
        return option;
    }

    /** Whether 3D junction models are shown; their renderer is not rebuilt. */
    public void setMJOEnable(boolean enable) {
        mjoEnabled = enable;
    }

    public List<LatLng> getWayPoints() {
        return viaPoints;
    }

    /** Follows the route and starts navigating. */
    public void startNavi(com.didi.navi.outer.navigation.NaviRoute route) {
        // The route is set unforced before guidance starts.
        setRoute(route, false);
        startNavi();
    }

    /** The view of the navigation: 2 the whole route, any other mode follows the car. */
    public void fullScreen2D(int mode) {
        // The mode is stored globally first, so moveMapToCar stops moving the camera while mode 2
        // is active.
        NavigationConfig.setNaviMode(mode);
        if (mode == 2) {
            showFullRoute();
        } else {
            resumeFollow();
        }
    }

    /** The navigation ends and leaves the map. */
    public void onDestroy() {
        // Stops navigation with all its tasks and timers, then removes the overlay's drawing.
        stopNavi();
        removeOverlay();
    }

    /** Where the guidance last matched the car on the route. */
    public NavRouteInfo getMatchedRouteInfo() {
        return naviManager.getMatchedRouteInfo();
    }

    /** The pass point ahead counts as passed. */
    public boolean forcePassNext() {
        return naviManager.forcePassNext();
    }

    public int getRecentlyPassedIndex() {
        return naviManager.getRecentlyPassedIndex();
    }

    public boolean setPassPointNavMode(int mode) {
        naviManager.setPassPointNavMode(mode);
        return true;
    }

    public void stopNavDynamicUpdate() {
        // Clears the callback and the manager's route listener; setNavigationCallback or
        // setRouteListener reinstalls the forwarder.
        eventListener = null;
        naviManager.setRouteListener(null);
    }

    @Override
    public void onSearchReplaceRoute(int code, String text) {
    }

    @Override
    public void setRouteListener(MatchWorker.RouteListener listener) {
        routeChangeListener = listener;
        naviManager.setRouteListener(naviManagerListener);
    }

    @Override
    public void showRoute(com.didi.navi.outer.navigation.NaviRoute route, boolean defaultLine) {
        // Only RouteHolder routes are drawn, and only when an overlay exists.
        if (naviOverlay != null && route instanceof RouteHolder) {
            naviOverlay.setRoute((RouteHolder) route, true);
        }
    }

    @Override
    public void setNaviListener(NaviListener listener) {
        naviListener = listener;
    }

    @Override
    public void setViewCallback(NavigationController.OverlayCallback callback) {
        viewCallback = callback;
        if (naviOverlay != null) {
            naviOverlay.setViewCallback(callback);
        }
    }

    @Override
    public boolean isRouteVisible() {
        return naviOverlay != null && naviOverlay.isRouteVisible();
    }

    /** The line drawn from the host's points, before a route is followed. */
    @Override
    public void setRouteSegments(List<LatLng> points, List<RouteSegment> segments) {
        setHighlightPoints(points);
    }

    @Override
    public void setRouteSegmentsWithIndexCallback(List<LatLng> points, List<RouteSegment> segments, int routeIndex,
                                                  MatchWorker.ArrivedListener listener) {
        // The arrived listener is handed to the fit as its OverlayCallback.
        setRouteSegments(points, segments);
        zoomToPointsFromIndexWithCallback(points, null, routeIndex, listener);
    }

    @Override
    public void setAutoZoom(boolean autoZoom) {
        // Stored for createOverlay and also applied to a live overlay; setZoom and setViewOffset
        // follow the same pattern.
        this.autoZoom = autoZoom;
        if (naviOverlay != null) {
            naviOverlay.setAutoZoom(autoZoom);
        }
    }

    @Override
    public void setZoom(float zoom) {
        followZoom = zoom;
        if (naviOverlay != null) {
            naviOverlay.setFollowZoom(zoom);
        }
    }

    @Override
    public void setViewOffset(int x, int y) {
        viewOffsetX = x;
        viewOffsetY = y;
        if (naviOverlay != null) {
            naviOverlay.setViewOffset(x, y);
        }
    }

    @Override
    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    @Override
    public String getStyleId() {
        return styleId;
    }

    @Override
    public void setCarIconSize(int size) {
    }

    @Override
    public int getLineColor(int index) {
        return naviOverlay == null ? 0 : naviOverlay.getLineColor();
    }

    @Override
    public int getLineWidth(int index) {
        return naviOverlay == null ? 0 : naviOverlay.getLineWidth();
    }
}
