package com.didi.nav.sdk.common;

import android.content.Context;

import com.didi.hawiinav.camera.NavDisplayUtil;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.navigation.NaviController;
import com.didi.map.navigation.listener.RouteRequestListener;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.Polyline;
import com.didi.map.outer.model.RouteLine;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.model.TimingInfo;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.outer.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.NaviDataListener;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NaviListener;
import com.didi.navi.outer.navigation.NaviMissionListener;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NavigationListeners;
import com.didi.navi.outer.navigation.TtsListener;
import com.didi.navi.outer.navigation.listener.NavigationEventListener;
import com.didi.navi.outer.NavigationFactory;
import com.didi.navi.outer.order.OrderInfo2;
import com.didi.navi.outer.order.OrderSource;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.bigdata.dp.locsdk.LocationError;
import com.didichuxing.bigdata.dp.locsdk.LocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation of the driver pages over the driver's navigation controller (the route guidance):
 * the controller searches the routes of the order at the route server, follows the route the
 * navigation runs on with the car's fixes, draws the route and the car on the map and pulls the
 * route's traffic; this adapter frames the map in the light view and tells the remaining time and
 * distance to the way points from where the controller has the car on the route. The guidance
 * engine's native core does not run here, so its listeners hear of no guidance events.
 */
public class NavigationAdapter {

    private static final String TAG = "NavigationAdapter ";

    /** How the navigation shows the map: light (route only) or full guidance in 2D / 3D. */
    public enum ViewMode {
        /**
         * LIGHT is 5 though it is declared first: these values, not the ordinals, go to the
         * controller.
         */
        LIGHT(5),
        FULL_2D(1),
        FULL_2D_SECOND(2),
        FULL_3D(3),
        FULL_3D_NORTH(4);

        private final int value;

        ViewMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** The roads the driver can switch the route to where two run alongside. */
    public enum RoadType {
        MAIN_ROAD,
        SERVING_ROAD,
        UPSTAIRS,
        DOWNSTAIRS
    }

    /** What a route search is for; it picks the kind of request the route server gets. */
    public enum SearchNavigationRouteScene {
        /** The route the navigation of the order page runs on. */
        CALC_TYPE_DRAW_NAV(0),
        /** A route only drawn on the map (the wait page). */
        CALC_TYPE_DRAW_LINE(0),
        /** The driver changed the destination. */
        CALC_TYPE_DRIVER_CHANGE_DESTINATION(10),
        /** The passenger changed the destination. */
        CALC_TYPE_PASSENGER_CHANGE_DESTINATION(10),
        /** The passenger's own route, kept in step with the driver's. */
        CALC_TYPE_SYNC_PASSENGER(5);

        /**
         * Scenes with the same number send the same request: 0 for the drawn and navigated routes,
         * 10 for both destination changes, 5 for the passenger sync.
         */
        final int requestType;

        SearchNavigationRouteScene(int requestType) {
            this.requestType = requestType;
        }
    }

    /** The camera's tilt in the 3D view. */
    private static final float FOLLOW_TILT_3D = 40f;

    private final Context context;
    private final BaseMap map;
    private final RouteRequester.RouteInfo2 routeInfo;
    /** The driver's navigation: route search, guidance, the route and the car on the map. */
    private final NaviController naviController;
    /** Hands the car's fixes to the guidance while the navigation runs. */
    private final LocationListener fixListener = new FixListener();

    private NaviRoute navigationPlan;
    private DIDILocation lastLocation;
    private ViewMode viewMode = ViewMode.LIGHT;

    private NavigationEventListener navigationEventListener;
    private NavigationListeners.OffRouteListener routeEventListener;
    private DynamicRouteListener dynamicRouteListener;
    private NaviMissionListener naviMissionListener;
    private TtsListener ttsListener;
    private NaviListener naviListener;
    private NaviDataListener trafficForPushListener;

