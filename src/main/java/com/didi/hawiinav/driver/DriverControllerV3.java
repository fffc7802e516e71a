/*
 * Wraps a DriverController and exposes it through the NaviController interface, writing a log
 * entry under the "hw" tag for each call before handing it on. The wrapped controller is created
 * once in the constructor and held in a single final field; every method except setMultipleRoutes
 * delegates to it, so all state lives there and no call order is imposed here. Many interface
 * names map to differently named DriverController methods, for example setVehicle to setRouteType
 * or isOffRouting to isRequesting. Because the log line is written before delegation, an entry
 * appears even when the delegated call throws, and getters never log their own result.
 */
package com.didi.hawiinav.driver;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.TtsListener;
import com.didi.navi.outer.navigation.TrafficForPushListener;

import java.util.List;

/**
 * Logs every call and forwards it to {@link DriverController}.
 */
@com.didi.hawaii.provider.annotation.Provider(priority = 1, pattern = "\\w*")
public final class DriverControllerV3 implements com.didi.map.navigation.NaviController {

    /**
     * Sole collaborator and owner of all navigation state; final and set in the constructor, so it
     * is never null or swapped during this object's life.
     */
    @NonNull
    private final com.didi.hawiinav.driver.DriverController naviController;

    /**
     * Creates the wrapped controller from the given context before logging, so each
     * DriverControllerV3 owns its own DriverController instance; the context is logged through its
     * toString.
     */
    public DriverControllerV3(Context context) {
        this.naviController = new com.didi.hawiinav.driver.DriverController(context);
        HWLog.log("hw", "DriverControllerV3: DriverControllerV3 (" + context + ")");
    }

    /**
     * The UI listener is registered as the wrapped controller's map callback; string concatenation
     * logs a null callback as "null" rather than failing.
     */
    @Override
    public void setNaviCallback(com.didi.map.navigation.listener.NavigationUiListener callback) {
        HWLog.log("hw", "DriverControllerV3: setNaviCallback (" + callback + ")");
        this.naviController.setMapCallback(callback);
    }

    /**
     * Passes the map view straight through; the log records its toString, which is the view's
     * default identity text unless MapView overrides it.
     */
    @Override
    public void setMapView(MapView mapView) {
        HWLog.log("hw", "DriverControllerV3: setMapView (" + mapView + ")");
        this.naviController.setMapView(mapView);
    }

    /**
     * The vehicle string becomes the wrapped controller's route type; no validation or mapping
     * happens here, so any value, including null, reaches setRouteType unchanged.
     */
    @Override
    public void setVehicle(String vehicle) {
        HWLog.log("hw", "DriverControllerV3: setVehicle (" + vehicle + ")");
        this.naviController.setRouteType(vehicle);
    }

    /**
     * The TTS listener is supplied as navigation parameters rather than through a listener setter
     * of the same name.
     */
    @Override
    public void setTtsListener(TtsListener ttsListener) {
        HWLog.log("hw", "DriverControllerV3: setTtsListener (" + ttsListener + ")");
        this.naviController.setNavigationParams(ttsListener);
    }

    /**
     * Arrival is signalled by clearing the wrapped controller's navigation state; nothing else is
     * done on arrival in this class.
     */
    @Override
    public void arriveDestination() {
        HWLog.log("hw", "DriverControllerV3: arriveDestination ()");
        this.naviController.clearNaviState();
    }

    /**
     * Returns the wrapped controller's result unchanged; the result itself is not logged, only the
     * fact of the call.
     */
    @Override
    public boolean calculateRoute() {
        HWLog.log("hw", "DriverControllerV3: calculateRoute ()");
        return this.naviController.calculateRoute();
    }

    /**
     * The integer route type selects the calculation mode; the number is logged, for example
     * "calculateRoute (2)", then passed to calculateRouteWithMode.
     */
    @Override
    public boolean calculateRoute(int routeType) {
        HWLog.log("hw", "DriverControllerV3: calculateRoute (" + routeType + ")");
        return this.naviController.calculateRouteWithMode(routeType);
    }

    /**
     * Maps to startSimulateNavi, while the stop method below keeps the same name on both sides.
     */
    @Override
    public void simulateNavi() {
        HWLog.log("hw", "DriverControllerV3: simulateNavi ()");
        this.naviController.startSimulateNavi();
    }

