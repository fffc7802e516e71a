/*
 * Wraps one NavigatorProxy engine for the driver side of a shared trip. It keeps the start,
 * destination, waypoints, order and pickup/drop-off points that the engine and a separate
 * NaviController need. The constructor registers adapter objects with the engine. Those adapters
 * read this object's callback fields on every event, so callers can swap or clear a callback
 * without re-registering. The mIsSctxed flag tracks whether the sctx mode is active: startNavi and
 * resumeAfterNavigation set it, while stopNavi and pauseForNavigation clear it. Location and
 * status updates reach the engine only while the flag is set. The usual order is setOrderInfo,
 * startNavi, then pauseForNavigation and resumeAfterNavigation in pairs, and finally stopNavi.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import android.content.Context;
import android.text.TextUtils;

import com.didi.common.navigation.data.DriverNavType;
import com.didi.map.navigation.MatchWorker;
import com.didi.map.navigation.NaviController;
import com.didi.map.navigation.NavigationController;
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
import com.didi.map.outer.model.RouteSegment;
import com.didi.map.sdk.maprouter.global.MapRouter;
import com.didi.map.sdk.proto.driver.DriverConfig;
import com.didi.map.sdk.proto.driver.OdPoint;
import com.didi.map.sdk.sharetrack.entity.OdPointInfo;
import com.didi.map.sdk.sharetrack.entity.OrderInfo;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.map.sdk.sharetrack.soso.inner.NavUserDataManager;
import com.didi.map.sdk.sharetrack.soso.inner.RouteConverter;
import com.didi.map.sdk.sharetrack.util.ContextHolder;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NaviListener;
import com.didi.navi.outer.navigation.NaviOrderParam;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationParams;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.order.OrderSource;
import com.didi.navi.outer.order.OrderInfo2;

import java.util.ArrayList;
import java.util.List;

public class DriverNavigator {
    /**
     * Last destination accepted by setStartDestinationPosition or modifyDestination;
     * pauseForNavigation hands it to the NaviController.
     */
    LatLng destination;
    /**
     * Only setStartDestinationPosition assigns this; modifyDestination gives its start to the
     * engine but leaves this field as it was.
     */
    NavLocation startPosition;
    /**
     * 途径点信息
     */
    List<OrderInfo2.Waypoint> routePoints;
    String navTag;
    NavigatorProxy naviEngine = null;
    /**
     * Read by SearchRouteCallbackAdapter on each search event; while null nothing is forwarded,
     * but the adapter still logs and starts the engine after a non-null result.
     */
    RouteRequestListener searchRouteCallback = null;
    /**
     * Read by OffRouteCallbackAdapter on each event; while null the adapter only logs.
     */
    RouteResultListener offRouteCallback = null;
    NavigationUiListener navigationCallback = null;
    /**
     * 订单信息
     */
    OrderInfo orderInfo;
    /**
     * 司机配置
     */
    DriverConfig driverConfig = null;
    /**
     * 上下车点信息
     */
    private List<OdPointInfo> odPoints;
    private MapView mapView = null;
    private Context context = null;
    /**
     * Only read by getNaviState.
     */
    private boolean naviEnabled = false;
    /**
     * 位置日志的打印计数
     */
    private int printStandardNaviLocCounter = 0;
    /**
     * 状态日志的打印计数
     */
    private int printStandardNaviStatusCounter = 0;
    // 缓存已注册的导航回调对象
    NavigationParams externalNavListener = null;
    // 主导航事件转发
    private NavigationParams internalNavListener = new NavigationListenerAdapter(this);
    /**
     * 默认搜索路线适配对象
     */
    private RouteRequestListener defaultSearchCallback = new SearchRouteCallbackAdapter(this);
    /**
     * 默认偏航适配对象
     */
    private RouteResultListener defaultOffRouteCallback = new OffRouteCallbackAdapter(this);
    /**
     * 司机线路回调
     */
    private OrderSource routeDownloader = new DriverRouteCallback(this);
    /**
     * 默认导航事件
     */
    private NavigationUiListener defaultNavigationCallback = new NavEventForwarder2(this);
    /**
     * 是否开启sctx
     */
    private boolean mIsSctxed = false;

    /**
     * The field initializers have already built the adapters, each holding this instance, before
     * this body runs, so they can be registered with the engine here. Registration happens only
     * once; later callers change behaviour through the callback fields instead.
     */
    public DriverNavigator(Context context, MapView mapView) {
        this.context = context;
        ContextHolder.setContext(this.context);
        this.mapView = mapView;
        // Storing the application context rather than the given one keeps the static
        // NavigationConfig field from referencing a shorter-lived context such as an Activity. A
        // null context fails here.
        NavigationConfig.appContext = this.context.getApplicationContext();
        this.naviEngine = new NavigatorProxy(this.context);
        this.naviEngine.setMapView(this.mapView);
        // 初始化路线下载器
        this.naviEngine.setTrafficListener(routeDownloader);
        // 设置导航回调
        this.naviEngine.setNavigationParams(internalNavListener);
        // 默认搜索路线回调适配对象
        this.naviEngine.setMapEventListener(defaultSearchCallback);
        // 默认偏航回调适配对象
        this.naviEngine.setOverlayListener(defaultOffRouteCallback);
        // setNavigationCallback
        this.naviEngine.setArrivedListener(defaultNavigationCallback);
        // 设置地图缩放zoom
        this.naviEngine.setZoomLevel(10);
        this.naviEngine.setRouteConfig(MapRouter.getInstance().getRouteConfig());
        this.naviEngine.setTrafficEnabled(false);
        // A null MapView is accepted and only recorded; the camera and gesture helpers below skip
        // map work when mapView is null.
        if (mapView == null) {
            NavUserDataManager.getInstance().record(NavUserDataManager.SctxDriverParam.init, "driver init mapview = null");
        }
    }

    /**
     * A null listener is ignored rather than passed on, so this cannot clear a listener that was
     * set before.
     */
    public void setRouteListener(MatchWorker.RouteListener mRouteListener) {
        if (naviEngine != null && mRouteListener != null) {
            naviEngine.setRouteListener(mRouteListener);
        }
    }

    public void sendRawData(byte[] pkgData) {
        if (naviEngine != null) {
            naviEngine.sendRawData(pkgData);
        }
    }

    /**
     * 设置导航回调
     *
     * @param callback 导航回调接口
     */
    public void setNavigationCallback(NavigationUiListener callback) {
        this.navigationCallback = callback;
    }


    /*
     * 设置搜路线的回调，传null即解注册
     */
    public void setSearchRouteCallback(RouteRequestListener callback) {
        this.searchRouteCallback = callback;
    }

    /**
     * 设置偏航的回调函数
     *
     * @param callback 注册偏航的回调函数
     */
    public void setOffRouteCallback(RouteResultListener callback) {
        // Takes effect on the next event because OffRouteCallbackAdapter reads this field every
        // time; null stops forwarding.
        this.offRouteCallback = callback;
    }

    /**
     * 椐设置设置导航线居屏幕多少位置
     *
     * @param marginLeft painting the margin from left in the screen
     * @param marginRight painting the margin from right in the screen
     * @param marginTop painting the margin from top in the screen
     * @param marginBottom painting the margin from bottom in the screen
     */
    public void setNavigationLineMargin(int marginLeft, int marginRight, int marginTop, int marginBottom) {
        TrackLogger.log("driver setNavigationLineMargin left:" + marginLeft + " right:" + marginRight + " top:"
                + marginTop + " bom:" + marginBottom);
        if (naviEngine != null) {
            naviEngine.setPadding(marginLeft, marginRight, marginTop, marginBottom);
        }
    }

    /**
     * 设置是否绘制默认的途径焦点
     *
     * @param isUseDefaultRes true(使用) false(不使用)
     */
    public void setUseDefaultRes(boolean isUseDefaultRes) {
        TrackLogger.log("driver setUseDefaultRes isUseDefaultRes:" + isUseDefaultRes);
        if (naviEngine != null) {
            naviEngine.setUseDefaultRes(isUseDefaultRes);
        }
    }

    /**
     * 设置线路上的Marker是否可见
     *
     * @param isVisible true or false
     */
    public void setMarkerOverlayVisible(boolean isVisible) {
        TrackLogger.log("driver setMarkerOvelayVisible visible:" + isVisible);
        if (naviEngine != null) {
            // Visibility goes through the engine's setTrafficEnabled, which the constructor
            // initialises to false, the value this method passes for hidden.
            naviEngine.setTrafficEnabled(isVisible);
        }
    }

    /**
     * 起始点信息
     *
     * @param startPosition 起始点位信息
     * @param destination 终点位信息
     */
    public synchronized void setStartDestinationPosition(NavLocation startPosition, LatLng destination) {
        // Both points are required; if either is null nothing changes and the case is only
        // recorded. A zero latitude or longitude is recorded but still accepted.
        if (startPosition != null && destination != null) {
            if (naviEngine == null) {
                return;
            }

            if (startPosition != null && (startPosition.getLatitude() == 0 || startPosition.getLongitude() == 0)) {
                NavUserDataManager.getInstance()
                        .record(NavUserDataManager.SctxDriverParam.setStartEnd, "driver setStartDestinationPosition start getLatitude=" + startPosition.getLatitude() +
                                ",getLongitude=" + startPosition.getLongitude());
            }
            if (destination != null && (destination.latitude == 0 || destination.longitude == 0)) {
                NavUserDataManager.getInstance()
                        .record(NavUserDataManager.SctxDriverParam.setStartEnd, "driver setStartDestinationPosition start latitude=" + destination.latitude +
                                ",longitude=" + destination.longitude);
            }

            TrackLogger.log("driver setStartDestinationPosition start:" + startPosition.latitude + ","
                    + startPosition.longitude + "dest:" + destination.latitude + "," + destination.longitude);
            // The start goes to setLocationInfo and the destination to setCarPosition, the same
            // pairing modifyDestination uses.
            this.startPosition = startPosition;
            naviEngine.setLocationInfo(this.startPosition);
            this.destination = destination;
            naviEngine.setCarPosition(this.destination);
        } else {
            NavUserDataManager.getInstance()
                    .record(NavUserDataManager.SctxDriverParam.setStartEnd, "driver setStartDestinationPosition start or end = null");
        }
    }


    public synchronized void setRoutePoints(List<LatLng> points) {
        // Two forms of the same points are kept: converted waypoints here and the raw list on the
        // engine. setRouteLines does the reverse conversion.
        routePoints = RouteConverter.toWaypoints(points);
        naviEngine.setTrafficPoints(points);
    }

    public void setNavTag(String navTag) {
        this.navTag = navTag;
    }

    public void setRouteDrawer(NaviListener naviListener) {
        naviEngine.setNaviListener(naviListener);
    }

    /**
     * 当前是否处于sctx图层
     */
    public boolean isSctxed() {
        return mIsSctxed;
    }

    /**
     * 开始方法
     */
    public synchronized void startNavi() {
        // setOrderInfo must have supplied a non-empty order id first; otherwise the failure is
        // logged and recorded and nothing starts.
        if (orderInfo == null || TextUtils.isEmpty(orderInfo.getOrderId())) {
            TrackLogger.log("driver start orderId is empty");
            NavUserDataManager.getInstance()
                    .record(NavUserDataManager.SctxDriverParam.start, "driver start orderid = null");
            return;
        }
        // Already active: repeated calls do nothing until stopNavi or pauseForNavigation clears
        // the flag.
        if (mIsSctxed) {
            return;
        }
        if (naviEngine == null) {
            return;
        }
        // Passing null means the camera is flattened only when a map exists. Rotation gestures are
        // then locked before the engine's display settings are applied.
        setCameraFlat(null);
        setMapControlsEnabled(false);
        naviEngine.setOverlayVisible(false);
        naviEngine.setAutoZoom(true);
        naviEngine.setRouteLineVisible(false);
        naviEngine.setTrafficLayerVisible(false);
        naviEngine.setPositionVisible(true);
        naviEngine.setNavOverlayVisible(false);
        naviEngine.setFollowRotation(true);
        naviEngine.setStyle("car");
        naviEngine.setZoomLevel(10);
        // Global mode value; resumeAfterNavigation writes 2 instead.
        NavigationConfig.naviMode = 4;
        naviEngine.setNavigationListener(new NaviOrderParam(orderInfo.getOrderId(), orderInfo.getBizType(),
                orderInfo.getTravelId()));
        // The flag is set before calculateRoute, so anything triggered from inside that call
        // already sees the mode as active.
        mIsSctxed = true;
        naviEngine.calculateRoute();
    }


    /**
     * param start 车辆位置信息
     * param destination 终点位置信息
     * 修改终点位置并重新算路
     */
    public synchronized void modifyDestination(NavLocation start, LatLng destination) {
        // A null point or a zero coordinate on either point makes this a silent no-op, which is
        // stricter than setStartDestinationPosition.
        if (destination == null || start == null || destination.latitude == 0 || destination.longitude == 0
                || start.latitude == 0 || start.longitude == 0) {
            return;
        }
        // Outside the active mode the new destination is discarded, not stored for later.
        if (this.mIsSctxed && naviEngine != null) {
            TrackLogger.log("driver modifyDestination:" + start.latitude + "," + start.longitude + "dest:" + destination.latitude + ","
                    + destination.longitude);
            this.destination = destination;
            naviEngine.setLocationInfo(start);
            naviEngine.setCarPosition(destination);
            // The old route is reset and the engine stopped before calculateRoute runs for the new
            // destination.
            naviEngine.resetRoute();
            naviEngine.stopNavi();
            naviEngine.calculateRoute();
        }
    }

    /**
     * 刷新地图线路并重绘
     */
    public synchronized void refreshRoute() {
        if (naviEngine != null) {
            naviEngine.calculateRouteWithType(3);
        }
    }

    /**
     * 结束接驾和SCTX的方法
     */
    public synchronized void stopNavi() {
        // Runs without checking the flag, so it also works after pauseForNavigation. Afterwards
        // rotation gestures are enabled again and the waypoints and pickup/drop-off points are
        // dropped.
        if (naviEngine != null) {
            TrackLogger.log("driver stop");
            naviEngine.resetAll();
        }
        mIsSctxed = false;
        setMapControlsEnabled(true);
        routePoints = null;
        // Passing null makes setOdPoints clear and discard the cached list, so getOdPoints returns
        // null afterwards.
        setOdPoints((List<OdPoint>) null);
    }

    /**
     * Replaces any earlier list rather than appending to it. Null or empty input discards the list
     * entirely, so getOdPoints returns null, not an empty list.
     */
    void setOdPoints(List<OdPoint> odPoints) {
        if (odPoints != null && odPoints.size() > 0) {
            if (this.odPoints == null) {
                this.odPoints = new ArrayList<>();
            }
            this.odPoints.clear();
            for (OdPoint point : odPoints) {
                OdPointInfo odPoint = new OdPointInfo();
                // A missing order id or type becomes 0; a missing point stays null in the result.
                odPoint.orderId = point.orderId == null ? 0L : point.orderId;
                odPoint.odType = point.odType == null ? 0 : point.odType;
                // Coordinates are read as floats and widened to double, so only about seven
                // significant digits survive; for example 116.407412345 becomes roughly 116.40741.
                odPoint.point = point.point == null ? null
                        : new com.didi.common.map.model.LatLng((double) point.point.lat.floatValue(),
                        (double) point.point.lng.floatValue());
                this.odPoints.add(odPoint);
            }
        } else if (this.odPoints != null) {
            this.odPoints.clear();
            this.odPoints = null;
        }
    }

    /**
     * 切换到导航前暂停SCTX
     *
     * @param manager 导航管理对象
     */
    public synchronized void pauseForNavigation(NaviController manager) {
        // Hands control from this engine to the given NaviController and only acts while the mode
        // is active. Rotation gestures are re-enabled even when the controller is null, but in
        // that case the flag stays set and the engine is left running.
        TrackLogger.log("driver pause4Navigation");
        if (!mIsSctxed) {
            TrackLogger.log("driver pause4Navigation return when mIsSctxed=false !!!");
            return;
        }
        setMapControlsEnabled(true);
        if (manager == null) {
            NavUserDataManager.getInstance()
                    .record(NavUserDataManager.SctxDriverParam.pause4Navi, "driver pause4Navigation TencentNavigationManager = null");
            TrackLogger.log("driver pause4Navigation: manager is null , return");
            return;
        }
        // From here on the engine route is reset and stopped, and the controller receives 3D mode
        // plus the stored start and destination.
        mIsSctxed = false;
        naviEngine.resetRoute();
        naviEngine.stopNavi();
        naviEngine.setMapOrientation(1);
        naviEngine.refreshMap();
        manager.set3D(true);
        manager.setStartPosition(startPosition);
        manager.setDestinationPosition(destination);
        // When the engine reports no ready route, the controller is given the same routeDownloader
        // that this class registered with the engine.
        if (!naviEngine.isRouteReady()) {
            manager.setRouteDownloader(routeDownloader);
            TrackLogger.log("driver pause4Navigation-4: set mDownloader to manager");
        }
    }

    /**
     * 导航结束后恢复SCTX
     *
     * @param manager 导航管理对象
     */
    public synchronized void resumeAfterNavigation(NaviController manager) {
        // Returns control from the controller to the engine, the reverse of pauseForNavigation. It
        // continues with a null controller too, skipping only the camera, downloader and route
        // hand-back.
        TrackLogger.log("driver resumeAfterNavigation");
        if (mIsSctxed) {
            TrackLogger.log("driver resumeAfterNavigation return when mIsSctxed is true");
            return;
        }
        // Locks rotation again, as startNavi does.
        setMapControlsEnabled(false);

        if (manager == null) {
            NavUserDataManager.getInstance()
                    .record(NavUserDataManager.SctxDriverParam.resume4Sctx, "driver resumeAfterNavigation TencentNavigationManager = null");
        }
        if (manager != null) {
            // With a map present this flattens the camera; without one it switches the controller
            // out of 3D mode.
            setCameraFlat(manager);
            manager.setRouteDownloader(routeDownloader);
        }
        NavigationConfig.naviMode = 2;
        mIsSctxed = true;
        // If the global config already reports arrival, the engine is told immediately after
        // resuming.
        if (NavigationConfig.isNavArrivedDest()) {
            naviEngine.dispatchArrival();
            TrackLogger.log("driver resumeAfterNavigation-2: NavigationGlobal.isNavArrivedDest() is true");
        }
        // With no ready route the engine takes the controller's current route; otherwise its route
        // is cleared by passing null.
        if (!naviEngine.isRouteReady()) {
            if (manager != null) {
                NaviRoute routeResult = manager.getCurrentRoute();
                naviEngine.updateNaviRoute(routeResult);
                naviEngine.setNaviRoute(routeResult);
                TrackLogger.log("driver resumeAfterNavigation-3 : set route form manager");
            }
        } else {
            naviEngine.setNaviRoute((NavigationRoute) null);
            TrackLogger.log("driver resumeAfterNavigation-4 : setNaviRoute4Sctx(null)");
        }

        // The engine restarts only when it holds a nonzero route id and still reports no ready
        // route, for example after taking the controller's route above.
        if (naviEngine.getRouteId() != 0L && !naviEngine.isRouteReady()) {
            naviEngine.startNavi();
            TrackLogger.log("driver resumeAfterNavigation-5 : start light navi");
        }
    }

    /**
     * All gestures are switched on first whatever the argument, which then decides only rotation;
     * false leaves every other gesture usable. Without a map or UiSettings nothing happens.
     */
    private void setMapControlsEnabled(boolean bool) {
        if (mapView != null && mapView.getMap() != null) {
            UiSettings settings = mapView.getMap().getUiSettings();
            if (settings != null) {
                settings.setAllGesturesEnabled(true);
                settings.setRotateGesturesEnabled(bool);
            }
        }
    }

    /**
     * 将地图视角设为平视，无地图时关闭导航的3D模式
     */
    private void setCameraFlat(NaviController manager) {
        if (mapView != null && mapView.getMap() != null) {
            BaseMap map = mapView.getMap();
            CameraPosition cameraPosition = map.getCameraPosition();
            // Keeps target and zoom and sets both remaining camera values to 0.
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(cameraPosition.target,
                    cameraPosition.zoom, 0F, 0F)));
        } else if (manager != null) {
            manager.set3D(false);
        }
    }

    /**
     * 打印调用栈
     */
    private void logStackTrace() {
        // The Exception is never thrown; it only supplies the current stack, which is logged one
        // frame per line.
        Exception e = new Exception("stack trace for debug hwi");
        StringBuilder sb = new StringBuilder();
        StackTraceElement[] stack = e.getStackTrace();
        for (int i = 0; i < stack.length; i++) {
            sb.append(stack[i].toString() + "\n ");
        }
        TrackLogger.log("driver resumeAfterNavigation-2 \n " + sb.toString());
    }

    /**
     * 从轻导航切换到正常导航
     *
     * @return 当前路线
     */
    public synchronized ArrayList<NaviRoute> switchToNormalNavi(NaviController manager) {
        // Each guard returns null: mode inactive, no engine route, route id 0, route already
        // ready, or no controller. Only the last case is recorded.
        TrackLogger.log("driver startSctxNavi-1: light navi to normal navi");
        if (!mIsSctxed) {
            return null;
        }

        if (naviEngine.getNaviRoute() == null) {
            return null;
        }

        if (naviEngine.getRouteId() == 0) {
            return null;
        }

        if (naviEngine.isRouteReady()) {
            return null;
        }

        if (manager == null) {
            NavUserDataManager.getInstance()
                    .record(NavUserDataManager.SctxDriverParam.startSctxNavi, "driver startSctxNavi TencentNavigationManager = null");
            TrackLogger.log("driver startSctxNavi-2: manager == null ,return!!!");
            return null;
        }
        // Because the route was not ready, pauseForNavigation also gives the controller
        // routeDownloader before the controller is resumed and started.
        pauseForNavigation(manager);
        manager.resumeRequests();
        manager.startNavi();
        // The list holds exactly one element, the engine route read after pauseForNavigation has
        // called resetRoute and stopNavi.
        ArrayList<NaviRoute> routes = new ArrayList<NaviRoute>();
        routes.add(naviEngine.getNaviRoute());
        return routes;

    }

    /**
     * @return true:导航开始  false:导航结束
     */
    public boolean isNavigating() {
        if (naviEngine != null) {
            // Mirrors the engine's isRouteReady; false when there is no engine.
            return naviEngine.isRouteReady();
        }
        return false;
    }

    //位置上报
    public synchronized void onLocationChanged(NavLocation loc, int type, String coord) {
        // The log goes through the throttle on every call, but the location reaches the engine
        // only while the mode is active and is dropped otherwise.
        logLocationThrottled("driver onLocationChanged mIsSctxed: true lat:" + loc.getLatitude() + " lon:" + loc.getLongitude() + " " + loc.getAccuracy());
        if (mIsSctxed) {
            this.naviEngine.notifyLocationChanged(loc, type, coord);
        }
    }

    /**
     * 每10次打印一次日志
     */
    private void logLocationThrottled(String content) {
        // The counter starts at 0, so the first call logs and sets it to 1. Calls two to ten raise
        // it to 10, and the eleventh sees 10 % 10 == 0 and logs again, so calls 1, 11, 21 and so
        // on are logged.
        if (printStandardNaviLocCounter % 10 == 0) {
            TrackLogger.log(content, true);
            printStandardNaviLocCounter = 1;
        } else {
            printStandardNaviLocCounter++;
        }
    }

    /**
     * Same scheme as logLocationThrottled with its own counter, so location and status logs are
     * throttled independently.
     */
    private void logStatusThrottled(String content) {
        if (printStandardNaviStatusCounter % 10 == 0) {
            TrackLogger.log(content, true);
            printStandardNaviStatusCounter = 1;
        } else {
            printStandardNaviStatusCounter++;
        }
    }

    //状态上报
    public synchronized void onStatusUpdate(String provider, int status, String extras) {
        logStatusThrottled("driver onStatusUpdate mIsSctxed:" + mIsSctxed +
                " provider:" + provider + " status:" + status + "description" + extras);
        // Status updates, like locations, are dropped while the mode is inactive.
        if (mIsSctxed) {
            this.naviEngine.notifyStatusUpdate(provider, status, extras);
        }
    }

    public MapCamera getNaviRoute() {
        // Returns the MapCamera from the engine's getCarMarker, or null without an engine.
        return naviEngine == null ? null : naviEngine.getCarMarker();
    }

    public void setRouteStyle(BitmapDescriptor bitmap) {
        if (naviEngine != null) {
            naviEngine.setCarMarkerBitmap(bitmap);
        }
    }

    /*
     * 设置导航模式
     */
    public void setNavigationMode(int navigationMode) {
        if (naviEngine != null) {
            naviEngine.setNaviMode(navigationMode);
        }
    }

    public int getRemainingDistance() {
        return naviEngine == null ? 0 : naviEngine.getRouteStatus();
    }

    public void clearRoute() {
        if (naviEngine != null) {
            naviEngine.clearOverlays();
        }
    }

    public void drawPoints(List<LatLng> latLngs) {
        if (naviEngine != null) {
            // Hands the points straight to the engine; nothing is stored on this object.
            naviEngine.setRoutePoints(latLngs);
        }
    }

    public void drawPointsWithMarkers(List<LatLng> points, List<RouteSegment> colors) {
        if (naviEngine != null) {
            naviEngine.setRouteSegments(points, colors);
        }
    }

    public void drawRouteWithColors(List<LatLng> points, List<RouteSegment> colors, int polylineWidth) {
        if (naviEngine != null) {
            naviEngine.updateRouteSegments(points, colors, polylineWidth);
        }
    }

    public void setDriverConfig(boolean autoStart, DriverNavType defaultNaviEngine) {
        // Always ends with a freshly built config that replaces the old one.
        if (driverConfig != null) {
            driverConfig = null;
        }
        String type = defaultNaviEngine == null ? null : defaultNaviEngine.toString();
        driverConfig = new DriverConfig.Builder()
                .autoStartNavi(autoStart)
                .defaultNaviEngine(type == null ? "" : type)
                .build();
    }

    public int getTrafficStatus(int i) {
        return naviEngine == null ? 0 : naviEngine.getLineColor(i);
    }

    public int getRouteCount() {
        return naviEngine == null ? 0 : naviEngine.getRouteIndex();
    }

    public int getNaviStatus(int i) {
        return naviEngine == null ? 0 : naviEngine.getLineWidth(i);
    }

    /**
     * Releases engine resources but, unlike stopNavi, leaves the mode flag and stored points
     * unchanged.
     */
    public void clearAll() {
        if (naviEngine != null) {
            naviEngine.releaseResources();
        }
    }

    public boolean isLaneVisible(int i) {
        return naviEngine == null ? false : naviEngine.isRouteValid(i);
    }

    public float getZoomScale(List<LatLng> points, List<RouteSegment> colors, int polylineWidth) {
        // Falls back to 1.0, not 0, when there is no engine.
        return naviEngine == null ? 1.0F : naviEngine.calculateRouteDistance(points, colors, polylineWidth);
    }

    public void drawPointsWithCallback(List<LatLng> wayPoints, List<RouteSegment> colors, MatchWorker.ArrivedListener callback) {
        if (naviEngine != null) {
            naviEngine.setRouteSegmentsWithCallback(wayPoints, colors, callback);
        }
    }

    public void drawPointsWithCallbackAndWidth(List<LatLng> wayPoints, List<RouteSegment> colors, int polylineWidth, MatchWorker.ArrivedListener callback) {
        if (naviEngine != null) {
            naviEngine.setRouteSegmentsWithIndexCallback(wayPoints, colors, polylineWidth, callback);
        }
    }

    public void setViewCallback(NavigationController.OverlayCallback callback) {
        if (naviEngine != null) {
            naviEngine.setViewCallback(callback);
        }
    }

    /**
     * 获取上下车点信息
     *
     * @return 上下车信息点位
     */
    public List<OdPointInfo> getOdPoints() {
        return this.odPoints;
    }

    public void setNaviEnabled(boolean enable) {
        this.naviEnabled = enable;
    }

    public void reset() {
        // Same as stopNavi.
        stopNavi();
    }

    public com.didi.common.map.model.TrafficLayer getTrafficLayer() {
        return null;
    }

    public void setTrafficVisible(boolean bool) {
        if (naviEngine != null) {
            naviEngine.setCarMarkerVisible(bool);
        }
    }

    public void setZoom(float zoom) {
        if (naviEngine != null) {
            naviEngine.setZoomScale(zoom);
        }
    }

    /**
     * Combines two flags into a value from 1 to 4: naviEnabled chooses the pair 3/4 over 1/2, and
     * an active mode chooses the higher value of the pair. For example, enabled but not started
     * gives 3, and both set gives 4.
     */
    public int getNaviState() {
        if (naviEnabled) {
            return mIsSctxed ? 4 : 3;
        }
        return mIsSctxed ? 2 : 1;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public LatLng getCurrentPosition() {
        if (naviEngine == null) {
            return null;
        } else {
            return naviEngine.getCarPosition();
        }
    }

    public boolean isRerouting() {
        // Reports the engine's isRouteAvailable; false without an engine.
        return naviEngine == null ? false : naviEngine.isRouteAvailable();
    }

    /**
     * @param routePoints 轨迹
     */
    public void setRouteLines(List<OrderInfo2.Waypoint> routePoints) {
        // Waypoints are stored as given, even without an engine, and converted to LatLng for the
        // engine.
        this.routePoints = routePoints;
        if (naviEngine != null) {
            naviEngine.setTrafficPoints(RouteConverter.toLatLngs(routePoints));
        }
    }

    public void setNavigationListener(NavigationParams listener) {
        // Read by NavigationListenerAdapter on every reset and event, so replacing or clearing it
        // affects the next engine callback.
        this.externalNavListener = listener;
    }
}