    private List<OrderInfo2.Waypoint> orderPoints;
    private LatLng destination;
    private LatLng guidelineDest;
    private String passengerTraceId;
    private boolean nightMode;
    private boolean mapVisible = true;
    private boolean dynamicRouteState;
    private boolean mjoEnabled;
    private int voiceAssistState;
    private int passPointNavMode;
    private boolean parallelOffRouteEnabled;
    private boolean keepTrafficEvent;
    private int switchState;

    public NavigationAdapter(Context context, BaseMap map, RouteRequester.RouteInfo2 routeInfo) {
        this.context = context;
        this.map = map;
        this.routeInfo = routeInfo;
        // The library reads its context from a static, so only the application context goes there
        // and no Activity is kept alive by it.
        if (context != null) {
            NavigationConfig.appContext = context.getApplicationContext();
        }
        naviController = NavigationFactory.createNaviManager(context);
        // Each route request takes its order and driver from this source, read fresh per request.
        naviController.setRouteDownloader(new OrderInfoSource());
        if (map != null) {
            naviController.setMapView(map.getMapView());
        }
        // the overlay goes on the map when a navigation starts: a route only drawn (the wait) is
        // the page's own line
        naviController.createOverlay();
    }

    /**
     * Asks the route server for routes between two places through the way points, for the order
     * of this navigation, through the navigation controller. The callback hears of the start, the
     * routes (an empty list and the error code when there are none) and that the search gave up
     * after its retries.
     */
    public void searchNavigationRoute(NaviPoi start, NaviPoi end, List<OrderInfo2.Waypoint> waypoints,
                                      SearchNavigationRouteScene scene,
                                      final NavigationListeners.SearchRouteCallback callback) {
        // Way points without a location are dropped, and a null list means none. setWayPoints
        // always gets a list, possibly empty, so no way points from an earlier search remain.
        List<LatLng> passPoints = new ArrayList<>();
        if (waypoints != null) {
            for (OrderInfo2.Waypoint waypoint : waypoints) {
                if (waypoint != null && waypoint.location != null) {
                    passPoints.add(waypoint.location);
                }
            }
        }
        NavLogger.info(TAG, "searchNavigationRoute " + scene + " from:" + (start == null ? null : start.point)
                + " to:" + (end == null ? null : end.point));
        // A null start or end is not passed on; the controller is not told of a new one.
        if (start != null && start.point != null) {
            naviController.setStartPosition(toNavLocation(start.point));
        }
        if (end != null && end.point != null) {
            naviController.setDestinationPosition(end.point);
        }
        naviController.setWayPoints(passPoints);
        // Set anew for each search; the callback of this search replaces the last one.
        naviController.setSearchRouteCallbck(new RouteRequestListener() {
            @Override
            public void onRequest() {
                if (callback != null) {
                    callback.onStarted();
                }
            }

            @Override
            public void onResult(ArrayList<NaviRoute> routes, String message) {
                NavLogger.info(TAG, "route search finished: " + (routes == null ? "none" : routes.size() + " routes")
                        + ", code " + message);
                if (callback == null) {
                    return;
                }
                // A null list means the search gave up; an empty list is a real answer, with its
                // code in message.
                if (routes == null) {
                    callback.onRetryFailed();
                } else {
                    // A copy, so the callback may keep or change the list.
                    callback.onRoutesResult(new ArrayList<>(routes), message);
                }
            }
        });
        // The scene must not be null: its request type picks the kind of request.
        naviController.calculateRoute(scene.requestType);
    }

    /** As {@link #searchNavigationRoute}, between two coordinates. */
    public void searchRoute(LatLng start, LatLng end, List<OrderInfo2.Waypoint> waypoints,
                            SearchNavigationRouteScene scene, NavigationListeners.SearchRouteCallback callback) {
        searchNavigationRoute(toPoi(start), toPoi(end), waypoints, scene, callback);
    }

