/*
 * Wraps an IPassengerController built from the context: setters forward to it and also cache
 * values so addNaviOverlay can reapply them when it creates an overlay. setRouteData decodes a
 * server route and traffic into a RouteData, the controller parses it into routeData, and
 * showNaviOverlay draws it. onLocationChanged either shows a stand-alone car marker or forwards
 * GPS fixes, then lets scheduleZoomToRoute decide whether to refit the camera. Refits are shared
 * with MapGestureListener and ZoomToLeftRouteRunnable through handler, zoomToRouteRunnable and
 * lastTouchTime: a touch postpones them, and zoomToRoute or zoomToCar cancels a pending run.
 * setMapView must come before anything that draws or moves the camera.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.map.controller.IPassengerController;
import com.didi.map.controller.RouteData;
import com.didi.map.controller.TrafficSegment;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.MapElement;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DiffGeoPoints;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint;
import com.didi.map.sdk.proto.passenger.MapPassengeOrderRouteRes;
import com.didi.map.sdk.proto.passenger.TrafficItem;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.navi.outer.NavigationFactory;
import com.didi.navi.outer.navigation.NaviCallback;
import com.didi.navi.outer.navigation.NaviListener;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.order.NaviRequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Static, so one delay value is shared by all instances; MapGestureListener posts the delayed
 * refit after this many milliseconds only when it is above zero.
 */
public class PassengerNavigator {
    // 手势抬起后延迟缩放到路线的时间（毫秒）
    public static int zoomDelayMillis = 15000;
    /**
     * Static switch that gates both the delayed and the location-driven refits and is passed to
     * the controller's setIsEraseLine when a route is shown.
     */
    public static boolean eraseLineEnabled = true;

    /**
     * Screen-center proportions for setMapScreenCenterProportion: 3D uses 0.5 and 0.75, while 2D
     * and stopNavi use 0.5 for both.
     */
    private static final float HALF_RATIO_1 = 0.5f;
    private static final float THREE_QUARTER_RATIO = 0.75F;
    private static final float HALF_RATIO_2 = 0.5f;
    private static final float HALF_RATIO_3 = 0.5f;
    private static final float HALF_RATIO_4 = 0.5f;

    private IPassengerController passengerController;
    private Context context;
    private MapView mapView = null;
    // 经纬度路线
    private RouteHolder routeData = null;
    // 是否开启车辆平滑移动
    private boolean carSmoothEnabled = false;
    // 是否使用默认资源
    private boolean useDefaultRes = true;
    // 是否显示导航覆盖物
    private boolean navOverlayVisible = true;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * construction must happen on a thread that has one, normally the main thread.
     */
    Handler handler = new Handler();
    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;
    private boolean offRoute = false;
    private LatLng orderStartPosition;
    /**
     * Set by setPadding so addNaviOverlay reapplies the margins only when the caller has given
     * some.
     */
    private boolean paddingSet = false;
    private int navigationMode = 0;
    /**
     * 1 turns compass mode on; addNaviOverlay reapplies this only when it is not 0.
     */
    private int displayMode;
    /**
     * Read once at construction, so later changes to NavigationConfig.mapViewMode do not change
     * it.
     */
    private boolean is3d = NavigationConfig.mapViewMode == 1;
    /**
     * Last non-GPS location shown as a marker; showNaviOverlay uses it when there is no route or
     * order start, and a GPS fix clears it.
     */
    private NavLocation lastLocation;
    private boolean zoomEnabled = true;
    /**
     * Cached so showNaviOverlay can apply it to a newly created overlay.
     */
    private BitmapDescriptor carMarkerBitmap = null;
    // 路线点
    private List<LatLng> routePoints = null;
    private List<MapElement> routeOverlays = null;
    private boolean followCar = true;
    /**
     * Written by MapGestureListener when a touch lifts; 0 means no touch has been seen, so no
     * suppression applies.
     */
    long lastTouchTime = 0;
    Runnable zoomToRouteRunnable = new ZoomToLeftRouteRunnable(this);
    private com.didi.map.outer.model.MapGestureListener gestureListener = new MapGestureListener(this);

    /**
     * Also writes the application context into the global NavigationConfig, so every navigator
     * shares the last one set.
     */
    public PassengerNavigator(Context context) {
        this.context = context;
        NavigationConfig.appContext = context.getApplicationContext();
        this.passengerController = NavigationFactory.createPassengerController(context);
    }

