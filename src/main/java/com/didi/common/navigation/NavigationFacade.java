/*
 * Wraps one navigation delegate behind an API that tolerates a missing delegate. The constructor
 * creates the delegate for the given map, gives it a line width of 10 and registers a
 * vendor-change listener that replaces the delegate when the map switches vendor. Nearly every
 * instance method forwards to the current delegate and skips the call, or returns a default such
 * as false, 0, -1 or null, when it is absent. Route planning fills in a missing start location
 * from the plan parameters before forwarding. A static entry point runs a one-off route search
 * through a delegate created without a map view, and two nested holders carry the route-planning
 * and extra-search options.
 */
package com.didi.common.navigation;

import android.content.Context;

import com.didi.common.map.Map;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.MapLayer;
import com.didi.common.navigation.callback.listener.DayNightModeChangeCallback;
import com.didi.common.navigation.callback.navigation.DynamicRouteListener;
import com.didi.common.navigation.callback.navigation.ResponseHandler;
import com.didi.common.navigation.data.DidiOrder;
import com.didi.common.navigation.data.NaviConfig;
import com.didi.common.navigation.data.NaviDayNightTypeEnum;
import com.didi.common.navigation.data.NaviMapTypeEnum;
import com.didi.common.navigation.data.NaviRoute;
import com.didi.common.navigation.data.NaviTypeEnum;
import com.didi.common.navigation.data.NaviViewConfig;
import com.didi.common.navigation.data.RouteFilter;
import com.didi.common.navigation.data.RouteRequest;
import com.didi.common.navigation.data.StatisticalInfo;
import com.didi.common.navigation.data.TravelData;
import com.didi.common.navigation.data.TravelInfo;

import java.util.List;

/**
 * The delegate lives in the field navigation, and the vendor-change listener can swap that field
 * whenever the map reports a vendor change, so every method reads the field afresh instead of
 * keeping a copy across calls.
 */
public class NavigationFacade {
    public static final String TAG_ROUTE_PLAN = "tag_route_plan";
    private static final String logTag = "a";

    private MapLayer mapLayer;
    /**
     * Package-private so the vendor-change listener can read it and pass the same map, with its
     * application context, to the factory when it rebuilds the delegate.
     */
    Map map;
    /**
     * Holds the application context, not the context passed to the constructor.
     */
    private Context context;

    /**
     * The current delegate; each forwarding method null-checks it, and the vendor-change listener
     * reassigns it, so its identity can change during the facade's life.
     */
    protected com.didi.common.navigation.delegate.navigation.NavigationDelegate navigation;

    /**
     * The factory receives the application context of the given context and the map argument
     * itself; the field map is assigned only afterwards, but before the listener is registered, so
     * the listener finds it set when a change arrives.
     */
    public NavigationFacade(Context context, Map map) {
        navigation = NavigationDelegateFactory.create(context.getApplicationContext(), map);
        // This width is applied only here; the replacement delegate the listener builds through
        // the factory does not get this call repeated.
        navigation.setNavigationLineWidth(10);
        this.map = map;
        this.context = context.getApplicationContext();

        // Registered once per facade; two facades on the same map each register their own
        // listener, and each listener rebuilds only its own facade's delegate. Settings made
        // earlier through this facade are not re-applied to a replacement delegate.
        this.map.addOnMapVendorChangeListener(new MapVendorChangeListener(this));
    }

    /**
     * Runs a one-off search without touching any facade instance: it returns false without
     * searching when param, its start or end point, or the callback is null, or when the factory
     * returns no delegate; otherwise it returns whatever the new delegate's search returns.
     */
    public static boolean startExtraRouteSearch(Context context, ExtraRouteSearchParam param,
                                                Map map, com.didi.common.navigation.callback.navigation.RouteLineListener excuteCallback) {
        if(param == null || param.startPoint == null || param.endPoint == null
                || excuteCallback == null ) {
            return false;
        }
        // A fresh delegate is built on every call, using the context exactly as given rather than
        // its application context.
        com.didi.common.navigation.delegate.navigation.NavigationDelegate nav =
                NavigationDelegateFactory.createWithNoMapView(context,map);
        if(nav != null) {
            return nav.startExtraRouteSearch(param,excuteCallback);
        }
        return false;
    }


