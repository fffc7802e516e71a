/*
 * Wraps a navigation engine created from the context and forwards map, route, overlay and location
 * calls to it; when the context was null no engine exists and most calls do nothing or return a
 * fallback value. Several display settings are cached in fields and pushed back onto the engine by
 * applyCachedSettings whenever it is not running navigation, before anything is drawn. Drawing
 * goes through showNaviRoute and notifyLocationChanged, which either show the engine's current
 * route or fall back to a single default position taken from the order start point or the last
 * location. startNavi and stopNavi toggle the navigating flag that decides how location fixes are
 * routed. Engine callbacks go to forwarder objects that hold this proxy; the status one is
 * installed only when navigation starts.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import android.content.Context;

import com.didi.common.navigation.callback.navigation.ResponseHandler;
import com.didi.map.navigation.MatchWorker;
import com.didi.map.navigation.NavigationController;
import com.didi.map.navigation.listener.NavigationCallback;
import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.navigation.listener.RouteRequestListener;
import com.didi.map.navigation.listener.RouteResultListener;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.map.ViewUpdates;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.RouteSegment;
import com.didi.map.sdk.maprouter.global.MapRouter;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.map.sdk.sharetrack.util.ContextHolder;
import com.didi.navi.outer.NavigationFactory;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NaviListener;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NaviOrderParam;
import com.didi.navi.outer.navigation.NavigationParams;
import com.didi.navi.outer.order.NaviRequestOptions;
import com.didi.navi.outer.order.OrderSource;

import java.util.List;

public class NavigatorProxy
{
    /**
     * Set only by setMapView when an engine exists; while null, no route or default position is
     * drawn.
     */
    MapView mapView = null;
    /**
     * Null when the constructor got a null context; guarded methods then skip the engine and
     * return -1, 0, false or null.
     */
    MatchWorker naviEngine = null;

    MapRouter.RouteConfig routeConfig;
    /**
     * Stored by setOrderStartPosition; when the engine has no current route, showNaviRoute draws
     * the default position here with angle 0 in preference to lastLocation.
     */
    private LatLng orderStartPosition;
    /**
     * Last fix drawn as a default position, kept when not navigating or when a fix during
     * navigation is not from GPS; a GPS fix during navigation clears it, so showNaviRoute no
     * longer falls back to it.
     */
    private NavLocation lastLocation;
    //默认mapView的锚点
    float defaultAnchorX = 0.5f;
    float defaultAnchorY = 0.5f;
    //导航时的移动的地图中心点上下位置比例
    private float naviAnchorY = 0.75f;
    private float naviAnchorX = 0.5f;
    //是否正在导航中
    boolean navigating = false;
    /**
     * Cleared by startNavi; while true, updateRouteSegments only pushes highlight points instead
     * of replacing segments.
     */
    boolean routeReady = false;

    //设置完线路后就自动显示，和计算路线分开
    private boolean autoFollow = true;

    /**
     * Cached by setNavOverlayVisible and replayed as guide-line visibility by applyCachedSettings.
     */
    private boolean navOverlayVisible = false;
    NavigationUiListener eventListener = null;//到达监听回调

    /**
     * Only stored by setRouteListener; the engine itself was given routeEventHandler in the
     * constructor.
     */
    MatchWorker.RouteListener routeListener = null;

    /**
     * Read by showNaviRoute to set route visibility after attaching the current route;
     * setPositionVisible stores it without any engine call.
     */
    private boolean positionVisible = true;
    private boolean showRouteLine = false;
    /**
     * Replayed by applyCachedSettings so a newly created overlay uses the same resource choice.
     */
    private boolean useDefaultRes = true;
    //跟随时地图的偏移量
    private int viewOffsetX = 0;
    private int viewOffsetY = 0;
    /**
     * Guards the replay of the offset, so applyCachedSettings does not push 0,0 before the caller
     * has set an offset.
     */
    private boolean viewOffsetSet = false;
    private int naviState = 0;
    /**
     * Reaches the engine only through applyCachedSettings; setCarMarkerVisible just stores it.
     */
    private boolean carMarkerVisible = true;
    /**
     * Route mode from setNaviMode; 0 is treated as unset and is not replayed.
     */
    private int routeType;
    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;
    /**
     * Becomes true only when setPadding ran with an engine; only then does applyCachedSettings
     * reapply the padding.
     */
    private boolean paddingSet;
    /**
     * Cached by setMapOrientation only; setFollowRotation changes the engine's compass mode
     * without updating this, so the next replay restores this value.
     */
    private boolean compassMode;
    private boolean trafficEnabled;

    /**
     * A null context leaves naviEngine null. The forwarder fields at the end of the class are
     * initialized before this body runs, so the map callback and route listener registered here
     * are not null.
     */
    public NavigatorProxy(Context context)
    {
        if (null == context)
        {
            return;
        }

        // The application context is assigned to a static field, so the most recently constructed
        // proxy's context is what NavigationConfig holds.
        NavigationConfig.appContext = context.getApplicationContext();
        ContextHolder.setContext(context);
        naviEngine = NavigationFactory.create(context);
        naviEngine.setMapCallback(arrivedAdapter);
        naviEngine.setRouteListener(routeEventHandler);
    }

    public void setResponseHandler(ResponseHandler handler)
    {
        if (null != naviEngine && null != handler)
        {
            // Wraps the handler in a DataSourceAdapter bound to this proxy; a null handler or a
            // missing engine means no call is made.
            naviEngine.setNaviEventListener(new DataSourceAdapter(NavigatorProxy.this, handler));
        }
    }

    public void sendRawData(byte[] data)
    {
        if (null != naviEngine)
        {
            naviEngine.setRouteData(data);
        }
    }

    public void pause()
    {
        if (null != naviEngine)
        {
            naviEngine.pauseFollow();
        }
    }

    public void setMapView(MapView mapView)
    {
        // The view is kept only when an engine exists, so without one mapView stays null and every
        // drawing path returns early.
        if (null != naviEngine)
        {
            naviEngine.setMapView(mapView);
            this.mapView = mapView;
        }
    }

    public void setNaviMode(int routeMode)
    {
        // Writes the mode to the global NavigationConfig and caches it for replay; without an
        // engine neither happens.
        if (null != naviEngine)
        {
            routeType = routeMode;
            NavigationConfig.setNaviMode(routeMode);
        }
    }

    public void setNavigationParams(NavigationParams params)
    {
        if (null != naviEngine)
        {
            naviEngine.setNavigationParams(params);
        }
    }

    /**
     * Sets the engine's last location directly; lastLocation here is managed only by
     * notifyLocationChanged.
     */
    public void setLocationInfo(NavLocation location)
    {
        if (null != naviEngine)
        {
            naviEngine.setLastLocation(location);
        }
    }

    public void setCarPosition(LatLng position)
    {
        if (null != naviEngine)
        {
            naviEngine.setDestination(position);
        }
    }

    public void setRequestOptions(NaviRequestOptions requestOptions)
    {
        if (null != naviEngine)
        {
            naviEngine.handleTrafficEvent(requestOptions);
        }
    }

    /**
     * Marks navigation active and the route not ready, then installs statusListener as the
     * engine's navigation callback; returns false only when there is no engine.
     */
    public boolean startNavi()
    {
        if (null != naviEngine)
        {
            TrackLogger.log("navigationer startNavi");
            naviEngine.startNavi();
            navigating = true;
            routeReady = false;

            registerStatusListener();
            return true;
        }
        return false;
    }

    public void stopNavi()
    {
        // Clearing navigating makes later fixes draw default positions instead of reaching the
        // engine's location handling.
        if (null != naviEngine)
        {
            TrackLogger.log("navigationer stopNavi");
            naviEngine.stopNavi();
            navigating = false;
            removeRouteOverlay();
        }
    }

    public boolean isNavigating()
    {
        return navigating;
    }

    public boolean isRouteReady()
    {
        return routeReady;
    }

    /**
     * Cancels pending engine requests before showing, and always shows with boDefaultLine false.
     */
    public void setNaviRoute(NaviRoute naviRoute)
    {
        TrackLogger.log("navigationer setNaviRoute4Sctx boCancelTask=false");
        if (null != naviEngine)
        {
            naviEngine.cancelRequests();
        }
        // The naviRoute argument is not given to the engine on the autoFollow path. That path
        // redraws whatever naviEngine.getCurrentRoute() returns.
        showNaviRoute(naviRoute, false);
    }

    /**
     * Bypasses showNaviRoute, so no cached settings are replayed and no map is attached.
     */
    public void updateNaviRoute(NaviRoute naviRoute)
    {
        if (null != naviEngine)
        {
            naviEngine.showRoute(naviRoute, false);
        }
    }

    public void resetRoute()
    {
        if (null != naviEngine)
        {
            naviEngine.clearRoute();
        }
    }

    public void setOverlayListener(RouteResultListener listener)
    {
        if (null != naviEngine)
        {
            naviEngine.setRouteResultListener(listener);
        }
    }

    public void setMapEventListener(RouteRequestListener listener)
    {
        if (null != naviEngine)
        {
            naviEngine.setRouteRequestListener(listener);
        }
    }

    public void setOverlayVisible(boolean visible)
    {
        if (null != naviEngine)
        {
            naviEngine.setMarkerOvelayVisible(visible);
        }
    }

    /**
     * Only stored here; the engine's map callback stays arrivedAdapter.
     */
    public void setArrivedListener(NavigationUiListener listener)
    {
        eventListener = listener;
    }

    public void setTrafficListener(OrderSource source)
    {
        if (null != naviEngine)
        {
            naviEngine.setOrderSource(source);
        }
    }

    public void setUseDefaultRes(boolean boDefault)
    {
        TrackLogger.log("navigationer setUseDefaultRes bodefault :" + boDefault);
        // Cached before the engine check, so a later applyCachedSettings replays it even if no
        // engine existed at this call.
        useDefaultRes = boDefault;
        if (null != naviEngine)
        {
            naviEngine.setUseDefaultRes(boDefault);
        }
    }

    public void setTrafficVisible(boolean visible)
    {
        showRouteLine = visible;
        if (null != naviEngine)
        {
            naviEngine.setShowTrafficEvent(visible);
        }
    }

    public void setStyle(String style)
    {
        if (null != naviEngine)
        {
            naviEngine.setRouteType(style);
        }
        // The logger is initialized with the style even when no engine exists.
        TrackLogger.init(style, "_track_hawaii_");
    }

    public void setNavigationListener(NaviOrderParam listener)
    {
        if (null != naviEngine)
        {
            // Only the order id of the parameter reaches the engine.
            naviEngine.setOrderId(listener.orderId);
        }
    }

    public boolean calculateRoute()
    {
        TrackLogger.log("navigationer calculateRoute");

        // Returns the engine's result, or false without an engine.
        return null != naviEngine && naviEngine.calculateRoute();
    }

    public boolean calculateRouteWithType(int type)
    {
        TrackLogger.log("navigationer calculateRoute");

        return null != naviEngine && naviEngine.calculateRouteWithMode(type);
    }

    public void setNavOverlayVisible(boolean visible)
    {
        TrackLogger.log("navigationer setNavOverlayVisible visible:" + visible);
        // Cached before the engine check and replayed later by applyCachedSettings as guide-line
        // visibility.
        navOverlayVisible = visible;
        if (null != naviEngine)
        {
            naviEngine.setGuideLineVisible(visible);
        }
    }

    /**
     * Stores the position only when an engine exists; it is drawn at once only if navigation is
     * running, no route is current, a map view is set and the position is non-null, otherwise it
     * just waits for showNaviRoute.
     */
    public void setOrderStartPosition(LatLng position)
    {
        TrackLogger.log("navigationer setOrderStartPosition");
        if (null == naviEngine)
        {
            return;
        }

        // A null position is stored too, which makes showNaviRoute fall back to lastLocation.
        orderStartPosition = position;

        if (naviEngine.isNaviRunning() && null == naviEngine.getCurrentRoute() && null != mapView && null != position)
        {
            showDefaultPosition(position, 0);
        }
    }

    /**
     * With autoFollow off, the given route goes straight to the engine and nothing else happens.
     * With it on, cached settings are replayed if the engine is idle, then either the engine's
     * current route is shown and attached to the map, or, with no current route, a lone default
     * position is drawn from orderStartPosition or else lastLocation.
     */
    public void showNaviRoute(NaviRoute route, boolean boDefaultLine)
    {
        if (null == naviEngine)
        {
            return;
        }

        if (!autoFollow)
        {
            naviEngine.showRoute(route, boDefaultLine);
            return;
        }

        if (!naviEngine.isNaviRunning())
        {
            applyCachedSettings();
        }

        // Settings are replayed before this check, so they reach the engine even when no map view
        // exists.
        if (null == mapView)
        {
            return;
        }

        if (null == naviEngine.getCurrentRoute())
        {
            TrackLogger.log("navigationer showNaviOverlay special");
            LatLng overlayPosition = orderStartPosition;
            if (null != overlayPosition)
            {
                showDefaultPosition(overlayPosition, 0);
            }
            else
            {
                // Uses the last fix's heading as angle, whereas the order start position is always
                // drawn with angle 0.
                if (null != lastLocation)
                {
                    showDefaultPosition(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude())
                        , lastLocation.getHeading());
                }
            }
        }
        else
        {
            naviEngine.showRoute(naviEngine.getCurrentRoute(), boDefaultLine);
            // A failure attaching the map is only logged; route visibility is still applied after
            // it.
            try
            {
                naviEngine.attachMap(mapView.getMap(), boDefaultLine);
            }
            catch (Exception e)
            {
                TrackLogger.log("navigationer addToMap exception e:%s", e.toString());
            }
            naviEngine.setRouteVisible(isPositionVisible());
        }
    }

    public long getRouteId()
    {
        // -1 signals that there is no engine.
        return (null == naviEngine) ? -1 : naviEngine.getCurrentRouteId();
    }

    public NaviRoute getNaviRoute()
    {
        return null == naviEngine ? null : naviEngine.getCurrentRoute();
    }

    public long getRouteTotalDistance()
    {
        // -1 without an engine; otherwise the engine's navigation distance.
        return null == naviEngine ? -1 : naviEngine.getNaviDistance();
    }

    public void clearOverlays()
    {
        if (null != naviEngine)
        {
            naviEngine.removeOverlay();
        }
    }

    public void setRoutePoints(List<LatLng> routeLine)
    {
        if (null != naviEngine)
        {
            naviEngine.setHighlightPoints(routeLine);
        }
    }

    public void setRouteSegments(List<LatLng> routlinePoints, List<RouteSegment> segmentsList)
    {
        if (null != naviEngine)
        {
            naviEngine.setRouteSegments(routlinePoints, segmentsList);
        }
    }

    public int getRouteStatus()
    {
        if (null != naviEngine)
        {
            // Falls back to 0 when there is no engine.
            return naviEngine.getNaviState();
        }
        return 0;
    }

    public void updateRouteSegments(List<LatLng> routlinePoints, List<RouteSegment> segmentsList, int routeStatus)
    {
        // While routeReady is true, the points go to the engine as highlight points and the
        // segments are not passed; otherwise both go to setRouteSegments.
        if (routeReady)
        {
            naviEngine.setHighlightPoints(routlinePoints);
            return;
        }
        if (null != naviEngine)
        {
            naviEngine.setRouteSegments(routlinePoints, segmentsList);
        }
    }

    public void setAutoZoom(boolean bo)
    {
        naviEngine.setAutoZoom(bo);
    }

    public void refreshMap()
    {
        // Resumes camera following, the engine call also made by setCameraLocked(true); pause
        // makes the opposite call.
        naviEngine.resumeFollow();
    }

    public void setTrafficEnabled(boolean enabled)
    {
        // Cached and replayed by applyCachedSettings.
        trafficEnabled = enabled;
        if (null != naviEngine)
        {
            naviEngine.setTrafficState(enabled);
        }
    }

    public int getCameraMode()
    {
        // Maps the engine's compass mode to 1 and everything else, including a missing engine, to
        // 0, the same value 1 that setMapOrientation treats as compass.
        return null == naviEngine ? 0 : (naviEngine.getCompassMode() ? 1 : 0);
    }

    public void setPadding(int left, int top, int right, int bottom)
    {
        // Without an engine nothing is cached either, unlike setViewOffset, which caches first.
        if (null == naviEngine)
        {
            return;
        }
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        paddingSet = true;
        naviEngine.setPadding(left, top, right, bottom);
    }

    public void setTrafficPoints(List<LatLng> points)
    {
        naviEngine.setMarkerPoints(points);
    }

    public void setStyleId(String styleId)
    {
        naviEngine.setStyleId(styleId);
    }

    public String getStyleId()
    {
        return naviEngine.getStyleId();
    }

    public int getRouteIndex()
    {
        if (null != naviEngine)
        {
            return naviEngine.getCurrentPointIndex();
        }
        return 0;
    }

    public void setCameraLocked(boolean locked)
    {
        if (null != naviEngine)
        {
            // true resumes following the car and false pauses it.
            if (locked)
            {
                naviEngine.resumeFollow();
            }
            else
            {
                naviEngine.pauseFollow();
            }
        }
    }

    public int getRouteDistance()
    {
        // Returns -1 when the engine has no current route, otherwise the navigation distance cast
        // to int, which keeps only the low 32 bits.
        if (null == naviEngine.getCurrentRoute())
        {
            return -1;
        }
        return (int) naviEngine.getNaviDistance();
    }

    public void setViewOffset(int x, int y)
    {
        // Cached before the engine check; applyCachedSettings replays it once viewOffsetSet is
        // true.
        viewOffsetX = x;
        viewOffsetY = y;
        viewOffsetSet = true;
        if (null != naviEngine)
        {
            naviEngine.setViewOffset(x, y);
        }
    }

    /** The router's route settings the navigation runs with. */
    public void setRouteConfig(MapRouter.RouteConfig config)
    {
        routeConfig = config;
    }

    public void setZoomLevel(int level)
    {
        // Sends an int level; setZoomScale sends a float scale to the same engine setZoom.
        naviEngine.setZoom(level);
    }

    public void setNaviListener(NaviListener listener)
    {
        if (null != naviEngine)
        {
            naviEngine.setNaviListener(listener);
        }
    }

    public void setViewCallback(NavigationController.OverlayCallback callback)
    {
        if (null != naviEngine)
        {
            naviEngine.setViewCallback(callback);
        }
    }

    public LatLng getCarPosition()
    {
        if (null == naviEngine)
        {
            return null;
        }
        return naviEngine.getCarPosition();
    }

    /**
     * Not cached: applyCachedSettings resets route visibility to true, and showNaviRoute sets it
     * from positionVisible.
     */
    public void setRouteLineVisible(boolean visible)
    {
        if (null != naviEngine)
        {
            naviEngine.setRouteVisible(visible);
        }
    }

    public void setTrafficLayerVisible(boolean visible)
    {
        // Same effect as setTrafficVisible: caches showRouteLine and sets the engine's traffic
        // event display.
        showRouteLine = visible;
        if (null != naviEngine)
        {
            naviEngine.setShowTrafficEvent(visible);
        }
    }

    public void notifyStatusUpdate(String id, int status, String result)
    {
        if (null != naviEngine)
        {
            naviEngine.onStatusUpdate(id, status, result);
        }
    }

    /**
     * Null fixes are ignored. When not navigating, or when navigating with a non-GPS fix, cached
     * settings are replayed and, if a map view exists, the fix is kept in lastLocation and drawn
     * as a default position with its heading. Only a GPS fix during navigation reaches the
     * engine's own location handling, and it clears lastLocation.
     */
    public void notifyLocationChanged(NavLocation location, int accuracy, String reason)
    {
        if (null == location)
        {
            return;
        }
        if (!navigating)
        {
            applyCachedSettings();
            if (null != mapView)
            {
                TrackLogger.log("navigationer onLocationChanged boIsNavigation = false");
                lastLocation = location;
                showDefaultPosition(new LatLng(location.getLatitude(), location.getLongitude())
                    , location.getHeading());
            }
            return;
        }
        if (location.isFromGps())
        {
            TrackLogger.log("navigationer onLocationChanged 1");
            if (null != naviEngine)
            {
                naviEngine.onLocationChanged(location, accuracy, reason);
            }
            lastLocation = null;
        }
        else
        {
            TrackLogger.log("navigationer onLocationChanged 2");
            applyCachedSettings();

            if (null != mapView)
            {
                lastLocation = location;
                showDefaultPosition(new LatLng(location.getLatitude(), location.getLongitude())
                    , location.getHeading());
            }
        }
    }

    /**
     * While the engine has no camera position, this creates the default marker on the map; once
     * one exists, later calls only move it. Every caller checks mapView first, since the first
     * case reads mapView.getMap().
     */
    private void showDefaultPosition(LatLng position, float angle)
    {
        TrackLogger.log("navigationer showDefaultPosition");

        if (null == naviEngine.getCameraPosition())
        {
            TrackLogger.log("navigationer showDefaultPosition1");
            naviEngine.showDefaultPosition(mapView.getMap(), position, angle);
        }
        else
        {
            TrackLogger.log("navigationer showDefaultPosition2");
            naviEngine.updateDefaultPosition(position, angle);
        }
    }

    /**
     * Acts only while the engine is not running navigation, so a running session is left
     * untouched. Creates the overlay if missing, then pushes each cached setting; zoom is always
     * reset to 10 and route visibility to true here, whatever setZoomLevel or setRouteLineVisible
     * set before.
     */
    private void applyCachedSettings()
    {
        if (!naviEngine.isNaviRunning())
        {
            if (!naviEngine.hasOverlay())
            {
                naviEngine.createOverlay();
            }
            naviEngine.setGuideLineVisible(navOverlayVisible);
            naviEngine.setZoom(10);
            // Traffic visibility is replayed from showRouteLine, the last value the caller set.
            naviEngine.setShowTrafficEvent(showRouteLine);
            naviEngine.setUseDefaultRes(useDefaultRes);
            naviEngine.setTrafficState(trafficEnabled);
            naviEngine.setRouteVisible(true);
            naviEngine.setCarMarkerVisible(carMarkerVisible);
            if (0 != routeType)
            {
                NavigationConfig.setNaviMode(routeType);
            }
            if (viewOffsetSet)
            {
                naviEngine.setViewOffset(viewOffsetX, viewOffsetY);
            }
            naviEngine.setCompassMode(compassMode);
            if (paddingSet)
            {
                naviEngine.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
        }
    }

    /**
     * 设置导航点的锚点 x 和 y 范围是(0 , 1)
     */
    public void setNaviAnchor(float x, float y)
    {
        // Each value is clamped to the closed range [0, 1], e.g. (1.4, -0.2) becomes (1, 0); the
        // stored anchor is applied only by setMapOrientation in compass mode.
        if (x < 0)
        {
            x = 0;
        }
        else if (x > 1)
        {
            x = 1;
        }

        if (y < 0)
        {
            y = 0;
        }
        else if (y > 1)
        {
            y = 1;
        }
        naviAnchorX = x;
        naviAnchorY = y;
    }

    public void setDefaultAnchor(float x, float y)
    {
        // Same clamping as setNaviAnchor; the stored values take effect only on the next
        // setMapOrientation call.
        if (x < 0)
        {
            x = 0;
        }
        else if (x > 1)
        {
            x = 1;
        }

        if (y < 0)
        {
            y = 0;
        }
        else if (y > 1)
        {
            y = 1;
        }
        // This writes the default anchor fields used when the map is not in compass mode.
        defaultAnchorX = x;
        defaultAnchorY = y;
    }

    /**
     * Clears the route, resumes following, stops navigation (which clears navigating and removes
     * the route from the map), then refreshes the overlay.
     */
    public void resetAll()
    {
        resetRoute();
        refreshMap();
        stopNavi();
        updateOverlays();
    }

    public void updateOverlays()
    {
        if (null != naviEngine)
        {
            naviEngine.refreshOverlay();
        }
    }

    public void setAutoFollow(boolean autoFollow)
    {
        this.autoFollow = autoFollow;
    }

    /**
     * Not cached in compassMode, so the next applyCachedSettings sets the engine back to the mode
     * last set by setMapOrientation.
     */
    public void setFollowRotation(boolean boFollow)
    {
        if (null != naviEngine)
        {
            naviEngine.setCompassMode(boFollow);
        }
    }

    public MapCamera getCarMarker()
    {
        if (null == naviEngine)
        {
            return null;
        }
        return naviEngine.getCameraPosition();
    }

    public void setCarMarkerBitmap(BitmapDescriptor bitmapDescriptor)
    {
        TrackLogger.log("navigationer setCarMarkerBitmap");
        if (null != naviEngine)
        {
            naviEngine.setCarIcon(bitmapDescriptor);
        }
    }

    public void setRouteWidth(int width)
    {
        if (null != naviEngine)
        {
            naviEngine.setNavigationLineWidth(width);
        }
    }

    /**
     * Calls the same adapter that the engine uses as its map callback, passing null as the
     * argument.
     */
    public void dispatchArrival()
    {
        if (null != arrivedAdapter)
        {
            arrivedAdapter.onArrived(null);
        }
    }

    /**
     * startNavi calls this after starting the engine, so statusListener is the engine's navigation
     * callback from then on.
     */
    public void registerStatusListener()
    {
        naviEngine.setNavigationCallback(statusListener);
    }

    public void removeRouteOverlay()
    {
        if (null != naviEngine)
        {
            naviEngine.removeFromMap();
        }
    }

    public boolean isPositionVisible()
    {
        return positionVisible;
    }

    public void releaseResources()
    {
        naviEngine.onDestroy();
    }

    public void setCarIconSize(int size)
    {
        if (null != naviEngine)
        {
            naviEngine.setCarIconSize(size);
        }
    }

    public int getLineColor(int index)
    {
        if (null != naviEngine)
        {
            return naviEngine.getLineColor(index);
        }
        return 0;
    }

    public int getLineWidth(int index)
    {
        if (null != naviEngine)
        {
            return naviEngine.getLineWidth(index);
        }
        return 0;
    }

    public void setPositionVisible(boolean positionVisible)
    {
        this.positionVisible = positionVisible;
    }

    /**
     * Only cached; it reaches the engine on the next applyCachedSettings.
     */
    public void setCarMarkerVisible(boolean visible)
    {
        this.carMarkerVisible = visible;
    }

    /**
     * Returns 1.0f without an engine; otherwise the engine's getZoomForPointsFromIndex result for
     * the points and distanceType, with null passed in place of routeLines.
     */
    public float calculateRouteDistance(List<LatLng> sourcePoints, List<RouteSegment> routeLines, int distanceType)
    {
        float result = 1.0f;
        if (null != naviEngine)
        {
            result = naviEngine.getZoomForPointsFromIndex(sourcePoints, null, distanceType);
        }
        return result;
    }

    public void setRouteSegmentsWithCallback(List<LatLng> sourcePoints, List<RouteSegment> routeLines
        , MatchWorker.ArrivedListener arrivedListener)
    {
        if (null != naviEngine)
        {
            // Delegates with distanceType -1; the explicit variant below lets the caller choose
            // it.
            naviEngine.setRouteSegmentsWithIndexCallback(sourcePoints, routeLines, -1, arrivedListener);
        }
    }

    public void setRouteSegmentsWithIndexCallback(List<LatLng> sourcePoints, List<RouteSegment> routeLines
        , int distanceType, MatchWorker.ArrivedListener arrivedListener)
    {
        if (null != naviEngine)
        {
            naviEngine.setRouteSegmentsWithIndexCallback(sourcePoints, routeLines, distanceType, arrivedListener);
        }
    }

    /**
     * Answers from the engine's isOverlayShown, so routeIndex does not change the result; false
     * without an engine.
     */
    public boolean isRouteValid(int routeIndex)
    {
        if (null != naviEngine)
        {
            return naviEngine.isOverlayShown();
        }
        return false;
    }

    public void setRouteListener(MatchWorker.RouteListener listener)
    {
        routeListener = listener;
    }

    /**
     * Stores the mode in the global NavigationConfig.cameraMode, where only 1 counts as compass.
     * Compass uses the navigation anchor (default 0.5, 0.75); any other value uses the default
     * anchor and resets the camera offset to 0,0. The anchor step needs a map view; caching
     * compassMode and setting the engine need an engine.
     */
    public void setMapOrientation(int orientation)
    {
        NavigationConfig.cameraMode = orientation;
        boolean compass = NavigationConfig.cameraMode == 1;
        if (null != mapView && null != mapView.getMap())
        {
            if (compass)
            {
                mapView.getMap().setAnchor(naviAnchorX, naviAnchorY);
            }
            else
            {
                // The default anchor is passed as (X, Y).
                mapView.getMap().setAnchor(defaultAnchorX, defaultAnchorY);
                mapView.getMap().setCameraUpdate(ViewUpdates.offsetBy(0f, 0f));
            }
        }

        if (null != naviEngine)
        {
            compassMode = compass;
            naviEngine.setCompassMode(compass);
        }
    }

    public void setZoomScale(float scale)
    {
        if (null != naviEngine)
        {
            naviEngine.setZoom(scale);
        }
    }

    /**
     * Reports whether the engine is requesting; false without an engine.
     */
    public boolean isRouteAvailable()
    {
        return null != naviEngine ? naviEngine.isRequesting() : false;
    }

    /**
     * Instance field initializers run before the constructor body, so these exist when the
     * constructor registers the first two; each forwarder receives this proxy before construction
     * has finished.
     */
    private NavigationUiListener arrivedAdapter = new NavEventForwarder(this);

    private MatchWorker.RouteListener routeEventHandler = new RouteChangeForwarder(this);

    private NavigationCallback statusListener = new RouteRefreshListener(this);
}
