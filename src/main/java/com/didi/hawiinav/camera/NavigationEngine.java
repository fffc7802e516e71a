/*
 * Holds one NavigationController and forwards navigation commands and queries to it. init
 * validates the config through a NavConfigHolder and sets the initialized flag. startNav2 creates
 * the controller lazily on its first successful call and rewires its listeners and route producer
 * on every start. Until a controller exists, most setters do nothing and every query returns a
 * fixed fallback (null, false, 0 or -1), so calls made before the first start are lost. The
 * controller is never cleared, so later starts, including starts after release, reuse it.
 */
package com.didi.hawiinav.camera;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.common.utils.NavLog;
import com.didi.hawiinav.core.navigation.NaviView;
import com.didi.hawiinav.core.navigation.NavigationController;
import com.didi.hawiinav.core.navigation.RouteSearchListener;
import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.core.model.event.TrafficEvent;

import java.util.ArrayList;
import java.util.List;

public class NavigationEngine {
    /**
     * Created only inside startNav2 and never reset to null; null means navigation was never
     * started.
     */
    private NavigationController coreEngine;
    /**
     * Applied to the controller only when startNav2 runs, so a listener set after starting takes
     * effect at the next start.
     */
    private ArrivalState naviListener;
    private NavConfigHolder configHolder;
    /**
     * Becomes true only when NavConfigHolder.init succeeds; startNav2 refuses to run while it is
     * false.
     */
    private boolean initialized;
    /**
     * Remembered so that a controller created later still receives a callback set through
     * setRouteCallback.
     */
    private RouteSearchListener routeCallback = null;

    /**
     * The holder is replaced on every call, even when validation fails, but initialized is never
     * set back to false. A failed re-init after a successful one therefore leaves the flag true
     * alongside the new holder.
     */
    public synchronized void init(NavConfig config, Context context) {
        configHolder = new NavConfigHolder();
        if (!configHolder.init(config, context)) {
            return;
        }

        initialized = true;
    }

    public synchronized void startNav2(NaviRoute route, boolean isMoving) {
        if (!initialized) {
            HWLog.log("navsdk", "startNav failed ,mIsInit is false,this:" + this.toString());
            NavLog.log("startNav failed ,mIsInit is false,this:" + this.toString());
            return;
        }
        HWLog.log("navsdk", "startNav ,this:" + this.toString());
        // The controller is created once, and the remembered route callback is applied here
        // because setRouteCallback could only store it while no controller existed.
        if (coreEngine == null) {
            coreEngine = new NavigationController(configHolder);
            coreEngine.setRouteCallback(routeCallback);
        }
        // Re-applied on every start: the arrival listener, the UI listener, a fresh route producer
        // and a fresh event forwarder, so changes to these take effect at each start.
        coreEngine.setArrivalState(naviListener);
        coreEngine.setUiListener(configHolder.getNaviParam());
        coreEngine.setRouteProducer(configHolder.getRouteOptions());
        coreEngine.setWayOutSearcher(new RouteEventForwarder());

        // Started last so that every listener set above is already in place.
        coreEngine.startNavigationWithVdr(route, isMoving);
    }

    /**
     * Returns the controller's handlePassPoint result; without a controller it logs a warning and
     * returns false.
     */
    boolean isReachedPassPoint() {
        if (coreEngine != null) {
            return coreEngine.handlePassPoint();
        } else {
            Log.w("NavigationEngine", "setReachedPassPoint failed, because CarNavEngine not started, please call startNav() first");
            return false;
        }
    }

    /**
     * Returns the controller's getCurrentIndex, or -1 with a warning when no controller exists.
     */
    int getRecentlyPassedIndex() {
        if (coreEngine != null) {
            return coreEngine.getCurrentIndex();
        } else {
            Log.w("NavigationEngine", "getRecentlyPassedIndex failed, because CarNavEngine not started, please call startNav() first");
            return -1;
        }
    }

