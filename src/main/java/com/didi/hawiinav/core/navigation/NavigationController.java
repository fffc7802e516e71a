/*
 * Coordinates turn-by-turn guidance. Location fixes come from a LocationFilter and go to a
 * NavigationWrapper engine; the engine's matched point and guidance event become calls on a
 * NaviView, and the engine's own callbacks (cameras, lanes, speed, arrival, deviation) are passed
 * on to the same view. The usual order is: startNavigation binds the engine to a route and
 * registers for fixes, onLocation runs handleLocationEvent2 for each fix, and stopNavigation
 * unregisters, releases the engine and clears cached guidance. A deviation opens a timestamped
 * way-out window that starts a reroute search; the window closes on the next valid attach or when
 * it times out. currentRoute, navEngine, lastGuidance and lastGuidanceEvent are shared across all
 * these paths, and UI calls are guarded by null checks on uiListener and usually currentRoute.
 */
package com.didi.hawiinav.core.navigation;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.flp.VdrManager;
import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.NavEventLog;
import com.didi.hawaii.utils.SpeedUtils;
import com.didi.hawaii.utils.StringUtils;
import com.didi.hawiinav.camera.ActionPoint;
import com.didi.hawiinav.camera.ArrivalState;
import com.didi.hawiinav.camera.CameraInfo;
import com.didi.hawiinav.camera.DelayedStateSwitcher;
import com.didi.hawiinav.camera.DestinationInfo;
import com.didi.hawiinav.camera.EyePoint;
import com.didi.hawiinav.camera.GeoAttachResult;
import com.didi.hawiinav.camera.GpsHealthStats;
import com.didi.hawiinav.camera.GuidanceEventPoint;
import com.didi.hawiinav.camera.GuidanceSession;
import com.didi.hawiinav.camera.IndexedPoint;
import com.didi.hawiinav.camera.LaneInfo;
import com.didi.hawiinav.camera.LocationFilter;
import com.didi.hawiinav.camera.LocationObserver;
import com.didi.hawiinav.camera.LocationPoint;
import com.didi.hawiinav.camera.NavConfigHolder;
import com.didi.hawiinav.camera.NaviDataHolder;
import com.didi.hawiinav.camera.RouteGuidanceJniWrapper;
import com.didi.hawiinav.camera.RouteTracker;
import com.didi.hawiinav.camera.SharedCounter;
import com.didi.hawiinav.camera.TimeoutTimer;
import com.didi.hawiinav.camera.TimeoutTimer2;
import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.hawiinav.common.utils.NavLog;
import com.didi.hawiinav.guide.GuideInfo;
import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.hawiinav.swig.RGDisplayItemHappenKind;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGMapRoutePoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.location.MapEventInfo;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavEventType;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.NavTrafficSection;
import com.didi.navi.core.model.event.TrafficEvent;
import com.didi.navi.outer.common.NavGlobalFlags;
import com.didi.navi.outer.navigation.NaviMissionListener;
import com.didi.util.ExceptionReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Acts both as the LocationObserver for the producer (fixes, GPS status, quality) and as the
 * NavCallback for the engine; initRouteEngine, bindRouteEngine and selectRouteEngine install this
 * instance on the engine through setNavigationController and setCallback.
 */
public class NavigationController implements LocationObserver, NavCallback {
    /**
     * 偏航状态的有效时长
     */
    private final static long wayOutTimeoutMs = NavFlags.getWayOutTimeout();
    /**
     * putExtraParam feeds values into these GPS health statistics, startNavigation marks a start
     * on them, and stopNavigation reports them with the engine's route block map before the engine
     * is released.
     */
    private final GpsHealthStats extraParams = new GpsHealthStats();
    long lastInitTime = 0;
    int eventCount = 0;
    NaviView uiListener;
    NavigationWrapper navEngine;
    LocationFilter routeProducer;
    /**
     * stopNavigation sets this; startNavigation and resetNavigation clear it. While it is set,
     * onLocation, resumeNavigation, resumeRoute and handleLocationEvent2 return early.
     */
    boolean isExit = false;
    NaviRoute currentRoute;
    ArrivalState arrivalState;
    /**
     * handleArrival sets this once the final destination is reached. Like isExit, it stops
     * location processing and makes resumeRoute refuse, until startNavigation or resetNavigation
     * clears it.
     */
    boolean destinationArrived;
    MapEventInfo currentMatchedPoint;
    /**
     * Holds the last fix given to handleLocationEvent2; resumeRoute replays it against a
     * replacement route so guidance continues from the same position.
     */
    MapEventInfo lastLocation;
    /**
     * Holds the latest attach result stored by updateGuidance. The next result is compared with it
     * to choose between a full attach event and a plain location refresh. updateSpeedAlert also
     * reads the speed stored in its remainDistance field.
     */
    GeoAttachResult lastGuidance;
    private NavConfigHolder navConfig;
    @Nullable
    private TunnelSimulator tunnelVdrManager;
    /**
     * Stores the wall-clock start of the current deviation window in milliseconds, or -1 when
     * there is none. It is volatile, so a write from one thread is seen by isWayOut calls on other
     * threads.
     */
    private volatile long wayOutStartTime = -1;
    /**
     * Tracks guidance for the GPS-status switch logic: onLocation feeds it, startNavigation and
     * resetNavigation give it the route, and handleNavSwitch asks it for a route or resets it.
     */
    private RouteTracker guidanceTracker;
    private DelayedStateSwitcher locationRefresher;
    /**
     * Holds the fallback reroute timer. startWayOutRouteSearch replaces it each time, and it is
     * cancelled by stopNavigation, by a new searchWayOutRoute, and when a valid attach ends the
     * deviation.
     */
    private TimeoutTimer2 wayOutRouteSearch;
    private TimeoutTimer routeRefresher;
    /**
     * passIds is the prefix of the engine's intersection list up to its first zero, built in
     * initOutData2. lastPassIds is the array that went out with the last putLongs from
     * handleLocationEvent2; isPassIdsChanged compares the two.
     */
    private long[] passIds, lastPassIds;
    private GuidanceSession wayOutSearcher;
    /**
     * When true, fixes go through matchGpsPoint instead of updateGpsPoint. Only a successful
     * startNavigationWithVdr sets it, and stopNavigation clears it.
     */
    private boolean noGpsAngle = false;
    /**
     * Keeps the first guidance event seen and then only events with a non-zero type. It suppresses
     * repeated UI updates and supplies the action point when the current fix does not attach.
     */
    private GuidanceEventPoint lastGuidanceEvent;
    /**
     * Holds the lane point last sent through onPointEvent, or null when none is shown. A null
     * value means the next non-matching camera sequence needs no onHideMessage call.
     */
    private IndexedPoint lastLaneInfo;
    /**
     * Guards putLongs together with lastGuidanceEvent: the intersection value is resent only when
     * it differs from both, or when the pass ids have changed.
     */
    private int lastStepId = -1; //上一次更新uiListener.onUpdateStep的stepId

    /** 当前引擎定位状态 */
    private int navigationType = 0;
    /**
     * 是否处于超速状态
     */
    private boolean speedWarning;

    private CameraInfo cachedInfoA;
    private CameraInfo cachedInfoB;
    /**
     * Overwritten with the engine's match result on every fix in handleLocationEvent2; it is null
     * after a failed match.
     */
    public NaviDataHolder guidanceResult;
    /**
     * Holds the camera info from the last fix that attached validly; onLocation passes it to
     * guidanceTracker after each match.
     */
    private CameraInfo matchedInfo;

    /**
     * A zero-length byte array used only as a monitor, so the remaining-distance and
     * remaining-time updates for one event reach the UI as a pair.
     */
    private final byte[] lock = new byte[0];
    /**
     * Bound to the main looper, so the RouteUpdateTask queued by postLocation runs on the main
     * thread rather than on the caller's thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /*
     * 选路回调
     */
    private RouteSearchListener routeSelectListener = null;

    /**
     * Returns -1 when there is no route, so callers must treat negative values as "not navigating"
     * instead of as a valid index.
     */
    final int getCurrentPassIndex() {
        return (currentRoute != null) ? currentRoute.getPassIndex() : -1;
    }

    public int getCurrentIndex() {
        return getCurrentPassIndex();
    }

    /**
     * Delegates the advance to currentRoute.advancePassIndex and returns its result;
     * handlePassPoint treats 1 and 2 as arrival outcomes. With SharedCounter.count equal to 1, the
     * index moves only while the engine reports the route ready. With count 0 it moves whenever an
     * engine exists. For any other count, or with no engine, it returns 0 and leaves the index
     * unchanged. The logged position is 1-based: index 1 of 3 points logs 2/3.
     */
    private int advancePassPoint() {
        if (currentRoute == null) return 0;
        int ret = 0;
        if (navEngine != null) {
            if (SharedCounter.count == 1) {
                if (navEngine.isRouteReady()) {
                    ret = currentRoute.advancePassIndex();
                    HWLog.info("hw", String.format("PassPointStatus: setPassedNext %d/%d", currentRoute.getPassIndex() + 1, currentRoute.getPassPointCount()));
                }
            } else if (SharedCounter.count == 0) {
                if (navEngine.isRouteReady()) {
                }
                ret = currentRoute.advancePassIndex();
                HWLog.info("hw", String.format("sPassPointStatus: etPassedNext %d/%d", currentRoute.getPassIndex() + 1, currentRoute.getPassPointCount()));
            }
        }
        return ret;
    }