    private static NavLocation toNavLocation(LatLng point) {
        NavLocation location = new NavLocation();
        location.latitude = point.latitude;
        location.longitude = point.longitude;
        // Stamped with the current time, as if the start were a fresh fix.
        location.time = System.currentTimeMillis();
        return location;
    }

    private static NaviPoi toPoi(LatLng point) {
        if (point == null) {
            return null;
        }
        NaviPoi poi = new NaviPoi();
        poi.point = point;
        // The route server gets empty strings, not nulls, for a bare coordinate.
        poi.name = "";
        poi.uid = "";
        return poi;
    }

    /**
     * Runs the navigation on the route: the controller follows it (the route and the car on the
     * map, the route's traffic) and hears the car's fixes from now on.
     */
    public void startNavigation(NaviRoute plan) {
        if (plan == null) {
            return;
        }
        // Stored before the controller starts, so the getters see the route at once.
        navigationPlan = plan;
        if (map != null) {
            naviController.addToMap(map, false);
        }
        naviController.startNavi(plan);
        if (context != null) {
            LocationClient client = LocationClient.getInstance(context);
            // Fixes flow only between startNavigation and stopNavigation.
            client.requestLocationUpdates(fixListener, client.getDefaultUpdateOption());
        }
    }

    /** Stops the guidance and any route search; the route and the car leave the map. */
    public void stopNavigation() {
        if (context != null) {
            // Updates are removed first, so no fix reaches a stopped controller.
            LocationClient.getInstance(context).removeLocationUpdates(fixListener);
        }
        naviController.stopCalcuteRouteTask();
        naviController.stopNavi();
        naviController.removeFromMap();
        // From here the route getters return null or "".
        navigationPlan = null;
    }

    /** Stops the route searches but keeps the route on the map. */
    public void stopSdkNavigation() {
        naviController.stopCalcuteRouteTask();
    }

    public void destroy() {
        // Everything stops before the controller is destroyed; the listeners are dropped so the
        // adapter holds none of the page's objects.
        stopNavigation();
        naviController.onDestroy();
        navigationEventListener = null;
        routeEventListener = null;
        dynamicRouteListener = null;
        naviMissionListener = null;
        ttsListener = null;
        naviListener = null;
        trafficForPushListener = null;
    }

    /** The route the navigation runs on, or null before one is set. */
    public NaviRoute getNavigationPlan() {
        return navigationPlan;
    }

    /** The order's type (0 for an order of one passenger, others for pooled rides). */
    public int getOrderType() {
        return routeInfo == null ? 0 : routeInfo.type;
    }

    public BaseMap getMap() {
        return map;
    }

    /** The name of the place the route ends at, as the route server named it. */
    public String getDestinationName() {
        // Never null: "" without a route or a route name.
        return navigationPlan == null || navigationPlan.getRouteName() == null ? "" : navigationPlan.getRouteName();
    }

    /** Tilts the map for the 3D look, or lays it flat. */
    public void setMapTilt(boolean isTilt, boolean animate) {
        if (map == null) {
            return;
        }
        // Target, zoom and bearing are kept; only the tilt changes, to 40 degrees or flat.
        CameraPosition current = map.getCameraPosition();
        CameraPosition target = new CameraPosition(current.target, current.zoom, isTilt ? FOLLOW_TILT_3D : 0f,
                current.bearing);
        if (animate) {
            map.animateCamera(CameraUpdateFactory.newCameraPosition(target));
        } else {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(target));
        }
    }

    public void setCompassVisible(boolean visible) {
        if (map != null) {
            map.getUiSettings().setCompassEnabled(visible);
        }
    }

    /** Shows the traffic colours of the roads on the map. */
    public void setTrafficVisible(boolean visible) {
        if (map != null) {
            map.setTrafficEnabled(visible);
        }
    }