    @Override
    public void stopSimulateNavi() {
        HWLog.log("hw", "DriverControllerV3: stopSimulateNavi ()");
        this.naviController.stopSimulateNavi();
    }

    @Override
    public void startNavi() {
        HWLog.log("hw", "DriverControllerV3: startNavi ()");
        this.naviController.startNavi();
    }

    /**
     * Shares its target with resetCancelTaskFlag further down; both end in the wrapped
     * controller's resumeRequests.
     */
    @Override
    public void resumeRequests() {
        HWLog.log("hw", "DriverControllerV3: resumeRequests ()");
        this.naviController.resumeRequests();
    }

    @Override
    public void stopNavi() {
        HWLog.log("hw", "DriverControllerV3: stopNavi ()");
        this.naviController.stopNavi();
    }

    /**
     * Request options are treated as a traffic event by the wrapped controller, not stored under a
     * traffic-data setter.
     */
    @Override
    public void setTrafficData(com.didi.navi.outer.order.NaviRequestOptions options) {
        HWLog.log("hw", "DriverControllerV3: setTrafficData (" + options + ")");
        this.naviController.handleTrafficEvent(options);
    }

    /**
     * The order source object takes the role the interface calls a route downloader.
     */
    @Override
    public void setRouteDownloader(com.didi.navi.outer.order.OrderSource orderSource) {
        HWLog.log("hw", "DriverControllerV3: setRouteDownloader (" + orderSource + ")");
        this.naviController.setOrderSource(orderSource);
    }

    /**
     * The phone number is written to the log in full before being forwarded unchanged.
     */
    @Override
    public void setDriverPhoneNumber(String phoneNumber) {
        HWLog.log("hw", "DriverControllerV3: setDriverPhoneNumber (" + phoneNumber + ")");
        this.naviController.setDriverPhoneNumber(phoneNumber);
    }

    @Override
    public void setOrder(com.didi.navi.outer.navigation.NaviOrder order) {
        HWLog.log("hw", "DriverControllerV3: setOrder (" + order + ")");
        this.naviController.setOrder(order);
    }

    /**
     * Both the route and the isAuto flag are logged as "route,isAuto" and passed through in the
     * same order.
     */
    @Override
    public void setRoute(com.didi.navi.outer.navigation.NaviRoute route, boolean isAuto) {
        HWLog.log("hw", "DriverControllerV3: setRoute (" + route + "," + isAuto + ")");
        this.naviController.setRoute(route, isAuto);
    }

    /**
     * Logging happens before the call, so the returned id never appears in the log.
     */
    @Override
    public long getCurrentRouteId() {
        HWLog.log("hw", "DriverControllerV3: getCurrentRouteId ()");
        return this.naviController.getCurrentRouteId();
    }

    @Override
    public com.didi.navi.outer.navigation.NaviRoute getCurrentRoute() {
        HWLog.log("hw", "DriverControllerV3: getCurrentRoute ()");
        return this.naviController.getCurrentRoute();
    }

    @Override
    public long getNaviDestinationId() {
        HWLog.log("hw", "DriverControllerV3: getNaviDestinationId ()");
        return this.naviController.getNaviDestinationId();
    }

    /**
     * A failed route search is reported as a no-route condition; the boolean from handleNoRoute is
     * returned as is.
     */
    @Override
    public boolean notifyResearchRouteFail() {
        HWLog.log("hw", "DriverControllerV3: notifyResearchRouteFail ()");
        return this.naviController.handleNoRoute();
    }

    @Override
    public String getVersion() {
        HWLog.log("hw", "DriverControllerV3: getVersion ()");
        return this.naviController.getVersion();
    }

    /**
     * Forwards to getRemainingTime with no arguments; the index-taking getRemainingTime further
     * down instead reaches getEtaAtPoint.
     */
    @Override
    public long getRemainTime() {
        HWLog.log("hw", "DriverControllerV3: getRemainTime ()");
        return this.naviController.getRemainingTime();
    }

    @Override
    public void setKeDaXunFei(boolean keDaXunFei) {
        HWLog.log("hw", "DriverControllerV3: setKeDaXunFei (" + keDaXunFei + ")");
        this.naviController.setKeDaXunFei(keDaXunFei);
    }

