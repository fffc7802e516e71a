package com.didi.hawiinav.outer.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.net.NetUtil;
import com.didi.hawiinav.camera.ActionPoint;
import com.didi.hawiinav.camera.ArrivalState;
import com.didi.hawiinav.camera.EyePoint;
import com.didi.hawiinav.camera.GeoAttachResult;
import com.didi.hawiinav.camera.IndexedPoint;
import com.didi.hawiinav.camera.LaneInfo;
import com.didi.hawiinav.camera.NaviRequestBuilder;
import com.didi.hawiinav.camera.NavigationEngineWrapper;
import com.didi.hawiinav.camera.RouteParser;
import com.didi.hawiinav.camera.RouteResponse;
import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.hawiinav.core.navigation.NaviView;
import com.didi.hawiinav.core.navigation.NavigationWrapper;
import com.didi.hawiinav.guide.GuideInfo;
import com.didi.hawiinav.outer.json.NavigationPlanner;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.common.utils.SessionUtils;
import com.didi.map.constant.RouteUrls;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.navigation.NavigationController;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.proto.passenger.DoublePoint;
import com.didi.map.sdk.proto.passenger.NaviStatus;
import com.didi.map.sdk.proto.passenger.TrafficStatusReq;
import com.didi.map.sdk.proto.passenger.TrafficStatusRes;
import com.didi.map.sdk.sharetrack.net.ServerConfig;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavEventType;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.NavTrafficSection;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.LocationSource;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NaviEvent;
import com.didi.navi.outer.navigation.NaviMissionListener;
import com.didi.navi.outer.navigation.NaviOrder;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NavigationMonitor;
import com.didi.navi.outer.navigation.NavigationParams;
import com.didi.navi.outer.navigation.NavigationStateListener;
import com.didi.navi.outer.navigation.NavigationStrategy;
import com.didi.navi.outer.order.NaviRequestOptions;
import com.didi.navi.outer.order.OrderInfo2;
import com.didi.navi.outer.order.OrderSource;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver navigation's manager: it asks the route server for routes (the order's route through
 * the order source), keeps the routes found and the one followed, runs the guidance engine over it
 * with the car's fixes, pulls the route's traffic, and hands what the guidance works out to the
 * overlay (the car on the map) and to the host's listeners.
 */