    /**
     * Only the timers and the tracker are built here; the engine is created later by
     * initRouteEngine. The tunnel simulator stays null when the config has no Context, which is
     * why every use checks it.
     */
    public NavigationController(NavConfigHolder config) {
        this.navConfig = config;
        guidanceTracker = new RouteTracker();
        routeRefresher = new TimeoutTimer(new ReplanCallbackAdapter(this));
        locationRefresher = new DelayedStateSwitcher(new RouteConfigAdapter(this));
        Context c = config.getContext();
        if (c != null) {
            tunnelVdrManager = new TunnelSimulator(c);
        }
    }

    public void putExtraParam(int key, Object value) {
        extraParams.dispatch(key, value);
    }

    public void setUiListener(NaviView callback) {
        uiListener = callback;
    }

    public void setRouteProducer(LocationFilter producer) {
        routeProducer = producer;
    }

    public void setWayOutSearcher(GuidanceSession searcher) {
        this.wayOutSearcher = searcher;
    }

    /**
     * isExit is set before anything is torn down, so a location callback arriving during teardown
     * returns early instead of using a half-cleared controller.
     */
    public void stopNavigation() {
        isExit = true;

        if (routeProducer != null) {
            routeProducer.unregister();
            routeProducer = null;
        }
        wayOutStartTime = -1;
        HWLog.info("hw", "stopNav() mIsWayOut = " + false);
        if (wayOutSearcher != null) {
            wayOutSearcher.stop();
            wayOutSearcher = null;
        }
        guidanceTracker.reset();

        // The statistics report needs the engine's route block map and the route label, so it has
        // to run before release() and before currentRoute is cleared below.
        if (navEngine != null) {
            navEngine.getRemainingDistance();
        }
        if (navEngine != null) {
            if (currentRoute != null) extraParams.report(navEngine.getRouteBlockMap(), currentRoute.getLabel());
            navEngine.release();
            navEngine = null;
        }
        lastLocation = null;
        lastGuidance = null;
        lastGuidanceEvent = null;
        matchedInfo = null;
        lastLaneInfo = null;
        hasLocation = false;
        noGpsAngle = false;
        if (tunnelVdrManager != null && tunnelVdrManager.isRunning()) {
            tunnelVdrManager.stop();
        }
        currentRoute = null;
        navigationType = 0;
        // All three timers are cancelled so none of them calls back into the controller after
        // navigation has ended.
        if (routeRefresher != null) {
            routeRefresher.cancel();
        }
        if (locationRefresher != null) {
            locationRefresher.cancel();
        }
        if (wayOutRouteSearch != null) {
            wayOutRouteSearch.cancel();
        }
    }

    /**
     * Applies only to the route being navigated: the routeId must match currentRoute's label and
     * the event list must be non-empty. After the data reaches the engine, the producer's last fix
     * is reposted with force set, so guidance is recalculated against it.
     */
    public void updateTrafficEvents(String routeId, ArrayList<TrafficEvent> events, byte[] data) {
        if (events != null && !events.isEmpty() && navEngine != null && currentRoute != null
                && !StringUtils.isEmpty(routeId) && routeId.equals(currentRoute.getLabel())) {
            navEngine.feedSensorData(data);
            if (routeProducer != null) {
                MapEventInfo rsInfo = routeProducer.getProducer().getLastLocation();
                if (rsInfo != null) {
                    postLocation(rsInfo, 1, true);
                }
            }
        }
    }


    /**
     * 最近一次偏航事件
     */
    NavigationWrapper.OutWayEvent wayOutParam = null;

    /**
     * 重新推送当前引导信息到UI
     */
    public void refreshNavigationUi() {
        // Replays the cached guidance to the UI without waiting for a new fix. Nothing happens
        // unless an attach result, a route and a listener all exist.
        if (uiListener != null && lastGuidance != null && currentRoute != null) {
            try {
                if (lastGuidanceEvent != null) {
                    // The event's fields map onto ActionPoint as follows: userTag becomes
                    // distance, coorIdx becomes pointIndex, and intersection becomes duration.
                    // updateGuidance builds action points with the same mapping.
                    ActionPoint actionPoint = new ActionPoint();
                    actionPoint.type = lastGuidanceEvent.type;
                    actionPoint.distance = lastGuidanceEvent.userTag;
                    actionPoint.pointIndex = lastGuidanceEvent.coorIdx;
                    actionPoint.duration = lastGuidanceEvent.intersection;
                    actionPoint.actionLength = lastGuidanceEvent.actionLength;
                    uiListener.putLongs(currentRoute.getLabel(),lastGuidanceEvent.intersection, passIds);

                    uiListener.putString(currentRoute.getLabel(),lastGuidanceEvent.outRoadName);
                    // Arrival is flagged here as well as in handleArrival: a remaining distance of
                    // zero or less with SharedCounter.count at 0 sets the global flag and
                    // arrivalState.
                    if (lastGuidanceEvent.totalDistanceLeft <= 0 && SharedCounter.count == 0) {
                        HWLog.info("navsdk", "reRefreshUI set boArrivedDestination=true");
                        NavGlobalFlags.arrivedDestination = true;
                        arrivalState.setArrived(true);
                    }

                    uiListener.putInt(currentRoute.getLabel(),lastGuidanceEvent.totalDistanceLeft);

                    uiListener.removeInt(currentRoute.getLabel(), lastGuidanceEvent.distanceToTarget);
                    uiListener.onAttachEvent(currentRoute.getLabel(),lastGuidance, actionPoint, true);
                } else {
                    uiListener.onAttachEvent(currentRoute.getLabel(),lastGuidance, null, true);
                }       
            } catch (Exception e) {
                ExceptionReporter.report(e);
            }
            if (lastLaneInfo != null) {
                uiListener.onPointEvent(currentRoute.getLabel(),lastLaneInfo);
            } else {
                uiListener.onHideMessage(currentRoute.getLabel());
            }
        }
        // A reroute left pending during a deviation is restarted here, but only if the window is
        // still open and rerouting is enabled in the config.
        if (isWayOut() && wayOutRouteSearch != null && wayOutRouteSearch.isPending() && this.isReroutingEnabled())
            this.searchWayOutRoute(wayOutParam);
    }

    /**
     * 当前是否处于偏航状态
     */
    private boolean isWayOut() {
        // A deviation counts only inside its time window. With a timeout of 20000 ms, a start
        // recorded 5000 ms ago still counts, while one recorded 25000 ms ago does not. That lets a
        // later onOutWayEvent open a new window even if wayOutStartTime was never reset.
        return wayOutStartTime != -1 && System.currentTimeMillis() - wayOutStartTime < wayOutTimeoutMs;
    }

    private boolean isReroutingEnabled() {
        return navConfig.isRerouteEnabled();
    }

    /**
     * Refreshes the engine's context and pushes initial display data, then reposts the producer's
     * latest fix for the current route with force set. It does nothing after exit or arrival.
     */
    public void resumeNavigation() {
        if (isExit || destinationArrived) {
            HWLog.info("hw", "mIsExit || mIsDestinationArrival");
            return;
        }

        if (navEngine != null) {
            navEngine.updateNavContext(navConfig);
        }

        initOutData2();

        if (routeProducer != null && currentRoute != null) {
            MapEventInfo rsInfo = null;
            rsInfo = routeProducer.getLatestLocation(currentRoute);
            if (rsInfo != null) {
                postLocation(rsInfo, 1, true);
            }
        }

    }

    /**
     * Set on the first fix received and cleared by stopNavigation.
     */
    private boolean hasLocation = false;


    /**
     * When the producer has no valid fix, its latest stored location for the route is reposted
     * through the main handler with source 0 and force set, so guidance still refreshes.
     */
    @Override
    public void onNoValidLocation() {
        if (routeProducer != null) {
            MapEventInfo rsInfo = routeProducer.getLatestLocation(currentRoute);
            if (rsInfo != null) {
                postLocation(rsInfo, 0, true);
            }
        }
    }

