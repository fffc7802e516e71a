/*
 * Stand-in for the map SDK's passenger controller API (com.didi.map.controller, not in the first
 * commit): what the passenger side's navigation controllers offer.
 */
package com.didi.map.controller;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.MapElement;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NaviCallback;
import com.didi.navi.outer.navigation.NaviListener;
import com.didi.navi.outer.navigation.NaviOrder;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.RouteAttachCallback;
import com.didi.navi.outer.order.NaviRequestOptions;

import java.util.List;

public interface IPassengerController {
    void setMapView(MapView mapView);
    void changeNaviDestinationId();
    void arriveDestination();
    void simulateNavi();
    void stopSimulateNavi();
    void startNavi();
    void stopNavi();
    NaviRoute parseRouteData(RouteData qualifiedRoute);
    void setTrafficData(NaviRequestOptions nro);
    void setDriverPhoneNumber(String phoneNumber);
    void setOrder(NaviOrder order);
    void setRoute(NaviRoute qualifiedRoute, boolean needRecompute);
    long getCurrentRouteId();
    void onStatusUpdate(String orderStatus, int shownStart, String statusVariables);
    void onLocationChanged(NavLocation location, int locationRadius, String isMatchedLocation);
    void clearRoute();
    boolean hasOverlay();
    void createOverlay();
    void onResume();
    void removeLineFromMap();
    boolean getCompassMode();
    void setCompassMode(boolean isCompassMode);
    void updateOverlayView(MapView mapView);
    void setCarAnimateDuration(int smoothMoveTime);
    boolean isNavigationLineNull();
    void setUseDefaultRes(boolean enable);
    void setCarAnimateEnable(boolean enable);
    void setShowNaviBar(boolean isShow);
    void setCarMarkerBitmap(BitmapDescriptor bitmapDescriptor);
    void replaceCarMarkerBitmap(BitmapDescriptor bitmapDescriptor);
    void restoreCarMarkerBitmap();
    void addToMap(BaseMap map, boolean isAdd);
    void setIsEraseLine(boolean isShow);
    void setMarkerOvelayVisible(boolean visible);
    void setNaviBarHigh(int screenHeight , int marginTop);
    void set3D(boolean is3D);
    void setNavigationLineMargin(int left, int top, int right, int bottom);
    void zoomToNaviRoute();
    void zoomToLeftRoute(List<LatLng> points);
    void zoomToLeftRoute(List<LatLng> points, List<MapElement> padding);
    void moveToCarPosition(List<LatLng> indicatePoints);
    void removeFromMap();
    int getNaviBarHight();
    void setNavigationLineWidth(int lineMask);
    LatLng getCarPosition();
    MapCamera getCarMarker();
    void showDefaultPosition(BaseMap baseMap, LatLng pinPoint, float startPoint);
    void updateDefaultPosition(LatLng pinPoint, float startPoint);
    boolean isOutScreen(LatLng pinPoint);
    boolean isBubbleOutScreen();
    float getDeltaZoomLevelCurTarget(List<LatLng> points, List<MapElement> padding);
    float getDeltaZoomLevelCurTarget(List<LatLng> points);
    boolean isNavigation();
    void setRouteAttachCallback(RouteAttachCallback callback);

    void pause();

    long getNaviTime();

    void setRouteVisible(boolean visible);

    void setMapStyle(String style);

    void setNaviCallback(NaviCallback callback);

    void setNaviListener(NaviListener listener);

    void setOffRoute(boolean offRoute);
}
