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
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationMonitor;
import com.didi.navi.outer.navigation.NavigationParams;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.navigation.NavigationStrategy;
import com.didi.navi.outer.navigation.TrafficForPushListener;
import com.didi.navi.outer.order.NaviRequestOptions;
import com.didi.navi.outer.order.OrderSource;

import java.util.List;

/**
 * The driver's navigation controller: it searches routes to the destination (the order's route),
 * runs the guidance over the chosen route with the car's fixes, refreshes the route's traffic and
 * shows the route and the car on the map.
 */
public interface NavigationController {

    /** Told of the route a search brought, before the controller follows it. */
    interface RouteDataListener {
        void onRouteData(boolean rerouted, NavigationRoute route);
    }

    /** Told of the zoom a zoom to points came to. */
    interface OverlayCallback {
        void onZoom(float zoom);
    }

    void setMapCallback(NavigationUiListener mapCallback);
    void setMapView(MapView mapView);
    void setRouteType(String type);
    void setNavigationParams(NavigationParams naviParams);
    void prepareNavigation();
    boolean calculateRoute();
    boolean calculateRouteWithMode(int mode);
    void startSimulateNavi();
    void stopSimulateNavi();
    void startNavi();
    void stopNavi();
    void handleTrafficEvent(NaviRequestOptions options);
    void onPushTrafficData(byte[] data);
    void setOrderSource(OrderSource orderType);
    void setOrderId(String id);
    void setNavigationStrategy(NavigationStrategy naviStrategy);
    void setRoute(NaviRoute route, boolean force);
    long getNaviDuration();
    NavigationRoute getCurrentRoute();
    long getNaviDistance();
    boolean handleNoRoute();
    String getSessionId();
    long getRemainingTime();
    void setTrafficState(boolean inTraffic);
    void setNavigationMonitor(NavigationMonitor monitor);
    void setMapObscured(boolean obscured);
    void setOnNaviPage(boolean onNaviPage);
    void onStatusUpdate(String dirName, int status, String text);
    void setDayNightAutoSwitch(boolean daynight, boolean bySensor);
    void onLocationChanged(NavLocation location, int type, String text);
    void clearRoute();
    void setMarkerPoints(List<LatLng> markers);
    boolean hasOverlay();
    void createOverlay();
    void removeOverlay();
    boolean isOverlayShown();
    void setWithGps(boolean withGps);
    void setSimulating(boolean simulating);
    void detachOverlay(MapView mapView);
    void setLineColor(int color);
    boolean isNaviMandatory();
    boolean isAutoFollow();
    void setGuideLineVisible(boolean show);
    void setCarMarkerVisible(boolean show);
    void setCarIcon(BitmapDescriptor descriptor);
    void updateCarIcon(BitmapDescriptor descriptor);
    void showFullRoute();
    void attachMap(BaseMap map, boolean fromStart);
    void setSimpleMode(boolean simple);
    void setRouteVisible(boolean show);
    void setRouteRange(int startIndex, int endIndex);
    void setShowTurnArrow(boolean show);
    void setPadding(int left, int top, int right, int bottom);
    void resumeFollow();
    /**
     * Three zoom forms with growing arguments. Each has a get-form below, getZoomForPoints and the
     * like, that returns the zoom as a float.
     */
    void zoomToPoints(List<LatLng> points);
    void zoomToPointsAndMarkers(List<LatLng> points, List<MapElement> passedMarkers);
    void zoomToPointsFromIndex(List<LatLng> points, List<MapElement> passedMarkers, int routeIndex);
    void setHighlightPoints(List<LatLng> points);
    void refreshOverlay();
    int getCurrentPointIndex();
    void setZoomMargin(int margin);
    LatLng getCarPosition();
    MapCamera getCameraPosition();
    void animateCarOnMap(BaseMap baseMap, LatLng car, float finalZoom);
    void moveCameraToCar(LatLng car, float finalZoom);
    boolean isPointVisible(LatLng point);
    boolean isAnimating();
    void setAngle(float angle);
    float getZoomForPoints(List<LatLng> passed);
    float getZoomForPointsAndMarkers(List<LatLng> passed, List<MapElement> markers);
    /**
     * Takes the same arguments as zoomToPointsFromIndex; the zoom reached goes to the callback's
     * onZoom.
     */
    void zoomToPointsFromIndexWithCallback(List<LatLng> points, List<MapElement> markers, int routeIndex, OverlayCallback callback);
    float getZoomForPointsFromIndex(List<LatLng> points, List<MapElement> markers, int routeIndex);
    void setLastLocation(NavLocation location);
    void setDestination(LatLng des);
    void setRetryLimit(int count);
    void setAutoReroute(boolean isAutoReroute);
    void setRouteResultListener(RouteResultListener listener);
    void setRouteRequestListener(RouteRequestListener listener);
    void setRouteDataListener(RouteDataListener l);
    void setEnabled(boolean isEnable);
    void resumeRequests();
    boolean isRequesting();
    void cancelRequests();
    void setViaPoints(List<LatLng> viaPoints);
    void setRandomRetryFlag(int flag);
    boolean isNaviRunning();
    int getNaviState();
    int getEtaAtPoint(int pointIndex);
    int getDistanceAtPoint(int pointIndex);
    boolean setDirection(int direction);
    void setRouteData(byte[] data);
    void setNaviEventListener(TrafficForPushListener listener);
    void setNavigationCallback(NavigationCallback naviListener);
    void clearNaviState();
    void setShowTrafficEvent(boolean show);
    void setShowCameraMarker(boolean show);
    void setShowBubble(boolean show);
}