    /**
     * The fix goes to the tunnel simulator before matching. The tracker is then updated with the
     * lastGuidance and matchedInfo that this match has just produced, and the refresh timer is
     * restarted on every fix.
     */
    @Override
    public void onLocation(MapEventInfo mapEventInfo) {
        if (!hasLocation) {
            hasLocation = true;
        }
        if (isExit || destinationArrived) {
            HWLog.info("hw", "mIsExit || mIsDestinationArrival");
            return;
        }
        if (tunnelVdrManager != null) {
            tunnelVdrManager.feedLocation(mapEventInfo);
        }
        currentMatchedPoint = mapEventInfo;
        applyLocationMatch(mapEventInfo, 0, false);
        guidanceTracker.onLocationUpdate(lastGuidance, matchedInfo);
        routeRefresher.start();
    }

    /**
     * The producer's quality value is passed straight to the UI through setSpeedLevel.
     */
    @Override
    public void onQualityChanged(int quality) {
        if (uiListener != null) {
            uiListener.setSpeedLevel(quality);
        }
    }

    /*
     * GPS 状态监听
     */
    @Override
    public void onGpsStatus(int status) {

        // handleNavSwitch can consume the status while guidanceTracker is active. In that case
        // neither the refresher nor the lane visibility changes.
        if (handleNavSwitch(status)) return;
        locationRefresher.setState(status);
        // Status 1 hides the lane view; every other status shows it.
        if (status == 1) {
            if (uiListener != null) {
                uiListener.setLaneVisible(false);
            }
        } else {
            if (uiListener != null) {
                uiListener.setLaneVisible(true);
            }
        }
    }

    /*
     * GPS 服务监听
     */
    @Override
    public void onGpsAvailable(boolean isAvailable) {
        if (uiListener != null) {
            uiListener.setHighwayMode(isAvailable);
        }
    }

    /**
     * Without a UI listener every event type maps to index 0.
     */
    @Override
    public int getRouteIndex(NavEventType type) {
        if (uiListener != null) {
            return uiListener.resolveType(type);
        }
        return 0;
    }

    /**
     * Stops any active way-out session, then puts the UI into its paused state and marks it for
     * refresh, but only while a route is loaded.
     */
    @Override
    public void onStart() {
        if (wayOutSearcher != null) {
            wayOutSearcher.stop();
        }
        if (uiListener != null && currentRoute != null) {
            uiListener.setPaused(true);

            this.markNeedUpdate();
        }
    }

    /**
     * 标记UI需要刷新
     */
    private void markNeedUpdate() {
        // Besides setting the refresh flag, this mutes the UI. startNavigation and
        // startNavigationWithVdr call it before any route data is pushed.
        this.needUpdateUi = true;
        if (uiListener != null) uiListener.setMuted(true);
    }

    /**
     * 隐藏摄像头
     */
    @Override
    public void onCameraItemHide(EyePoint cameraInfo) {
        if (uiListener != null && currentRoute != null) {
            uiListener.onCameraItemShow(currentRoute.getLabel(), cameraInfo);
            NavEventLog.log("导航引擎回调.摄像头隐藏");
        }
    }

    /**
     * 隐藏车道线
     */
    @Override
    public void onLaneLineHide(LaneInfo laneInfo) {
        if (uiListener != null && currentRoute != null) {
            uiListener.onLaneLineHide(currentRoute.getLabel(),laneInfo);
            NavEventLog.log("导航引擎回调.车道线隐藏");
        }
    }

    /**
     * 隐藏路口放大图
     */
    @Override
    public void onStop() {
        if (uiListener != null && currentRoute != null) {
            uiListener.hideBubble(currentRoute.getLabel());
            NavEventLog.log("导航引擎回调.路口放大图隐藏");
        }
    }

    /**
     * 到达终点回调
     */
    @Override
    public void onArrivedEvent(NavArrivedEventBackInfo event) {
        // The UI count is updated on every arrival callback. The pass index advances and the
        // arrival handling runs only when SharedCounter.count is 0.
        if (uiListener != null && currentRoute != null) uiListener.addInt(currentRoute.getLabel(), 1);
        if (SharedCounter.count == 0) {
            advancePassPoint();
            handleArrival(event);
        }
        NavEventLog.log("导航引擎回调.到达终点");
    }

    @Override
    public void onOutWayEvent(NavigationWrapper.OutWayEvent event){
        // Logs whether a new search would run; a deviation that is active with a pending timer
        // logs false.
        HWLog.info("hw", "onWayOut() shouldrun:" + ((isWayOut() && wayOutRouteSearch != null && wayOutRouteSearch.isPending()) ? false : true));
        // Repeated deviation callbacks inside an open window are ignored, so one deviation starts
        // only one reroute search.
        if (isWayOut()) {
            return;
        }
        wayOutType = event.kind;
        wayOutParam = event;
        HWLog.info("hw", "onWayOut() mIsWayOut = true;");
        // Opening the window here is what makes isWayOut true for the searchWayOutRoute call
        // below; without it that call would return immediately.
        wayOutStartTime = System.currentTimeMillis();
        navEngine.getRemainingDistance();
        int forwardIndex = -1;
        if (lastGuidance != null) {
            forwardIndex = lastGuidance.prePointIndex;
        }
        searchWayOutRoute(event);
        NavEventLog.log("导航引擎回调.触发偏航");
    }

    /**
     *发起偏航路线规划
     */
    void searchWayOutRoute(final NavigationWrapper.OutWayEvent event) {
        // Used both for the first search after a deviation and for the retry in
        // refreshNavigationUi. It does nothing once the deviation window has closed.
        HWLog.info("hw","doWayOutSearch 1 mIsWayOut:" + isWayOut());
        if (!isWayOut())
            return;
        // Any earlier fallback timer is cancelled first, so at most one fallback reroute is
        // outstanding.
        if (wayOutRouteSearch != null)
            wayOutRouteSearch.cancel();
        // An existing, inactive GuidanceSession takes the event and reports through
        // SearchResultAdapter, and the UI is told a search has started. In every other case,
        // including a missing session, the timer-based search is used.
        if (wayOutSearcher != null && !wayOutSearcher.isActive()) {
            wayOutSearcher.attach(event, new SearchResultAdapter(this));
            if (uiListener != null) {
                uiListener.onStart();
            }
        } else {
            startWayOutRouteSearch();
        }
    }

    /**
     * 偏航算路
     */
    final void startWayOutRouteSearch() {
        // Marks the UI as no longer matched to a route, then replaces wayOutRouteSearch with a new
        // timer whose callback goes to RouteRecalcAdapter.
        if (this.uiListener != null) {
            uiListener.setRouteMatched(false);
        }
        wayOutRouteSearch = new TimeoutTimer2(this.navConfig, new RouteRecalcAdapter(this));
    }

    /**
     * 显示摄像头
     */
    @Override
    public void onRoutes(ArrayList<EyePoint> list) {
        if (uiListener != null) {
            // Empty or null camera lists are dropped, so the UI only receives actual points.
            if (list != null && list.size() > 0 && currentRoute != null) {
                uiListener.onEyePoints(currentRoute.getLabel(),list);
                NavEventLog.log("导航引擎回调.摄像头显示");
            }
        }
    }

    /**
     * 显示车道线
     */
    @Override
    public void onLaneLineShow(LaneInfo laneInfo) {
        if (uiListener != null && laneInfo != null) {
            if (currentRoute != null) {
                uiListener.onLaneLineShow(currentRoute.getLabel(),laneInfo);
                NavEventLog.log("导航引擎回调.车道线显示");
            }
        }

    }

    @Override
    public void onSpeedInfo(NavSpeedInfo speedInfo) {
        if (uiListener != null) {
            uiListener.onSpeedInfo(speedInfo);
        }
        NavEventLog.log("导航引擎回调，显示速度图标");
    }

    @Override
    public void onPause() {
        if (uiListener != null) {
            uiListener.onPause();
        }
        NavEventLog.log("导航引擎回调，隐藏速度图标");
    }

    @Override
    public void onMessage(String title) {
        if (uiListener != null) {
            uiListener.onMessage(title);
        }
    }

    @Override
    public void onResume() {
        if (uiListener != null) {
            uiListener.onResume();
        }
    }

    @Override
    public void onNotify(int type, String text) {
        if (uiListener != null) {
            uiListener.onNotify(type, text);
        }
    }


    @Override
    public void onRouteSelected(boolean highway, int routeIndex, EyePoint remaining) {
        if (uiListener != null && remaining != null && currentRoute != null) {
            uiListener.onRouteSelected(highway, routeIndex, remaining);
        }
    }

    @Override
    public void onTrafficSection(int id, NavTrafficSection sections) {
        if (uiListener != null && currentRoute != null) {
            uiListener.onTrafficSection(id, sections);
        }
    }

    @Override
    public void onGuideInfo(GuideInfo guideInfo) {
        if (uiListener != null) {
            uiListener.onNoParkEvent(guideInfo);
        }
    }

    @Override
    public void setVoiceEnabled(boolean enabled) {
        if (uiListener != null) {
            uiListener.setVoiceEnabled(enabled);
        }
    }