public class NavigationManager implements NaviView, com.didi.hawiinav.outer.navigation.NavigationCallback,
        LocationSource {

    /** Told that the route followed changed (a new route, a reroute). */
    public interface RouteChangeListener {
        void onRouteChanged(com.didi.navi.outer.navigation.NaviRoute route);
    }

    private final Context context;
    /**
     * Package-visible, so the overlay side can reach the same engine.
     */
    final NavigationEngineWrapper engine = new NavigationEngineWrapper();
    private final ArrivalState arrivalState = new ArrivalState();
    private NavigationController controller;
    private NavigationStateListener stateListener;
    private NaviStatusListener statusListener;
    private RouteChangeListener routeListener;
    private NavigationParams eventListener;
    private NavigationMonitor monitor;
    private NavigationStrategy strategy;
    private OrderSource orderSource;
    private NavigationOverlay overlay;
    /**
     * Never null: setOrderId turns a null id into "".
     */
    private String orderId = "";
    private RouteHolder currentRoute;
    private final List<RouteHolder> routes = new ArrayList<>();
    private RouteSearchResult lastResult;
    private NavLocation lastLocation;
    private LatLng lastFrom;
    private LatLng lastTo;
    private List<LatLng> lastVia;
    private List<LatLng> markerPoints;
    private boolean navigating;
    private boolean simulating;
    private boolean trafficJam;
    private boolean mapObscured;
    private boolean onNaviPage;
    /**
     * Volatile, since cancelSearch may run on another thread while searchRoute waits on the
     * network; it is read only after the parse.
     */
    private volatile boolean searchCancelled;
    /**
     * -1 until the engine first matches a fix; readers clamp it to 0 with Math.max.
     */
    private int matchedIndex = -1;
    private int leftDistance;
    private int leftTime;
    private int direction;
    private int[] etas;
    private NavEventType naviEvent;

    public NavigationManager(Context context, NavigationStateListener stateListener) {
        // The application context is held, so the manager does not keep an activity alive.
        this.context = context.getApplicationContext();
        this.stateListener = stateListener;
        // The manager registers itself for all three engine roles before prepare runs.
        engine.setNaviParam(this);
        engine.setCallback(this);
        engine.setRouteInfoListener(this);
        prepare();
    }

    // ---- set-up

    /** Sets the guidance engine up (once): its cache, the arrival state it keeps. */
    public void prepare() {
        // The arrival state is hooked up only when init reports success.
        if (engine.init(context)) {
            engine.setNaviListener(arrivalState);
        }
    }

    public void setController(NavigationController controller) {
        this.controller = controller;
    }

    public void setStateListener(NavigationStateListener listener) {
        stateListener = listener;
    }

    public void setStatusListener(NaviStatusListener listener) {
        statusListener = listener;
    }

    public void setRouteListener(RouteChangeListener listener) {
        routeListener = listener;
    }

    public void setNavigationParams(NavigationParams listener) {
        eventListener = listener;
    }

    public void setNavigationMonitor(NavigationMonitor monitor) {
        this.monitor = monitor;
    }

    public void setNavigationStrategy(NavigationStrategy strategy) {
        this.strategy = strategy;
    }

    public void setOrderSource(OrderSource source) {
        orderSource = source;
    }

    public void setOrderId(String id) {
        orderId = id == null ? "" : id;
        arrivalState.setOrderId(orderId);
    }

    /**
     * A null order leaves the current id unchanged.
     */
    public void setOrder(NaviOrder order) {
        if (order != null) {
            setOrderId(order.orderId);
        }
    }

    public void setDriverPhoneNumber(String phone) {
        NavigationConfig.setPhone(phone);
    }

    void setOverlay(NavigationOverlay overlay) {
        this.overlay = overlay;
    }

    RouteHolder getCurrentRouteHolder() {
        return currentRoute;
    }

    int getMatchedIndex() {
        return matchedIndex;
    }

    public void setTrafficState(boolean inTraffic) {
        trafficJam = inTraffic;
    }

    public void setMapObscured(boolean obscured) {
        mapObscured = obscured;
    }

    public void setOnNaviPage(boolean onNaviPage) {
        this.onNaviPage = onNaviPage;
    }

    public void setMarkerPoints(List<LatLng> points) {
        markerPoints = points;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setNaviEvent(NavEventType event) {
        naviEvent = event;
        if (eventListener != null && event != null) {
            // The listener gets a new blank NaviEvent, not the type that was set.
            eventListener.onEvent(new NaviEvent());
        }
    }

    // ---- routes

    /**
     * Asks the route server for routes from the start to the end through the pass points: the
     * order's driver and ids come from the order source, the raw answer goes back to it, and the
     * routes parsed from the answer are kept.
     */
    public RouteSearchResult searchRoute(Context context, LatLng from, LatLng to, float dir, boolean optionA,
                                         boolean optionB, boolean optionC, boolean rerouting, List<LatLng> via,
                                         int accuracy, float speed, String orderType, int requestType, int retry)
            throws Exception {
        // The flag is cleared at the start, so a cancel issued before this call has no effect on
        // it.
        searchCancelled = false;
        // These are kept so requestNaviRoute can search again to the same end.
        lastFrom = from;
        lastTo = to;
        lastVia = via;
        OrderInfo2 order = orderSource == null ? null : orderSource.getOrderInfo();
        // Without an order, the driver carries only the configured phone and the SDK version.
        DriverParams driver = order == null
                ? new DriverParams("", 0, NavigationConfig.getPhone(), "", 0, NavFlags.sdkVersion)
                : new DriverParams(order.ticket, parseLong(order.driverId), order.phoneNum, order.cityId,
                order.bizType, order.clientVersion);
        driver.setRequestType(requestType);
        NaviParams params = new NaviParams(poi(from), poi(to), via, requestType);
        params.setRequestType(requestType);
        params.setReqTime(System.currentTimeMillis());
        // Request time in seconds; for example 12_345 ms becomes 12.
        params.setPhoneTime((int) (params.getReqTime() / 1000));
        params.setRequestSource("6");
        params.setLastRouteId(NavStatus.getLastRouteId());
        // This is null before the first fix arrives.
        params.setMatchedLocation(lastLocation);
        params.setSeq(Long.valueOf(SessionUtils.getSeq()));
        params.setSessionId(SessionUtils.getSessionId());
        params.setNgFlag(4);
        params.setNgVersion(NavigationPlanner.NG_VERSION);
        params.setVector(1);
        params.setVersion(NavFlags.sdkVersion);
        String url;
        // Request types 5, 9 and 10 have their own URLs, and any other type goes to the default
        // one. requestNaviRoute always sends 10.
        switch (requestType) {
            case 5:
                url = RouteUrls.TYPE_5_URL;
                break;
            case 9:
                url = RouteUrls.TYPE_9_URL;
                break;
            case 10:
                url = RouteUrls.TYPE_10_URL;
                break;
            default:
                url = RouteUrls.DEFAULT_URL;
                break;
        }
        // A network exception from doPost is not caught here; it reaches the caller.
        NetUtil.NetResponse response = NetUtil.doPost(url, new NaviRequestBuilder(driver, params).buildRequest());
        RouteSearchResult result = new RouteSearchResult();
        if (response == null || response.bytResponse == null) {
            // -1 means no response at all; otherwise it is the response's code with an empty body.
            result.code = response == null ? -1 : response.code;
            result.message = "no answer";
            return result;
        }
        if (orderSource != null) {
            // The order source gets the raw bytes before parsing, so it has them even if parsing
            // throws.
            orderSource.onRouteBytes(response.bytResponse);
        }
        // The kept routes are replaced even when the search was cancelled; a cancel only clears
        // the returned list.
        fillResult(result, new RouteParser(params).parseRoute(response.bytResponse));
        if (searchCancelled) {
            // A cancelled result keeps its code and message and still becomes lastResult.
            result.routes = null;
        }
        lastResult = result;
        return result;
    }

    /** A new route from where the car is to the last search's end, as the navigation runs. */
    public RouteSearchResult requestNaviRoute(int reason, int count, int retry) {
        // The search starts from the last fix when there is one, else from the last search's
        // start.
        LatLng from = lastLocation == null ? lastFrom : new LatLng(lastLocation.latitude, lastLocation.longitude);
        RouteSearchResult result;
        try {
            // This is sent as a reroute of request type 10. Any exception becomes code -1 with its
            // message.
            result = searchRoute(context, from, lastTo, lastLocation == null ? 0 : lastLocation.bearing,
                    false, false, false, true, lastVia, 0, lastLocation == null ? 0 : lastLocation.speed,
                    "", 10, retry);
        } catch (Exception e) {
            result = new RouteSearchResult();
            result.code = -1;
            result.message = e.getMessage();
        }
        return result;
    }

    /** The routes a route server answer holds, as a search result. */
    public RouteSearchResult parseRouteData(byte[] data) {
        if (data == null) {
            // Null data leaves lastResult as it was.
            return null;
        }
        RouteSearchResult result = new RouteSearchResult();
        // The parse has no points or driver, only the answer bytes.
        fillResult(result, new RouteParser(new NaviParams(null, null, null)).parseRoute(data));
        lastResult = result;
        return result;
    }

    private void fillResult(RouteSearchResult result, RouteResponse response) {
        result.code = response.errorCode;
        result.message = response.errorCode == 0 ? "ok" : "error " + response.errorCode;
        result.routes = new ArrayList<>();
        for (NaviRoute route : response.routes) {
            result.routes.add(new RouteHolder(route));
        }
        // Every access to routes holds the list's own monitor.
        synchronized (routes) {
            routes.clear();
            routes.addAll(result.routes);
        }
    }

    public RouteSearchResult getRouteResult() {
        return lastResult;
    }

    public void cancelSearch() {
        searchCancelled = true;
    }

    /** The route with the id among the routes found, or the one followed. */
    public RouteHolder findRoute(long id) {
        // Ids are compared as the decimal string of the long, so a non-numeric route id never
        // matches. The followed route is checked first, even when it is not among the routes
        // found.
        if (currentRoute != null && String.valueOf(id).equals(currentRoute.getRouteId())) {
            return currentRoute;
        }
        synchronized (routes) {
            for (RouteHolder holder : routes) {
                if (String.valueOf(id).equals(holder.getRouteId())) {
                    return holder;
                }
            }
        }
        return null;
    }

    /**
     * The route to follow: drawn on the overlay, and when navigation runs the guidance follows it
     * from now on.
     */
    public void setRoute(RouteHolder holder, boolean rerouted) {
        // A null holder is ignored and the followed route stays as it is.
        if (holder == null) {
            return;
        }
        currentRoute = holder;
        if (holder.route != null) {
            try {
                NavStatus.setLastRouteId(Long.parseLong(holder.getRouteId()));
            } catch (NumberFormatException ignored) {
                // a route without a numeric id keeps the last one
            }
            // The arrival state gets the last numeric id, which may belong to an earlier route.
            arrivalState.setRouteId(NavStatus.getLastRouteId());
        }
        if (overlay != null) {
            overlay.setRoute(holder, true);
        }
        // The engine switches routes only while navigating.
        if (navigating && holder.route != null) {
            engine.updateRoute(holder.route);
        }
        if (routeListener != null) {
            routeListener.onRouteChanged(holder);
        }
    }

    public void setNaviRoute(NaviRoute route) {
        if (route != null) {
            setRoute(new RouteHolder(route), false);
        }
    }

    public void updateRouteDetail(NaviRoute detail) {
        if (currentRoute != null && detail != null) {
            // The route is replaced in place and redrawn; the engine is not told here.
            currentRoute.route = detail;
            if (overlay != null) {
                overlay.setRoute(currentRoute, true);
            }
        }
    }

    public void clearRoute() {
        currentRoute = null;
        if (overlay != null) {
            overlay.clearRoutes();
        }
        if (stateListener != null) {
            stateListener.onRouteCleared();
        }
    }

    public void onDestinationChanged() {
        arrivalState.setArrived(false);
        NavigationConfig.arrivedDestination = false;
    }

    /** No route can be found: the navigation stops. */
    public boolean handleNoRoute() {
        // This is read before stopNavi clears the flags.
        boolean wasRunning = navigating;
        stopNavi();
        return wasRunning;
    }

    public void clearNaviState() {
        leftDistance = 0;
        leftTime = 0;
        matchedIndex = -1;
        NavigationConfig.resetAppState();
        NavigationConfig.resetGpsState();
        engine.clearRoute();
    }

    // ---- running

    public void startNavi() {
        // A route must be parsed before it can be followed; otherwise the call does nothing.
        if (currentRoute == null || currentRoute.route == null) {
            return;
        }
        navigating = true;
        simulating = false;
        engine.startNav(currentRoute.route, false);
        if (stateListener != null) {
            stateListener.onNavigationStart();
        }
    }

    public void stopNavi() {
        // The engine is always stopped, but the listener hears of it only if something was
        // running.
        boolean wasRunning = navigating || simulating;
        navigating = false;
        simulating = false;
        engine.stopNav();
        if (wasRunning && stateListener != null) {
            stateListener.onNavigationStop();
        }
    }

    /** Follows the route with fixes made along it rather than the car's. */
    public void startSimulate() {
        if (currentRoute == null || currentRoute.route == null) {
            return;
        }
        // navigating is not cleared, so both flags can be set; getNaviState then reports 2.
        simulating = true;
        engine.startNav(currentRoute.route);
        if (stateListener != null) {
            stateListener.onNavigationStart();
        }
    }

    public void stopSimulate() {
        stopNavi();
    }

    /** Where the guidance last matched the car on the route. */
    public com.didi.navi.core.model.NavRouteInfo getMatchedRouteInfo() {
        com.didi.navi.core.model.NavRouteInfo info = engine.getCurrentPosition();
        if (info != null && currentRoute != null && currentRoute.route != null) {
            // The info's ETA and EDA are replaced by the followed route's remaining time and
            // distance to the destination.
            info.setEtaEda(currentRoute.getDestinationInfo().getRemainTime(),
                    currentRoute.getDestinationInfo().getRemainDist());
        }
        return info;
    }

    /** The pass point ahead counts as passed. */
    public boolean forcePassNext() {
        return engine.isNavigating();
    }

    /** The index of the pass point passed last, -1 before the first. */
    public int getRecentlyPassedIndex() {
        return engine.getCurrentIndex();
    }

    public void setPassPointNavMode(int mode) {
        engine.setPassPointNavMode(mode);
    }

    public boolean isNaviRunning() {
        return navigating || simulating;
    }

    /** 0 idle, 1 navigating, 2 simulating. */
    public int getNaviState() {
        // Simulation wins when both flags are set.
        return simulating ? 2 : navigating ? 1 : 0;
    }

    public String getSessionId() {
        return SessionUtils.getSessionId();
    }

    /** Seconds left to the destination, as the guidance last said. */
    public long getRemainingTime() {
        return leftTime;
    }

    /** Meters left to the destination, as the guidance last said. */
    public long getRemainingDistance() {
        return leftDistance;
    }

    public long getNaviDuration() {
        // This is the remaining time, the same value as getRemainingTime.
        return getRemainingTime();
    }

    public long getNaviDistance() {
        return getRemainingDistance();
    }

    /** A fix of the car: while navigating the guidance matches it to the route, else the car shows as it is. */
    public void updateLocation(NavLocation location, int index, String reason) {
        if (location == null) {
            return;
        }
        lastLocation = location;
        NavigationConfig.recordLocation(location);
        if (monitor != null) {
            monitor.onLocationChanged(location);
        }
        // While simulating, fixes are only recorded and passed to the monitor; the engine and the
        // car on the map are left alone.
        if (navigating && !simulating) {
            engine.reportGps(location, index, reason);
        } else if (overlay != null && !simulating) {
            // Index -1 tells the overlay that the fix is not matched to the route.
            overlay.onCarMoved(new LatLng(location.latitude, location.longitude), location.bearing, -1);
        }
    }

    @Override
    public NavLocation getLocation() {
        return lastLocation;
    }

    public void onStatusUpdate(String provider, int status, String text) {
        engine.reportEvent(provider, status, text);
    }

    // ---- traffic

    /** The guidance's state for a traffic request: the route point passed and where the car is. */
    public NaviStatus getTrafficRequestParam() {
        // -1, meaning not yet matched, is sent as 0.
        NaviStatus.Builder status = new NaviStatus.Builder().coorStart(Math.max(0, matchedIndex));
        if (lastLocation != null) {
            // The coordinates are narrowed to float; near 100 degrees a float step is about 7.6e-6
            // degrees, under a meter.
            status.position(new DoublePoint.Builder().lat((float) lastLocation.latitude)
                    .lng((float) lastLocation.longitude).build());
        }
        return status.build();
    }

    /** Asks the traffic service for the traffic on the route with the id ahead of the status. */
    public NaviRequestOptions requestTraffic(String routeId, boolean navigating, NaviStatus status) {
        long id;
        try {
            // A non-numeric route id means no request is made.
            id = Long.parseLong(routeId);
        } catch (NumberFormatException e) {
            return null;
        }
        OrderInfo2 order = orderSource == null ? null : orderSource.getOrderInfo();
        // is_navi is 2 while navigating and 1 otherwise. The ticket is empty without an order.
        TrafficStatusReq request = new TrafficStatusReq.Builder().routeId(id).sdkmaptype("didi")
                .routeEngineType("didi").version("6").ticket(order == null ? "" : order.ticket).role(2)
                .phoneNum(NavigationConfig.getPhone()).is_navi(navigating ? 2 : 1)
                .imei(NavigationConfig.getImei()).status(status).build();
        try {
            NetUtil.NetResponse response = NetUtil.doPost(ServerConfig.getTrafficUrl(context), request.toByteArray());
            if (response == null || response.bytResponse == null) {
                return null;
            }
            return parseTrafficData(response.bytResponse);
        } catch (Exception e) {
            // Failures are logged and answered with null, never thrown.
            HWLog.log("hw", "traffic request failed " + e);
            return null;
        }
    }

    /**
     * A traffic answer: the events for the guidance, the whole answer for the map's traffic layer
     * and the time it came; null when it is not a good answer.
     */
    public NaviRequestOptions parseTrafficData(byte[] data) {
        TrafficStatusRes res;
        try {
            res = new Wire().parseFrom(data, TrafficStatusRes.class);
        } catch (Exception e) {
            return null;
        }
        // A missing or nonzero ret counts as a bad answer.
        if (res == null || res.ret == null || res.ret != 0) {
            return null;
        }
        NaviRequestOptions options = new NaviRequestOptions();
        // Only the events go to the guidance; trafficBytes keeps the whole answer.
        options.routeBytes = res.naviEvents == null ? null : res.naviEvents.toByteArray();
        options.trafficBytes = data;
        options.needTraffic = res.traffic != null && !res.traffic.isEmpty();
        options.timestamp = System.currentTimeMillis();
        return options;
    }

    /** Traffic events for the guidance on the route followed. */
    public void setTrafficData(byte[] data) {
        if (currentRoute != null && data != null) {
            // The engine gets an empty event list, with the events carried only in the raw bytes.
            engine.updateNaviData(currentRoute.getRouteId(), new ArrayList<com.didi.navi.core.model.event.TrafficEvent>(), data);
        }
    }

    /** The times (s) to the pass points and the destination the traffic service worked out. */
    public void setEtas(int[] etas) {
        // The array is kept even when there is no route to apply it to.
        this.etas = etas;
        if (currentRoute == null || currentRoute.route == null || etas == null) {
            return;
        }
        NaviRoute route = currentRoute.route;
        // Entries below the pass point count go to pass points, and every later entry goes to the
        // total, so the last one wins. With 2 pass points and {300, 600, 900}, the points get 300
        // and 600 and the total gets 900. Remaining distances stay as they are, or 0 for a point
        // with no progress.
        for (int i = 0; i < etas.length; i++) {
            if (i < route.getPassPointCount()) {
                route.updatePassPoint(i, etas[i], route.getProgress().getPassProgress(i) == null ? 0
                        : route.getProgress().getPassProgress(i).getRemainDist());
            } else {
                route.updateTotal(etas[i], route.getProgress().getTotalProgress().getRemainDist());
            }
        }
    }

    // ---- the guidance engine's report (NaviView)

    private void moveCar(GeoAttachResult result) {
        if (result == null) {
            return;
        }
        // The point matched to the route is preferred; the raw fix is used when there is none.
        GeoPoint point = result.attached != null ? result.attached : result.location;
        if (point == null) {
            return;
        }
        matchedIndex = result.prePointIndex;
        // The shared start index is clamped like the traffic request's.
        NavigationConfig.coorStart = Math.max(0, matchedIndex);
        // E6 integers are turned into degrees; for example 39904200 becomes 39.9042.
        LatLng position = new LatLng(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
        if (overlay != null) {
            overlay.onCarMoved(position, result.direction, matchedIndex);
        }
        if (stateListener != null) {
            stateListener.onLocationChanged(position);
        }
    }

    @Override
    public void onAttachEvent(String label, GeoAttachResult result, ActionPoint actionPoint, boolean weak) {
        moveCar(result);
    }

    @Override
    public void onLocationEvent(String label, GeoAttachResult result, boolean tsi) {
        moveCar(result);
    }

    @Override
    public void putLongs(String label, int intersection, long[] passIds) {
        if (stateListener != null) {
            stateListener.onSegmentTimes(label, intersection, passIds);
        }
    }

    @Override
    public void putInt(String label, int value) {
        // The value is kept as the meters left, which getRemainingDistance returns.
        leftDistance = value;
        if (stateListener != null) {
            stateListener.onProgressChanged(value);
        }
    }

    @Override
    public void addInt(String label, int value) {
        // The value is kept as the seconds left, which getRemainingTime returns.
        leftTime = value;
    }

    @Override
    public void removeInt(String label, int value) {
        if (stateListener != null) {
            stateListener.onDistanceToNextEvent(label, value);
        }
    }

    @Override
    public void putString(String label, String value) {
        if (stateListener != null) {
            stateListener.onShowText(label, value);
        }
    }

    @Override
    public void removeString(String label, String value) {
        if (stateListener != null) {
            stateListener.onTip(value);
        }
    }

    @Override
    public int resolveType(NavEventType type) {
        if (type != null && type.text != null && eventListener != null) {
            NaviEvent event = new NaviEvent();
            event.eventType = 1;
            eventListener.onEvent(event);
        }
        return stateListener == null ? 0 : stateListener.onNavEvent(type);
    }

    @Override
    public void reset() {
        if (stateListener != null) {
            stateListener.onReset();
        }
        if (eventListener != null) {
            eventListener.onReset();
        }
    }

    @Override
    public void setMode(int lastState) {
        if (stateListener != null) {
            stateListener.onLocationLost();
        }
    }

    @Override
    public void setGpsSignalLevel(int lastState) {
        if (stateListener != null) {
            stateListener.onGpsLost();
        }
    }

    @Override
    public void onQualityChanged(int lastState) {
        if (stateListener != null) {
            stateListener.onGpsRecovered();
        }
    }

    @Override
    public void setLaneVisible(boolean hasSignal) {
        // true reports recovery and false reports loss; the state passed is always 0.
        if (hasSignal) {
            onQualityChanged(0);
        } else {
            setGpsSignalLevel(0);
        }
    }

    @Override
    public void setPaused(boolean started) {
        if (stateListener != null) {
            stateListener.onStatusChanged(started);
        }
    }

    @Override
    public void setRouteMatched(boolean matched) {
        if (stateListener != null) {
            stateListener.onModeChanged(matched);
        }
    }

    @Override
    public void onStart() {
        if (stateListener != null) {
            stateListener.onReroute();
        }
    }

    @Override
    public void onArrived(String label, NavArrivedEventBackInfo info) {
        if (stateListener != null) {
            stateListener.onArrivedEventWithTag(label, info);
        }
    }

    @Override
    public void onDestinationArrived(String label, NavArrivedEventBackInfo info) {
        // Both the arrival state and the shared flag are set; onDestinationChanged clears both.
        arrivalState.setArrived(true);
        NavigationConfig.arrivedDestination = true;
        if (stateListener != null) {
            stateListener.onArrivedEvent(info);
        }
    }

    @Override
    public void showIcon(String label, Drawable picture, int type) {
        if (stateListener != null) {
            stateListener.onShowImageWithType(label, picture, type);
        }
    }

    @Override
    public void hideBubble(String label) {
        if (stateListener != null) {
            stateListener.onHideImage();
        }
    }

    @Override
    public void onMessage(String content) {
        if (stateListener != null) {
            stateListener.onMessage(content);
        }
    }

    @Override
    public void onNotify(int type, String text) {
        if (stateListener != null) {
            stateListener.onNotice(text);
        }
    }

    @Override
    public void setVoiceState(int speed) {
        if (stateListener != null) {
            stateListener.onSpeedChanged(speed);
        }
    }

    @Override
    public void onStop() {
        if (stateListener != null) {
            stateListener.onTaskFinished();
        }
    }

    @Override
    public void onResume() {
        if (stateListener != null) {
            stateListener.onRouteRefresh();
        }
    }

    @Override
    public void setActive(boolean active) {
        if (stateListener != null) {
            stateListener.onVisibilityChanged(active);
        }
    }

    @Override
    public void onSecondaryRouteInfo(boolean replace, int routeIndex, int code) {
        if (stateListener != null) {
            stateListener.onFlagChanged(replace);
        }
    }

    @Override
    public void showRoadHint(boolean isMain, int hintType, int extra) {
        if (stateListener != null) {
            stateListener.onParallelRoad(new ParallelRoadInfo());
        }
    }

    /** The renderer that turns vector junction data into a picture is not rebuilt: no picture. */
    @Override
    public byte[] transformData(byte[] route) {
        return null;
    }

    // The items below (cameras, lanes, exits, speed and limits, highway signs, parking, junction
    // models, missions, traffic sections, GPS quality, voice and speed modes) have no listener in
    // this program's navigation; the guidance's view keeps nothing of them.

    @Override
    public void onRouteSelected(boolean ifLocationCorrect, int routeIndex, EyePoint point) {
    }

    @Override
    public void onCameraItemShow(String routeIndex, EyePoint eyePoint) {
    }

    @Override
    public void onEyePoints(String routeIndex, ArrayList<EyePoint> wayPoints) {
    }

    @Override
    public void onPointEvent(String routeIndex, IndexedPoint indexedPoint) {
    }

    @Override
    public void onHideMessage(String routeIndex) {
    }

    @Override
    public void onLaneLineShow(String routeIndex, LaneInfo laneInfo) {
    }

    @Override
    public void onLaneLineHide(String routeIndex, LaneInfo laneInfo) {
    }

    @Override
    public void onHighwayEntry(String routeIndex) {
    }

    @Override
    public void onHighwayExit(String routeIndex) {
    }

    @Override
    public void setHighwayMode(boolean available) {
    }

    @Override
    public void setSpeedLevel(int quality) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSpeedInfo(NavSpeedInfo traceInfo) {
    }

    @Override
    public void setSpeedMode(boolean hasVoice) {
    }

    @Override
    public void onNoParkEvent(GuideInfo guideInfo) {
    }

    @Override
    public void onLinkInfos(ArrayList<DidiMapExt.MJOLinkInfo> linkInfo) {
    }

    @Override
    public void clearItem(String routeIndex) {
    }

    @Override
    public void updateItem(String routeIndex, int limit) {
    }

    @Override
    public void hideItem(String routeIndex) {
    }

    @Override
    public void onMissionEvent(NaviMissionListener.MissionEvent mission) {
    }

    @Override
    public void onTrafficSection(int routeIndex, NavTrafficSection sections) {
    }

    @Override
    public void setVoiceEnabled(boolean enabled) {
    }

    @Override
    public void setMuted(boolean needUpdate) {
    }

    // ---- the engine left the route

    @Override
    public void onOutWayEvent(NavigationWrapper.OutWayEvent event) {
        if (statusListener != null) {
            statusListener.onOutWay(event);
        }
    }

    // ---- helpers

    private static NaviPoi poi(LatLng point) {
        // A null point gives a null poi.
        if (point == null) {
            return null;
        }
        NaviPoi poi = new NaviPoi();
        poi.point = point;
        poi.name = "";
        poi.uid = "";
        return poi;
    }

    /**
     * A null or non-numeric value becomes 0 rather than throwing.
     */
    private static long parseLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
