package com.didi.map.navigation;

import com.didi.map.navigation.listener.NavigationCallback;
import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.navigation.listener.RouteRequestListener;
import com.didi.map.navigation.listener.RouteResultListener;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.MapElement;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NaviOrder;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.OnLocationChangedListener;
import com.didi.navi.outer.navigation.TrafficForPushListener;
import com.didi.navi.outer.navigation.TtsListener;
import com.didi.navi.outer.order.NaviRequestOptions;
import com.didi.navi.outer.order.OrderSource;

import java.util.List;

/**
 * The driver navigation as the navigation API hands it out: routes to the destination through
 * the order's route download, the guidance over the chosen route with the car's fixes, the route's
 * traffic, and the route and car on the map.
 */
public interface NaviController extends com.didi.navi.outer.navigation.NaviManager {

    /** Told of the zoom a zoom to the route came to. */
    interface ZoomLevelCallback extends NavigationController.OverlayCallback {
    }

    /** Told of the route chosen from a search. */
    interface AutoChooseRouteCallback extends NavigationController.RouteDataListener {
    }

    /**
     * ZoomLevelCallback and AutoChooseRouteCallback add no methods: they are told through onZoom
     * and onRouteData of the NavigationController listeners they extend.
     */
    void setNaviCallback(NavigationUiListener callback);
    void setMapView(MapView mapView);
    void setVehicle(String vehicle);
    void setTtsListener(TtsListener ttsListener);
    void arriveDestination();
    /**
     * Two forms: one without and one with a route type.
     */
    boolean calculateRoute();
    boolean calculateRoute(int routeType);
    void simulateNavi();
    void stopSimulateNavi();
    void startNavi();
    void resumeRequests();
    void stopNavi();
    void setTrafficData(NaviRequestOptions options);
    void setRouteDownloader(OrderSource orderSource);
    void setDriverPhoneNumber(String phoneNumber);
    void setOrder(NaviOrder order);
    void setRoute(NaviRoute route, boolean isAuto);
    long getCurrentRouteId();
    NaviRoute getCurrentRoute();
    long getNaviDestinationId();
    boolean notifyResearchRouteFail();
    String getVersion();
    long getRemainTime();
    void setKeDaXunFei(boolean keDaXunFei);
    void setOnLocationChangedListener(OnLocationChangedListener listener);
    void setCrossingEnlargePictureEnable(boolean enable);
    void setElectriEyesPictureEnable(boolean enable);
    void onStatusUpdate(String provider, int status, String description);
    void setAutoSwitch(boolean autoSwitch, boolean DDSP);
    void onLocationChanged(NavLocation location, int delay, String diffData);
    void clearRoute();
    void setBusUserPoints(List<LatLng> lineMirror);
    boolean hasOverlay();
    void createOverlay();
    void removeLineFromMap();
    boolean getCompassMode();
    void setCompassMode(boolean enable);
    void setAsistCompassMode(boolean enable);
    void updateOverlayView(MapView mapView);
    void setCarAnimateDuration(int duration);
    boolean isMandatoryLocalNav();
    boolean isNavigationLineNull();
    void setUseDefaultRes(boolean useDefault);

    void setCarAnimateEnable(boolean enable);
    void setShowNaviBar(boolean show);
    void setCarMarkerBitmap(BitmapDescriptor bitmapDes);
    void replaceCarMarkerBitmap(BitmapDescriptor bitmapDes);
    void restoreCarMarkerBitmap();
    void addToMap(BaseMap baseMap, boolean showTraffic);
    void setIsEraseLine(boolean isEraseLine);
    void setMarkerOvelayVisible(boolean visible);
    void setNaviBarHigh(int high, int padding);
    void set3D(boolean is3DNaviMode);
    void setNavigationLineMargin(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);
    void zoomToNaviRoute();
    /**
     * Three overloads: the points alone, then with map elements, then with an added padding as
     * well.
     */
    void zoomToLeftRoute(List<LatLng> lineMirror);
    void zoomToLeftRoute(List<LatLng> lineMirror, List<MapElement> listPoint);
    void zoomToLeftRoute(List<LatLng> lineMirror, List<MapElement> listPoint, int addPadding);
    void moveToCarPosition(List<LatLng> wayPoints);
    void removeFromMap();
    int getNaviBarHight();
    void setNavigationLineWidth(int naviLineWidth);
    LatLng getCarPosition();
    MapCamera getCarMarker();
    void showDefaultPosition(BaseMap baseMap, LatLng defaultPosition, float zoom);
    void updateDefaultPosition(LatLng defaultPosition, float zoom);
    boolean isOutScreen(LatLng point);
    boolean isBubbleOutScreen();
    void setCarMarkerZIndex(float zIndex);
    /**
     * These take the same lists as the zoomToLeftRoute overloads and return a float. The Asyns
     * form hands its value to the callback's onZoom instead of returning it.
     */
    float getDeltaZoomLevelCurTarget(List<LatLng> wayPoints);
    float getDeltaZoomLevelCurTarget(List<LatLng> list, List<MapElement> list2);
    void getDeltaZoomLevelCurTargetAsyns(List<LatLng> lineMirror, List<MapElement> listPoint, int addPadding, ZoomLevelCallback zoomLevelCallback);
    float getDeltaZoomLevelCurTarget(List<LatLng> lineMirror, List<MapElement> listPoint, int addPadding);
    void setStartPosition(NavLocation currentRealLocation);
    void setDestinationPosition(LatLng mDestinationPosition);
    void setRetryCount(int count);
    void setAutoChooseNaviRoute(boolean autoNavi);
    void setSearchOffRouteCallback(RouteResultListener callBack);
    void setSearchRouteCallbck(RouteRequestListener routeSearchListener);
    void setAutoChooseRouteCallback(AutoChooseRouteCallback mChooseRouteCallback);
    void setOffRouteEnable(boolean enable);
    void resetCancelTaskFlag();
    boolean isOffRouting();
    void stopCalcuteRouteTask();
    void setWayPoints(List<LatLng> wayPoints);
    void setServiceErrorCode(int errorCode);
    boolean forcePassNext();
    int getRecentlyPassedIndex();
    int getRemainingTime(int index);
    int getRemainingDistance(int index);
    boolean setPassPointNavMode(int mode);
    void setTestData(byte[] data);
    void setTrafficForPushListener(TrafficForPushListener listener);
    void setTrafficDataForPush(byte[] data);
    void startNavDynamicUpdate(NavigationCallback navigationCallback);
    void stopNavDynamicUpdate();
    void setDrawPolyline(boolean isDrawLine);
    void setMultipleRoutes(boolean isShowMultipleRoute);
}