    @Override
    public void onLinkInfos(ArrayList<DidiMapExt.MJOLinkInfo> infos) {
        if (uiListener != null) {
            uiListener.onLinkInfos(infos);
        }
    }

    public void onDisplayItem(RGMapRoutePoint_t pointInfo, String name, RGDisplayItemHappenKind type) {
    }

    @Override
    public void onMissionEvent(NaviMissionListener.MissionEvent por) {
        if (uiListener != null) {
            uiListener.onMissionEvent(por);
        }
    }

    @Override
    public void onFinish() {
        if (uiListener != null) {
            uiListener.onStop();
        }
    }

    @Override
    public void onReset() {
        if (uiListener != null) {
            uiListener.reset();
        }
    }

    /*
     * 路口放大图
     */
    @Override
    public void showIcon(Drawable icon, int gone) {
        if (uiListener != null && icon != null) {
            if (currentRoute != null) {
                uiListener.showIcon(currentRoute.getLabel(),icon, gone);
                NavEventLog.log("导航引擎回调.路口放大图显示");
            }
        }
    }

    /**
     * Advances the pass index and reads its result. A result of 2 reports the engine's arrived
     * info for that pass point to the UI. A result of 1 is handled as reaching the destination.
     * Both return true; any other result returns false.
     */
    public boolean handlePassPoint() {
        if (currentRoute == null) return false;
        int result = advancePassPoint();
        if (result == 2) {
            if (uiListener != null && currentRoute != null && this.navEngine != null) {
                uiListener.onArrived(currentRoute.getLabel(),this.navEngine.getArrivedInfo());
            }
            return true;
        } else if (result == 1) {
            if (navEngine != null) {
                this.handleArrival(navEngine.getArrivedInfo());
            }
            return true;
        } else
            return false;
    }

    /**
     * Once arrival is marked, onLocation and handleLocationEvent2 stop processing fixes. The
     * producer is unregistered only when its source id is 0; other sources stay registered.
     */
    private void handleArrival(NavArrivedEventBackInfo stop) {
        destinationArrived = true;
        if (routeProducer != null && routeProducer.getSourceId() == 0) {
            if (routeProducer != null) {
                routeProducer.unregister();
                routeProducer = null;
            }
        }
        if (uiListener != null && currentRoute != null) uiListener.onDestinationArrived(currentRoute.getLabel(), stop);
        // After the UI has been told about the arrival, the engine is informed through
        // markNavigating.
        if (navEngine != null) navEngine.markNavigating();
    }

    @Override
    public void onArrived(String routeId, NavArrivedEventBackInfo info) {
        // Advances only when SharedCounter.count is 0 and the reported stop lies strictly ahead of
        // the current pass index and inside the pass-point range. With passIndex 0 and 3 pass
        // points, destNo 1 or 2 advances, while 0 or 3 is ignored.
        if (SharedCounter.count == 0 && currentRoute != null && info.getDestNo() >= 0
                && info.getDestNo() < currentRoute.getPassPointCount()
                && info.getDestNo() > currentRoute.getPassIndex()) {
            advancePassPoint();
            if (uiListener != null && currentRoute != null) {
                uiListener.onArrived(routeId, info);
            }
        }
    }

    @Override
    public void onEtaDataUpdate(DestinationInfo info) {
        if (currentRoute == null) {
            return;
        }
        // An index equal to the pass-point count refers to the final destination and updates the
        // totals; any smaller index updates that pass point. With 2 pass points, index 2 updates
        // the totals.
        int pointIndex = info.index;
        NavLog.logEtaEda(info.time, info.distance, "hawaii_sdk_nav_etaeda_error");
        if (pointIndex == currentRoute.getPassPointCount()) {
            currentRoute.updateTotal(info.time, info.distance);
        } else {
            currentRoute.updatePassPoint(pointIndex, info.time, info.distance);
        }
    }

    /**
     * 开始导航并配置隧道VDR
     */
    public boolean startNavigationWithVdr(NaviRoute route, boolean noAngle) {
        // The flag config must contain the key "enabled", since its value is dereferenced
        // directly; "1" enables VDR tunnel handling. Tunnel configuration is applied before
        // startNavigation. The arrival flags are then reset again after it, and noGpsAngle is kept
        // only when the start succeeded.
        this.markNeedUpdate();
        HashMap map = NavFlags.getVdrTunnelConfig();
        vdrEnabled = map.get("enabled").equals("1");
        VdrManager.getInstance(navConfig.getContext()).setTunnelConfig(vdrEnabled, map);
        HWLog.info("nv", "vdr tunnel enable=" + vdrEnabled + "  ; msg =" + map.toString());
        boolean result = startNavigation(route);
        NavGlobalFlags.arrivedDestination = false;
        arrivalState.setArrived(false);
        if (result) this.noGpsAngle = noAngle;
        // The tunnel simulator starts, with its listener attached, only when the VDR tunnel config
        // is not enabled and a Context existed at construction.
        if (tunnelVdrManager != null && !vdrEnabled) {
            tunnelVdrManager.start();
            tunnelVdrManager.setListener(new TunnelEventAdapter(this));
        }
        return result;
    }

    /**
     * setArrivalState must have been called before this, because arrivalState is dereferenced
     * before any null check. The statistics start, the UI refresh mark and the arrival reset all
     * happen even when the start then fails.
     */
    public boolean startNavigation(NaviRoute route) {
        extraParams.markStart();
        markNeedUpdate();
        NavGlobalFlags.arrivedDestination = false;
        arrivalState.setArrived(false);
        // Start fails when there is no UI listener, no location producer or no route; the engine
        // and the route state are then left as they were.
        if (uiListener == null || routeProducer == null || route == null) {
            NavLog.warn("mCallback == null || mProducer == null || route == null");
                return false;
        }

        currentRoute = route;
        HWLog.info("hw", String.format("PassPointStatus: startNav set %d/%d", currentRoute.getPassIndex() + 1, currentRoute.getPassPointCount()));
        guidanceTracker.setRoute(route);
        if (wayOutSearcher != null) {
            wayOutSearcher.handleEvent(currentRoute);
        }
        // The engine has to exist before bindRouteEngine, whose fallback branch calls setRoute on
        // navEngine.
        initRouteEngine();
        // The producer's source id is mapped for the engine: source 1 becomes 0 and any other
        // source becomes 1.
        bindRouteEngine(route, routeProducer.getSourceId() == 1 ? 0 : 1);
        this.destinationArrived = false;
        isExit = false;
        initOutData2();
        if (routeProducer != null) {
            MapEventInfo rsInfo = this.routeProducer.getLatestLocation(route);
            if (rsInfo != null) {
                this.currentMatchedPoint = rsInfo;
                LocationPoint loc = new LocationPoint();
                loc.coorIndex = 0;
                // Coordinates become integer microdegrees: a latitude of 39.9 turns into 39900000.
                // The cast truncates toward zero.
                loc.point = new GeoPoint((int) (rsInfo.latitude * 1E6), (int) (rsInfo.longitude * 1E6));
                loc.accuracy = (float) rsInfo.accuracy;
                loc.heading = rsInfo.bearing;
                loc.speed = (float) rsInfo.speed;
                // The producer timestamp is divided by 1000 and truncated, so 1500 becomes 1.
                loc.timestamp = (long) (rsInfo.timestamp / 1000.0);
                loc.source = 0;
                loc.flpStatus = rsInfo.flpStatus;
                loc.flpConfidence = rsInfo.flpConfidence;
                loc.flpBearing = rsInfo.flpBearing;
                loc.gpsProvider = rsInfo.gpsProvider;
                // The engine is started with this first point, and the same fix is then queued
                // with force set so the UI gets guidance straight away.
                this.navEngine.startNavigation(loc);
                postLocation(rsInfo, 1, true);
            }
        }
        if (routeProducer != null) {
            // Registration comes last, so no fix reaches onLocation before the engine and route
            // are bound.
            routeProducer.register(this);
        }
        return true;

    }

