package com.didi.navi.outer.navigation;

import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.navigation.listener.RouteRequestListener;
import com.didi.map.navigation.listener.RouteResultListener;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapElement;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.outer.order.OrderSource;

import java.util.List;

/**
 * The driver navigation as the share-track driver side drives it: the order's route from the
 * route download, light and full navigation over it, the car on the map, the times and distances
 * to the pass points, and the route's traffic.
 */
public interface NaviManager {

    /** Told of the running navigation's events. */
    interface NaviCallback extends NavigationUiListener {
    }

    /** Told of a route search. */
    interface SearchRouteCallback extends RouteRequestListener {
    }

    /** Told of a route search after leaving the route. */
    interface SearchOffRouteCallback extends RouteResultListener {
    }

    /** How the navigation runs and shows. */
    class NaviOption {
        /**
         * By default routes are chosen automatically, default resources are used, traffic lights
         * are shown and the vehicle is "car". Night mode, the compass and dynamic routes start
         * off.
         */
        private boolean autoChooseNaviRoute = true;
        private boolean nightMode;
        private boolean useDefaultRes = true;
        private boolean showCompass;
        private boolean showTrafficLight = true;
        /**
         * Seconds between traffic refreshes; 0 until set, and no lower bound is checked.
         */
        private int refreshInterval;
        private boolean dynamicRouteEnabled;
        private String vehicleType = "car";
        private int displayMode;

        public void setAutoChooseNaviRoute(boolean auto) {
            autoChooseNaviRoute = auto;
        }

        public boolean isAutoChooseNaviRoute() {
            return autoChooseNaviRoute;
        }

        public void setNightMode(boolean night) {
            nightMode = night;
        }

        public boolean isNightMode() {
            return nightMode;
        }

        public void setUseDefaultRes(boolean useDefault) {
            useDefaultRes = useDefault;
        }

        public boolean isUseDefaultRes() {
            return useDefaultRes;
        }

        public void setShowCompass(boolean show) {
            showCompass = show;
        }

        public boolean isShowCompass() {
            return showCompass;
        }

        public void setShowTrafficLight(boolean show) {
            showTrafficLight = show;
        }

        /** Seconds between traffic refreshes. */
        public void setRefreshInterval(int seconds) {
            refreshInterval = seconds;
        }

        public void setDynamicRouteEnabled(boolean enabled) {
            dynamicRouteEnabled = enabled;
        }

        /**
         * A null set here is kept and returned by getVehicleType.
         */
        public void setVehicleType(String type) {
            vehicleType = type;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setDisplayMode(int mode) {
            displayMode = mode;
        }

        public int getDisplayMode() {
            return displayMode;
        }
    }

    void setMapView(MapView mapView);

    void setRouteDownloader(OrderSource orderSource);

    /**
     * This takes the NavigationUiListener itself. NaviCallback above only extends it, so either
     * kind can be passed.
     */
    void setNaviCallback(NavigationUiListener callback);

    /**
     * Any RouteResultListener fits, including a SearchOffRouteCallback.
     */
    void setSearchOffRouteCallback(RouteResultListener callBack);

    /**
     * Any RouteRequestListener fits, including a SearchRouteCallback.
     */
    void setSearchRouteCallbck(RouteRequestListener routeSearchListener);

    void setTtsListener(TtsListener ttsListener);

    void stopNavDynamicUpdate();

    void setOption(NaviOption option);

    NaviOption getOption();

    void setMJOEnable(boolean enable);

    void setNavigationLineMargin(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom);

    /**
     * This takes a full fix, with bearing and speed, whereas the destination and way points are
     * bare positions.
     */
    void setStartPosition(NavLocation currentRealLocation);

    void setDestinationPosition(LatLng destination);

    void setWayPoints(List<LatLng> wayPoints);

    List<LatLng> getWayPoints();

    boolean calculateRoute(int routeType);

    void startNavi(NaviRoute route);

    void fullScreen2D(int mode);

    void stopNavi();

    void onDestroy();

    void arriveDestination();

    void removeFromMap();

    NaviRoute getCurrentRoute();

    void updateDefaultPosition(LatLng defaultPosition, float direction);

    void setCarMarkerBitmap(BitmapDescriptor bitmapDes);

    int getRecentlyPassedIndex();

    void zoomToLeftRoute(List<LatLng> lineMirror, List<MapElement> listPoint, int addPadding);

    /**
     * index picks the pass point, the same kind of index getRecentlyPassedIndex reports.
     */
    int getRemainingTime(int index);

    int getRemainingDistance(int index);

    boolean forcePassNext();

    boolean setPassPointNavMode(int mode);

    LatLng getCarPosition();

    boolean isMandatoryLocalNav();

    void set3D(boolean is3DNaviMode);

    void setTrafficForPushListener(TrafficForPushListener listener);

    /**
     * Raw traffic bytes pushed to the navigation; the TrafficForPushListener set above goes with
     * them.
     */
    void setTrafficDataForPush(byte[] data);

    NavRouteInfo getMatchedRouteInfo();
}