    public void setFollowCar(boolean followCar) {
        this.followCar = followCar;
    }

    public boolean isFollowCar() {
        return this.followCar;
    }

    public void pause() {
        if (this.passengerController != null) {
            this.passengerController.pause();
        }
    }

    public void setMapView(MapView mapView) {
        this.passengerController.setMapView(mapView);
        this.mapView = mapView;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        // Only 1 enables compass mode; any other value disables it here.
        this.passengerController.setCompassMode(displayMode == 1);
    }

    /***
     * 1.startnavi 时候 设置地图中心点
     * 2.开始导航
     */
    public boolean startNavi() {
        this.logDebug("navigationer startNavi");
        // Mode 2 of NavigationConfig.mapViewMode leaves the screen center untouched, here and in
        // stopNavi.
        if (this.mapView != null && this.mapView.getMap() != null && NavigationConfig.mapViewMode != 2) {
            if (this.is3d) {
                this.logDebug("navigationer startNavi setMapScreenCenterProportion 3d");
                this.mapView.getMap().setMapScreenCenterProportion(HALF_RATIO_1, THREE_QUARTER_RATIO);
            } else {
                this.logDebug("navigationer startNavi setMapScreenCenterProportion 2d");
                this.mapView.getMap().setMapScreenCenterProportion(HALF_RATIO_2, HALF_RATIO_3);
            }
        }
        this.passengerController.startNavi();
        // Always reports true, whatever the controller does.
        return true;
    }

    public void stopNavi() {
        this.logDebug("navigationer stopNavi");
        if (this.mapView != null && NavigationConfig.mapViewMode != 2) {
            BaseMap map = this.mapView.getMap();
            if (map != null) {
                map.setMapScreenCenterProportion(HALF_RATIO_4, HALF_RATIO_4);
            }
        }
        this.passengerController.stopNavi();
    }


    /**
     * Dereferences mapView, so setMapView must have been called first; the same holds for
     * removeGestureListener.
     */
    public void addGestureListener() {
        BaseMap map = this.mapView.getMap();
        if (map != null) {
            //设置手势状态
            map.addMapGestureListener(this.gestureListener);
        }

    }

    public void removeGestureListener() {
        BaseMap map = this.mapView.getMap();
        if (map != null) {
            map.removeMapGestureListener(this.gestureListener);
        }

    }

    /**
     * Shows the overlay after a successful parse.
     */
    public boolean setRouteData(MapPassengeOrderRouteRes response) {
        return this.setRouteData(response, true);
    }