    /**
     * The returned reference may later be replaced by a vendor change, and the listener destroys
     * the old delegate first, so a caller that keeps it may end up talking to a destroyed
     * delegate.
     */
    public com.didi.common.navigation.delegate.navigation.NavigationDelegate getNavigation() {
        return navigation;
    }

    public void setStatisticalInfo(StatisticalInfo mStatisticalInfo) {
        if (navigation != null) {
            navigation.setExtraStatisticalInfo(mStatisticalInfo);
        }
    }

    public void setNaviRouteType(int mNaviRouteType) {
        if (navigation != null) {
            navigation.setNaviRouteType(mNaviRouteType);
        }
    }

    public boolean isNowNightMode() {
        // Reports false, meaning not night, when there is no delegate.
        return navigation != null ? navigation.isNowNightMode() : false;
    }

    public void setTtsListener(com.didi.common.navigation.callback.navigation.StageListener mTtsListener) {
        if (navigation != null) {
            navigation.setTtsListener(mTtsListener);
        }
    }

    /**
     * 设置小车marker的图标
     */
    public void setCarMarkerBitmap(BitmapDescriptor bitmap) {
        if (navigation != null) {
            navigation.setCarMarkerBitmap(bitmap);
        }
    }

    public void setOverSpeedListener(com.didi.common.navigation.callback.navigation.RouteDataListener mOverSpeedListener) {
        if (navigation != null) {
            navigation.setOverSpeedListener(mOverSpeedListener);
        }
    }

    /**
     * 模拟导航
     */
    public boolean simulateNavi() {
        // Stays false when there is no delegate, so false does not by itself mean the delegate
        // refused.
        boolean result = false;
        if (navigation != null) {
            result = navigation.simulateNavi();
        }
        return result;
    }

    /**
     * 停止模拟导航
     */
    public void stopSimulateNavi() {
        if (navigation != null) {
            navigation.stopSimulateNavi();
        }
    }

    /**
     * 开始导航
     */
    public boolean startNavi(NaviRoute naviRoute) {
        // False here means either no delegate or the delegate's own false; the route is not
        // checked for null before forwarding.
        boolean result = false;
        if (navigation != null) {
            result = navigation.startNavi(naviRoute);
        }
        return result;
    }

    /**
     * 停止导航
     */
    public void stopNavi() {
        if (navigation != null) {
            navigation.stopNavi();
        }
    }


    /**
     * 设置导航界面的回调
     */
    public void setNaviCallback(com.didi.common.navigation.callback.navigation.NaviViewListener callback) {
        if (navigation != null) {
            navigation.setNaviCallback(callback);
        }
    }


    /**
     * 设置偏航重新搜路的回调
     */
    public void setSearchOffRouteCallback(com.didi.common.navigation.callback.navigation.RouteResultListener callback) {
        if (navigation != null) {
            navigation.setSearchOffRouteCallback(callback);
        }
    }

    public void setUseDefaultRes(boolean useDefaultRes) {
        if (navigation != null) {
            navigation.setUseDefaultRes(useDefaultRes);
        }
    }


    public void setStartPosition(LatLng position) {
        if (navigation != null) {
            navigation.setStartPosition(position);
        }
    }

    public void setDestinationPosition(LatLng destination) {
        if (navigation != null) {
            navigation.setDestinationPosition(destination);
        }
    }

    /**
     * Forwards to the delegate's setter, so whether a second listener replaces or joins the first
     * is decided by the delegate.
     */
    public void addDynamicRouteListener(DynamicRouteListener routeListener) {
        if (navigation != null) {
            navigation.setDynamicRouteListener(routeListener);
        }
    }