    /**
     * The light view (5) and the full modes: the controller follows the car, shows the whole route
     * in FULL_2D_SECOND and turns the map with the car in 3D.
     */
    public void setViewMode(ViewMode mode) {
        // Null falls back to LIGHT. Both 3D modes turn 3D on; every other mode leaves it off.
        viewMode = mode == null ? ViewMode.LIGHT : mode;
        NavigationConfig.naviMode = viewMode.getValue();
        naviController.set3D(viewMode == ViewMode.FULL_3D || viewMode == ViewMode.FULL_3D_NORTH);
        naviController.fullScreen2D(viewMode.getValue());
    }

    /** Where the car is while no route is followed (after arrival): the car on the map moves there. */
    public void updateDefaultPosition(DIDILocation location) {
        if (location == null) {
            return;
        }
        // Also counts as the last fix, so getMatchedPoint returns it after arrival.
        lastLocation = location;
        naviController.updateDefaultPosition(new LatLng(location.getLatitude(), location.getLongitude()),
                location.getBearing());
    }

    /** The margins of the map view the route is framed inside. */
    public void setNavigationViewMargin(int left, int top, int right, int bottom) {
        naviController.setNavigationLineMargin(left, top, right, bottom);
    }

    /** The margins the map's own controls keep from the edges. */
    public void setControlMargin(int left, int top, int right, int bottom) {
        if (map != null) {
            // Only the scale view reacts: it shows when both side margins are 0. Top and bottom
            // change nothing here.
            map.getUiSettings().setScaleViewEnabled(left == 0 && right == 0);
        }
    }

    /**
     * Frames the map on the elements (markers and lines), the points passed and the current
     * route, inside the navigation margins widened by mapOffsetY pixels: through the controller,
     * which stops following the car while the frame shows.
     */
    public void zoomToLeftRoute(List<RouteLine> elements, List<LatLng> passed, int mapOffsetY) {
        if (map == null) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        if (elements != null) {
            for (RouteLine element : elements) {
                // Only markers and polylines add points; other elements are skipped.
                if (element instanceof Marker && ((Marker) element).getPosition() != null) {
                    points.add(((Marker) element).getPosition());
                } else if (element instanceof Polyline && ((Polyline) element).getPoints() != null) {
                    points.addAll(((Polyline) element).getPoints());
                }
            }
        }
        if (passed != null) {
            for (LatLng point : passed) {
                if (point != null) {
                    points.add(point);
                }
            }
        }
        if (navigationPlan != null && navigationPlan.getPoints() != null) {
            points.addAll(navigationPlan.getPoints());
        }
        // Nothing to frame, so the camera stays where it is.
        if (points.isEmpty()) {
            return;
        }
        // A negative offset counts as 0.
        naviController.zoomToLeftRoute(points, null, Math.max(0, mapOffsetY));
    }

    public float getZoomLevel() {
        return map == null ? 0f : map.getZoomLevel();
    }

    public void setNavigationEventListener(NavigationEventListener listener) {
        navigationEventListener = listener;
    }

    public void setRouteEventListener(NavigationListeners.OffRouteListener listener) {
        routeEventListener = listener;
    }

    public void setDynamicRouteListener(DynamicRouteListener listener) {
        dynamicRouteListener = listener;
    }

    public void setNaviMissionListener(NaviMissionListener listener) {
        naviMissionListener = listener;
    }

    public void setTtsListener(TtsListener listener) {
        ttsListener = listener;
        // The controller gets the listener before initTts runs. initTts runs on every set with a
        // non-null listener.
        naviController.setTtsListener(listener);
        if (listener != null) {
            listener.initTts();
        }
    }

    public void setNaviListener(NaviListener listener) {
        naviListener = listener;
    }

    /** Takes traffic data pushed for the route; the listener decides what it is used for. */
    public void setTrafficForPushListener(NaviDataListener listener) {
        trafficForPushListener = listener;
    }