    /**
     * Returns false for a null response, missing points, empty dlats or dlats and dlngs of
     * different sizes, or a parse the controller rejects; routeData is replaced only on success,
     * so a failed call keeps the previous route. Passing false for showOverlay stores the route
     * without drawing it.
     */
    public boolean setRouteData(MapPassengeOrderRouteRes response, boolean showOverlay) {
        if (response == null) {
            return false;
        } else {
            this.logDebug("navigationer setRouteData");
            DiffGeoPoints points = response.routePoints;
            this.logDebug("navigationer pointsData:" + (points == null));
            if (points != null && points.dlats.size() > 0 && points.dlats.size() == points.dlngs.size()) {
                ArrayList<LatLng> latLngs = new ArrayList<>();
                DoublePoint base = points.base;
                double lat = 0.0D;
                double lng = 0.0D;
                // The base point is optional; without it the deltas accumulate from zero and no
                // leading point is added.
                if (base != null) {
                    lat = points.base.lat.floatValue();
                    lng = points.base.lng.floatValue();
                    latLngs.add(new LatLng(lat / 100000.0D, lng / 100000.0D));
                }

                // 坐标以相对上一点的差值编码
                if (points.dlats != null && points.dlngs != null && points.dlats.size() == points.dlngs.size()) {
                    // Each delta is hundredths of a base unit added to a running total, then
                    // divided by 100000. Example: base lat 3990000 gives 39.9; a dlat of 150 adds
                    // 1.5, so the next point is 3990001.5 / 100000 = 39.900015.
                    for (int index = 0; index < points.dlats.size(); ++index) {
                        lat += points.dlats.get(index).intValue() / 100.0D;
                        lng += points.dlngs.get(index).intValue() / 100.0D;
                        latLngs.add(new LatLng(lat / 100000.0D, lng / 100000.0D));
                    }
                }

                List<TrafficItem> traffic = response.traffic;
                ArrayList<TrafficSegment> segments = new ArrayList<>();
                if (traffic != null && !traffic.isEmpty()) {
                    // Null traffic items are skipped, so segments can be shorter than the traffic
                    // list.
                    for (TrafficItem item : traffic) {
                        TrafficSegment segment = new TrafficSegment();
                        if (item != null) {
                            segment.status = item.navi_traffic == null ? null : item.navi_traffic.event_type;
                            segment.startIndex = item.startIndex;
                            segment.endIndex = item.endIndex;
                            segment.startPoint = new LatLng(item.startPoint.lat.floatValue(), item.startPoint.lng.floatValue());
                            segment.endPoint = new LatLng(item.endPoint.lat.floatValue(), item.endPoint.lng.floatValue());
                            segments.add(segment);
                        }
                    }
                }

                RouteData routeInput = new RouteData();
                routeInput.points = latLngs;
                routeInput.routeId = Long.toString(response.routeId.longValue());
                routeInput.eta = response.eta;
                routeInput.trafficSegments = segments;
                RouteHolder route = (RouteHolder) this.passengerController.parseRouteData(routeInput);
                // A parsed route counts only if it has a non-empty id and a point list.
                if (route != null && !TextUtils.isEmpty(route.getRouteId()) && route.getPoints() != null) {
                    this.routeData = route;
                    if (showOverlay) {
                        this.showNaviOverlay(false);
                    }

                    return true;
                } else {
                    this.logDebug("navigationer setRouteData error return");
                    this.logDebug("parseRouteData error, routeid(" + response.routeId + "), eta(" + response.eta + ")");
                    return false;
                }
            } else {
                return false;
            }
        }
    }


    public void setNavigationListener(NaviRequestOptions options) {
        if (this.passengerController != null) {
            this.passengerController.setTrafficData(options);
        }

    }

    /**
     * Unlike getRouteStartPoint, this also returns null when the route id is empty.
     */
    public LatLng getRouteFirstPoint() {
        if (this.routeData != null && !TextUtils.isEmpty(this.routeData.getRouteId()) && this.routeData.getPoints() != null) {
            List<LatLng> points = this.routeData.getPoints();
            if (points != null && points.size() != 0) {
                return points.get(0);
            } else {
                this.logDebug("navigationer getRouteFirstPoint return error 2");
                return null;
            }
        } else {
            this.logDebug("navigationer getRouteFirstPoint return error 1");
            return null;
        }
    }

    public LatLng getRouteStartPoint() {
        if (this.routeData != null && this.routeData.getPoints() != null && this.routeData.getPoints().size() > 0) {
            return this.routeData.getPoints().get(0);
        }
        this.logDebug("navigationer getRouteStartPoint error");
        return null;
    }

    public LatLng getRouteDestPoint() {
        if (this.routeData != null && this.routeData.getPoints() != null && this.routeData.getPoints().size() > 0) {
            return this.routeData.getPoints().get(this.routeData.getPoints().size() - 1);
        }
        this.logDebug("navigationer getRouteDestPoint error");
        return null;
    }


    /**
     * Only a change reaches the controller; addNaviOverlay still applies the cached value when it
     * creates an overlay.
     */
    public void setUseDefaultRes(boolean useDefault) {
        this.logDebug("navigationer setUseDefaultRes bodefault :" + useDefault);
        if (useDefault != this.useDefaultRes) {
            this.useDefaultRes = useDefault;
            this.passengerController.setUseDefaultRes(this.useDefaultRes);
        }
    }

    /**
     * Forwarded on every call and cached for addNaviOverlay.
     */
    public void setCarSmoothEnable(boolean enabled) {
        this.logDebug("navigationer setCarSmoothEnable boSmoothCar :" + enabled);
        this.carSmoothEnabled = enabled;
        this.passengerController.setCarAnimateEnable(enabled);
    }


    public void setMapStyle(String style) {
        this.passengerController.setMapStyle(style);
    }

    public void setNaviListener(NaviListener listener) {
        this.passengerController.setNaviListener(listener);
    }