    public void chooseDynamicRoute() {
        if (navigation != null) {
            navigation.choseDaynamicRoute();
        }
    }

    public void chooseNewRoute() {
        if (navigation != null) {
            navigation.chooseNewRoute();
        }
    }

    public void chooseOldRoute() {
        if (navigation != null) {
            navigation.chooseOldRoute();
        }
    }

    /**
     * 规划路径
     */
    @Deprecated
    public boolean calculateRoute(RouteRequest start, LatLng end,
                             com.didi.common.navigation.callback.navigation.RouteLineListener callback) {
        // Both null checks run before the delegate check, so a null argument yields false even
        // when a delegate exists.
        if (start == null || end == null) return false;
        if (navigation != null) {
            // Uses start as the start location and copies its latitude and longitude into the
            // origin; for a start at 39.9, 116.4 the origin becomes LatLng(39.9, 116.4), while
            // bearing, priority and the other plan fields keep their defaults, such as autoReroute
            // true.
            RoutePlanParam planParam = new RoutePlanParam(
                    start, new LatLng(start.latitude, start.longitude), end);
            return navigation.calculateRoute(planParam, callback);
        }
        return false;
    }

    /**
     * 规划路径
     *
     * @param param    路线参数
     * @param callback 路线回调
     */
    public boolean calculateRouteParam(RoutePlanParam param,
                                  com.didi.common.navigation.callback.navigation.RouteLineListener callback) {
        // Origin and destination are required; startLocation may be null and is then derived from
        // the plan.
        if(param == null || param.origin == null|| param.destination == null){
            return false;
        }
        if (navigation != null) {
            // A caller-supplied start location is used as it is, even if its coordinates differ
            // from origin.
            if(param.startLocation == null){
                // Copies origin's coordinates and the plan's maxWeight, routePriority, bearing and
                // timestamp; for origin 31.2, 121.5 with bearing 90, the request gets latitude
                // 31.2, longitude 121.5 and bearing 90.
                RouteRequest startLocation = new RouteRequest();
                startLocation.latitude = param.origin.latitude;
                startLocation.longitude = param.origin.longitude;
                startLocation.maxWeight = param.maxWeight;
                startLocation.routePriority = param.routePriority;
                startLocation.bearing = param.bearing;
                startLocation.timestamp = param.timestamp;
                // The caller's param is changed in place, so reusing the same object later skips
                // this block and keeps the derived request even if origin has changed since;
                // without a delegate the param is left untouched.
                param.startLocation = startLocation;
            }
            return navigation.calculateRoute(param, callback);
        }
        return false;
    }

    /**
     * 是否显示导航和Marker层
     */
    public void setNavOverlayVisible(boolean visible) {
        if (navigation != null) {
            navigation.setNavOverlayVisible(visible);
        }
    }


    /**
     * 导航的配置
     */
    public void setConfig(NaviViewConfig config) {
        if (navigation != null) {
            navigation.setConfig(config);
        }
    }


    /**
     * 设置一个已有的导航线路
     */
    public void setNaviRoute(NaviRoute naviRoute) {
        if (navigation != null) {
            navigation.setNaviRoute(naviRoute);
        }
    }


    /**
     * 设置日夜间模式
     */
    public void setDayNightMode(NaviDayNightTypeEnum mDayNightType) {
        if (navigation != null) {
            navigation.setDayNightMode(mDayNightType);
        }
    }


    public NaviRoute getCurrentRoute() {
        return navigation != null ? navigation.getCurrentRoute() : null;
    }

    /**
     * 目的地Id
     */
    public long getNaviDestinationId() {
        // Returns 0 without a delegate, so callers cannot tell an absent delegate apart from a
        // destination id of 0.
        long result = 0;
        if (navigation != null) {
            result = navigation.getNaviDestinationId();
        }
        return result;
    }

    /**
     * @param autoChooseNaviRoute 是否自动选择主要进行导航的新路线
     */
    public void setAutoChooseNaviRoute(boolean autoChooseNaviRoute) {
        if (navigation != null) {
            navigation.setAutoChooseNaviRoute(autoChooseNaviRoute);
        }
    }