    /**
     * The location listener is installed as the wrapped controller's navigation monitor.
     */
    @Override
    public void setOnLocationChangedListener(com.didi.navi.outer.navigation.OnLocationChangedListener listener) {
        HWLog.log("hw", "DriverControllerV3: setOnLocationChangedListener (" + listener + ")");
        this.naviController.setNavigationMonitor(listener);
    }

    @Override
    public void setCrossingEnlargePictureEnable(boolean enable) {
        HWLog.log("hw", "DriverControllerV3: setCrossingEnlargePictureEnable (" + enable + ")");
        this.naviController.setCrossingEnlargePictureEnable(enable);
    }

    /**
     * Enabling electronic-eye pictures is expressed as showing camera markers on the wrapped
     * controller.
     */
    @Override
    public void setElectriEyesPictureEnable(boolean enable) {
        HWLog.log("hw", "DriverControllerV3: setElectriEyesPictureEnable (" + enable + ")");
        this.naviController.setShowCameraMarker(enable);
    }

    /**
     * Arguments keep their order provider, status, description both in the log text and in the
     * delegated call.
     */
    @Override
    public void onStatusUpdate(String provider, int status, String description) {
        HWLog.log("hw", "DriverControllerV3: onStatusUpdate (" + provider + "," + status + "," + description + ")");
        this.naviController.onStatusUpdate(provider, status, description);
    }

    /**
     * Both flags go to setDayNightAutoSwitch in the order received; the DDSP name is used as
     * given.
     */
    @Override
    public void setAutoSwitch(boolean autoSwitch, boolean DDSP) {
        HWLog.log("hw", "DriverControllerV3: setAutoSwitch (" + autoSwitch + "," + DDSP + ")");
        this.naviController.setDayNightAutoSwitch(autoSwitch, DDSP);
    }

    /**
     * Location updates are logged with their delay and diff data; on a frequent location feed this
     * produces one log entry per update.
     */
    @Override
    public void onLocationChanged(com.didi.navi.outer.navigation.NavLocation location, int delay, String diffData) {
        HWLog.log("hw", "DriverControllerV3: onLocationChanged (" + location + "," + delay + "," + diffData + ")");
        this.naviController.onLocationChanged(location, delay, diffData);
    }

    @Override
    public void clearRoute() {
        HWLog.log("hw", "DriverControllerV3: clearRoute ()");
        this.naviController.clearRoute();
    }

    /**
     * The bus user points list is passed as marker points; the log prints the whole list through
     * its toString, one entry per point.
     */
    @Override
    public void setBusUserPoints(List<LatLng> lineMirror) {
        HWLog.log("hw", "DriverControllerV3: setBusUserPoints (" + lineMirror + ")");
        this.naviController.setMarkerPoints(lineMirror);
    }

    @Override
    public boolean hasOverlay() {
        HWLog.log("hw", "DriverControllerV3: hasOverlay ()");
        return this.naviController.hasOverlay();
    }

    @Override
    public void createOverlay() {
        HWLog.log("hw", "DriverControllerV3: createOverlay ()");
        this.naviController.createOverlay();
    }

    /**
     * Removing the line from the map maps to removeOverlay, pairing with createOverlay and
     * hasOverlay above.
     */
    @Override
    public void removeLineFromMap() {
        HWLog.log("hw", "DriverControllerV3: removeLineFromMap ()");
        this.naviController.removeOverlay();
    }

    @Override
    public boolean getCompassMode() {
        HWLog.log("hw", "DriverControllerV3: getCompassMode ()");
        return this.naviController.getCompassMode();
    }

    @Override
    public void setCompassMode(boolean enable) {
        HWLog.log("hw", "DriverControllerV3: setCompassMode (" + enable + ")");
        this.naviController.setCompassMode(enable);
    }

    @Override
    public void setAsistCompassMode(boolean enable) {
        HWLog.log("hw", "DriverControllerV3: setAsistCompassMode (" + enable + ")");
        this.naviController.setAsistCompassMode(enable);
    }

    @Override
    public void updateOverlayView(MapView mapView) {
        HWLog.log("hw", "DriverControllerV3: updateOverlayView (" + mapView + ")");
        this.naviController.updateOverlayView(mapView);
    }