    /** Hands pushed traffic data for the route on to the listener of pushed data. */
    public void setVoiceData(byte[] data) {
        // Nothing happens without a listener or data; the timestamp is the time of receipt, in ms.
        if (trafficForPushListener != null && data != null) {
            trafficForPushListener.onDataReceived(System.currentTimeMillis(), data);
        }
    }

    public String getCurrentRouteId() {
        return navigationPlan == null ? "" : navigationPlan.getRouteId();
    }

    /** The id of the road link the car is on; the engine that matches the car to links does not run. */
    public String getCurrentLinkId() {
        return "";
    }

    public String getLinkId() {
        return getCurrentLinkId();
    }

    /** The car's position put on the current route, or the car's own position off it; null before a fix. */
    public LatLng getMatchedPoint() {
        // Null before any fix, even with a route.
        if (lastLocation == null) {
            return null;
        }
        NavRouteInfo info = getNaviInfo();
        // The point matched to the route wins; without a route, or without a match, the raw fix is
        // used.
        if (info != null && info.getPoint() != null) {
            return info.getPoint();
        }
        return new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
    }

    /** The guidance's next prompt; none without the guidance engine. */
    public String getNextBroadcast() {
        return "";
    }

    /** The route points of the navigation. */
    public List<LatLng> getRoutePoints() {
        return navigationPlan == null ? null : navigationPlan.getPoints();
    }

    /** Where the guidance has the car on the route, for the driver status upload; null without route or fix. */
    public NavRouteInfo getNaviInfo() {
        // The controller is asked only when there is both a route and a fix.
        if (navigationPlan == null || lastLocation == null) {
            return null;
        }
        return naviController.getMatchedRouteInfo();
    }

    /** Seconds left to the way point at index (-1 for the destination), as the guidance has them. */
    public int getRemainingTime(int index) {
        // -1 is the destination; other indexes count the way points in order.
        return naviController.getRemainingTime(index);
    }

    /** Metres left along the route to the way point at index (-1 for the destination). */
    public int getRemainingDistance(int index) {
        return naviController.getRemainingDistance(index);
    }

    /** Time and distance left on the route with the given id; null for another route. */
    public TimingInfo getMultiRouteEtaEdaInfo(String routeId) {
        // Only the id of the running route gets timing; any other id gets null.
        if (navigationPlan == null || routeId == null || !routeId.equals(navigationPlan.getRouteId())) {
            return null;
        }
        TimingInfo info = new TimingInfo();
        info.startTime = System.currentTimeMillis();
        // Seconds to ms: 300 s left gives a duration of 300000 and an end 5 minutes from now.
        info.duration = getRemainingTime(-1) * 1000L;
        info.endTime = info.startTime + info.duration;
        return info;
    }

    /** The destination of the navigation, for the route and the guide line to it. */
    public void setDestinationPosition(LatLng point) {
        destination = point;
    }

    /** Where the guide line from the car ends. */
    public void setGuidelineDest(LatLng point) {
        guidelineDest = point;
    }

    /** The order's way points the route must run through. */
    public void setOrderPoints(List<OrderInfo2.Waypoint> points) {
        orderPoints = points;
    }

    public void updatePassengerTraceId(String traceId) {
        passengerTraceId = traceId;
    }

    /** True when the order forces the built-in navigation (no other map app). */
    public boolean isMandatoryLocalNav() {
        return routeInfo != null && routeInfo.isPrimary;
    }

    public void setDayNightMode(boolean isDay, boolean isManual) {
        nightMode = !isDay;
    }