    /**
     * Forwarded only on change, like setUseDefaultRes, and cached for addNaviOverlay.
     */
    public void setNavOverlayVisible(boolean visible) {
        this.logDebug("navigationer setNavOverlayVisible visible:" + visible);
        if (visible != this.navOverlayVisible) {
            this.navOverlayVisible = visible;
            this.passengerController.setMarkerOvelayVisible(this.navOverlayVisible);
        }
    }


    /**
     * The marker is placed at once only if an overlay exists and no route is set; otherwise the
     * point waits for showNaviOverlay, which prefers it over lastLocation.
     */
    public void setOrderStartPosition(LatLng point) {
        this.logDebug("navigationer setOrderStartPosition, position =" + (point != null ? point.toString() :
                "point = null"));
        this.orderStartPosition = point;
        if (this.passengerController.hasOverlay() && this.routeData == null && this.mapView != null && this.orderStartPosition != null) {
            this.showDefaultPosition(point, 0.0F);
        }
    }


    /**
     * With zoom disabled, only the route reaches the controller: no overlay is created, nothing is
     * added to the map and the camera is not moved.
     */
    public void showNaviOverlay(boolean offroute) {
        if (!zoomEnabled) {
            this.passengerController.setRoute(this.routeData, offroute);
        } else {
            // A new overlay gets the cached car bitmap because the earlier setCarMarkerBitmap call
            // may have gone to no overlay.
            if (!this.passengerController.hasOverlay()) {
                logDebug("!passengerController.hasOverlay() is true");
                this.addNaviOverlay();
                if (carMarkerBitmap != null) {
                    logDebug("passengerController.setCarMarkerBitmap(mBitmapVehicle)");
                    this.passengerController.setCarMarkerBitmap(carMarkerBitmap);
                }
            }
            if (this.mapView == null) {
                this.logDebug("mapview == null ,return");
            } else {
                // With no route, the car marker is shown at the order start, or else at the last
                // location with its heading; with neither, nothing is shown.
                if (this.routeData == null) {
                    this.logDebug("navigationer showNaviOverlay special");
                    if (this.orderStartPosition != null) {
                        this.showDefaultPosition(this.orderStartPosition, 0.0F);
                    } else if (this.lastLocation != null) {
                        this.showDefaultPosition(new LatLng(this.lastLocation.getLatitude(), this.lastLocation.getLongitude()), this.lastLocation
                                .getDirection());
                    }

                } else {
                    this.passengerController.setRoute(this.routeData, offroute);

                    // An exception from addToMap is only logged, so the zoom and erase-line steps
                    // below still run.
                    try {
                        this.passengerController.addToMap(this.mapView.getMap(), offroute);

                    } catch (Exception exception) {
                        logDebug("navigationer addToMap exception e:" + exception.getMessage());
                    }

                    this.logDebug("Pnavigationer showNaviOverlay isoffroute=" + offroute);
                    // Refits to the points and overlays from the last zoomToRoute or
                    // setRouteOverlays call, not to routeData.
                    this.zoomToRoute(this.routePoints, this.routeOverlays);
                    this.passengerController.setIsEraseLine(eraseLineEnabled);
                    this.logDebug("PassengerController history and current routes paints "
                            + "refreshing, IsEraseLine(" + eraseLineEnabled + ")");

                }
            }
        }
    }

    public long getNaviTime() {
        return this.passengerController.getNaviTime();
    }

    public RouteHolder getRouteData() {
        return this.routeData;
    }

    public void clearOverlay() {
        this.passengerController.removeLineFromMap();
    }

    /**
     * Cancelling the pending runnable first stops a delayed refit from repeating this one; the
     * arguments are kept for later automatic refits.
     */
    public void zoomToRoute(List<LatLng> points, List<MapElement> overlays) {
        if (this.handler != null) {
            this.handler.removeCallbacks(this.zoomToRouteRunnable);
        }

        this.logDebug("Pnavigationer zoomToLeftNaviRoute");
        this.routePoints = points;
        this.routeOverlays = overlays;
        this.passengerController.zoomToLeftRoute(points, overlays);
    }

    /**
     * Stores the refit targets without moving the camera.
     */
    public void setRouteOverlays(List<LatLng> points, List<MapElement> overlays) {
        this.routePoints = points;
        this.routeOverlays = overlays;
    }

    /**
     * Also cancels a pending delayed refit, then centers on the car using the remembered route
     * points.
     */
    public void zoomToCar() {
        if (this.handler != null) {
            this.handler.removeCallbacks(this.zoomToRouteRunnable);
        }

        this.passengerController.moveToCarPosition(this.routePoints);
    }