    /**
     * 设置marker图层是否可见
     */
    public void setMarkerOverlayVisible(boolean visible) {
        if (navigation != null) {
            navigation.setMarkerOvelayVisible(visible);
        }
    }


    /**
     * 获取导航界面TopBar显示的高度
     *
     * @return TopBar的高度
     */
    public int getNaviBarHeight() {
        // Falls back to a height of 0 when there is no delegate.
        if (navigation != null) {
            return navigation.getNaviBarHight();
        }
        return 0;
    }


    /**
     * 设置导航界面上下两个Bar的高度
     *
     * @param high   上面Bar的高度
     * @param bottom 下面Bar的高度
     */
    public void setNaviBarHighAndBottom(int high, int bottom) {
        if (navigation != null) {
            navigation.setNaviBarHighAndBom(high, bottom);
        }
    }


    /**
     * 线路的边距设置
     */
    public void setNavigationLineMargin(final int left, final int top, final int right, final int bottom) {
        if (navigation != null) {
            navigation.setNavigationLineMargin(left, top, right, bottom);
        }
    }

    /**
     * 设置导航线路的宽度
     *
     * @param width 宽度
     */
    public void setNavigationLineWidth(int width) {
        if (navigation != null) {
            navigation.setNavigationLineWidth(width);
        }
    }

    public void setWayPoints(List<LatLng> wayPoints) {
        if (navigation != null) {
            navigation.setWayPoints(wayPoints);
        }
    }

    public void setVehicle(String vehicle) {
        if (navigation != null) {
            navigation.setVehicle(vehicle);
        }
    }

    /**
     * 到达目的地的剩余时间，未初始化导航时为0
     */
    public int getRemainTime() {
        int result = 0;
        if (navigation != null) {
            result = navigation.getRemainTime();
        }
        return result;
    }

    /**
     * Like getRemainTime, gives 0 when there is no delegate.
     */
    public int getNaviTime() {
        int result = 0;
        if (navigation != null) {
            result = navigation.getNaviTime();
        }
        return result;
    }

    public void setKeDaXunFei(boolean b) {
        if (navigation != null) {
            navigation.setKeDaXunFei(b);
        }
    }

    /**
     * 跳转小车最新点
     */
    public void animateToCarPosition() {
        if (navigation != null) {
            navigation.animateToCarPosition();
        }
    }

    /**
     * 获取小车最后点
     */
    public LatLng getCarPosition() {
        // Null when there is no delegate, so callers must check before using the position.
        return navigation != null ? navigation.getCarPosition() : null;
    }

    public LatLng getReportCarPosition() {
        return navigation != null ? navigation.getReportCarPosition() : null;
    }

    public void setCrossingEnlargePictureEnable(boolean enable) {
        if (navigation != null) {
            navigation.setCrossingEnlargePictureEnable(enable);
        }
    }

    public void setElectriEyesPictureEnable(boolean enable) {
        if (navigation != null) {
            navigation.setElectriEyesPictureEnable(enable);
        }
    }

    public void setGetLatestLocationListener(com.didi.common.navigation.callback.navigation.RouteRequestProvider listener) {
        if (navigation != null) {
            navigation.setGetLatestLocationListener(listener);
        }
    }

    /**
     * Tag, status and message reach the delegate's onStatusUpdate unchanged; with no delegate the
     * notification is dropped.
     */
    public void notifyStatusUpdate(String tag, int status, String msg) {
        if (navigation != null) {
            navigation.onStatusUpdate(tag, status, msg);
        }
    }

    /**
     * Location updates are dropped, not queued, while there is no delegate.
     */
    public void notifyLocationChanged(RouteRequest locationRequest, int status, String msg) {
        if (navigation != null) {
            navigation.onLocationChanged(locationRequest, status, msg);
        }
    }

    public void set3D(boolean is3D) {
        if (navigation != null) {
            navigation.set3D(is3D);
        }
    }