    /**
     * Swaps in a replacement route while keeping the session. It refuses after exit or arrival,
     * without an engine, or when the route has no geometry. It returns false without changing
     * anything in those cases.
     */
    public boolean resumeRoute(NaviRoute route) {
        if (isExit || destinationArrived || navEngine == null || route == null || route.geoPoints == null || route.geoPoints.isEmpty()) {
            return false;
        }
        this.resetNavigation(route);
        this.bindRouteEngine(route, 0);
        if (this.routeProducer != null) {
            // The last processed fix is replayed first with source 0. The producer's latest fix is
            // posted with source 1 only when there is still no valid attach, that is, when
            // lastGuidance is null or not attached.
            if (this.lastLocation != null) {
                postLocation(lastLocation, 0, true);
            }
            if (lastGuidance == null || !lastGuidance.isValidAttach) {
                MapEventInfo rsInfo = routeProducer.getLatestLocation(route);
                if (rsInfo != null) {
                    postLocation(rsInfo, 1, true);
                }
            }
        }
        return true;
    }
    /**
     * Clears cached guidance and speed-warning state and closes any deviation window, then
     * installs the route while keeping the number of pass points still ahead.
     */
    void resetNavigation(final NaviRoute route) {
        this.speedWarning = false;
        this.wayOutStartTime = -1;
        HWLog.info("hw", "resetStatus() mIsWayOut = " + isWayOut());
        this.cachedInfoA = null;
        this.cachedInfoB = null;
        this.lastGuidance = null;
        this.lastGuidanceEvent = null;
        this.matchedInfo = null;
        this.lastLaneInfo = null;
        if (currentRoute != null) {
            // Keeps the count of remaining pass points: old count 5 with index 2 leaves 3 ahead,
            // so a new route with 4 pass points gets index 1.
            int pointID = route.getPassPointCount() - (currentRoute.getPassPointCount() - currentRoute.getPassIndex());
            currentRoute = route;
            currentRoute.setPassIndex(pointID);
        } else {
            currentRoute = route;
        }
        HWLog.info("hw", String.format("PassPointStatus:  %d/%d", currentRoute.getPassIndex() + 1, currentRoute.getPassPointCount()));
        this.guidanceTracker.setRoute(route);
        if (this.wayOutSearcher != null) {
            this.wayOutSearcher.handleEvent(currentRoute);
        }
        this.destinationArrived = false;
        this.isExit = false;
        // The engine is paused here; callers such as resumeRoute then bind the route and repost a
        // fix.
        if(this.navEngine != null){
            this.navEngine.pauseNav();
        }
    }

    /**
     * An engine stored as the route's user data is reused. Otherwise the existing engine is kept,
     * and a new one is created only when none exists. In every case the engine is stopped and
     * rewired to this controller and the current config.
     */
    private void initRouteEngine() {
        if (currentRoute != null && currentRoute.getUserData() != null && currentRoute.getUserData() instanceof NavigationWrapper) {
            navEngine = (NavigationWrapper) currentRoute.getUserData();
        }
        if (navEngine == null) {
            navEngine = new NavigationWrapper(navConfig, this, arrivalState);
            navEngine.setNavConfig(arrivalState);
            navEngine.setSimulating(false);
        }
        navEngine.stopNav();
        navEngine.setNavigationController(this);
        navEngine.setCallback(this);
        navEngine.updateNavContext(navConfig);
    }

    /**
     * 获取行程详细信息
     */
    public RouteHolder getRouteInfo(long routeId) {
        // Returns null when there is no engine, and the same holds for the route list getters
        // below, so callers must check for null.
        return navEngine != null ? navEngine.getOrCreateRoute(routeId) : null;
    }

    /**
     * 所有线路ID，index->Id
     */
    public List<Long> getRouteIds() {
        return navEngine != null ? navEngine.getAllRouteIds() : null;
    }

    /**
     * 获取所有路线信息
     */
    public List<RouteHolder> getRouteInfos() {
        return navEngine != null ? navEngine.getRouteList() : null;
    }

    /**
     * 获取引导信息
     */
    public RouteGuidanceJniWrapper.DisplayInfo getGuardInfo() {
        return navEngine != null ? navEngine.getNavStatus() : null;
    }

    /**
     * Pushes the engine's current display state to the UI and falls back to values from the route
     * wherever the engine reports nothing usable. It does nothing without a UI, a route or an
     * engine.
     */
    private void initOutData2() {
        if (uiListener == null || currentRoute == null || navEngine == null) return;
        RouteGuidanceJniWrapper.DisplayInfo guardInfo = navEngine.getNavStatus();
        if (guardInfo != null && guardInfo.newIntersections != null && guardInfo.newIntersections.length > 0) {
            // 只取第一个0之前的路口ID
            long[] intersections = guardInfo.newIntersections;
            long[] ids = null;
            int count = 0;
            // Copies the intersection ids up to the first zero: {11, 12, 0, 13} gives {11, 12}. If
            // the first id is zero, passIds becomes null.
            while (count < intersections.length && intersections[count] != 0) {
                count++;
            }
            if (count > 0) {
                ids = new long[count];
                System.arraycopy(intersections, 0, ids, 0, count);
            }
            setPassIds(ids);
        }
        if (guardInfo != null && guardInfo.timeToTarget > 0) {
            uiListener.addInt(currentRoute.getLabel(), guardInfo.timeToTarget);
            HWLog.info("navsdk", "CarNavEngine:initOutData:onUpdateLeftTime:timeRemain: " + guardInfo.timeToTarget);
        } else {
            // The fallback time comes from the route in minutes converted to seconds: 12 minutes
            // gives 720.
            uiListener.addInt(currentRoute.getLabel(), currentRoute.minutes * 60);
            HWLog.info("navsdk", "CarNavEngine:initOutData(guardInfo != null && guardInfo.leftTime > 0):onUpdateLeftTime:timeRemain: " + currentRoute.minutes * 60);
        }

        if (guardInfo != null && guardInfo.distanceToDest >= 0) {
            uiListener.putInt(currentRoute.getLabel(), guardInfo.distanceToDest);
        } else {
            // When the engine reports no distance (a negative value), the route's limit field is
            // sent instead.
            uiListener.putInt(currentRoute.getLabel(), currentRoute.limit);
        }

        if (guardInfo != null && guardInfo.intersectionId > 0) {
            uiListener.putLongs(currentRoute.getLabel(), guardInfo.intersectionId,passIds);
        } else {
            // A missing or non-positive intersection id is sent as 1.
            uiListener.putLongs(currentRoute.getLabel(), 1,passIds);
        }
        // Road names of one character or less are replaced with the "无名路" placeholder, which
        // fillGuidanceNames also uses.
        if (guardInfo != null && guardInfo.roadName != null && guardInfo.roadName.length() > 1) {
            uiListener.putString(currentRoute.getLabel(), guardInfo.roadName);
        } else {
            uiListener.putString(currentRoute.getLabel(), "无名路");
        }
        if (guardInfo != null && guardInfo.distanceToTarget > 0) {
            uiListener.removeInt(currentRoute.getLabel(), guardInfo.distanceToTarget);
        } else {
            uiListener.removeInt(currentRoute.getLabel(), 0);
        }
        if (uiListener != null && currentRoute != null && guardInfo != null && guardInfo.laneInfo != null) {
            uiListener.onLaneLineShow(currentRoute.getLabel(), guardInfo.laneInfo);
        }
        // Each hint type the engine reports is shown with true and 0 as the other arguments.
        if (uiListener != null && currentRoute != null && guardInfo != null && guardInfo.hintTypes != null) {
            for (int i = 0; i < guardInfo.hintTypes.length; i++) {
                uiListener.showRoadHint(true, guardInfo.hintTypes[i], 0);
            }
        }
    }

    /**
     * The route label must parse as a long, or Long.valueOf throws NumberFormatException. isSub
     * leads to setCurrentRouteId (the engine's removeRoute), and otherwise to setPendingRouteId
     * (the engine's deleteRoute).
     */
    public synchronized void selectRouteEngine(NaviRoute route, boolean isSub) {
        if (route == null) return;
        if (route.getUserData() != null && route.getUserData() instanceof NavigationWrapper) {
            navEngine = (NavigationWrapper) route.getUserData();
            navEngine.setNavigationController(this);
            navEngine.setCallback(this);
            navEngine.updateNavContext(navConfig);
        }
        if (isSub) {
            setCurrentRouteId(Long.valueOf(route.getLabel()).longValue());
        } else {
            setPendingRouteId(Long.valueOf(route.getLabel()).longValue());
        }
    }

    private boolean vdrEnabled = false;
    private long lastSelectedRouteId = -1;

    public void notifyReplaceRoute(int kind, String detail) {
        if (routeSelectListener != null) {
            routeSelectListener.onSearchReplaceRoute(kind, detail);
        }
    }

    /**
     * When the selected id differs from the current route's label and the engine knows that route,
     * guidance is reset onto it. The route is then made current, tunnel points are refreshed if
     * needed, and the listener is told.
     */
    public void onSelectRoute(long routeId, List<Long> replacedRoutes, boolean isSub) {
        RouteHolder eventData = getRouteInfo(routeId);
        // The comparison unboxes the parsed label, so it compares numbers, not Long references.
        if (this.currentRoute != null && routeId != Long.valueOf(currentRoute.getLabel()) && eventData != null && eventData.route != null) {
            resetNavigation(eventData.route);
        }

        if (eventData != null && eventData.route != null) {
            currentRoute = eventData.route;
        }
        // Tunnel points are pushed once per distinct selection: selecting route 7 twice in a row
        // updates the VDR only the first time.
        if (vdrEnabled && (lastSelectedRouteId == -1 || routeId != lastSelectedRouteId)) {
            updateTunnelVdr(routeId);
            lastSelectedRouteId = routeId;
        }
        if (routeSelectListener != null) {
            routeSelectListener.onSelectRoute(routeId, replacedRoutes, isSub);
        }
    }


