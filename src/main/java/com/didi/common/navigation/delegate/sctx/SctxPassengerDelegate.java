package com.didi.common.navigation.delegate.sctx;

import com.didi.common.map.element.MapElement;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.common.navigation.callback.NavStatusCallback;
import com.didi.common.navigation.callback.route.LocationCallback;
import com.didi.common.navigation.callback.route.RoutePassPointInfoCallback;
import com.didi.common.navigation.callback.route.RoutePersonalCallback;
import com.didi.common.navigation.callback.route.ThreePointCallback;

import java.util.List;

/**
 * The passenger side of a shared route: the driver's car and route on the passenger's map, as
 * NavigationProxy drives it.
 */
public interface SctxPassengerDelegate {
    void setAttachRouteCallback(LocationCallback callback);

    void setNavigationLineMargin(int left, int top, int right, int bottom);

    /**
     * isAutoZoomToNaviRoute reads back this setting.
     */
    void setAutoZoomToNaviRoute(boolean auto);

    boolean isAutoZoomToNaviRoute();

    void setCarMarkerBitmap(BitmapDescriptor carMarker);

    void setCarAnimateDuration(int carAnimateDuration);

    void setRouteChangeCallback(ThreePointCallback routeChangeCallback);

    void setRoutePassPointInfoCallback(RoutePassPointInfoCallback callback);

    /**
     * The longer overload adds dChannel and dTriptraffic. Its first eight arguments match this
     * one.
     */
    void setOrderProperty(String phoneNum, int bizType, int orderStage, LatLng startPoint, LatLng endPoint,
                          LatLng currentPoint, String trackNum, long currentRouteId);

    void setOrderProperty(String phoneNum, int bizType, int orderStage, LatLng startPoint, LatLng endPoint,
                          LatLng currentPoint, String trackNum, long currentRouteId, String dChannel,
                          String dTriptraffic);

    void show();

    void hide();

    boolean isShown();

    void setGlobal(boolean global);

    void setGlobalOmegaHashMapParams(java.util.Map<String, Object> commonParam);

    void setProductId(String productId);

    void setCountryId(String countryId);

    /**
     * The request and the reply travel as raw bytes. The two-argument setOrderRouteResponse also
     * says whether the reply came from a cache.
     */
    byte[] getOrderRouteRequest();

    void setOrderRouteResponse(byte[] reply);

    void setOrderRouteResponse(byte[] reply, boolean isFromCache);

    /**
     * A long, the same type as currentRouteId in setOrderProperty.
     */
    long getCurrentRouteId();

    int getOrderStage();

    LatLng getCurrentDriverPosition();

    void destroy();

    int getLeftEta();

    int getLeftDistance();

    Marker getCarMarker();

    /**
     * Three overloads: no arguments, points only, or points plus map elements.
     */
    void zoomToNaviRoute();

    void zoomToNaviRoute(List<LatLng> zoomPoints);

    void zoomToNaviRoute(List<LatLng> zoomPoints, List<MapElement> zoomElements);

    void setNavLogger(NavStatusCallback statusCallback);

    void setEraseHistoryTrack(boolean isEraseHistoryTrack);

    void setZoomPointsElements(List<LatLng> points, List<MapElement> elements);

    void setZoomPoints(List<LatLng> zoomPoints);

    void setTrafficDownloaderEnabled(boolean isEnable);

    void setRoutePersonalCallback(RoutePersonalCallback cb);

    void setClientVersion(String version);

    void setPsgBizType(int bizType);

    void setDebugUrls(boolean b);

    int getOrderRouteParseRet();

    void onResume();

    void onPause();

    String getSubBubbleInfo();
}