    public void setNaviFixingProportion(float x, float y) {
        if (navigation != null) {
            navigation.setNaviFixingProportion(x, y);
        }
    }

    public void setNaviFixingProportion2D(float x, float y) {
        if (navigation != null) {
            navigation.setNaviFixingProportion2D(x, y);
        }
    }

    /**
     * Destroys the delegate but leaves both the field reference and the vendor-change listener
     * registration in place, so later calls still reach the destroyed delegate and a later vendor
     * change builds a new one.
     */
    public void onDestroy() {
        if (navigation != null) {
            navigation.onDestroy();
        }
    }

    public void setNavigationOverlayEnable(boolean enable) {
        if (navigation != null) {
            navigation.setNavigationOverlayEnable(enable);
        }
    }

    public void setBusUserPoints(List<LatLng> points) {
        if (navigation != null) {
            navigation.setBusUserPoints(points);
        }
    }

    public void setOffRouteEnable(boolean offRouteEnable) {
        if (navigation != null) {
            navigation.setOffRouteEnable(offRouteEnable);
        }
    }

    public void setNavLogger(com.didi.common.navigation.callback.NavStatusCallback logger) {
        if (navigation != null) {
            navigation.setNavLogger(logger);
        }
    }

    public void setZoomToRouteAnimEnable(boolean enable) {
        if (navigation != null) {
            navigation.setZoomToRouteAnimEnable(enable);
        }
    }

    public void setNaviType(NaviTypeEnum naviType) {
        if (navigation != null) {
            navigation.setNaviType(naviType);
        }
    }

    /**
     * 是否需要显示道路上的车道线</br>
     * true：显示</br>
     * false：不显示
     */
    public void setIsShowNaviLane(boolean isShowNaviLane){
        if (navigation != null) {
            navigation.setIsShowNaviLane(isShowNaviLane);
        }
    }
    /**
     * 是否显示摄像头信息
     */
    public void setIsShowCamera(boolean isShow) {
        if (navigation != null) {
            navigation.setIsShowCamera(isShow);
        }
    }

    /**
     * 切换地图类型
     */
    public void setNaviMapType(NaviMapTypeEnum naviMapType) {
        if (navigation != null) {
            navigation.setNaviMapType(naviMapType);
        }
    }


    /**
     * 动态添加路线
     *
     * @return 路线索引，未初始化导航时为-1
     */
    public int addRoute(RoutePlanParam routePlanParam) {
        return navigation == null ? -1 : navigation.addRoute(routePlanParam);
    }

    /**
     * 动态删除路线
     */
    public void removeRoute(int index) {
        // Without a delegate the index is ignored, and no check against the indices returned by
        // addRoute is made here.
        if (navigation != null) navigation.removeRoute(index);
    }

    public void setTraverId(boolean isTravel, TravelData traverData, TravelInfo traverInfo) {
        if (navigation != null) {
            navigation.setTraverId(isTravel, traverData, traverInfo);
        }
    }

    public void setDidiOrder(DidiOrder order) {
        if (navigation != null) {
            navigation.setDidiOrder(order);
        }
    }

    public void setTrafficForPushListener(ResponseHandler responseHandler) {
        if (navigation != null) {
            navigation.setTrafficForPushListener(responseHandler);
        }
    }

    public void setTrafficDataForPush(byte[] trafficDataForPush) {
        if (navigation != null) {
            navigation.setTrafficDataForPush(trafficDataForPush);
        }
    }

    public void setDidiDriverPhoneNumber(String mDriverPhoneNumber) {
        if (navigation != null) {
            navigation.setDidiDriverPhoneNumber(mDriverPhoneNumber);
        }
    }

    public void showCarMarkerInfoWindow(Map.InfoWindowAdapter listener) {
        if (navigation != null) {
            navigation.showCarMarkerInfoWindow(listener);
        }
    }