    /**
     * Type and value are passed through unchanged; the call is dropped before the first start.
     */
    public synchronized void setNavParam(int type, Object value) {
        if (coreEngine != null) {
            coreEngine.putExtraParam(type, value);
        }
    }

    /**
     * Same as startNav2 with isMoving set to false.
     */
    public synchronized void startNav3(NaviRoute route) {
        startNav2(route, false);
    }

    /**
     * Stops the controller but keeps it, so a later start reuses the same instance.
     */
    public synchronized void stopNav() {
        if (coreEngine != null) {
            HWLog.log("navsdk", "stop nav ,this:" + this.toString());
            coreEngine.stopNavigation();
        }
    }

    public synchronized void reroute(NaviRoute route) {
        if (coreEngine == null) {
            return;
        }

        coreEngine.resumeRoute(route);
    }

    /**
     * ids is an output array that must hold at least one element. With no controller, ids[0] is
     * set to -1 and the rest is untouched; otherwise the array goes to matchPointPair along with
     * the points and both ids.
     */
    public void calcRouteInfo(GeoPoint src, GeoPoint dst, int routeId, int segId, int[] ids) {
        if (coreEngine == null) {
            ids[0] = -1;
            return;
        }

        coreEngine.matchPointPair(src, dst, routeId, segId, ids);
    }

    /**
     * Hands the raw bytes, their type and time to the controller's VDR feed; ignored until a
     * controller exists.
     */
    public synchronized void feedData(byte[] data, int type, int time) {
        if (coreEngine == null) {
            return;
        }
        coreEngine.feedVdrData(data, type, time);
    }

    /**
     * Returns null rather than an empty list when there is no controller, so callers must
     * null-check.
     */
    public List<RouteGuidanceJniWrapper.RouteMarker> getPassPoints(long rid) {
        if (coreEngine != null) {
            return coreEngine.getTrafficSections(rid);
        }
        return null;
    }

    public void setGpsSimulation(boolean state) {
        if (coreEngine != null) {
            coreEngine.setSimulation(state);
        }
    }

    public RGGPSPoint_t getGpsPoint(long rid) {
        if (coreEngine != null) {
            return coreEngine.getGpsPoint(rid);
        }
        return null;
    }

    /**
     * Installed on the controller as its way-out searcher, it adapts GuidanceSession calls to the
     * EngineListener from the config. handleEvent sets the route, attach forwards the event and
     * listener to onResult, and stop resets the listener. As an inner class it reads configHolder
     * at call time, so a later init changes where events go. isActive always reports false.
     */
    private class RouteEventForwarder implements GuidanceSession {
        @Override
        public void handleEvent(NaviRoute route) {
            configHolder.getNetConfig().setRoute(route);
        }

        @Override
        public void attach(com.didi.hawiinav.core.navigation.NavigationWrapper.OutWayEvent info, GuidanceListener listener) {
            configHolder.getNetConfig().onResult(info, listener);
        }

        @Override
        public void stop() {
            configHolder.getNetConfig().reset();
        }

        @Override
        public boolean isActive() {
            return false;
        }
    }

    /**
     * Delegates to selectRouteEngine with the GPS mode flag; does nothing before the first start.
     */
    public synchronized void updateRoute(NaviRoute navi, boolean isGpsMode) {
        if (coreEngine == null) {
            return;
        }
        coreEngine.selectRouteEngine(navi, isGpsMode);
    }


    /**
     * The value is passed to the controller's setGpsSignalLevel.
     */
    public synchronized void setNavStrategy(int strategy) {
        if (coreEngine == null) {
            return;
        }
        coreEngine.setGpsSignalLevel(strategy);
    }

    /**
     * The value is passed to the controller's setSpeedLevel.
     */
    public synchronized void setGuidanceMode(int mode) {
        if (coreEngine == null) {
            return;
        }
        coreEngine.setSpeedLevel(mode);
    }