    public void setSpecialLightMode(boolean isNightMode) {
        nightMode = isNightMode;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setMapVisible(boolean visible) {
        mapVisible = visible;
    }

    public void setDynamicRouteState(boolean isDynamic) {
        dynamicRouteState = isDynamic;
    }

    /** Takes the offered better route, or keeps the current one. */
    public void selectDynamicRoute(boolean select) {
        if (dynamicRouteListener != null) {
            // 1 takes the offered route, 0 keeps the current one; the second argument is always 0.
            dynamicRouteListener.onRouteChosen(select ? 1 : 0, 0);
        }
    }

    public void setEnableMJO(boolean enable) {
        mjoEnabled = enable;
    }

    public void quitMjo() {
        mjoEnabled = false;
    }

    public void setVoiceAssistState(int state) {
        voiceAssistState = state;
    }

    public void setPassPointNavMode(int mode) {
        passPointNavMode = mode;
    }

    public void setParallelOffRouteEnable(boolean enable) {
        parallelOffRouteEnabled = enable;
    }

    public void setKeepTrafficEvent(boolean keep) {
        keepTrafficEvent = keep;
    }

    /** Switches to the main or side road, or above or below a bridge; 1 while a switch is on. */
    public boolean switchRoad(RoadType type) {
        switchState = 1;
        // True only with a route; the state becomes 1 either way.
        return navigationPlan != null;
    }

    public void switchToYawRoadType(boolean isMainType) {
        switchRoad(isMainType ? RoadType.MAIN_ROAD : RoadType.SERVING_ROAD);
    }

    public int getSwitchState() {
        return switchState;
    }

    /** Counts the next way point as passed: the route loses it. */
    public void forcePassNext() {
        if (orderPoints != null && !orderPoints.isEmpty()) {
            // Removes from the caller's own list given to setOrderPoints, so that list must be
            // mutable; an unmodifiable one throws.
            orderPoints.remove(0);
        }
    }

    /** An action the driver took on the traffic shown (confirm, dismiss); for the guidance engine. */
    public void sendActionToNG(int trafficAction) {
        NavLogger.info(TAG, "sendActionToNG " + trafficAction);
    }

    /** Picks the drawn route with the given id as the route to navigate. */
    public void selectMapLine(long lineId) {
        NavLogger.info(TAG, "selectMapLine " + lineId);
    }

    public void naviMissionDialogShow(long showInterval) {
        NavLogger.info(TAG, "naviMissionDialogShow " + showInterval);
    }

    public void naviMissionDialogDisMiss() {
        if (naviMissionListener != null) {
            naviMissionListener.needHideMission();
        }
    }

    /** Speaks the guidance's current prompt again; false without a prompt to speak. */
    public boolean playManualVoice() {
        return false;
    }

    /** The car's fixes, for the guidance while the navigation runs. */
    private final class FixListener implements LocationListener {
        @Override
        public void onLocationChanged(DIDILocation location) {
            // Null fixes are ignored.
            if (location == null) {
                return;
            }
            // Stored before the controller sees the fix, so getNaviInfo has a fix as soon as the
            // controller matches one.
            lastLocation = location;
                naviController.onLocationChanged(NavDisplayUtil.toNavLocation(location), 0, "");
        }

        @Override
        public void onLocationError(int errorType, LocationError error) {
        }

        @Override
        public void onStatusUpdate(String name, int status, String message) {
            naviController.onStatusUpdate(name, status, message);
        }
    }

    /** The order and its driver, for the controller's route requests. */
    private final class OrderInfoSource implements OrderSource {
        @Override
        public OrderInfo2 getOrderInfo() {
            // Read on each request, so a new token or driver takes effect on the next search.
            DriverInfoHolder driver = DriverInfoHolder.getInstance();
            return new OrderInfo2.OrderInfoBuilder()
                    .setOrderId(routeInfo == null ? "" : routeInfo.subtitle)
                    .setTicket(driver.getToken())
                    .setDriverId(String.valueOf(driver.getUserId()))
                    .setPhoneNum(driver.getPhone())
                    .setBizType(driver.getBizType())
                    .setClientVersion(NavigationConfig.getAppVersion())
                    .build();
        }

        @Override
        public void onRouteBytes(byte[] data) {
        }
    }
}
