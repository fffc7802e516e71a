package com.didi.common.navigation.delegate.navigation;

import com.didi.common.map.Map;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.navigation.NavigationFacade;
import com.didi.common.navigation.NavigationFacade.RoutePlanParam;
import com.didi.common.navigation.callback.NavStatusCallback;
import com.didi.common.navigation.callback.listener.DayNightModeChangeCallback;
import com.didi.common.navigation.callback.navigation.DynamicRouteListener;
import com.didi.common.navigation.callback.navigation.NaviViewListener;
import com.didi.common.navigation.callback.navigation.ResponseHandler;
import com.didi.common.navigation.callback.navigation.RouteDataListener;
import com.didi.common.navigation.callback.navigation.RouteLineListener;
import com.didi.common.navigation.callback.navigation.RouteRequestProvider;
import com.didi.common.navigation.callback.navigation.RouteResultListener;
import com.didi.common.navigation.callback.navigation.StageListener;
import com.didi.common.navigation.data.DidiOrder;
import com.didi.common.navigation.data.NaviDayNightTypeEnum;
import com.didi.common.navigation.data.NaviMapTypeEnum;
import com.didi.common.navigation.data.NaviRoute;
import com.didi.common.navigation.data.NaviTypeEnum;
import com.didi.common.navigation.data.NaviViewConfig;
import com.didi.common.navigation.data.RouteRequest;
import com.didi.common.navigation.data.StatisticalInfo;
import com.didi.common.navigation.data.TravelData;
import com.didi.common.navigation.data.TravelInfo;

import java.util.List;

/**
 * A vendor's navigation, as {@link NavigationFacade} drives it: route search, guidance, the
 * navigation overlay on the map and the listeners of its events.
 */
public interface NavigationDelegate {
    /**
     * Found routes come back on callback, not in the return value, which is only a boolean.
     */
    boolean startExtraRouteSearch(NavigationFacade.ExtraRouteSearchParam param, RouteLineListener callback);

    void setExtraStatisticalInfo(StatisticalInfo statisticalInfo);

    void setNaviRouteType(int naviRouteType);

    boolean isNowNightMode();

    void setTtsListener(StageListener ttsListener);

    void setCarMarkerBitmap(BitmapDescriptor bitmap);

    void setOverSpeedListener(RouteDataListener overSpeedListener);

    boolean simulateNavi();

    void stopSimulateNavi();

    /**
     * naviRoute reads through to its RouteInfo, so a NaviRoute without one gives null points and
     * style segments.
     */
    boolean startNavi(NaviRoute naviRoute);

    void stopNavi();

    void setNaviCallback(NaviViewListener callback);

    void setSearchOffRouteCallback(RouteResultListener callback);

    void setUseDefaultRes(boolean useDefaultRes);

    void setStartPosition(LatLng position);

    void setDestinationPosition(LatLng destination);

    void setDynamicRouteListener(DynamicRouteListener routeListener);

    void choseDaynamicRoute();

    void chooseNewRoute();

    void chooseOldRoute();

    /**
     * Found routes reach callback as NaviRoute objects. The returned flag says nothing about the
     * routes themselves.
     */
    boolean calculateRoute(RoutePlanParam param, RouteLineListener callback);

    void setNavOverlayVisible(boolean visible);

    void setConfig(NaviViewConfig config);

    void setNaviRoute(NaviRoute naviRoute);

    void setDayNightMode(NaviDayNightTypeEnum dayNightType);

    NaviRoute getCurrentRoute();

    long getNaviDestinationId();

    void setAutoChooseNaviRoute(boolean autoChooseNaviRoute);

    void setMarkerOvelayVisible(boolean visible);

    int getNaviBarHight();

    void setNaviBarHighAndBom(int high, int bottom);

    void setNavigationLineMargin(int left, int top, int right, int bottom);

    void setNavigationLineWidth(int width);

    void setWayPoints(List<LatLng> wayPoints);

    void setVehicle(String vehicle);

    /**
     * This one takes no index. getRemainTime(int) and getRemainDistance(int) below each take one.
     */
    int getRemainTime();

    int getNaviTime();

    void setKeDaXunFei(boolean b);

    void animateToCarPosition();

    /**
     * This is a separate query from getReportCarPosition, and the two may differ.
     * SctxDriverDelegate offers the same pair.
     */
    LatLng getCarPosition();

    LatLng getReportCarPosition();

    void setCrossingEnlargePictureEnable(boolean enable);

    void setElectriEyesPictureEnable(boolean enable);

    void setGetLatestLocationListener(RouteRequestProvider listener);

    /**
     * This is the location feed. Status changes arrive here, and fixes arrive through
     * onLocationChanged as a RouteRequest with a status code and message.
     */
    void onStatusUpdate(String tag, int status, String msg);

    void onLocationChanged(RouteRequest locationRequest, int status, String msg);

    void set3D(boolean is3D);

    void setNaviFixingProportion(float x, float y);

    void setNaviFixingProportion2D(float x, float y);

    void onDestroy();

    void setNavigationOverlayEnable(boolean enable);

    void setBusUserPoints(List<LatLng> points);

    void setOffRouteEnable(boolean offRouteEnable);

    void setNavLogger(NavStatusCallback logger);

    void setZoomToRouteAnimEnable(boolean enable);

    void setNaviType(NaviTypeEnum naviType);

    void setIsShowNaviLane(boolean isShowNaviLane);

    void setIsShowCamera(boolean isShow);

    void setNaviMapType(NaviMapTypeEnum naviMapType);

    int addRoute(RoutePlanParam routePlanParam);

    void removeRoute(int index);

    void setTraverId(boolean isTravel, TravelData traverData, TravelInfo traverInfo);

    void setDidiOrder(DidiOrder order);

    void setTrafficForPushListener(ResponseHandler responseHandler);

    void setTrafficDataForPush(byte[] trafficDataForPush);

    void setDidiDriverPhoneNumber(String driverPhoneNumber);

    /**
     * The adapter supplies the window's content. hideCarMarkerInfoWindow is the counterpart.
     */
    void showCarMarkerInfoWindow(Map.InfoWindowAdapter listener);

    void hideCarMarkerInfoWindow();

    void setDayNightModeChangeCallback(DayNightModeChangeCallback dayNightChangeCallback);

    /**
     * Takes RouteRequest points, the same type used for location fixes.
     */
    void setUserAttachPoints(List<RouteRequest> userAttachPoints);

    void stopCalcuteRouteTask();

    void showNaviOverlay(boolean show);

    void removeNavigationOverlay();

    int getRemainTime(int index);

    int getRemainDistance(int index);

    boolean setPassPointNavMode(int mode);

    void forcePassNext();

    void setDynamicRouteState(boolean isDynamic);

    void setCurrentPasspointIndex(int currentPasspointIndex);

    void setIsPassNavi(boolean isPassNavi);

    void setGuideLineOpen(boolean isShow);

    void setGuidelineDest(LatLng point);

    void switchToRoadType(boolean isExpressWay);

    void setTrafficIconPosition(int margin, String id, LatLng latLng);

    void setNavigationLineMargin3DOffset(int left, int top, int right, int bottom);

    boolean playMannalVoice();
}