    public int getPassedIndex(long rid) {
        if (coreEngine == null) {
            return -1;
        }
        return coreEngine.getRouteIndex(rid);
    }

    public boolean isOnRoute(long rid) {
        if (coreEngine != null) {
            return coreEngine.hasRouteFlag(rid);
        } else {
            return false;
        }
    }

    public List<RouteGuidanceJniWrapper.SectionMarker> getTrafficEvents(long rid) {
        if (coreEngine != null) {
            return coreEngine.getRouteEvents(rid);
        }
        return null;
    }

    public List<Long> getRouteIds() {
        if (coreEngine != null) {
            return coreEngine.getRouteIds();
        }
        return null;
    }

    public RouteHolder getRouteSegment(long rid) {
        if (coreEngine != null) {
            return coreEngine.getRouteInfo(rid);
        }
        return null;
    }

    public List<RouteHolder> getAllSegments() {
        if (coreEngine != null) {
            return coreEngine.getRouteInfos();
        }
        return null;
    }

    public RouteGuidanceJniWrapper.DisplayInfo getCurrentRoute() {
        if (coreEngine != null) {
            return coreEngine.getGuardInfo();
        }
        return null;
    }

    /**
     * Stops navigation only when init succeeded and a controller exists, and swallows any
     * exception. The controller and the initialized flag are both kept afterwards.
     */
    public void release() {
        try {
            if (initialized && coreEngine != null) {
                coreEngine.stopNavigation();
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Requires both a successful init and an existing controller before passing the description,
     * events and info bytes on.
     */
    public synchronized void updateNaviData(String desc, ArrayList<TrafficEvent> trafficEvents, byte[] infoList) {
        if (initialized && coreEngine != null) {
            coreEngine.updateTrafficEvents(desc, trafficEvents, infoList);
        }
    }

    /**
     * Passes the lane array for the given route id to the controller's setRouteLanes.
     */
    public synchronized void fillRouteInfo(long rid, int[] data) {
        if (initialized && coreEngine != null) {
            coreEngine.setRouteLanes(rid, data);
        }
    }

    public void setPassedIndex(int index) {
        if (coreEngine != null) {
            coreEngine.setLaneLevel(index);
        }
    }

    /**
     * Writes the mode to a static field shared by every instance in the process, so it works even
     * before navigation starts.
     */
    public void setPassPointNavMode(int passPointNavMode) {
        HWLog.log("hw", "setPassPointNavMode to " + passPointNavMode);
        SharedCounter.count = passPointNavMode;
    }

    public long getEngineRouteId() {
        if (coreEngine != null) {
            return coreEngine.getEngineRouteId();
        } else {
            return -1;
        }
    }

    /**
     * Resolves to the controller's getEngineState; the controller's getCurrentIndex is reached
     * through getRecentlyPassedIndex instead.
     */
    public int getCurrentIndex() {
        if (coreEngine != null) {
            return coreEngine.getEngineState();
        } else {
            return -1;
        }
    }

    public boolean isRouteReady() {
        if (coreEngine != null) {
            return coreEngine.isRouteChanged();
        } else {
            return false;
        }
    }

    /**
     * The flag is passed unchanged to the controller's setVoiceEnabled2.
     */
    public void setMuted2(boolean isMuted) {
        if (coreEngine != null) {
            coreEngine.setVoiceEnabled2(isMuted);
        }
    }

    /**
     * Delegates to the controller's clearEngineCache.
     */
    public void resetRoute() {
        if (coreEngine != null) {
            coreEngine.clearEngineCache();
        }
    }

    /**
     * Stored for a controller created later and also pushed to the live one, so it works whether
     * called before or after the start.
     */
    void setRouteCallback(RouteSearchListener listener) {
        routeCallback = listener;
        if (coreEngine != null) {
            coreEngine.setRouteCallback(listener);
        }
    }

    public void setTunnelMode(boolean isTunnel) {
        if (coreEngine != null) {
            coreEngine.setTunnelMode(isTunnel);
        }
    }

    /**
     * Delegates to the controller's resumeEngine.
     */
    public void pauseNav() {
        if (coreEngine != null) {
            coreEngine.resumeEngine();
        }
    }

    public boolean isRouteLoaded() {
        if (coreEngine != null) {
            return coreEngine.isEngineActive();
        } else {
            return false;
        }
    }

    public void setVoiceMode(int mode) {
        if (coreEngine != null) {
            coreEngine.setWayOutType(mode);
        }
    }

    public String getRoadName(int index) {
        if (coreEngine != null) {
            return coreEngine.getRoadName(index);
        }
        return null;
    }

    public void setMapScale(int scale) {
        if (coreEngine != null) {
            coreEngine.setRouteSpeed(scale);
        }
    }

    /**
     * Delegates to the controller's resumeNavigation.
     */
    public void clearRoute() {
        if (coreEngine != null) {
            coreEngine.resumeNavigation();
        }
    }

    /**
     * Delegates to the controller's clearRouteFilter.
     */
    public void stopVoice() {
        if (coreEngine != null) {
            coreEngine.clearRouteFilter();
        }
    }

    public void setTrafficEnabled(boolean state) {
        if (coreEngine != null) {
            coreEngine.setEngineEnabled(state);
        }
    }

    public int getPixelDistance(Point src, Point dst) {
        if (coreEngine == null) {
            return -1;
        }
        return coreEngine.getPixelDistance(src, dst);
    }

    public String getRoadNameAt(long rid) {
        if (coreEngine == null) {
            return null;
        }
        return coreEngine.getRouteDesc(rid);
    }

    public String getRouteTextAt(long rid) {
        if (coreEngine == null) {
            return null;
        }
        return coreEngine.getRouteRoadName(rid);
    }

    /**
     * Returns the controller's getRouteRemainDistance, or 0 without a controller.
     */
    public long getPassedDistance(long rid) {
        if (coreEngine == null) {
            return 0;
        }
        return coreEngine.getRouteRemainDistance(rid);
    }

    /**
     * Narrows the controller's long getRouteStartTime to int by a cast that keeps only the low 32
     * bits; returns 0 without a controller.
     */
    public int getRemainTime(long rid) {
        if (coreEngine == null) {
            return 0;
        }
        return (int) coreEngine.getRouteStartTime(rid);
    }

    public int getLinkIndexAt(long rid) {
        if (coreEngine == null) {
            return 0;
        }
        return coreEngine.getRouteTrafficCount(rid);
    }

    public void setTrafficEvents(long rid, List<TrafficEventRoutePoint> events) {
        if (coreEngine == null) {
            return;
        }
        coreEngine.setTrafficEvents(rid, events);
    }

    public void setRouteIndex(int index) {
        if (coreEngine != null) {
            coreEngine.setRouteOffset(index);
        }
    }

    public int getLinkAt(long rid) {
        if (coreEngine != null) {
            return coreEngine.getRouteLightCount(rid);
        }
        return 0;
    }

    public void setUnitMode(int mode) {
        if (coreEngine == null) {
            return;
        }
        coreEngine.setRouteSpeedLimit(mode);
    }

    public NavRouteInfo getCurrentPosition() {
        if (coreEngine == null) {
            return null;
        }
        return coreEngine.getNavStatus();
    }

    public List<GeoPoint> getRoutePoints() {
        if (coreEngine == null) {
            return null;
        }
        return coreEngine.getRoutePoints();
    }

    public boolean setGpsSimulationAuto(boolean state) {
        if (coreEngine == null) {
            return false;
        }
        return coreEngine.setAutoMode(state);
    }

    /**
     * Only stored here; the controller picks the listener up at the next startNav2.
     */
    public void setNaviListener(ArrivalState listener) {
        naviListener = listener;
    }

    public long getPassedTime() {
        if (coreEngine != null) {
            return coreEngine.getPassedTime();
        } else {
            return -1;
        }
    }

}
