/*
 * Public facade that owns a NavigationEngine and forwards commands and queries to it. It also
 * keeps session state: the current route, the route-mode flag, and the listeners and providers set
 * by the host. init must run first. It resolves a cache directory on external storage and creates
 * the engine with a config built from this object. Until then every engine-bound call is ignored
 * or returns a fallback value. Starting a route always stops the previous one first, and
 * currentRoute follows starts, updates and stops.
 */
package com.didi.hawiinav.camera;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.StorageUtils;
import com.didi.hawiinav.common.utils.NavLog;
import com.didi.hawiinav.core.navigation.NaviView;
import com.didi.hawiinav.core.navigation.RouteSearchListener;
import com.didi.hawiinav.outer.navigation.NavigationCallback;
import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.core.model.event.TrafficEvent;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.LocationSource;
import com.didi.util.ExceptionReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NavigationEngineWrapper {
    /**
     * Created once by init and never replaced; null means init has not run or no cache directory
     * could be resolved.
     */
    private NavigationEngine naviEngine = null;


    /**
     * Set by the first init that resolves a storage path; once set it is not recomputed.
     */
    String cacheDir = null;


    NaviView naviParam = null;

    /**
     * False after the one-argument startNav; true after the two-argument startNav or reroute.
     */
    boolean isRouteNav = false;
    NavigationCallback navCallback = null;

    /**
     * Set by each start and by updateRoute(NaviRoute), cleared by stopNav, and returned by
     * getCurrentRoute.
     */
    NaviRoute currentRoute = null;

    GuidanceListener listener = null;

    LocationSource routeInfoListener = null;

    /**
     * Target of reportEvent and reportGps; while it is null, those reports are dropped.
     */
    LocationTracker gpsProvider = null;
    boolean autoReroute = false;

    private boolean fixedPosition = false;

    /**
     * These helpers receive this wrapper during field initialization, before the constructor body
     * runs, so fields declared below them still hold their defaults at that moment. init hands
     * engineConfig to the engine.
     */
    private NavConfig engineConfig = new EngineBridge(this);
    DataFetcher dataFetcher = new HttpFetcher(this);
    EngineListener netConfig = new EngineCallback(this);

    /**
     * Exceptions from shutdown are reported, not thrown. naviEngine is kept, so a later init does
     * not create a new engine.
     */
    public void release() {
        try {
            if (naviEngine != null) {
                naviEngine.release();
            }
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
    }

    /**
     * Returns false only when no cache directory can be resolved. A true result means the engine
     * exists, not that its config was valid; a config that failed validation shows up later when
     * startNav logs a failure. The directory is created if missing, the mkdirs result is ignored,
     * and the engine is created only once.
     */
    public boolean init(Context context) {
        if (cacheDir == null) {
            cacheDir = getCacheDir(context);
            if (cacheDir == null) {
                return false;
            } else {
                File file = new File(cacheDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        }
        if (naviEngine == null) {
            naviEngine = new NavigationEngine();
            naviEngine.init(engineConfig, context);
        }
        return true;
    }

    /**
     * Returns null for a null context. A null storage path also yields null, because nothing is
     * appended to it. Otherwise "/hawii/nv" is appended to the storage path. The context is only
     * null-checked, not otherwise used.
     */
    private String getCacheDir(Context context) {
        if (context == null) {
            return null;
        }
        String sdcardCacheDir = StorageUtils.getSdcardPath();


        if (TextUtils.isEmpty(sdcardCacheDir) == false) {
            sdcardCacheDir = sdcardCacheDir + "/hawii/nv";
        }
        return sdcardCacheDir;
    }

    /**
     * Stops any running navigation before starting the new route with isMoving false. A null route
     * or a missing engine does nothing and leaves currentRoute unchanged.
     */
    public void startNav(NaviRoute rt) {
        if (rt == null) {
            return;
        }
        if (naviEngine == null) {
            return;
        }
        naviEngine.stopNav();
        isRouteNav = false;
        currentRoute = rt;

        naviEngine.startNav3(rt);
    }

    public void setPassPointNavMode(int passPointNavMode) {
        if(naviEngine != null){
            naviEngine.setPassPointNavMode(passPointNavMode);
        }
    }



    /**
     * Follows the same sequence as the one-argument form, but sets isRouteNav and passes enableVDR
     * as the moving flag; early returns are logged.
     */
    public void startNav(NaviRoute rt, boolean enableVDR) {
        if (rt == null) {
            NavLog.log("NavigationEngineWrapper:rt == null");
            return;
        }
        if (naviEngine == null) {
            NavLog.log("NavigationEngineWrapper:this.naviEnginer == null");
            return;
        }

        naviEngine.stopNav();
        isRouteNav = true;
        currentRoute = rt;

        naviEngine.startNav2(rt, enableVDR);
    }

    /**
     * Restarts through the two-argument startNav with enableVDR false, so it stops the current
     * session and sets isRouteNav to true.
     */
    public void reroute(NaviRoute rt) {
        startNav(rt, false);
    }

    /**
     * currentRoute is cleared only when an engine exists.
     */
    public void stopNav() {
        if (naviEngine == null) {
            return;
        }
        naviEngine.stopNav();
        currentRoute = null;
    }

    /**
     * Converts the destination from degrees to integer microdegrees by multiplying by 1000000 and
     * truncating toward zero, so latitude 39.5 becomes 39500000. The source point is passed
     * through unchanged. ids needs at least one element, and ids[0] is -1 when there is no engine.
     */
    public void calcRouteInfo(GeoPoint src, LatLng dst, int routeId, int curIndex, int[] ids) {
        if (naviEngine == null) {
            ids[0] = -1;
            return;
        }
        GeoPoint dstPoint = new GeoPoint((int) (dst.latitude * 1000000),
                (int) (dst.longitude * 1000000));
        naviEngine.calcRouteInfo(src, dstPoint, routeId, curIndex, ids);
    }

    public void calcRouteInfo(GeoPoint src, GeoPoint dst, int routeId, int curIndex, int[] ids) {
        if (naviEngine == null) {
            ids[0] = -1;
            return;
        }
        naviEngine.calcRouteInfo(src, dst, routeId, curIndex, ids);
    }

    /**
     * currentRoute is updated before the reroute, and the engine ignores the reroute if navigation
     * never started, so currentRoute can change with no effect on guidance.
     */
    public void updateRoute(NaviRoute navi) {
        if (navi == null) {
            return;
        }
        if (naviEngine == null) {
            return;
        }
        currentRoute = navi;
        naviEngine.reroute(navi);
    }

    /**
     * Synchronized on the wrapper, and again on the engine inside its own feedData.
     */
    public synchronized void feedData(byte[] data, int type, int time) {
        if (naviEngine == null) {
            return;
        }
        naviEngine.feedData(data, type, time);
    }

    public List<RouteGuidanceJniWrapper.RouteMarker> getPassPoints(long rid) {
        if (naviEngine != null) {
            return naviEngine.getPassPoints(rid);
        }
        return null;
    }

    public void setGpsSimulation(boolean state) {
        if (naviEngine != null) {
            naviEngine.setGpsSimulation(state);
        }
    }

    public RGGPSPoint_t getGpsPoint(long rid) {
        if (naviEngine != null) {
            return naviEngine.getGpsPoint(rid);
        }
        return null;
    }

    /**
     * Unlike updateRoute(NaviRoute), this overload neither checks navi for null nor updates
     * currentRoute.
     */
    public synchronized void updateRoute(NaviRoute navi, boolean isGpsMode) {
        if (naviEngine != null) {
            naviEngine.updateRoute(navi, isGpsMode);
        }
    }


    public synchronized void setNavStrategy(int strategy) {
        if (naviEngine != null) {
            naviEngine.setNavStrategy(strategy);
        }
    }

    public synchronized void setGuidanceMode(int mode) {
        if (naviEngine != null) {
            naviEngine.setGuidanceMode(mode);
        }
    }

    public int getPassedIndex(long rid) {
        if (naviEngine != null) {
            return naviEngine.getPassedIndex(rid);
        }
        return -1;
    }

    public List<Long> getRouteIds() {
        if (naviEngine != null) {
            return naviEngine.getRouteIds();
        }
        return null;
    }

    public boolean isOnRoute(long rid) {
        if (naviEngine != null) {
            return naviEngine.isOnRoute(rid);
        }
        return false;
    }

    public List<RouteGuidanceJniWrapper.SectionMarker> getTrafficEvents(long rid) {

        if (naviEngine != null) {
            return naviEngine.getTrafficEvents(rid);
        }
        return null;
    }

    public List<RouteHolder> getAllSegments() {
        if (naviEngine != null) {
            return naviEngine.getAllSegments();
        }
        return null;
    }

    public RouteGuidanceJniWrapper.DisplayInfo getRouteInfo() {
        if (naviEngine != null) {
            return naviEngine.getCurrentRoute();
        }
        return null;
    }

    public RouteHolder getRouteSegment(long rid) {
        if (naviEngine != null) {
            return naviEngine.getRouteSegment(rid);
        }
        return null;
    }

    public String getRoadName(int index) {
        if (naviEngine != null) {
            return naviEngine.getRoadName(index);
        }
        return null;
    }

    public void setTrafficEnabled(boolean state) {
        if (naviEngine != null) {
            naviEngine.setTrafficEnabled(state);
        }
    }

    public NaviRoute getCurrentRoute() {
        return currentRoute;
    }

    public GuidanceListener getListener() {
        return listener;
    }

    public boolean setGpsSimulationAuto(boolean state) {
        if (naviEngine == null) {
            return false;
        }
        return naviEngine.setGpsSimulationAuto(state);
    }

    public void setPassedIndex(int index) {
        if (naviEngine != null) {
            naviEngine.setPassedIndex(index);
        }
    }

    public String getRoadNameAt(long rid) {
        if (naviEngine == null) {
            return null;
        }
        return naviEngine.getRoadNameAt(rid);
    }

    /**
     * Resolves to the engine's isReachedPassPoint, which returns the controller's handlePassPoint
     * result; false without an engine.
     */
    public boolean isNavigating() {
        if (naviEngine != null) {
            return naviEngine.isReachedPassPoint();
        }
        return false;
    }

    public void setRouteIndex(int index) {
        if (naviEngine != null) {
            naviEngine.setRouteIndex(index);
        }
    }

    public String getRouteTextAt(long rid) {
        if (naviEngine == null) {
            return null;
        }
        return naviEngine.getRouteTextAt(rid);
    }

    /**
     * Resolves to the engine's getRecentlyPassedIndex; -1 without an engine.
     */
    public int getCurrentIndex() {
        if (naviEngine != null) {
            return naviEngine.getRecentlyPassedIndex();
        }
        return -1;
    }

    public void setUnitMode(int mode) {
        if (naviEngine != null) {
            naviEngine.setUnitMode(mode);
        }
    }

    public long getPassedDistance(long rid) {
        if (naviEngine == null) {
            return 0;
        }
        return naviEngine.getPassedDistance(rid);
    }

    /**
     * Returns the value of the engine's getEngineRouteId; -1 when there is no engine or no
     * controller.
     */
    public long getRouteDuration() {
        if (naviEngine != null) {
            return naviEngine.getEngineRouteId();
        } else {
            return -1;
        }
    }

    public int getRemainTime(long rid) {
        if (naviEngine == null) {
            return 0;
        }
        return naviEngine.getRemainTime(rid);
    }

    /**
     * Returns the engine's getCurrentIndex, which is the controller's getEngineState.
     */
    public int getSpeedLimit() {
        if (naviEngine != null) {
            return naviEngine.getCurrentIndex();
        }
        return -1;
    }

    public int getLinkIndexAt(long rid) {
        if (naviEngine == null) {
            return 0;
        }
        return naviEngine.getLinkIndexAt(rid);
    }

    public boolean isRouteReady() {
        if (naviEngine != null) {
            return naviEngine.isRouteReady();
        }
        return false;
    }

    public int getLinkAt(long rid) {
        if (naviEngine != null) {
            return naviEngine.getLinkAt(rid);
        }
        return 0;
    }

    /**
     * Goes through the engine's resetRoute to the controller's clearEngineCache.
     */
    public void clearRoute() {
        if (naviEngine != null) {
            naviEngine.resetRoute();
        }
    }

    /**
     * Goes through the engine's pauseNav to the controller's resumeEngine.
     */
    public void resetRoute() {
        if (naviEngine != null) {
            naviEngine.pauseNav();
        }
    }

    public boolean isRouteLoaded() {
        if (naviEngine != null) {
            return naviEngine.isRouteLoaded();
        }
        return false;
    }

    /**
     * Goes through the engine's clearRoute to the controller's resumeNavigation.
     */
    public void resetRoute2() {
        if (naviEngine != null) {
            naviEngine.clearRoute();
        }
    }

    public void stopVoice() {
        if (naviEngine != null) {
            naviEngine.stopVoice();
        }
    }

    public int getPixelDistance(Point src, Point dst) {
        if (naviEngine == null) {
            return -1;
        }
        return naviEngine.getPixelDistance(src, dst);
    }

    public NavRouteInfo getCurrentPosition() {
        if (naviEngine == null) {
            return null;
        }
        return naviEngine.getCurrentPosition();
    }

    public List<GeoPoint> getRoutePoints() {
        if (naviEngine == null) {
            return null;
        }
        return naviEngine.getRoutePoints();
    }

    /**
     * Returns the engine's getPassedTime; -1 when there is no engine or no controller.
     */
    public long getRouteLength() {
        if (naviEngine != null) {
            return naviEngine.getPassedTime();
        }
        return -1;
    }

    public void setCallback(NavigationCallback callback) {
        navCallback = callback;
    }

    /**
     * Dropped if init has not created the engine; otherwise the engine stores it and applies it at
     * the next start.
     */
    public void setNaviListener(ArrivalState listener) {
        if (naviEngine != null) {
            naviEngine.setNaviListener(listener);
        }
    }

    /**
     * Only stored in this wrapper; the engine reads its view from the config instead.
     */
    public void setNaviParam(NaviView navParam) {
        naviParam = navParam;
    }

    /**
     * Dropped before init; after init the engine keeps it and also hands it to a live controller.
     */
    public void setRouteCallback(RouteSearchListener listener) {
        if (naviEngine != null) {
            naviEngine.setRouteCallback(listener);
        }
    }

    public void setRouteInfoListener(LocationSource listener) {
        routeInfoListener = listener;
    }

    public void setAutoReroute(boolean reroute) {
        autoReroute = reroute;
    }

    public void setFixedPosition(boolean fixed) {
        fixedPosition = fixed;
    }

    public void setVoiceMode(int mode) {
        if (naviEngine != null) {
            naviEngine.setVoiceMode(mode);
        }
    }

    /**
     * Delegates to the engine's setTunnelMode.
     */
    public void setNightMode(boolean state) {
        if (naviEngine != null) {
            naviEngine.setTunnelMode(state);
        }
    }

    public void setMapScale(int scale) {
        if (naviEngine != null) {
            naviEngine.setMapScale(scale);
        }
    }

    /**
     * Silently dropped when no provider is set.
     */
    public void reportEvent(String type, int code, String desc) {
        if (gpsProvider != null) {
            gpsProvider.onNaviStatus(type, code, desc);
        }
    }

    /**
     * Unlike reportEvent, a missing provider is logged before the location is dropped.
     */
    public void reportGps(NavLocation location, int type, String key) {
        if (gpsProvider != null) {
            gpsProvider.onLocationChanged(location, type, key);
        } else {
            HWLog.log("hw", "realGpsProvider == null");
        }
    }

    public void updateNaviData(String desc, ArrayList<TrafficEvent> trafficEvents,
                               byte[] infoList) {
        if (naviEngine == null) {
            return;
        }
        naviEngine.updateNaviData(desc, trafficEvents, infoList);
    }

    public void fillRouteInfo(long rid, int[] data) {
        if (naviEngine == null) {
            return;
        }
        naviEngine.fillRouteInfo(rid, data);
    }

    public void setNavParam(int type, Object value) {
        if (naviEngine != null) {
            naviEngine.setNavParam(type, value);
        }
    }

    public void setTrafficEvents(long rid, List<TrafficEventRoutePoint> events) {
        if (naviEngine == null) {
            return;
        }
        naviEngine.setTrafficEvents(rid, events);
    }

    /**
     * The isMuted value is passed unchanged through setMuted2 to the controller's
     * setVoiceEnabled2.
     */
    public void setVoiceEnabled(boolean isMuted) {
        if (naviEngine != null) {
            naviEngine.setMuted2(isMuted);
        }
    }


}