    public void hideCarMarkerInfoWindow() {
        if (navigation != null) {
            navigation.hideCarMarkerInfoWindow();
        }
    }

    public void setDayNightModeChangeCallback(DayNightModeChangeCallback mDayNightChangeCallback) {
        if (navigation != null) {
            navigation.setDayNightModeChangeCallback(mDayNightChangeCallback);
        }
    }

    public void setUserAttachPoints(List<RouteRequest> mUserAttachPoints) {
        if (navigation != null) {
            navigation.setUserAttachPoints(mUserAttachPoints);
        }
    }

    public void stopCalculateRouteTask() {
        if (navigation != null) {
            navigation.stopCalcuteRouteTask();
        }
    }

    public void showNaviOverlay(boolean show) {
        if (navigation != null) {
            navigation.showNaviOverlay(show);
        }
    }

    /**
     * 删除导航线
     */
    public void removeNavigationOverlay() {
        if (navigation != null) {
            navigation.removeNavigationOverlay();
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 so that truncating the result to int rounds
     * to the nearest pixel; the float itself is returned unrounded. For 10 dp at density 2.75:
     * 27.5 + 0.5 = 28.0.
     */
    private float dpToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dipValue * scale + 0.5f;
    }

    /**
     * Plain int constants 1 and 2 with no behaviour of their own.
     */
    public static class RouteTypes {
        public final static int typeOne = 1;
        public final static int typeTwo = 2;
    }

    /**
     * 得到经过多个点的剩余时间
     */
    public int getRemainTimeAt(int dx) {
        // Calls the delegate's getRemainTime overload that takes an int, passing dx unchecked;
        // returns 0 without a delegate.
        int r = 0;
        if (navigation != null) {
            r = navigation.getRemainTime(dx);
        }
        return r;
    }

    /**
     * 得到经过多个点的剩余距离
     */
    public int getRemainDistance(int dx) {
        // Same pattern with the delegate's getRemainDistance; dx is not range-checked here.
        int distance = 0;
        if (navigation != null) {
            distance = navigation.getRemainDistance(dx);
        }
        return distance;
    }

    /**
     * 设置途经点导航的模式
     */
    public boolean setPassPointNavMode(int dx) {
        // False without a delegate, otherwise the delegate's own result for dx.
        boolean b = false;
        if (navigation != null) {
            b = navigation.setPassPointNavMode(dx);
        }
        return b;
    }

    /**
     * 经过的点越过，进入下一个点;
     */
    public void forcePassNext() {
        if (navigation != null) {
            navigation.forcePassNext();
        }

    }

    /**
     * 是否开启动态规划
     */
    public void setDynamicRouteState(boolean isDynamic) {
        if (navigation != null) {
            navigation.setDynamicRouteState(isDynamic);
        }
    }

    /**
     * 设置当前途经点的index
     */
    public void setCurrentPasspointIndex(int currentPasspointIndex) {
        // The index is forwarded without any bounds check against the way points set earlier.
        if (navigation != null) {
            navigation.setCurrentPasspointIndex(currentPasspointIndex);
        }
    }

    /**
     * 区别是普通导航还是多点导航
     */
    public void setIsPassNavi(boolean isPassNavi) {
        if (navigation != null) {
            navigation.setIsPassNavi(isPassNavi);
        }
    }

    /**
     * 是否显示guideLine
     */
    public void setGuideLineOpen(boolean isShow) {
        if (navigation != null) {
            navigation.setGuideLineOpen(isShow);
        }
    }

    /**
     * 设置guideLine的终点
     */
    public void setGuidelineDest(LatLng point) {
        if (navigation != null) {
            navigation.setGuidelineDest(point);
        }
    }

    /**
     * 切换导航过程中道路等级
     */
    public void switchToRoadType(boolean isExpressWay) {
        if (navigation != null) {
            navigation.switchToRoadType(isExpressWay);
        }
    }

    /**
     * 设置路况图标的位置
     */
    public void setTrafficIconPosition(int margin, String id, LatLng latLng) {
        if (navigation != null) {
            navigation.setTrafficIconPosition(margin, id, latLng);
        }
    }

    /**
     * 3D模式下线路的边距偏移
     */
    public void setNavigationLineMargin3DOffset(int navigationLineMarginLeft, int navigationLineMarginTop,
                                                int navigationLineMarginRight, int navigationLineMarginBottom) {
        if (navigation != null) {
            navigation.setNavigationLineMargin3DOffset(navigationLineMarginLeft, navigationLineMarginTop,
                    navigationLineMarginRight, navigationLineMarginBottom);
        }
    }

    /**
     * 手动触发语音播报
     */
    public boolean playManualVoice(){
        // False without a delegate, otherwise the result of the delegate's playMannalVoice.
        return navigation!=null?navigation.playMannalVoice():false;
    }

    /**
     * Mutable holder passed to calculateRouteParam and addRoute; the constructors set only the
     * points and optionally startLocation, and every other field keeps its initializer or Java
     * default, so count is 0, autoReroute true and flagRoute false unless set.
     */
    public static class RoutePlanParam{
        public static final int MODE_ZERO = 0;
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public LatLng origin;
        public LatLng destination;
        public float bearing;
        public long timestamp;
        public int routePriority;
        public double maxWeight;
        /**
         * Filled in by calculateRouteParam when null, and kept on this object afterwards.
         */
        public RouteRequest startLocation;
        public String startUid;
        public String endUid;
        public int count = 0;
        public String endCity;
        public String endAddress;
        public String startName;
        public String endName;
        public int pageSize;
        /**
         * Defaults to true, unlike autoReroutePlan, which starts false.
         */
        public boolean autoReroute = true;
        public NaviConfig naviConfig;
        public String extra;
        public RouteFilter routeFilter;
        /**
         * calculateRouteParam passes its own callback argument to the delegate and does not copy
         * it into this field.
         */
        public com.didi.common.navigation.callback.navigation.RouteLineListener callback;
        public boolean isBatch ;
        public long routeId;

        public int routeIndex;
        public String bizType;
        public String token;
        public int mode;
        /** Draws the route in its traffic colours; otherwise in the plain line type. */
        public boolean flagRoute;
        public boolean autoReroutePlan;

        /**
         * Leaves startLocation null, so calculateRouteParam derives one from origin.
         */
        public RoutePlanParam(LatLng origin,LatLng destination){
            this.origin = origin;
            this.destination = destination;
        }

        /**
         * Used by the deprecated calculateRoute, which passes the request together with an origin
         * copied from it.
         */
        public RoutePlanParam(RouteRequest startLocation,LatLng origin,LatLng destination){
            this.startLocation = startLocation;
            this.origin = origin;
            this.destination = destination;
        }
    }

    /**
     * Input for the static startExtraRouteSearch, which rejects it when startPoint or endPoint is
     * null; pathOnly, includeTraffic and reroute start true, maxRoutes starts at 0, and the
     * remaining fields keep Java defaults.
     */
    public static class ExtraRouteSearchParam {
        public boolean pathOnly = true;
        /**
         * 路线对应的起点
         */
        public LatLng startPoint;
        /**
         * 路线对应的终点
         */
        public LatLng endPoint;
        public NaviConfig routeCondition;
        public float weight;
        public boolean includeTraffic = true;
        public int strategy;
        public String vehicle;
        public int maxRoutes = 0;
        public boolean reroute = true;
        /**
         * 经过路点
         */
        public List<LatLng> wayPoints;
        public boolean useTraffic;
        public boolean forceRefresh;
        public boolean avoidCongestion;
        public boolean avoidTolls;
        public boolean avoidHighway;

        public RouteFilter routeOptions;
        public String cityCode;

        /**
         * Does no null check itself; null points are only rejected when the search is started.
         */
        public ExtraRouteSearchParam(LatLng startPoint, LatLng endPoint){
            this.startPoint = startPoint;
            this.endPoint = endPoint;
        }
    }


}