    public void resetOverlay() {
        this.passengerController.clearRoute();
    }

    public void setOffRoute(boolean offRoute) {
        this.offRoute = offRoute;
        this.passengerController.setOffRoute(this.offRoute);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        // Margins are cached as well as forwarded so a later new overlay gets them too.
        this.paddingSet = true;
        this.passengerController.setNavigationLineMargin(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
    }

    public int getRouteProgress() {
        // -1 means no route has been set.
        return this.routeData == null ? -1 : this.routeData.getProgress();
    }

    public void setNavigationMode(int mode) {
        this.navigationMode = mode;
        NavigationConfig.setNaviMode(this.navigationMode);
    }

    /**
     * Moves only when an overlay, a map and a car position all exist, and never in mapViewMode 2.
     */
    public void moveCameraToCar() {
        if (this.passengerController.hasOverlay()) {
            if (this.mapView != null) {
                if (this.mapView.getMap() != null) {
                    LatLng carPosition = this.passengerController.getCarPosition();
                    if (carPosition != null) {
                        if (NavigationConfig.mapViewMode != 2) {
                            this.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(carPosition));
                        }

                    }
                }
            }
        }
    }

    public LatLng getCarPosition() {
        return this.passengerController.getCarPosition();
    }


    /**
     * Three paths: when not navigating, or for a non-GPS fix during navigation, the overlay is
     * ensured and a marker is drawn at the location, which is remembered; a GPS fix during
     * navigation resumes the controller and forwards the fix. Each path then asks for an automatic
     * refit.
     */
    public void onLocationChanged(NavLocation location, int status, String message) {
        if (location == null) {
            this.logDebug("--DidiPassengerNavigationer-onLocationChanged1--location == null,just return");

        } else {
            if (!this.passengerController.isNavigation()) {
                this.addNaviOverlay();
                if (this.mapView != null) {
                    this.logDebug("--DidiPassengerNavigationer-onLocationChanged2-isNavigation() is false");
                    this.lastLocation = location;
                    this.showDefaultPosition(new LatLng(location.getLatitude(), location.getLongitude()), location.getDirection());
                }

                this.scheduleZoomToRoute();
            } else if (location.isFromGps()) {

                if (this.passengerController != null) {
                    this.passengerController.onResume();
                    logDebug("--DidiPassengerNavigationer-onLocationChanged3--location.isFromGps() is true--");
                    this.passengerController.onLocationChanged(location, status, message);
                }

                this.scheduleZoomToRoute();
                // Cleared so showNaviOverlay does not fall back to a location older than the last
                // GPS fix.
                this.lastLocation = null;
            } else {
                this.addNaviOverlay();
                if (this.mapView != null) {
                    this.lastLocation = location;
                    this.logDebug("--DidiPassengerNavigationer-onLocationChanged4--");
                    this.showDefaultPosition(new LatLng(location.getLatitude(), location.getLongitude()), location.getDirection());
                }

                this.scheduleZoomToRoute();
            }

        }
    }

    /**
     * Creates the stand-alone marker when the controller has none, else moves the existing one; it
     * uses mapView, so callers check it first.
     */
    private void showDefaultPosition(LatLng position, float direction) {
        if (this.passengerController.getCarMarker() == null) {
            logDebug("navigationer showDefaultPosition1,position =" + (position != null ? position
                    .toString
                            () : " null "));
            this.passengerController.showDefaultPosition(this.mapView.getMap(), position, direction);
        } else {
            logDebug("navigationer updateDefaultPosition2,position =" + (position != null ?
                    position.toString() : " null "));
            this.passengerController.updateDefaultPosition(position, direction);
        }

    }


    /**
     * Skipped when erasing is off or a touch lifted within zoomDelayMillis plus one second.
     * Example: with 15000 and a lift at time t, the delayed run fires at t + 15000, and
     * location-driven refits resume only after t + 16000.
     */
    private void scheduleZoomToRoute() {
        if (!eraseLineEnabled) {

        } else if (System.currentTimeMillis() - this.lastTouchTime <= (long) (zoomDelayMillis + 1000)) {
            this.logDebug("Pnavigationer handleZoomToRoute2");

        } else {
            this.handleZoomToRoute(false);
        }
    }