    boolean needUpdateUi = true;
    /**
     * Holds the kind from the last deviation event, or -1 before any deviation.
     */
    int wayOutType = -1;

    public synchronized void feedVdrData(byte[] data, int bearing, int isBackground) {
        if (navEngine != null) {
            navEngine.updateObstacleData(data, bearing, isBackground);
        }
    }

    public List<RouteGuidanceJniWrapper.RouteMarker> getTrafficSections(long index) {
        if (navEngine != null) {
            return navEngine.getSegmentInfos(index);
        }
        return null;
    }

    public void setSimulation(boolean isSimulation) {
        if (navEngine != null) {
            navEngine.setVoiceEnabled(isSimulation);
        }

    }

    public RGGPSPoint_t getGpsPoint(long routeId) {
        RGGPSPoint_t point = null;
        if (navEngine != null) {
            point = navEngine.getGpsPoint(routeId);
        }
        return point;
    }

    public long getEngineRouteId() {
        return navEngine != null ? navEngine.getRouteId() : -1;
    }

    public int getEngineState() {
        return navEngine != null ? navEngine.getRoutePosition() : -1;
    }

    public boolean isRouteChanged() {
        return this.navEngine != null ? this.navEngine.isRouteMatched() : false;
    }

    public void setEngineEnabled(boolean enabled) {
        if (navEngine != null) {
            navEngine.setSpeedMode(enabled);
        }
    }

    public void setVoiceEnabled2(boolean isEnabled) {
        if (navEngine != null) {
            navEngine.setGpsEnabled(isEnabled);
        }
    }

    public void clearEngineCache() {
        if (navEngine != null) {
            navEngine.closeMjo();
        }
    }

    /**
     * When the route carries no engine of its own, setRoute is called on the current navEngine.
     * Callers must therefore make sure it is non-null, as initRouteEngine and resumeRoute do.
     */
    void bindRouteEngine(NaviRoute route, int routeId) {
        if (route != null) {
            if (route.getUserData() != null && route.getUserData() instanceof NavigationWrapper) {
                navEngine = (NavigationWrapper) route.getUserData();
                navEngine.setNavigationController(this);
                navEngine.setCallback(this);
                navEngine.updateNavContext(navConfig);
            } else {
                navEngine.setRoute(route, routeId);
            }
        }
    }

    public List<RouteGuidanceJniWrapper.SectionMarker> getRouteEvents(long routeId) {
        return navEngine != null ? navEngine.getRouteTrafficEvents(routeId) : null;
    }

    public int getRouteIndex(long routeId) {
        return navEngine != null ? navEngine.getRouteStatus(routeId) : -1;
    }

    public boolean hasRouteFlag(long routeId) {
        return navEngine != null ? navEngine.isRouteValid(routeId) : false;
    }

    public void setRouteCallback(RouteSearchListener callback) {
        this.routeSelectListener = callback;
    }

    public long getPassedTime() {
        return navEngine != null ? navEngine.getMjoShownId() : -1;
    }

    public void setRouteLanes(long routeId, int[] options) {
        if (navEngine != null) {
            navEngine.updateRoutePosition(routeId, options);
        }
    }

    public synchronized void setCurrentRouteId(long routeId) {
        if (navEngine != null) {
            navEngine.removeRoute(routeId);
        }
    }

    public synchronized void setPendingRouteId(long routeId) {
        if (navEngine != null) {
            navEngine.deleteRoute(routeId);
        }
    }

    public synchronized void setGpsSignalLevel(int level) {
        if (navEngine != null) {
            navEngine.setMode(level);
        }
    }

    public synchronized void setSpeedLevel(int level) {
        if (navEngine != null) {
            navEngine.setStrategy(level);
        }
    }

    /**
     * Wraps the kind in a fresh OutWayEvent and passes it to the engine through setCallbackOutWay.
     */
    public void setWayOutType(int kind) {
        if (this.navEngine != null){
            NavigationWrapper.OutWayEvent event = new NavigationWrapper.OutWayEvent();
            event.kind = kind;
            this.navEngine.setCallbackOutWay(event);
        }
    }

    public void setTunnelMode(boolean isTunnel) {
        if (navEngine != null)
            navEngine.setSimulating(isTunnel);
    }

    public void resumeEngine() {
        if (navEngine != null)
            navEngine.resumeNav();
    }

    public boolean isEngineActive() {
        return navEngine != null ? navEngine.isOnMainRoute() : false;
    }

    /**
     * Tunnel points go to the VdrManager only when the engine returns a non-empty array. The log
     * line is written either way.
     */
    private void updateTunnelVdr(long routeId) {
        if (navEngine == null)
            return;
        com.didi.vdr.entity.GeoPoint[] obj = navEngine.getRouteGeoPoints(routeId);
        if (obj != null && obj.length > 0)
            VdrManager.getInstance(navConfig.getContext()).setTunnelPoints(obj);
        HWLog.info("nv", "transformTunnelMsgToVDR =" + Arrays.toString(obj));
    }

    public void setRouteSpeed(int distance) {
        if (this.navEngine != null)
            this.navEngine.sendAction(distance);
    }

    public void onHighwayEntry(String desc) {
        HWLog.debug("navsdk", "高速入口编号" + desc);
        if (uiListener != null) {
            uiListener.onHighwayEntry(desc);
        }

    }

    public void onHighwayExit(String desc) {
        HWLog.debug("navsdk", "高速出口编号" + desc);
        if (uiListener != null) {
            uiListener.onHighwayExit(desc);
        }
    }

    public void onSecondaryRouteInfo(boolean isMain, int lightCount) {
        if (uiListener != null) {
            uiListener.showRoadHint(isMain, lightCount, 0);
            NavEventLog.logDetail("导航引擎回调.主辅路信息", SpeedUtils.toText(lightCount));
        }
    }

    public void setPassIds(long[] ids) {
        this.passIds = ids;
    }

    /**
     * Compares by content. Two non-null arrays are equal when they have the same length and
     * elements: {1, 2} against a separate {1, 2} gives false. If only one side is null, the result
     * is true. The same reference on both sides gives false.
     */
    private boolean isPassIdsChanged() {
        if (passIds != null && lastPassIds != null && lastPassIds != passIds) {
            if (lastPassIds.length != passIds.length) return true;
            for (int i = 0; i < lastPassIds.length; i++) {
                if (lastPassIds[i] != passIds[i]) return true;
            }
        } else if (lastPassIds != passIds) return true;
        return false;
    }

    public String getRoadName(int index) {
        return navEngine != null ? navEngine.getVoiceContent(index) : null;
    }

    public void setLaneLevel(int level) {
        if (navEngine != null) {
            navEngine.setVoiceState(level);
        }
    }

    public void clearRouteFilter() {
        if (navEngine != null) {
            navEngine.reroute(null);
        }
    }