    @Override
    public void setCarAnimateDuration(int duration) {
        HWLog.log("hw", "DriverControllerV3: setCarAnimateDuration (" + duration + ")");
        this.naviController.setCarAnimateDuration(duration);
    }

    /**
     * Besides the usual "hw" entry, writes the mandatory-navigation flag under the "nv" tag, then
     * calls isNaviMandatory a second time for the value it returns.
     */
    @Override
    public boolean isMandatoryLocalNav() {
        HWLog.log("hw", "DriverControllerV3: IsMandatoryLocalNav ()");
        StringBuilder sb = new StringBuilder();
        sb.append("drivercontrollerv3 nav  parse navi data mandatory ++++ ");
        sb.append(this.naviController.isNaviMandatory());
        HWLog.log("nv", sb.toString());
        return this.naviController.isNaviMandatory();
    }

    @Override
    public boolean isNavigationLineNull() {
        HWLog.log("hw", "DriverControllerV3: isNavigationLineNull ()");
        return this.naviController.isNavigationLineNull();
    }

    /**
     * Still forwarded despite the deprecation, so callers that keep using it keep affecting the
     * wrapped controller.
     */
    @Override
    @Deprecated
    public void setUseDefaultRes(boolean useDefault) {
        HWLog.log("hw", "DriverControllerV3: setUseDefaultRes (" + useDefault + ")");
        this.naviController.setUseDefaultRes(useDefault);
    }

    @Override
    public void setCarAnimateEnable(boolean enable) {
        HWLog.log("hw", "DriverControllerV3: setCarAnimateEnable (" + enable + ")");
        this.naviController.setCarAnimateEnable(enable);
    }

    @Override
    public void setShowNaviBar(boolean show) {
        HWLog.log("hw", "DriverControllerV3: setShowNaviBar (" + show + ")");
        this.naviController.setShowNaviBar(show);
    }

    /**
     * Sets the car icon, while replaceCarMarkerBitmap below updates it and restoreCarMarkerBitmap
     * reverts it, each on the wrapped controller.
     */
    @Override
    public void setCarMarkerBitmap(com.didi.map.outer.model.BitmapDescriptor bitmapDes) {
        HWLog.log("hw", "DriverControllerV3: setCarMarkerBitmap (" + bitmapDes + ")");
        this.naviController.setCarIcon(bitmapDes);
    }

    @Override
    public void replaceCarMarkerBitmap(com.didi.map.outer.model.BitmapDescriptor bitmapDes) {
        HWLog.log("hw", "DriverControllerV3: replaceCarMarkerBitmap (" + bitmapDes + ")");
        this.naviController.updateCarIcon(bitmapDes);
    }

    @Override
    public void restoreCarMarkerBitmap() {
        HWLog.log("hw", "DriverControllerV3: restoreCarMarkerBitmap ()");
        this.naviController.restoreCarMarkerBitmap();
    }

    /**
     * Attaching to a base map carries the traffic display flag along in the same call.
     */
    @Override
    public void addToMap(com.didi.map.outer.map.BaseMap baseMap, boolean showTraffic) {
        HWLog.log("hw", "DriverControllerV3: addToMap (" + baseMap + "," + showTraffic + ")");
        this.naviController.attachMap(baseMap, showTraffic);
    }

    @Override
    public void setIsEraseLine(boolean isEraseLine) {
        HWLog.log("hw", "DriverControllerV3: setIsEraseLine (" + isEraseLine + ")");
        this.naviController.setIsEraseLine(isEraseLine);
    }

    @Override
    public void setMarkerOvelayVisible(boolean visible) {
        HWLog.log("hw", "DriverControllerV3: setMarkerOvelayVisible (" + visible + ")");
        this.naviController.setMarkerOvelayVisible(visible);
    }

    /**
     * Both the height and the padding are forwarded together; the getter is getNaviBarHight
     * further down.
     */
    @Override
    public void setNaviBarHigh(int high, int padding) {
        HWLog.log("hw", "DriverControllerV3: setNaviBarHigh (" + high + "," + padding + ")");
        this.naviController.setNaviBarHigh(high, padding);
    }

    @Override
    public void set3D(boolean is3DNaviMode) {
        HWLog.log("hw", "DriverControllerV3: set3D (" + is3DNaviMode + ")");
        this.naviController.set3D(is3DNaviMode);
    }