    /**
     * Needs a map and an overlay. Without a navigation line it zooms to the car when forced or
     * when the car or bubble is off screen; with one it refits the route when forced or
     * shouldZoomToRoute agrees. Unforced zooms also require followCar; force is true only from the
     * delayed runnable.
     */
    public void handleZoomToRoute(boolean force) {
        if (this.mapView != null && this.mapView.getMap() != null && this.passengerController.hasOverlay()) {
            if (this.passengerController.isNavigationLineNull()) {
                if (force || this.passengerController.isOutScreen(this.getCarPosition()) || this
                        .passengerController.isBubbleOutScreen()) {
                    this.logDebug("Pnavigationer handleZoomToRoute zoomToCar");
                    if (force) {
                        this.zoomToCar();
                    } else if (this.followCar) {
                        this.zoomToCar();
                    }
                }
            } else if (force || this.shouldZoomToRoute()) {
                this.logDebug("Pnavigationer handleZoomToRoute will zoomToRoute");
                if (force) {
                    this.zoomToRoute(this.routePoints, this.routeOverlays);
                } else if (this.followCar) {
                    this.zoomToRoute(this.routePoints, this.routeOverlays);
                }
            }
        } else {
            this.logDebug("Pnavigationer handleZoomToRoute");
        }
    }

    /**
     * True when the bubble is off screen or the target zoom differs from the current one by more
     * than 0.5 levels.
     */
    private boolean shouldZoomToRoute() {
        if (this.passengerController.isBubbleOutScreen()) {
            return true;
        } else {
            return !this.passengerController.hasOverlay() ? false : this.passengerController.getDeltaZoomLevelCurTarget(this.routePoints, this.routeOverlays) > 0.5D;
        }
    }

    /**
     * Does nothing if an overlay exists; otherwise it creates one and pushes every cached setting,
     * with the route always visible. This is why the setters cache their values.
     */
    private void addNaviOverlay() {
        if (this.passengerController.hasOverlay()) {
            this.logDebug("--DidiPassengerNavigationer-addNaviOverlay1--hasOverlay is " +
                    "true,just return");
        } else {
            this.logDebug("--DidiPassengerNavigationer-addNaviOverlay2--");
            this.passengerController.createOverlay();
            this.passengerController.setMarkerOvelayVisible(this.navOverlayVisible);
            this.passengerController.setCarAnimateEnable(this.carSmoothEnabled);
            this.passengerController.setUseDefaultRes(this.useDefaultRes);
            this.passengerController.setOffRoute(this.offRoute);
            this.passengerController.setRouteVisible(true);
            if (this.displayMode != 0) {
                this.passengerController.setCompassMode(this.displayMode == 1);
            }

            this.passengerController.set3D(this.is3d);
            if (this.paddingSet) {
                this.passengerController.setNavigationLineMargin(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
            }

        }
    }

    /**
     * Clears the route, stops navigation, which also recenters the screen, and removes the overlay
     * from the map, in that order.
     */
    public void reset() {
        this.resetOverlay();
        this.stopNavi();
        this.removeNaviOverlay();
    }

    public void removeNaviOverlay() {
        if (this.passengerController != null) {
            this.passengerController.removeFromMap();
        }
    }

    /**
     * Read only by showNaviOverlay.
     */
    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    /**
     * Null when there is no controller.
     */
    public MapCamera getNaviCarInfo() {
        return this.passengerController != null ? this.passengerController.getCarMarker() : null;
    }

    public void onResume() {
    }

    /**
     * Cached as well so showNaviOverlay can apply it after creating an overlay.
     */
    public void setCarMarkerBitmap(BitmapDescriptor bitmap) {
        logDebug("navigationer setCarMarkerBitmap");
        carMarkerBitmap = bitmap;
        passengerController.setCarMarkerBitmap(bitmap);
    }


    public void logDebug(String message) {
        TrackLogger.log(message);
    }

    /**
     * Only the controller is told; the offRoute field keeps its value, so a later addNaviOverlay
     * reapplies the stored value.
     */
    public void clearOffRoute() {
        if (this.passengerController != null) {
            this.passengerController.setOffRoute(false);
        }
    }

    void setNaviCallback(NaviCallback callback) {
        if (this.passengerController != null) {
            this.passengerController.setNaviCallback(callback);
        }

    }

}