    /**
     * The source id handed on is 1 when forced or when the producer's source id is 1, and 0
     * otherwise. Any exception from matching is reported and not thrown back to the location
     * callback.
     */
    void applyLocationMatch(MapEventInfo rsInfo, int sourceId, boolean force) {
        try {
            handleLocationEvent2(rsInfo, (force || (routeProducer != null && routeProducer.getSourceId() == 1)) ? 1 : 0, force);
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
    }

    /*
    可能存在同一个路口存在多个ID.如果一样则不再回调上层
    引入lastStepId
     */
    final void handleLocationEvent2(MapEventInfo rsInfo, int sourceId, boolean force) {
        if (isExit || destinationArrived) {
            HWLog.info("hw", "mIsExit || mIsDestinationArrival");
            return;
        }
        // Taken from the device clock, separately from the fix's own timestamp; updateGuidance
        // copies it into lastGuidance.
        long timestamp = System.currentTimeMillis();
        lastLocation = rsInfo;
        final LocationPoint loc = new LocationPoint();
        loc.coorIndex = 0;
        loc.point = new GeoPoint((int) (rsInfo.latitude * 1e6), (int) (rsInfo.longitude * 1e6));
        loc.accuracy = (float) rsInfo.accuracy;
        loc.heading = rsInfo.bearing;
        loc.speed = (float) rsInfo.speed;
        loc.timestamp = (long) (rsInfo.timestamp / 1000.0);
        loc.source = sourceId;
        loc.flpBearing = rsInfo.flpBearing;
        loc.flpConfidence = rsInfo.flpConfidence;
        loc.vdrConfidence = rsInfo.vdrConfidence;
        loc.flpStatus = rsInfo.flpStatus;
        loc.gpsProvider = rsInfo.gpsProvider;
        // A local reference keeps this call using one engine even if another thread sets navEngine
        // to null during it.
        final NavigationWrapper engine = navEngine;
        if (engine == null) {
            HWLog.info("hw", "mNavEngine == null");
            return;
        }
        // A one-element array that updateGpsPoint fills with the engine's positioning type. It
        // stays 0 on the matchGpsPoint path.
        int[] arrNavigationType = {0};
        if (this.noGpsAngle) {
            guidanceResult = engine.matchGpsPoint(loc);
            HWLog.debug("navsdk", "checkroute----handleLocationEvent this.noGpsAngle");
        } else {
            guidanceResult = engine.updateGpsPoint(loc, arrNavigationType);
        }
        // A failed match leaves lastGuidance, lastGuidanceEvent and the UI as they were for this
        // fix.
        if (guidanceResult == null || guidanceResult.gpsPoint == null) {
            HWLog.info("hw", "routeGuidance == null || routeGuidance.matchedPoint == null");
            return;
        }

        // The UI is notified only when the type changes. Each branch passes the value held before
        // this fix; the field is updated after the switch.
        if (navigationType != arrNavigationType[0]) {

            switch (arrNavigationType[0]) {
                case 0: {
                    if(uiListener != null)
                        uiListener.onQualityChanged(navigationType);
                    break;
                }
                case 1: {
                    if(uiListener != null)
                        uiListener.setGpsSignalLevel(navigationType);
                    break;
                }
                case 2: {
                    if(uiListener != null)
                        uiListener.setMode(navigationType);
                    break;
                }
                default: {
                    HWLog.errorWithLevel(1, "CarEngine", "Unknown navigationType " + arrNavigationType[0]);
                    break;
                }
            }
            navigationType = arrNavigationType[0];
        }
        GeoAttachResult result = new GeoAttachResult();
        result.timestamp = timestamp;
        result.time = rsInfo.time;
        result.location = loc.point;
        result.offset = loc.heading;
        // A non-negative coordinate index from the engine means the fix attached to the route; a
        // negative one means it did not.
        result.isValidAttach = guidanceResult.gpsPoint.coorIndex >= 0;
        result.attached = guidanceResult.gpsPoint.point;
        result.matchIndex = guidanceResult.gpsPoint.coorIndex;
        // The heading is copied only when there is no previous event or that event had a non-zero
        // type; otherwise direction keeps its default.
        if (lastGuidanceEvent == null || lastGuidanceEvent.type != 0)
            result.direction = guidanceResult.gpsPoint.heading;
        result.preTime = rsInfo.timestamp;
        // remainDistance carries the fix speed, which updateSpeedAlert converts to km/h.
        result.remainDistance = loc.speed;
        // A fix that does not attach carries forward the last known route index, so
        // lastGuidance.prePointIndex does not drop back.
        if (result.isValidAttach)
            result.prePointIndex = guidanceResult.gpsPoint.coorIndex;
        else if (lastGuidance != null)
            result.prePointIndex = lastGuidance.prePointIndex;
        try {
            // When the attach is unchanged, only the speed is copied into lastGuidance and the
            // speed alert runs; every later step is skipped for that fix. If updateGuidance
            // throws, the exception is reported and processing continues below.
            boolean hasUpdated = updateGuidance(result, guidanceResult.eventPoint, force);
            if (!hasUpdated) {                           
                if (lastGuidance != null) {                  
                    lastGuidance.remainDistance = result.remainDistance;
                }
                updateSpeedAlert(guidanceResult.eventPoint);         
                return;
            } else {
                updateSpeedAlert(guidanceResult.eventPoint);
            }
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }

        if (lastGuidance != null && lastGuidance.isValidAttach) {
            // A valid attach ends the deviation: the window is cleared, both reroute paths are
            // stopped and the UI is marked as matched again.
            if (isWayOut()) {
                this.wayOutStartTime = -1;
                HWLog.info("hw", "handleLocationEvent() mIsWayOut = " + isWayOut());
                if (wayOutSearcher != null) {
                    wayOutSearcher.stop();
                }
                if (wayOutRouteSearch != null) {
                    wayOutRouteSearch.cancel();
                }
                if (uiListener != null) {
                    uiListener.setRouteMatched(true);
                }
            }
            final GuidanceEventPoint pEvent = guidanceResult.eventPoint;
            if (pEvent != null && pEvent.type != 0) {
                // The intersection value is resent when it differs from the last event or from
                // lastStepId, or when the pass ids have changed. lastPassIds is stored here so the
                // next comparison has a reference point.
                if ((lastGuidanceEvent == null || lastGuidanceEvent.intersection != pEvent.intersection || lastStepId != pEvent.intersection) || isPassIdsChanged()) {
                    if (uiListener != null && currentRoute != null) {
                        uiListener.putLongs(currentRoute.getLabel(),pEvent.intersection, passIds);
                        lastStepId = pEvent.intersection;
                        lastPassIds = passIds;
                    }
                }
                // Names are filled in before the distance and time updates; it also compares them
                // against lastGuidanceEvent, which is only replaced further down.
                fillGuidanceNames(pEvent);
                if (lastGuidanceEvent == null || lastGuidanceEvent.distanceToTarget != pEvent.distanceToTarget) {
                    if (uiListener != null && currentRoute != null) {
                        uiListener.removeInt(currentRoute.getLabel(),pEvent.distanceToTarget);
                    }
                }
                if (currentRoute != null && uiListener != null && pEvent != null && lock != null) {
                    synchronized (lock) {
                        uiListener.putInt(currentRoute.getLabel(),pEvent.totalDistanceLeft);
                        uiListener.addInt(currentRoute.getLabel(),pEvent.reserved2);
                        HWLog.infoWithLevel(1, "hw", "GangAoTai CarNavEngine:handleLocationEvent:onUpdateLeftTime:timeRemain: " + pEvent.reserved2);
                    }
                }
            }

            // Events with type 0 do not replace a stored event, so the last meaningful event stays
            // available for refreshNavigationUi and updateSpeedAlert.
            if (lastGuidanceEvent == null || pEvent.type != 0) {
                lastGuidanceEvent = pEvent;
            }

            matchedInfo = guidanceResult.camera;
            IndexedPoint laneInfo = null;
            // Only camera sequences 5 and 2 produce a lane point. Any other sequence hides a
            // previously shown one.
            if (matchedInfo.sequence == 5
                    || matchedInfo.sequence == 2) {
                laneInfo = new IndexedPoint();
                laneInfo.index = matchedInfo.sequence;
                laneInfo.point = matchedInfo.mapPoint;
                // The UI is called only when the point differs from lastLaneInfo according to
                // IndexedPoint.equals, so a lane point that stays the same is not resent on every
                // fix.
                if (uiListener != null && currentRoute != null && !laneInfo.equals(lastLaneInfo)) {
                    uiListener.onPointEvent(currentRoute.getLabel(),laneInfo);
                }
            } else {
                if (uiListener != null && currentRoute != null && lastLaneInfo != null) {
                    uiListener.onHideMessage(currentRoute.getLabel());
                }
            }
            lastLaneInfo = laneInfo;
        }
    }

    /**
     * Fills in display names for special intersection values and replaces empty names, then sends
     * only the names that differ from the stored event. Values 60, 61 and 62 take the route end
     * node's name, falling back to point type name 1 when it is missing; 67 and 68 take point type
     * names 3 and 4.
     */
    private void fillGuidanceNames(final GuidanceEventPoint pEvent) {
        if ((pEvent.intersection == 60)
                || (pEvent.intersection == 61)
                || (pEvent.intersection == 62)
                ) {
            if ((currentRoute == null) || (currentRoute.getEndNode() == null) || StringUtils.isEmpty(currentRoute.getEndNode().nodeName)) {
                pEvent.outRoadName = NavConfigHolder.getPointTypeName(1);
            } else {
                pEvent.outRoadName = currentRoute.getEndNode().nodeName;
            }
        } else if (pEvent.intersection == 67) {
            pEvent.outRoadName = NavConfigHolder.getPointTypeName(3);
        } else if (pEvent.intersection == 68) {
            pEvent.outRoadName = NavConfigHolder.getPointTypeName(4);
        }

        // An empty road name, or the literal "no", becomes "无名路". So after this point both names
        // are non-empty and the emptiness checks below always pass.
        if ((StringUtils.isEmpty(pEvent.roadName))
                || (pEvent.roadName.compareTo("no") == 0)) {
            pEvent.roadName = "无名路";
        }
        if ((StringUtils.isEmpty(pEvent.outRoadName))
                || (pEvent.outRoadName.compareTo("no") == 0)) {
            pEvent.outRoadName = "无名路";
        }

        // The outgoing road name goes through putString and the current road name through
        // removeString, each only when it differs from the stored event's name.
        if (!StringUtils.isEmpty(pEvent.outRoadName) && ((lastGuidanceEvent == null)
                || StringUtils.isEmpty(this.lastGuidanceEvent.outRoadName)
                || !this.lastGuidanceEvent.outRoadName.equals(pEvent.outRoadName))) {
            if(uiListener != null && currentRoute != null){
                uiListener.putString(currentRoute.getLabel(),pEvent.outRoadName);
            }
        }
        if (!StringUtils.isEmpty(pEvent.roadName) && ((lastGuidanceEvent == null)
                || StringUtils.isEmpty(this.lastGuidanceEvent.roadName)
                || !this.lastGuidanceEvent.roadName.equals(pEvent.roadName))) {
            if(uiListener != null && currentRoute != null){
                uiListener.removeString(currentRoute.getLabel(),pEvent.roadName);
            }
        }
    }

    /**
     * 更新限速信息
     */
    private void updateSpeedAlert(GuidanceEventPoint event) {
        // Converts the stored speed to km/h and scales it by 1.05. At 10 m/s that gives 10 × 3.6 ×
        // 1.05 = 37.8, which rounds to 38; with no stored guidance it is 0.
        int rounded_speed = Math.round((lastGuidance == null ? 0 : lastGuidance.remainDistance) * 3.6f * 1.05f);
        if (uiListener != null && rounded_speed >= 0) {
            uiListener.setVoiceState(rounded_speed);
        }

        // A valid attach with a non-zero event type pushes a changed limit value to the UI. In
        // every other case the stored event is used for the warning check.
        if (lastGuidance != null && lastGuidance.isValidAttach && event != null && event.type != 0) {
            if (currentRoute != null && (lastGuidanceEvent == null || lastGuidanceEvent.reserved1 != event.reserved1)) {
                if (uiListener != null) {
                    uiListener.updateItem(currentRoute.getLabel(),event.reserved1);
                }
            }
        } else {
            event = lastGuidanceEvent;
        }
        if (event != null) {
            // The warning has hysteresis. With a limit of 60, 63 km/h turns it on, and it stays on
            // until the speed drops to 60 or below or the limit becomes zero or negative.
            if (speedWarning) {
                if (event.reserved1 <= 0 || rounded_speed <= event.reserved1) {
                    speedWarning = false;
                    if (uiListener != null && currentRoute != null) {
                        uiListener.clearItem(currentRoute.getLabel());
                    }
                }
            } else {
                if (event.reserved1 > 0 && rounded_speed > event.reserved1) {
                    speedWarning = true;
                    if (uiListener != null && currentRoute != null)
                        uiListener.hideItem(currentRoute.getLabel());
                }
            }
        }
    }

    /**
     * Returns false when the new attach adds nothing: the UI gets only onLocationEvent with the
     * stored result, which keeps the timestamp of this fix. Otherwise the result is stored and a
     * full attach event is sent.
     */
    private boolean updateGuidance(GeoAttachResult result, GuidanceEventPoint event, boolean needForce) {
        if (lastGuidance != null) {
            lastGuidance.timestamp = result.timestamp;
            if (result.isValidAttach == lastGuidance.isValidAttach) {
                // First unchanged case: same attach validity and same attached point, plus a road
                // name that is empty or equal to the stored event's.
                if (lastGuidance.attached != null && result.attached != null && event != null && lastGuidanceEvent != null && lastGuidance.attached.equals(result.attached)
                        && (StringUtils.isEmpty(event.roadName) || event.roadName.equals(lastGuidanceEvent.roadName))) {
                    if (uiListener != null) {
                        if (currentRoute != null) {
                            uiListener.onLocationEvent(currentRoute.getLabel(),lastGuidance, needForce);
                        }
                    }
                    return false;
                } else if (result.isValidAttach && lastGuidance.attached != null && result.attached != null
                        		&& lastGuidance.attached.equals(result.attached)
                        		&& (lastGuidance.direction == result.direction)) {
                    if(uiListener != null){
                        if (currentRoute != null) {
                            uiListener.onLocationEvent(currentRoute.getLabel(),lastGuidance, needForce);
                        }
                    }
                    return false;
                }
            }
        }
        lastGuidance = result;

        ActionPoint actionPoint = null;
        // An action point goes with the attach event only when there is an event and either no
        // stored event exists or the new event's type is non-zero. It comes from the new event
        // when attached, and from the stored event otherwise.
        if (event != null && (lastGuidanceEvent == null || event.type != 0)) {
            ActionPoint point = new ActionPoint();
            if (lastGuidance != null && lastGuidance.isValidAttach) {
                point.distance = event.userTag; 
                point.pointIndex = event.coorIdx;
                point.duration = event.intersection;
                point.actionLength = event.actionLength;
                actionPoint = point;
            } else if (lastGuidanceEvent != null) {
                point.distance = lastGuidanceEvent.userTag; 
                point.pointIndex = lastGuidanceEvent.coorIdx;
                point.duration = lastGuidanceEvent.intersection;
                point.actionLength = lastGuidanceEvent.actionLength;
                actionPoint = point;
            }
            if (uiListener != null && currentRoute != null) {
                uiListener.onAttachEvent(currentRoute.getLabel(),lastGuidance, actionPoint, needForce);
            }
        } else {
            if (uiListener != null && currentRoute != null)
                uiListener.onAttachEvent(currentRoute.getLabel(),lastGuidance, null, needForce);
        }
        return true;
    }

    /**
     * The caller must pass an offset array with at least one element; it receives -1 when no
     * engine exists.
     */
    public void matchPointPair(GeoPoint cori, GeoPoint cori2, int cori3, int stamp, int[] offset) {
        if (navEngine == null) {
            offset[0] = -1;
            return;
        }
        navEngine.matchPointPair(cori, cori2, cori3, stamp, offset);

    }

    /**
     * Returns true when the status is consumed here. While the tracker waits for a route, a status
     * of 2 resets it and every status is swallowed. While it is active but not waiting, any other
     * status requests a route from the last guidance.
     */
    private boolean handleNavSwitch(int currentStatus) {
        if (!guidanceTracker.isActive()) {
            return false;
        }
        if (guidanceTracker.isWaitingForRoute()) {
            if (currentStatus == 2) {
                guidanceTracker.reset();
            }
            return true;
        }
        if (currentStatus != 2) {
            guidanceTracker.requestRoute(lastGuidance, new RouteProviderAdapter(this));
            return true;
        }
        return false;
    }

    public NavRouteInfo getNavStatus() {
        NavRouteInfo routeInfo = null;
        if (navEngine == null) {
            routeInfo = null;
        } else {
            routeInfo = navEngine.getRouteMatchInfo();
        }
        return routeInfo;
    }

    public List<GeoPoint> getRoutePoints() {
        List<GeoPoint> pointList = null;
        if (navEngine == null) {
            pointList = null;
        } else {
            pointList = navEngine.getRoutePoints();
        }
        return pointList;
    }

    public boolean setAutoMode(boolean enabled) {
        return navEngine == null ? false : navEngine.setHighwayMode(enabled);
    }

    /**
     * Must be called before startNavigation or startNavigationWithVdr, which call setArrived on
     * this without checking for null.
     */
    public void setArrivalState(@NonNull ArrivalState state) {
        this.arrivalState = state;
    }

    public int getRouteRemainDistance(long routeId) {
        return navEngine == null ? 0 : navEngine.getRouteLinkCount(routeId);
    }

    public int getRouteTrafficCount(long routeId) {
        return navEngine == null ? 0 : navEngine.getRouteState(routeId);
    }

    public void setTrafficEvents(long routeId, List<TrafficEventRoutePoint> list) {
        if (navEngine == null) return;
        navEngine.setTrafficEvents(routeId, list);
    }

    public void setRouteOffset(int offset) {
        if (this.navEngine != null)
            this.navEngine.setRouteRetry(offset);
    }

    public int getPixelDistance(Point point, Point startPoint) {
        return navEngine == null ? -1 : navEngine.getPixelDistance(point, startPoint);
    }

    public String getRouteDesc(long routeId) {
        return navEngine == null ? null : navEngine.getRouteScene(routeId);
    }

    public String getRouteRoadName(long routeId) {
        return navEngine == null ? null : navEngine.getAvoidJamPop(routeId);
    }

    public long getRouteStartTime(long routeId) {
        return navEngine == null ? 0 : navEngine.getRouteStartTime(routeId);
    }

    public int getRouteLightCount(long routeId) {
        return navEngine != null ? navEngine.getRouteType(routeId) : 0;
    }

    public void setRouteSpeedLimit(int speedFlag) {
        if (navEngine == null) return;
        navEngine.setSearchMode(speedFlag);
    }

    /**
     * Every replayed fix goes through this method, so the matching work runs as a RouteUpdateTask
     * on the main thread instead of on the caller's thread.
     */
    final void postLocation(MapEventInfo rsInfo, int sourceId, boolean force) {
        mainHandler.post(new RouteUpdateTask(this, rsInfo, sourceId, force));
    }

}
