package com.didi.common.navigation.delegate.sctx;

import com.didi.common.map.element.MapElement;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.common.navigation.NavigationFacade;
import com.didi.common.navigation.callback.NavStatusCallback;
import com.didi.common.navigation.callback.navigation.NaviViewListener;
import com.didi.common.navigation.callback.navigation.RouteLineListener;
import com.didi.common.navigation.callback.navigation.RouteRequestProvider;
import com.didi.common.navigation.callback.navigation.RouteResultListener;
import com.didi.common.navigation.data.DriverNavType;
import com.didi.common.navigation.data.DriverProperty;
import com.didi.common.navigation.data.NaviRoute;
import com.didi.common.navigation.data.RouteRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver side of a shared route (the passenger sees the driver's route and car), as
 * NavigationWrapper drives it.
 */
public interface SctxDriverDelegate {
    int getRemainTime();

    void setDriverProperty(DriverProperty driverProperty);

    void setNavigationLineMargin(int left, int top, int right, int bottom);

    void setLocationMarkerBitmap(BitmapDescriptor bitmap);

    void setCarMarkerBitmap(BitmapDescriptor bitmap);

    void setClientVersion(String version);

    void setDriverConfig(boolean isShow, DriverNavType naviType);

    void setNavLogger(NavStatusCallback statusCallback);

    void setSearchRouteCallbck(RouteLineListener routeLineListener);

    void setSearchOffRouteCallback(RouteResultListener listener);

    boolean isSctxStarted();

    void setStartDestinationPosition(RouteRequest routeRequest, LatLng position);

    /**
     * Takes the order id with a route index and priority. isSctxStarted and stop are the related
     * calls.
     */
    void start(String orderId, int routeIndex, int routePriority);

    void setMarkerOvelayVisible(boolean visible);

    void stop();

    void setGetLatestLocationListener(RouteRequestProvider provider);

    /**
     * pause4Navigation, startSctxNavi and resumeAfterNavigation all take the facade. startSctxNavi
     * returns its routes as NaviRoute.
     */
    void pause4Navigation(NavigationFacade facade);

    ArrayList<NaviRoute> startSctxNavi(NavigationFacade facade);

    void resumeAfterNavigation(NavigationFacade facade);

    void setNaviCallback(NaviViewListener listener);

    void zoomToNaviRoute(List<LatLng> naviRoute);

    /**
     * The overloads differ only in whether map elements are passed along with the points.
     */
    void zoomToNaviRoute(List<LatLng> naviRoute, List<MapElement> elements);

    void setZoomPointsElements(List<LatLng> points, List<MapElement> elements);

    void setZoomPoints(List<LatLng> points);

    Marker getCarMarker();

    /**
     * This is the same location feed as NavigationDelegate.onStatusUpdate and onLocationChanged,
     * with the same argument types.
     */
    void onStatusUpdate(String provider, int status, String message);

    void onLocationChanged(RouteRequest routeRequest, int code, String message);

    void setRetryCount(int retryCount);

    void modifyDestination(RouteRequest request, LatLng destPoint);

    boolean isArriveDest();

    boolean checkNaviRequriedOptions();

    void destroy();

    void setTrafficIconPosition(int position, String id, LatLng latLng);

    LatLng getCarPosition();

    LatLng getReportCarPosition();

    boolean IsMandatoryLocalNav();
}