    /**
     * The four line margins become the wrapped controller's padding in the same left, top, right,
     * bottom order, for example (10, 20, 10, 40) logs "10,20,10,40".
     */
    @Override
    public void setNavigationLineMargin(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        HWLog.log("hw", "DriverControllerV3: setNavigationLineMargin (" + paddingLeft + "," + paddingTop + "," + paddingRight + "," + paddingBottom + ")");
        this.naviController.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Zooming to the navigation route is done by showing the full route.
     */
    @Override
    public void zoomToNaviRoute() {
        HWLog.log("hw", "DriverControllerV3: zoomToNaviRoute ()");
        this.naviController.showFullRoute();
    }

    /**
     * This and the two overloads below keep matching parameter lists on the wrapped controller, so
     * choosing an overload here selects the same overload there.
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> lineMirror) {
        HWLog.log("hw", "DriverControllerV3: zoomToLeftRoute (" + lineMirror + ")");
        this.naviController.zoomToLeftRoute(lineMirror);
    }

    @Override
    public void zoomToLeftRoute(List<LatLng> lineMirror, List<com.didi.map.outer.model.MapElement> listPoint) {
        HWLog.log("hw", "DriverControllerV3: zoomToLeftRoute (" + lineMirror + "," + listPoint + ")");
        this.naviController.zoomToLeftRoute(lineMirror, listPoint);
    }

    /**
     * The extra padding is logged after the two lists and passed last, matching the parameter
     * order.
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> lineMirror, List<com.didi.map.outer.model.MapElement> listPoint, int addPadding) {
        HWLog.log("hw", "DriverControllerV3: zoomToLeftRoute (" + lineMirror + "," + listPoint + "," + addPadding + ")");
        this.naviController.zoomToLeftRoute(lineMirror, listPoint, addPadding);
    }

    @Override
    public void moveToCarPosition(List<LatLng> wayPoints) {
        HWLog.log("hw", "DriverControllerV3: moveToCarPosition (" + wayPoints + ")");
        this.naviController.moveToCarPosition(wayPoints);
    }

    /**
     * Distinct from removeLineFromMap, which removes only the overlay; this forwards to
     * removeFromMap.
     */
    @Override
    public void removeFromMap() {
        HWLog.log("hw", "DriverControllerV3: removeFromMap ()");
        this.naviController.removeFromMap();
    }

    @Override
    public int getNaviBarHight() {
        HWLog.log("hw", "DriverControllerV3: getNaviBarHight ()");
        return this.naviController.getNaviBarHight();
    }

    @Override
    public void setNavigationLineWidth(int naviLineWidth) {
        HWLog.log("hw", "DriverControllerV3: setNavigationLineWidth (" + naviLineWidth + ")");
        this.naviController.setNavigationLineWidth(naviLineWidth);
    }

    @Override
    public LatLng getCarPosition() {
        HWLog.log("hw", "DriverControllerV3: getCarPosition ()");
        return this.naviController.getCarPosition();
    }

    /**
     * Despite the name, returns the wrapped controller's camera position as a MapCamera rather
     * than a marker object.
     */
    @Override
    public com.didi.map.outer.model.MapCamera getCarMarker() {
        HWLog.log("hw", "DriverControllerV3: getCarMarker ()");
        return this.naviController.getCameraPosition();
    }

    /**
     * The base map, default position and zoom are forwarded in the same order;
     * updateDefaultPosition below omits the map.
     */
    @Override
    public void showDefaultPosition(com.didi.map.outer.map.BaseMap baseMap, LatLng defaultPosition, float zoom) {
        HWLog.log("hw", "DriverControllerV3: showDefaultPosition (" + baseMap + "," + defaultPosition + "," + zoom + ")");
        this.naviController.showDefaultPosition(baseMap, defaultPosition, zoom);
    }

    @Override
    public void updateDefaultPosition(LatLng defaultPosition, float zoom) {
        HWLog.log("hw", "DriverControllerV3: updateDefaultPosition (" + defaultPosition + "," + zoom + ")");
        this.naviController.updateDefaultPosition(defaultPosition, zoom);
    }

    @Override
    public boolean isOutScreen(LatLng point) {
        HWLog.log("hw", "DriverControllerV3: isOutScreen (" + point + ")");
        return this.naviController.isOutScreen(point);
    }

    @Override
    public boolean isBubbleOutScreen() {
        HWLog.log("hw", "DriverControllerV3: isBubbleOutScreen ()");
        return this.naviController.isBubbleOutScreen();
    }

    @Override
    public void setCarMarkerZIndex(float zIndex) {
        HWLog.log("hw", "DriverControllerV3: setCarMarkerZIndex (" + zIndex + ")");
        this.naviController.setCarMarkerZIndex(zIndex);
    }

    /**
     * Three synchronous overloads and one asynchronous one share a name family; each maps to the
     * wrapped method with the same arguments.
     */
    @Override
    public float getDeltaZoomLevelCurTarget(List<LatLng> wayPoints) {
        HWLog.log("hw", "DriverControllerV3: getDeltaZoomLevelCurTarget (" + wayPoints + ")");
        return this.naviController.getDeltaZoomLevelCurTarget(wayPoints);
    }

    @Override
    public float getDeltaZoomLevelCurTarget(List<LatLng> list, List<com.didi.map.outer.model.MapElement> list2) {
        HWLog.log("hw", "DriverControllerV3: getDeltaZoomLevelCurTarget (" + list + "," + list2 + ")");
        return this.naviController.getDeltaZoomLevelCurTarget(list, list2);
    }

    /**
     * Returns nothing; the result is delivered through the supplied ZoomLevelCallback by the
     * wrapped controller.
     */
    @Override
    public void getDeltaZoomLevelCurTargetAsyns(List<LatLng> lineMirror, List<com.didi.map.outer.model.MapElement> listPoint, int addPadding, com.didi.map.navigation.NaviController.ZoomLevelCallback zoomLevelCallback) {
        HWLog.log("hw", "DriverControllerV3: getDeltaZoomLevelCurTargetAsyns (" + lineMirror + "," + listPoint + "," + addPadding + "," + zoomLevelCallback + ")");
        this.naviController.getDeltaZoomLevelCurTargetAsyns(lineMirror, listPoint, addPadding, zoomLevelCallback);
    }

    @Override
    public float getDeltaZoomLevelCurTarget(List<LatLng> lineMirror, List<com.didi.map.outer.model.MapElement> listPoint, int addPadding) {
        HWLog.log("hw", "DriverControllerV3: getDeltaZoomLevelCurTarget (" + lineMirror + "," + listPoint + "," + addPadding + ")");
        return this.naviController.getDeltaZoomLevelCurTarget(lineMirror, listPoint, addPadding);
    }

    /**
     * The current real location is stored as the wrapped controller's last location rather than a
     * separate start field.
     */
    @Override
    public void setStartPosition(com.didi.navi.outer.navigation.NavLocation currentRealLocation) {
        HWLog.log("hw", "DriverControllerV3: setStartPosition (" + currentRealLocation + ")");
        this.naviController.setLastLocation(currentRealLocation);
    }

    @Override
    public void setDestinationPosition(LatLng mDestinationPosition) {
        HWLog.log("hw", "DriverControllerV3: setDestinationPosition (" + mDestinationPosition + ")");
        this.naviController.setDestination(mDestinationPosition);
    }

    /**
     * The count becomes a retry limit; no range check happens here, so zero or negative values
     * reach setRetryLimit unchanged.
     */
    @Override
    public void setRetryCount(int count) {
        HWLog.log("hw", "DriverControllerV3: setRetryCount (" + count + ")");
        this.naviController.setRetryLimit(count);
    }

    /**
     * Automatic route choice is forwarded as an auto-reroute setting.
     */
    @Override
    public void setAutoChooseNaviRoute(boolean autoNavi) {
        HWLog.log("hw", "DriverControllerV3: setAutoChooseNaviRoute (" + autoNavi + ")");
        this.naviController.setAutoReroute(autoNavi);
    }

    /**
     * The off-route search callback is registered as a route result listener, while the route
     * search callback below becomes a route request listener.
     */
    @Override
    public void setSearchOffRouteCallback(com.didi.map.navigation.listener.RouteResultListener callBack) {
        HWLog.log("hw", "DriverControllerV3: setSearchOffRouteCallback (" + callBack + ")");
        this.naviController.setRouteResultListener(callBack);
    }

    @Override
    public void setSearchRouteCallbck(com.didi.map.navigation.listener.RouteRequestListener routeSearchListener) {
        HWLog.log("hw", "DriverControllerV3: setSearchRouteCallbck (" + routeSearchListener + ")");
        this.naviController.setRouteRequestListener(routeSearchListener);
    }

    /**
     * The auto-choose callback is installed as the wrapped controller's route data listener.
     */
    @Override
    public void setAutoChooseRouteCallback(com.didi.map.navigation.NaviController.AutoChooseRouteCallback mChooseRouteCallback) {
        HWLog.log("hw", "DriverControllerV3: setAutoChooseRouteCallback (" + mChooseRouteCallback + ")");
        this.naviController.setRouteDataListener(mChooseRouteCallback);
    }

    /**
     * Off-route detection is toggled through the wrapped controller's generic setEnabled.
     */
    @Override
    public void setOffRouteEnable(boolean enable) {
        HWLog.log("hw", "DriverControllerV3: setOffRouteEnable (" + enable + ")");
        this.naviController.setEnabled(enable);
    }

    /**
     * Resetting the cancel flag is done by resuming requests, the same delegate call as
     * resumeRequests.
     */
    @Override
    public void resetCancelTaskFlag() {
        HWLog.log("hw", "DriverControllerV3: resetCancelTaskFlag ()");
        this.naviController.resumeRequests();
    }

    /**
     * Reports off-routing as whether the wrapped controller currently has a request in progress.
     */
    @Override
    public boolean isOffRouting() {
        HWLog.log("hw", "DriverControllerV3: isOffRouting ()");
        return this.naviController.isRequesting();
    }

    /**
     * Stopping the route calculation task cancels the wrapped controller's requests;
     * resumeRequests or resetCancelTaskFlag reach the counterpart call.
     */
    @Override
    public void stopCalcuteRouteTask() {
        HWLog.log("hw", "DriverControllerV3: stopCalcuteRouteTask ()");
        this.naviController.cancelRequests();
    }

    /**
     * Waypoints are stored as via points; getWayPoints further down reads them back through
     * getWayPoints.
     */
    @Override
    public void setWayPoints(List<LatLng> wayPoints) {
        HWLog.log("hw", "DriverControllerV3: setWayPoints (" + wayPoints + ")");
        this.naviController.setViaPoints(wayPoints);
    }

    /**
     * The service error code is passed as the random-retry flag, so its int value drives retry
     * behaviour in the wrapped controller.
     */
    @Override
    public void setServiceErrorCode(int errorCode) {
        HWLog.log("hw", "DriverControllerV3: setServiceErrorCode (" + errorCode + ")");
        this.naviController.setRandomRetryFlag(errorCode);
    }

    @Override
    public boolean forcePassNext() {
        HWLog.log("hw", "DriverControllerV3: forcePassNext ()");
        return this.naviController.forcePassNext();
    }

    @Override
    public int getRecentlyPassedIndex() {
        HWLog.log("hw", "DriverControllerV3: getRecentlyPassedIndex ()");
        return this.naviController.getRecentlyPassedIndex();
    }

    /**
     * The point index selects whose ETA is returned; getEtaAtPoint receives it unchanged, with no
     * bounds check here.
     */
    @Override
    public int getRemainingTime(int index) {
        HWLog.log("hw", "DriverControllerV3: getRemainingTime (" + index + ")");
        return this.naviController.getEtaAtPoint(index);
    }

    /**
     * Remaining distance for a point index comes from getDistanceAtPoint with the index passed as
     * is.
     */
    @Override
    public int getRemainingDistance(int index) {
        HWLog.log("hw", "DriverControllerV3: getRemainingDistance (" + index + ")");
        return this.naviController.getDistanceAtPoint(index);
    }

    @Override
    public boolean setPassPointNavMode(int mode) {
        HWLog.log("hw", "DriverControllerV3: setPassPointNavMode (" + mode + ")");
        return this.naviController.setPassPointNavMode(mode);
    }

    /**
     * The test data is handed over as route data; concatenating the array into the log prints its
     * type and identity hash, not its bytes.
     */
    @Override
    public void setTestData(byte[] data) {
        HWLog.log("hw", "DriverControllerV3: setTestData (" + data + ")");
        this.naviController.setRouteData(data);
    }

    /**
     * The push traffic listener is registered as the wrapped controller's navigation event
     * listener.
     */
    @Override
    public void setTrafficForPushListener(TrafficForPushListener listener) {
        HWLog.log("hw", "DriverControllerV3: setTrafficForPushListener (" + listener + ")");
        this.naviController.setNaviEventListener(listener);
    }

    /**
     * Pushed traffic bytes go to onPushTrafficData; as with setTestData, the log shows only the
     * array's identity.
     */
    @Override
    public void setTrafficDataForPush(byte[] data) {
        HWLog.log("hw", "DriverControllerV3: setTrafficDataForPush (" + data + ")");
        this.naviController.onPushTrafficData(data);
    }

    /**
     * Starting dynamic updates only installs the navigation callback; stopNavDynamicUpdate below
     * maps to a method of the same name.
     */
    @Override
    public void startNavDynamicUpdate(com.didi.map.navigation.listener.NavigationCallback navigationCallback) {
        HWLog.log("hw", "DriverControllerV3: startNavDynamicUpdate (" + navigationCallback + ")");
        this.naviController.setNavigationCallback(navigationCallback);
    }

    @Override
    public void stopNavDynamicUpdate() {
        HWLog.log("hw", "DriverControllerV3: stopNavDynamicUpdate ()");
        this.naviController.stopNavDynamicUpdate();
    }

    /**
     * Drawing the polyline is controlled through route visibility on the wrapped controller.
     */
    @Override
    public void setDrawPolyline(boolean isDrawLine) {
        HWLog.log("hw", "DriverControllerV3: setDrawPolyline (" + isDrawLine + ")");
        this.naviController.setRouteVisible(isDrawLine);
    }

    // Only logged; not forwarded to the wrapped controller.
    @Override
    public void setMultipleRoutes(boolean isShowMultipleRoute) {
        HWLog.log("hw", "DriverControllerV3: setMultipleRoutes (" + isShowMultipleRoute + ")");
    }
    /**
     * The option object is forwarded as is; getOption below returns whatever the wrapped
     * controller holds.
     */
    @Override
    public void setOption(com.didi.navi.outer.navigation.NaviManager.NaviOption option) {
        HWLog.log("hw", "DriverControllerV3: setOption (" + option + ")");
        this.naviController.setOption(option);
    }

    @Override
    public com.didi.navi.outer.navigation.NaviManager.NaviOption getOption() {
        HWLog.log("hw", "DriverControllerV3: getOption ()");
        return this.naviController.getOption();
    }

    @Override
    public void setMJOEnable(boolean enable) {
        HWLog.log("hw", "DriverControllerV3: setMJOEnable (" + enable + ")");
        this.naviController.setMJOEnable(enable);
    }

    @Override
    public List<LatLng> getWayPoints() {
        HWLog.log("hw", "DriverControllerV3: getWayPoints ()");
        return this.naviController.getWayPoints();
    }

    /**
     * Unlike the no-argument startNavi, this overload supplies the route to navigate along in the
     * same call.
     */
    @Override
    public void startNavi(com.didi.navi.outer.navigation.NaviRoute route) {
        HWLog.log("hw", "DriverControllerV3: startNavi (" + route + ")");
        this.naviController.startNavi(route);
    }

    @Override
    public void fullScreen2D(int mode) {
        HWLog.log("hw", "DriverControllerV3: fullScreen2D (" + mode + ")");
        this.naviController.fullScreen2D(mode);
    }

    /**
     * Forwards the destroy call; the field stays set afterwards, so later calls still reach the
     * destroyed controller.
     */
    @Override
    public void onDestroy() {
        HWLog.log("hw", "DriverControllerV3: onDestroy ()");
        this.naviController.onDestroy();
    }

    /**
     * Returns the wrapped controller's matched route info unchanged; only the call, not the
     * result, is logged.
     */
    @Override
    public com.didi.navi.core.model.NavRouteInfo getMatchedRouteInfo() {
        HWLog.log("hw", "DriverControllerV3: getMatchedRouteInfo ()");
        return this.naviController.getMatchedRouteInfo();
    }
}
