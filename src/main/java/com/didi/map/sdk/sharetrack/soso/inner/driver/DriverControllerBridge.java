/*
 * Wraps one navigation engine for a driver's shared-track session and keeps the session state that
 * decides how the engine is driven. The constructor publishes the context, connects the shared
 * upload manager, then builds the engine with fixed options and attaches callback objects that
 * hold this bridge. Callers supply order info, start, destination and waypoints, then call
 * startNavigation. That call either replays routes the provider already holds or asks the engine
 * for a new route; either way the result reaches onRouteSearched, which starts guidance.
 * pauseNavigation, resumeNavigation and stop flip isSctxed, the map UI settings and the global
 * NavigationConfig.naviMode, and stop swaps in a fresh engine.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import android.content.Context;
import android.text.TextUtils;

import com.didi.common.map.adapter.didiadapter.converter.MapModelConverter;
import com.didi.common.map.model.NavLine;
import com.didi.common.navigation.callback.navigation.ResponseHandler;
import com.didi.common.navigation.data.DriverNavType;
import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.navigation.listener.RouteRequestListener;
import com.didi.map.navigation.listener.RouteResultListener;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.map.UiSettings;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.MapElement;
import com.didi.map.sdk.proto.driver.DriverConfig;
import com.didi.map.sdk.proto.driver.OdPoint;
import com.didi.map.sdk.sharetrack.entity.OdPointInfo;
import com.didi.map.sdk.sharetrack.entity.OrderInfo;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.map.sdk.sharetrack.provider.RouteProviderFactory;
import com.didi.map.sdk.sharetrack.soso.DDNaviRouteProviderImpl;
import com.didi.map.sdk.sharetrack.soso.inner.NavUserDataManager;
import com.didi.map.sdk.sharetrack.soso.inner.RouteConverter;
import com.didi.map.sdk.sharetrack.soso.inner.upload.UploadDriverLocManager;
import com.didi.map.sdk.sharetrack.soso.inner.upload.UploadDriverLocParam;
import com.didi.map.sdk.sharetrack.util.ContextHolder;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.outer.NavigationFactory;
import com.didi.navi.outer.global.NavGlobalFlags;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NaviEvent;
import com.didi.navi.outer.navigation.NaviManager;
import com.didi.navi.outer.navigation.NaviOrderParam;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NavigationGlobal;
import com.didi.navi.outer.navigation.TtsListener;
import com.didi.navi.outer.order.OrderInfo2;
import com.didi.navi.outer.order.OrderSource;

import java.util.ArrayList;
import java.util.List;

public class DriverControllerBridge {
    /**
     * Given to every engine by bindNaviCallbacks. It may be null, and then all map UI and camera
     * steps are skipped.
     */
    MapView mapView = null;

    /**
     * Replaced by a new instance on each stop, so the engine must not be held elsewhere across a
     * stop.
     */
    NaviManager naviEngine = null;

    /**
     * True while shared-track guidance is on. startNavigation and resumeNavigation set it, and
     * pauseNavigation and stop clear it. It blocks a second start and changes which camera mode
     * onRouteSearched picks.
     */
    private boolean isSctxed = false;

    /**
     * Kept so pauseNavigation and resumeNavigation can hand the same start back to the engine.
     * modifyDestination does not update it.
     */
    NavLocation startPosition;

    LatLng destination;

    RouteRequestListener trackListener = null;

    NavigationUiListener errorListener = null;

    RouteResultListener infoListener = null;

    /**
     * If the engine has no current route on resume, this route is restarted instead of searching
     * again. stop clears it.
     */
    NaviRoute cachedRoute = null;

    /**
     * Volatile because setBackground may run on another thread than printParamLog, which reads it
     * to choose "Background" or "Active".
     */
    volatile boolean isBackground = false;

    /**
     * Screen-center fractions for setNaviMode: mode 1 puts the car at 0.5 by 0.75, lower on
     * screen, and any other mode centers it at 0.5 by 0.5.
     */
    private float naviAnchorX = 0.5f;
    private float naviAnchorY = 0.75f;
    float normalAnchorX = 0.5f;
    float normalAnchorY = 0.5f;

    boolean isLightNavi = false;

    boolean hasArrived = false;

    /**
     * While true, onLocationChanged stops pushing locations into the engine.
     */
    private boolean isPositionLocked = false;

    /**
     * Set by modifyDestination and modifyDestinationRetry, and cleared before a fresh search or
     * once onRouteSearched has used it to pick camera mode 1.
     */
    private boolean isReCaculate = false;

    /**
     * Only moves getDriverState between the 1/2 and 3/4 value pairs.
     */
    private boolean isPassNavi = false;

    private UploadDriverLocManager sctxManager;

    String traceId;

    /**
     * These callback objects are made once per bridge and are attached again to each new engine,
     * so they outlive engine replacement.
     */
    private TtsListener ttsListener = new NaviEventRelay(this);

    private NaviManager.SearchRouteCallback searchRouteCallback = new SearchRouteCallback(this);

    private NaviManager.SearchOffRouteCallback searchOffRouteCallback = new OffRouteSearchCallback(this);

    private NaviManager.NaviCallback naviCallback = new NaviEventForwarder(this);

    // Entry points used by the navigation callback classes of this package.
    static void logUploadParam(DriverControllerBridge bridge, long timestamp, List<Integer> wayPointIndices,
            List<Integer> passedIndices, NavRouteInfo routeInfo) {
        bridge.printParamLog(timestamp, wayPointIndices, passedIndices, routeInfo);
    }

    static void applyOdPoints(DriverControllerBridge bridge, List<OdPoint> points) {
        bridge.setOdPoints(points);
    }

    static void startRouteNavi(DriverControllerBridge bridge, NaviRoute route) {
        bridge.onRouteSearched(route);
    }

    public void onNaviEventReceived(NaviEvent event) {

    }

    /**
     * Only changes the app state label written by printParamLog.
     */
    public void setBackground(boolean isBackground) {
        this.isBackground = isBackground;
    }

    /**
     * Replaces the connection that initUploadManager put on the shared UploadDriverLocManager
     * singleton, for every user of that singleton.
     */
    public void setUploadListener(com.didi.map.sdk.sharetrack.soso.inner.upload.DriverStatusProvider listener) {
        UploadDriverLocManager.getInstance().setConnection(listener);
    }

    public DriverControllerBridge(Context context, MapView mapView) {
        this.context = context;
        // The context is published before the upload manager and engine are set up. Field
        // initializers such as mOdDownloader have already run at this point.
        ContextHolder.setContext(this.context);
        initUploadManager();
        // mapView is assigned before createNaviEngine, so bindNaviCallbacks hands the engine the
        // real view and not null.
        this.mapView = mapView;
        NavigationGlobal.appContext = this.context.getApplicationContext();
        createNaviEngine();
        // A null map view is only recorded. Construction continues and the map-dependent steps
        // later skip themselves.
        if(this.mapView == null){
                NavUserDataManager.getInstance().record(NavUserDataManager.SctxDriverParam.init, "driver init mapview = null");

        }
    }

    private void initUploadManager() {
        sctxManager = UploadDriverLocManager.getInstance();
        sctxManager.setConnection(new DriverStatusProvider(this));
    }

    /**
     * Builds the upload parameter set only to log it; nothing is sent from here. naviMode 5 logs
     * as light_navi, 1 as full_navi, any other value as others_navi. A matchStatus of -1 marks
     * the scene abnormal (1), every other status 0.
     */
    private void printParamLog(long timestamp, List<Integer> wayPointIndices, List<Integer> passedIndices,
            NavRouteInfo routeInfo) {
        DriverInfoHolder driverInfo = DriverInfoHolder.getInstance();
        LatLng location = routeInfo.getPoint();
        UploadDriverLocParam.UploadParamBuilder builder = new UploadDriverLocParam.UploadParamBuilder();
        builder.setRouteId(routeInfo.getRouteId()).setDriverId(driverInfo.getUserId())
                .setBizType(driverInfo.getBizType()).setAccuracy(routeInfo.getAccuracy())
                .setCityId(driverInfo.getCityId()).setDriverPhoneNum(driverInfo.getPhone())
                .setVelocity(routeInfo.getSpeed()).setMatchStatus(routeInfo.getMatchStatus())
                .setEtas(wayPointIndices).setEdas(passedIndices).setGpsSource("gps")
                .setSdkVersion(NavigationGlobal.getSdkVersion()).setDirectionAngle(routeInfo.getDirection())
                .setProductId(driverInfo.getProductId()).setEta(routeInfo.getEta()).setTimeStampForThisDevice(timestamp)
                .setEda(routeInfo.getEda()).setEda(routeInfo.getEda()).setTimeStampForGPS(routeInfo.getTimestamp());
        if (NavigationConfig.naviMode == 5) {
            builder.setAppPage("light_navi");
        } else if (NavigationConfig.naviMode == 1) {
            builder.setAppPage("full_navi");
        } else {
            builder.setAppPage("others_navi");
        }
        if (isBackground) {
            builder.setAppState("Background");
        } else {
            builder.setAppState("Active");
        }
        if (routeInfo.getMatchStatus() == -1) {
            builder.setAbnormalScene(1);
        } else {
            builder.setAbnormalScene(0);
        }
        if (location != null) {
            builder.setLatitude(routeInfo.getPoint().latitude).setLongitude(routeInfo.getPoint().longitude);
        }
        TrackLogger.log("DriverControllerBridgeExNewApi - printParamLog - UploadDriverLocParam:"
                + builder.build().toString());
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * Points the current engine at the map view, downloader, search, off-route, navigation and TTS
     * callbacks. It runs after each engine is created and again on resume, and it ends by stopping
     * dynamic route updates.
     */
    private void bindNaviCallbacks(){
            this.naviEngine.setMapView(mapView);
            naviEngine.setRouteDownloader(mOdDownloader);
            this.naviEngine.setNaviCallback(this.naviCallback);
            this.naviEngine.setSearchOffRouteCallback(this.searchOffRouteCallback);
            this.naviEngine.setSearchRouteCallbck(this.searchRouteCallback);
        this.naviEngine.setTtsListener(this.ttsListener);
        this.naviEngine.stopNavDynamicUpdate();
    }

    public void setErrorListener(NavigationUiListener listener){
        this.errorListener = listener;
    }

    public void setTrackListener(RouteRequestListener listener){
        this.trackListener = listener;
    }

    public void setInfoListener(RouteResultListener listener){
        this.infoListener = listener;
    }

    public void setLineMargin(int left, int right , int top, int bom){
        TrackLogger.log("driver setNavigationLineMargin left:" + left + " right:" + right + " top:" + top
                + " bom:" + bom);
        // Without an engine the margins are only logged, not kept.
        if (naviEngine != null) {
            this.naviEngine.setNavigationLineMargin(left, right, top, bom);
        }

    }

    public void setUseDefaultRes(boolean isUseDefaultRes) {
        TrackLogger.log("driver setUseDefaultRes isUseDefaultRes:" + isUseDefaultRes);
        if (naviEngine != null) {
            // The engine's option object is changed in place and then set back so the engine reads
            // the new value.
            naviEngine.getOption().setUseDefaultRes(isUseDefaultRes);
            this.naviEngine.setOption(this.naviEngine.getOption());
        }
    }

    public void setMarkerOverlayVisible(boolean b) {
        TrackLogger.log("driver setMarkerOvelayVisible visible:" + b);
        if (naviEngine != null) {
        }
    }

    /**
     * A null start or destination is recorded and ignored, leaving the old endpoints. A zero
     * latitude or longitude is only recorded and is still applied, so a start at (0, 116.3)
     * becomes the engine's start.
     */
    public synchronized void setStartDestination(NavLocation start, LatLng destination) {
        if (start == null || destination == null) {
            NavUserDataManager.getInstance().record(NavUserDataManager.SctxDriverParam.setStartEnd, "driver setStartDestinationPosition start or end = null");
            return;
        }
        if (naviEngine == null) {
            return;
        }
        if(start!=null) {
            if ((start.getLatitude()) == 0 || (start.getLongitude()) == 0) {
                NavUserDataManager.getInstance().record(NavUserDataManager.SctxDriverParam.setStartEnd,
                        "driver setStartDestinationPosition start getLatitude=" + start.getLatitude()
                                + ",getLongitude=" + start.getLongitude());
            }
        }
        if(destination!=null){
            if((destination.latitude == 0)||(destination.longitude == 0)){
               NavUserDataManager.getInstance().record(NavUserDataManager.SctxDriverParam.setStartEnd,
                       "driver setStartDestinationPosition start latitude=" + destination.latitude
                                                       + ",longitude=" + destination.longitude);
            }
        }
        TrackLogger.log("driver setStartDestinationPosition start:" + start.latitude + "," + start.longitude + "dest:"
                        + destination.latitude + "," + destination.longitude);
        // Both endpoints are kept locally and also set on the engine, so pause and resume can send
        // them again.
        this.startPosition = start;
        this.naviEngine.setStartPosition(start);
        this.destination = destination;
        this.naviEngine.setDestinationPosition(destination);
    }

    /**
     * Stores the converted waypoint objects and hands the engine the raw LatLng list. Unlike most
     * setters, it has no engine null check.
     */
    public synchronized void setWayPoints(List<LatLng> wps) {
        this.wayPoints = RouteConverter.toWaypoints(wps);
        this.naviEngine.setWayPoints(wps);
    }

    public boolean isSctxed() {
        return this.isSctxed;
    }

    public synchronized void startNavigation() {
        // An order with a non-empty id is required because it feeds NavigationGlobal and
        // NavGlobalFlags.orderParam before any route search.
        if (orderInfo == null || TextUtils.isEmpty(orderInfo.getOrderId())) {
            TrackLogger.log("driver start orderId is empty");
            NavUserDataManager.getInstance().record(NavUserDataManager.SctxDriverParam.start, "driver start orderid = null");
            return;
        }

        if (this.isSctxed) {
            return;
        }

        if (naviEngine == null) {
            return;
        }

        // Levels the camera and turns the compass off before guidance starts.
        resetCameraAngle(false);
        applyMapSettings(false);
        NavigationConfig.naviMode = 4;
        NavigationGlobal.setOrderId(orderInfo.getOrderId());
        NavGlobalFlags.orderParam = new NaviOrderParam( orderInfo.getOrderId(), Integer.toString(DriverInfoHolder.getInstance().getBizType()),orderInfo.getTravelId());
        // Set before any route result is delivered, so onRouteSearched sees isSctxed true and
        // picks camera mode 5.
        this.isSctxed = true;
        boolean needCalculateNewRoute = true;
        // Reuses routes already fetched for this order when the provider has any, feeding them to
        // the search callback as if a search had finished. Only when none exist is a fresh route
        // calculated and the upload manager started.
        DDNaviRouteProviderImpl routeProvider = RouteProviderFactory.getProvider(this.context);
        if (routeProvider != null) {
            ArrayList<NaviRoute> middleRoutes = routeProvider
                    .getCurrentRoutes(this.orderInfo.getOrderId());
            if (middleRoutes != null && middleRoutes.size() > 0) {
                needCalculateNewRoute = false;
                // The empty string is passed as the second argument, in the place of the search
                // result text.
                this.searchRouteCallback.onResult(middleRoutes, "");
            }
        }
        if (needCalculateNewRoute) {
            // A fresh start is not a destination change, so this flag is cleared before the
            // search. The upload manager starts only on this path and only if it isn't already
            // running.
            this.isReCaculate = false;
            naviEngine.calculateRoute(0);
            if (sctxManager != null && !sctxManager.isRunning()) {
                sctxManager.start();
            }
        }
    }

    /**
     * Reached through startRouteNavi from the search callbacks. With isReCaculate true and
     * isSctxed false, as after modifyDestination while paused, it uses fullScreen2D(1) and clears
     * the flag. In every other case, including a normal startNavigation, it uses fullScreen2D(5).
     */
    private void onRouteSearched(NaviRoute route) {
        if (naviEngine != null) {
            TrackLogger.log("driver searchRoute onFinishToSearch start light navi");
            isLightNavi = false;
            naviEngine.startNavi(route);
            if (this.isReCaculate && !this.isSctxed) {

                naviEngine.fullScreen2D(1);
                this.isReCaculate = false;
            } else {
                naviEngine.fullScreen2D(5);
            }
        }
    }

    TtsListener routeListener = null;

    /**
     * A field initializer, so it exists before the constructor body calls bindNaviCallbacks and
     * the engine never receives a null downloader.
     */
    private OrderSource mOdDownloader = new RouteDataDownloader(this);

    public void setTrafficForPushListener(ResponseHandler listener) {
        // A null listener is ignored. Otherwise it is wrapped in a PositionUploadAdapter that
        // holds this bridge.
        if (naviEngine != null && listener != null) {
            naviEngine.setTrafficForPushListener(new PositionUploadAdapter(this, listener));
        }
    }

    public void setTrafficData(byte[] datas) {
        if (naviEngine != null) {
            naviEngine.setTrafficDataForPush(datas);
        }
    }

    /**
     * Rejects null endpoints, any zero coordinate or a missing engine, leaving everything
     * unchanged. Otherwise it marks a recalculation, replaces the destination, stops current
     * guidance and requests a route with argument 2. The new start goes only to the engine, not
     * into startPosition.
     */
    public synchronized void modifyDestination(NavLocation start, LatLng destination) {
        if (destination == null || destination.latitude == 0 || destination.longitude == 0 ||
                start == null || start.latitude == 0
                || start.longitude == 0 || naviEngine == null) {
            return;
        }
        isReCaculate = true;
        TrackLogger.log("driver modifyDestination:" + start.latitude + "," + start.longitude + "dest:"
                        + destination.latitude + "," + destination.longitude);
        this.destination = destination;

        this.naviEngine.setStartPosition(start);
        this.naviEngine.setDestinationPosition(this.destination);
        this.naviEngine.stopNavi();
        this.naviEngine.calculateRoute(2);
    }

    /**
     * Same checks and steps as modifyDestination; only the calculateRoute argument differs, 4
     * here.
     */
    public synchronized void modifyDestinationRetry(NavLocation start, LatLng destination) {
        if (destination == null || destination.latitude == 0 || destination.longitude == 0 ||
                start == null || start.latitude == 0
                || start.longitude == 0 || naviEngine == null) {
            return;
        }
        isReCaculate = true;
        TrackLogger.log("driver modifyDestination:" + start.latitude + "," + start.longitude + "dest:"
                + destination.latitude + "," + destination.longitude);
        this.destination = destination;

        this.naviEngine.setStartPosition(start);
        this.naviEngine.setDestinationPosition(this.destination);
        this.naviEngine.stopNavi();
        this.naviEngine.calculateRoute(4);
    }


    /**
     * Asks for a route with argument 3 and keeps the engine's current start and destination.
     */
    public synchronized void recalculateRoute() {
        if (naviEngine == null) {
            return;
        }
        this.naviEngine.calculateRoute(3);
    }

    /**
     * Destroys the engine and replaces it with a fresh one, so later calls reach a usable engine.
     * Waypoints, OD points and the cached route are cleared so a later start begins empty.
     */
    public synchronized void stop() {
        if (naviEngine != null) {
            TrackLogger.log("driver stop");
            naviEngine.onDestroy();
            createNaviEngine();
        }
        // Cleared after the engine swap so startNavigation is allowed to run again. The compass is
        // turned back on by applyMapSettings(true).
        isSctxed = false;
        applyMapSettings(true);
        this.wayPoints = null;
        // Clears the shared odPoints list in place, so holders of getOdPoints see it empty.
        setOdPoints(null);
        cachedRoute = null;
    }

    private void createNaviEngine() {
        // Callbacks are bound before the options are set. The option values are fixed and are not
        // read back from the old engine.
        this.naviEngine = NavigationFactory.createNaviManager(this.context);
        bindNaviCallbacks();
        NaviManager.NaviOption option = new NaviManager.NaviOption();
        option.setAutoChooseNaviRoute(false); 
        option.setNightMode(false); 
        option.setUseDefaultRes(true); 
        option.setShowCompass(false); 
        option.setShowTrafficLight(true);
        option.setRefreshInterval(10); 
        option.setDynamicRouteEnabled(true); 
        option.setVehicleType("car");
        naviEngine.setOption(option);
        naviEngine.setMJOEnable(false);
    }

    /**
     * Rebuilds odPoints in place so the list returned by getOdPoints stays the same object. A
     * missing orderId or odType becomes 0, and a missing point becomes null. Null or empty input
     * just empties the list.
     */
    private void setOdPoints(List<OdPoint> points) {
        if (points != null && points.size() > 0) {
            synchronized (odPoints) {
                odPoints.clear();
                for (OdPoint point : points) {
                    OdPointInfo info = new OdPointInfo();
                    info.orderId = point.orderId == null ? 0L : point.orderId.longValue();
                    info.odType = point.odType == null ? 0 : point.odType.intValue();
                    info.point = point.point == null ? null
                            : new com.didi.common.map.model.LatLng(point.point.lat.floatValue(),
                            point.point.lng.floatValue());
                    odPoints.add(info);
                }
            }
            return;
        }
        odPoints.clear();
    }

    public synchronized void pauseNavigation(){
        TrackLogger.log("driver pause4Navigation");
        // Only an active session can be paused. A second pause logs and returns.
        if (!isSctxed) {
            TrackLogger.log("driver pause4Navigation return when mIsSctxed=false !!!");
            return;
        }
        applyMapSettings(true);
        isSctxed = false;
        // setNaviMode(1) writes the global mode, turns the engine to 3D and moves the screen
        // center to the lower anchor.
        setNaviMode(1);
            // The saved endpoints are sent again so the engine keeps routing to the same
            // destination after the switch.
            this.naviEngine.setStartPosition(this.startPosition);
            this.naviEngine.setDestinationPosition(this.destination);
        if (!isLightNavi) {
            this.naviEngine.setRouteDownloader(this.mOdDownloader);
            TrackLogger.log("driver pause4Navigation-4: set mDownloader to manager");
        }
        this.naviEngine.fullScreen2D(1);
    }

    /**
     * If the session is already on, it acts only in light mode with naviMode 5, where it ends the
     * arrival, clears the engine's map drawing and rebinds. Otherwise it turns on the session and
     * makes sure a route exists.
     */
    public synchronized void resumeNavigation() {
        TrackLogger.log("driver resumeAfterNavigation");
        if (isSctxed) {
            TrackLogger.log("driver resumeAfterNavigation return when mIsSctxed is true");
            if (isLightNavi && NavigationConfig.naviMode == 5) {
                naviEngine.arriveDestination();
                naviEngine.removeFromMap();
                bindNaviCallbacks();
                naviEngine.fullScreen2D(5);
            }
        } else {
            applyMapSettings(false);
            resetCameraAngle(true);
            this.bindNaviCallbacks();
            // A route is only restored when the engine has none. The cached route is preferred,
            // and otherwise a new search runs, which needs orderInfo to be set.
            if (!isLightNavi && naviEngine.getCurrentRoute() == null) {
                if (cachedRoute != null) {
                    this.naviEngine.startNavi(cachedRoute);
                 } else {
                    isReCaculate = false;
                    NavigationGlobal.setOrderId(orderInfo.getOrderId());
                    NavGlobalFlags.orderParam = new NaviOrderParam( orderInfo.getOrderId(), Integer.toString(DriverInfoHolder.getInstance().getBizType()),orderInfo.getTravelId());
                     this.naviEngine.setStartPosition(this.startPosition);
                     this.naviEngine.setDestinationPosition(this.destination);
                    this.naviEngine.calculateRoute(0);
                 }
             }
            // The camera mode and isSctxed are set whether or not a route was restored or
            // searched.
            this.naviEngine.fullScreen2D(5);
            isSctxed = true;
            // If navigation already recorded arrival, the engine is told at once so guidance does
            // not restart.
            if (NavigationGlobal.isNavArrivedDest()) {
                this.naviEngine.arriveDestination();
            TrackLogger.log("driver resumeAfterNavigation-2: NavigationGlobal.isNavArrivedDest() is true");
            }
        }
    }

    /**
     * Gestures are always enabled. The compass is shown only when remainSettings is true, which
     * stop and pauseNavigation pass, while startNavigation and resumeNavigation pass false.
     */
    private void applyMapSettings(boolean remainSettings){
        if(null == mapView || mapView.getMap() == null){
            return;
        }
        UiSettings mapSetting = mapView.getMap().getUiSettings();
        if(null != mapSetting){
            mapSetting.setAllGesturesEnabled(true);
            mapSetting.setCompassEnabled(remainSettings);
        }
    }

     /**
      * With a map, it keeps the camera target and zoom and zeroes the two angle arguments. Without
      * a map, a call made after navigation forces the engine to 2D instead.
      */
     private void resetCameraAngle(boolean afterNavi) {
         if (mapView == null || mapView.getMap() == null) {
             if (afterNavi) {
                 this.naviEngine.set3D(false);
             }
             return;
         }
         BaseMap bMap = mapView.getMap();
         CameraPosition cp = bMap.getCameraPosition();
         final CameraPosition ncp = new CameraPosition(cp.target, cp.zoom, 0f, 0f);
         bMap.moveCamera(CameraUpdateFactory.newCameraPosition(ncp));
     }

    private void logStackTrace(){
        // The exception is created only to read the current stack and is never thrown.
        Exception e = new Exception("stack trace for debug hwi");
        StringBuilder strbuilder = new StringBuilder();
        StackTraceElement[] stes = e.getStackTrace();
        for (int j = 0; j < stes.length; j++) {
            strbuilder.append(stes[j].toString() + "\n ");
        }
        TrackLogger.log("driver resumeAfterNavigation-2 \n " + strbuilder.toString());
    }

    /**
     * Each counter starts at 0, so its throttled logger writes the first message at once.
     */
    private int locationLogCount = 0;

    private int statusLogCount = 0;

    public synchronized ArrayList<NaviRoute> switchToNormalNavi() {
        TrackLogger.log("driver startSctxNavi-1: light navi to normal navi");
        // Switches only an active session with a current route whose id isn't "0". It pauses
        // first, then returns that route in a one-element list. In any other case it returns null
        // and changes nothing.
        if (isSctxed && naviEngine.getCurrentRoute() != null && !"0".equals(naviEngine.getCurrentRoute().getRouteId()) && !isLightNavi) {
            pauseNavigation();
            ArrayList<NaviRoute> list = new ArrayList<>();
            list.add(naviEngine.getCurrentRoute());
            return list;
        }
        return null;
    }

    public boolean isLightNaviActive() {
        if (naviEngine == null) {
            return false;
        }
        return isLightNavi;
    }

    /**
     * Logs are throttled by logLocationThrottled. The location reaches the engine only during an
     * active light session with the position unlocked.
     */
    public synchronized void onLocationChanged(NavLocation location, int status, String msg) {
        logLocationThrottled("driver onLocationChanged mIsSctxed: true" + " lat:" + location.getLatitude() + " lon:" + location.getLongitude() + " " + location.getProvider());
        if (isSctxed && isLightNavi && !isPositionLocked) {
            naviEngine.updateDefaultPosition(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing());
        }
    }
    
    /**
     * Logs one message out of every ten. With the count at 0 the first call logs and sets it to 1.
     * Calls 2 to 10 raise it to 10, and call 11 logs again, so calls 1, 11, 21 and so on are
     * written.
     */
    private void logLocationThrottled(String log) {
        if (locationLogCount % 10 == 0) {
            TrackLogger.log(log, true);
            locationLogCount = 1;
        } else {
            locationLogCount++;
        }
    }

    private void logStatusThrottled(String log) {
        if (statusLogCount % 10 == 0) {
            TrackLogger.log(log, true);
            statusLogCount = 1;
        } else {
            statusLogCount++;
        }
    }

    public synchronized void onStatusUpdate(String provider, int status, String description) {
        // Uses its own counter, so status logs are throttled apart from location logs.
        logStatusThrottled("driver onStatusUpdate mIsSctxed:" + this.isSctxed + " provider:" + provider + " status:" + status + "description" + description);
        if (isSctxed) {
        }
    }

    private Context context = null;

    public void setCarMarker(BitmapDescriptor baseModel) {
        if (naviEngine != null) {
            naviEngine.setCarMarkerBitmap(baseModel);
        }
    }

    public void setDisplayMode(int displayMode) {
        if (naviEngine != null) {
            // Same read, change and set-back pattern on the engine option as setUseDefaultRes.
            naviEngine.getOption().setDisplayMode(displayMode);
            naviEngine.setOption(naviEngine.getOption());
        }
    }

    /**
     * Returns 0 when there is no engine.
     */
    public int getPassedIndex() {
        if (naviEngine != null) {
            return naviEngine.getRecentlyPassedIndex();
        }
        return 0;
    }

    public MapCamera getCameraBounds() {
        return null;
    }

     public void switchToOverview() {
         if (naviEngine != null) {
             naviEngine.fullScreen2D(2);
         }
     }

     public void zoomToRoute(List<LatLng> list) {
         if (naviEngine != null) {
             // Both simpler zoom variants pass -1 as the padding argument.
             naviEngine.zoomToLeftRoute(list, null, -1);
         }
     }

     public void zoomToRouteWithPoints(List<LatLng> list, List<MapElement> points) {
         if (naviEngine != null) {
             naviEngine.zoomToLeftRoute(list, points, -1);
         }
     }

     public void zoomToRouteWithPadding(List<LatLng> list, List<MapElement> points, int padding) {
         if (naviEngine != null) {
             naviEngine.zoomToLeftRoute(list, points, padding);
         }
     }

     public NavLine getNavLine() {
         return null;
     }

     DriverConfig mMsgConfig = null;

     /**
      * Replaces the stored config on every call. A null type becomes the empty string for
      * defaultNaviEngine.
      */
     public void updateDriverConfig(boolean autoNavi, DriverNavType type) {
         if (mMsgConfig != null) {
             mMsgConfig = null;
         }

        String msgConfig = null;
        if (type != null) {
            msgConfig = type.toString();
        }
        mMsgConfig = new DriverConfig.Builder()
                .autoStartNavi(autoNavi)
                .defaultNaviEngine(msgConfig != null ? msgConfig : "").build();
    }

    public int getRemainingTime(int index) {
        if (this.naviEngine != null) {
            return naviEngine.getRemainingTime(index);
        }
        return 0;
    }

    public int getRemainingTotalTime() {
        if (this.naviEngine != null) {
            // Index -1 makes the engine return the total remaining time and not the time to a
            // single point.
            return naviEngine.getRemainingTime(-1);
        }
        return 0;
    }

    public int getRemainingDistance(int index) {
        if (this.naviEngine != null) {
            return naviEngine.getRemainingDistance(index);
        }
        return 0;
    }

    public void forcePassNext() {
        if (this.naviEngine != null) {
            naviEngine.forcePassNext();
        }
    }

    /**
     * Returns false without an engine; otherwise it returns the engine's own result.
     */
    public boolean setPassPointMode(int mode) {
        if (this.naviEngine != null) {
            return naviEngine.setPassPointNavMode(mode);
        }
        return false;
    }

     public void onRouteEvent(com.didi.navi.outer.navigation.RouteEvent event) {
         if (naviEngine != null) {
         }
     }

     /**
      * Final and changed only in place, so getOdPoints always returns this same live list.
      */
     private final List<OdPointInfo> odPoints = new ArrayList<>();

     public List<OdPointInfo> getOdPoints() {
         return odPoints;
     }

     public void setPassNavi(boolean isInPassNavi) {
         TrackLogger.log("setIsPassNavi = " + isInPassNavi);
         this.isPassNavi = isInPassNavi;
     }

     /**
      * Stops the upload manager if it runs, then stop() destroys the engine and creates a new one,
      * and that new engine is destroyed as well.
      */
     public void release() {
         if (sctxManager != null && sctxManager.isRunning()) {
             sctxManager.stop();
         }
         stop();
         if (naviEngine != null) {
             naviEngine.onDestroy();
         }
     }

     /**
      * Pass mode gives 4 when the session is on and 3 when it is off. Otherwise 2 when on and 1
      * when off.
      */
     public int getDriverState() {
         if (isPassNavi) {
             return isSctxed ? 4 : 3;
         }
         return isSctxed ? 2 : 1;
     }

    /**
     * Read by startNavigation and, when no route can be restored, by resumeNavigation. Both need
     * it to be set first.
     */
    OrderInfo orderInfo;
    /**
     * Written by setWayPoints and setWayPointList and cleared by stop.
     */
    List<OrderInfo2.Waypoint> wayPoints;

     public void setOrderInfo(OrderInfo orderInfo) {
         this.orderInfo = orderInfo;
     }

     public LatLng getCarPosition() {
         if(naviEngine == null){
             return null;
         }
         return naviEngine.getCarPosition();
     }

     public boolean isMandatoryLocalNav() {
         return naviEngine != null && naviEngine.isMandatoryLocalNav();
     }

     /**
      * Writes the global NavigationConfig.naviMode read elsewhere, such as in printParamLog and
      * resumeNavigation. Mode 1 means 3D with the lower anchor. Any other mode centers the view,
      * rotates the camera to zero and turns 3D off.
      */
     public void setNaviMode(int mode) {
         NavigationConfig.naviMode = mode;
            boolean mIsNavigationShow3D = (NavigationConfig.naviMode == 1);
            if(mapView != null && mapView.getMap() != null){
                if(mIsNavigationShow3D){
                    mapView.getMap().setScreenCenter(naviAnchorX, naviAnchorY); 
                }else{
                    mapView.getMap().setScreenCenter(normalAnchorX, normalAnchorY); 
                    mapView.getMap().animateCamera(CameraUpdateFactory.rotateTo(0f, 0f));
                }
            }
            if(naviEngine != null) {
                naviEngine.set3D( mIsNavigationShow3D);
            }
    }

     /**
      * The reverse of setWayPoints: it stores the waypoint objects and converts them to LatLngs
      * for the engine.
      */
     public void setWayPointList(List<OrderInfo2.Waypoint> passPoints) {
         this.wayPoints = passPoints;
         if (naviEngine != null) {
             naviEngine.setWayPoints(RouteConverter.toLatLngs(passPoints));
         }
     }

     public void setRouteListenerForNavi(TtsListener listener) {
         this.routeListener = listener;
     }

     public void setPositionLocked(boolean islock) {
         isPositionLocked = islock;
     }

     /**
      * Converts the engine's car position to the common map model type. It returns null when there
      * is no engine.
      */
     public com.didi.common.map.model.LatLng getMatchedPosition() {
         if (naviEngine == null) {
             return null;
         }
         return MapModelConverter.toCommonLatLng(naviEngine.getCarPosition());
     }
}
