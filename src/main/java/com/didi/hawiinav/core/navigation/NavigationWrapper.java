/*
 * Wraps a native route-guidance engine, reached through RouteGuidanceJniWrapper, in both
 * directions. Public methods push routes, GPS fixes, sensor bytes and settings into the engine.
 * The RGCallback_* overrides receive engine events, turn the native structs into Java objects and
 * hand them to a NavCallback and a NavigationController. setRoute stores the route's endpoints,
 * via points and request type, and getOrCreateRoute later stamps these on every NaviRoute it
 * builds for the cached RouteHolder list. Lane, enlargement, camera and MJO visibility are kept in
 * fields so that matching show, update and hide events can be paired. setCallback both stores the
 * listener and registers this object as the engine's callback target.
 */
package com.didi.hawiinav.core.navigation;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.didi.flp.VdrManager;
import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.NavEventLog;
import com.didi.hawiinav.camera.ArrivalState;
import com.didi.hawiinav.camera.CameraInfo;
import com.didi.hawiinav.camera.DestinationInfo;
import com.didi.hawiinav.camera.DownloadEnlargeMapPics;
import com.didi.hawiinav.camera.EnlargeBitmapManager;
import com.didi.hawiinav.camera.EnlargeMapPics;
import com.didi.hawiinav.camera.EnlargeRequest;
import com.didi.hawiinav.camera.EyePoint;
import com.didi.hawiinav.camera.GuidanceEventPoint;
import com.didi.hawiinav.camera.LaneInfo;
import com.didi.hawiinav.camera.LocationPoint;
import com.didi.hawiinav.camera.NaviDataHolder;
import com.didi.hawiinav.camera.NavConfigHolder;
import com.didi.hawiinav.camera.RouteGuidanceJniWrapper;
import com.didi.hawiinav.camera.SharedCounter;
import com.didi.hawiinav.common.utils.MjoResourceManager;
import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.hawiinav.common.utils.NavLog;
import com.didi.hawiinav.core.model.CrossingPicDrawable;
import com.didi.hawiinav.core.model.RouteGuidanceCallback;
import com.didi.hawiinav.core.model.VoiceEventBuilder;
import com.didi.hawiinav.guide.GuideInfo;
import com.didi.hawiinav.outer.navigation.NavStatus;
import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.hawiinav.route.PassPoint;
import com.didi.hawiinav.route.RoutePoint;
import com.didi.hawiinav.swig.RGAppActionType;
import com.didi.hawiinav.swig.RGBIArrvie_t;
import com.didi.hawiinav.swig.RGBIInfo_t;
import com.didi.hawiinav.swig.RGBIKindEnum;
import com.didi.hawiinav.swig.RGBIMission_t;
import com.didi.hawiinav.swig.RGBIVecEnlargeMap_t;
import com.didi.hawiinav.swig.RGCameraKindEnum;
import com.didi.hawiinav.swig.RGDICamera_V2_t;
import com.didi.hawiinav.swig.RGDICamera_t;
import com.didi.hawiinav.swig.RGDICamera_tArray;
import com.didi.hawiinav.swig.RGDIHideTypeEnum;
import com.didi.hawiinav.swig.RGDIIllegalParkStatusEnum;
import com.didi.hawiinav.swig.RGDIIllegalPark_t;
import com.didi.hawiinav.swig.RGDIInfo_t;
import com.didi.hawiinav.swig.RGDIIntersection_t;
import com.didi.hawiinav.swig.RGDIKindEnum;
import com.didi.hawiinav.swig.RGDISpeedIcon_t;
import com.didi.hawiinav.swig.RGDITrafficSection_t;
import com.didi.hawiinav.swig.RGDIVecEnlargeMap_t;
import com.didi.hawiinav.swig.RGDisplayItemHappenKind;
import com.didi.hawiinav.swig.RGEtaCalTypeEnum;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGGeoPoint_t;
import com.didi.hawiinav.swig.RGGuideAttrEnum;
import com.didi.hawiinav.swig.RGGuideAttrInfo_t;
import com.didi.hawiinav.swig.RGMapRoutePoint_t;
import com.didi.hawiinav.swig.RGSlopeInfo_t;
import com.didi.hawiinav.swig.RGToastKindEnum_t;
import com.didi.hawiinav.swig.RGTrafficIconPoint_t;
import com.didi.hawiinav.swig.RGTrafficIconPoint_tArray;
import com.didi.hawiinav.swig.RGVBIButtonInfo_t;
import com.didi.hawiinav.swig.RGVBIButtonInfo_tArray;
import com.didi.hawiinav.swig.RGVIPrefixKindEnum;
import com.didi.hawiinav.swig.RGVoicePlayOption_t;
import com.didi.hawiinav.swig.RGVoicePlayTypeEnum;
import com.didi.hawiinav.swig.RGVoicePriorityEnum;
import com.didi.hawiinav.swig.RGVoiceTargetKindEnum;
import com.didi.hawiinav.swig.SWIGTYPE_p_p_char;
import com.didi.hawiinav.swig.SWIGTYPE_p_unsigned_short;
import com.didi.hawiinav.swig.VDRLinkInfo_t;
import com.didi.hawiinav.swig.char_p_Array;
import com.didi.hawiinav.swig.ng_uint64Array;
import com.didi.hawiinav.swig.swig_hawiinav_didiConstants;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.common.utils.CoordinateUtils;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavEventType;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.NavTrafficSection;
import com.didi.navi.outer.navigation.NaviMissionListener;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.util.ExceptionReporter;
import com.didi.vdr.entity.VDRLinkInfo;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends RouteGuidanceCallback so the engine can invoke the RGCallback_* overrides on this object
 * once setCallback has registered it. Most state-changing entry points are synchronized on this
 * instance. The engine callbacks and several getters are not declared synchronized.
 */
public class NavigationWrapper extends RouteGuidanceCallback {

    /**
     * Created once in the constructor and final, so it is never replaced; release calls destroy on
     * it and nothing in this class creates another.
     */
    private final RouteGuidanceJniWrapper navEngine;

    /**
     * Receives most converted engine events and is set only through setCallback. updateGpsPoint
     * and the behaviour callback call it directly, so it has to be set before fixes are fed;
     * RGCallback_DisplayHappen skips all dispatch while it is null.
     */
    private NavCallback callback;
    /**
     * Set by markNavigating and cleared by stopNav and pauseNav.
     */
    private boolean navigating = false;
    /**
     * Replaced on every setRoute that passes the null and version checks. The enlargement, arrival
     * and mission paths read its routeRequest and return early while it is null.
     */
    private RouteContext routeContext;
    /**
     * startPos, endPos and viaPoints come from the last accepted setRoute and are copied onto each
     * NaviRoute that getOrCreateRoute builds, so a route created before any setRoute gets null
     * endpoints.
     */
    private RoutePoint startPos;
    private RoutePoint endPos;
    private List<PassPoint> viaPoints = new ArrayList<PassPoint>();
    /**
     * Cache of RouteHolder objects identified by their route ID. getOrCreateRoute appends to it,
     * cacheRoutes rebuilds it, and getRouteList hands out this same list object.
     */
    private List<RouteHolder> allRouteList = new ArrayList<>();
    /**
     * Route ID for which the traffic-restriction toast was last attempted; startNavigation
     * compares against it so the toast goes out at most once per route ID.
     */
    private long lastRestrictRouteId = 0;
    /**
     * Set by closeMjo and cleared on the next MJO show; while it is set, onMjoHappen swallows hide
     * events instead of forwarding them.
     */
    private boolean userClosedMjo = false;
    /**
     * ID of the MJO currently shown, or -1 after a hide or before any show; read through
     * getMjoShownId.
     */
    private long mjoIdShown = -1;
    /**
     * Wall-clock millis of the last MJO hide. The initial -1 makes the first show's elapsed time
     * far larger than the 1000 ms guard, so the first show is never blocked by it.
     */
    private long lastMjoHideTime = -1;
    /**
     * Result of the most recent matchGpsPoint call; updateGpsPoint does not write it.
     */
    NaviDataHolder lastMatchResult = null;
    /**
     * Copied from getLastProgress in setRoute. Values 6 and 8 make setRoute reopen voice from the
     * last GPS fix, and every NaviRoute built later gets this value as its last progress.
     */
    private int routeReqType;
    private long routeTimestamp;

    /**
     * Set on any enlargement show, even if no image was found, and cleared on hide; a hide while
     * it is false does not call onStop.
     */
    boolean enlargementShowing = false;
    /**
     * laneShowing guards the hide callback. laneFlag holds the flag of the lane sent last, so an
     * update with the same flag is not re-sent; null means no show has been seen since the last
     * hide.
     */
    boolean laneShowing = false;
    private String laneFlag = null;

    private MjoResourceManager mjoResources;
    private EnlargeBitmapManager picLoader;
    private NavigationController navListener;
    /**
     * Log string of the latest point given to matchGpsPoint or updateGpsPoint, added to each TTS
     * log line.
     */
    private String lastGpsKey;
    /**
     * Mutable guidance snapshot written by onDestination and onIntersection. Each match call
     * copies it into the returned holder, so the caller's copy does not change with later engine
     * events.
     */
    private GuidanceEventPoint etaInfo;

    /**
     * EyePoints announced by onCameraShow and not yet hidden, used to drop repeated show events.
     * It is cleared when a route is chosen and on out-way, so the same cameras can be announced
     * again afterwards.
     */
    ArrayList<EyePoint> cameraList = new ArrayList<>();
    VdrManager locationClient;
    /**
     * Last fix given to updateGpsPoint. setRoute resets fields on this same object for request
     * types 6 and 8, and reroute(null) falls back to it.
     */
    private LocationPoint lastGpsPoint;
    /**
     * One holder reused by every updateGpsPoint call: each call overwrites its gpsPoint and
     * eventPoint and returns the same object. matchGpsPoint instead allocates a new holder each
     * time.
     */
    private NaviDataHolder gpsMatchResult;
    /**
     * Supplies guide type and order ID and receives matched point, index and times; it is updated
     * alongside the static NavigationConfig and NavStatus fields.
     */
    private final ArrivalState navConfig;

    /**
     * Builds the engine and helpers only. The engine's init is not called here, and the engine has
     * no callback target until setNavConfig and setCallback run.
     */
    public NavigationWrapper(NavConfigHolder context, NavigationController listener, ArrivalState config) {
        navEngine = new RouteGuidanceJniWrapper();
        mjoResources = MjoResourceManager.getInstance(context.getContext());
        picLoader = new EnlargeBitmapManager(context);
        navListener = listener;
        etaInfo = new GuidanceEventPoint();
        locationClient = VdrManager.getInstance(context.getContext());
        gpsMatchResult = new NaviDataHolder();
        navConfig = config;
    }

    /**
     * Refreshes the image loader's context and the VdrManager instance; the engine and the cached
     * routes are kept.
     */
    public void updateNavContext(NavConfigHolder context) {
        picLoader.updateNavContext(context);
        locationClient = VdrManager.getInstance(context.getContext());
    }

    public void setNavigationController(NavigationController navigationController) {
        navListener = navigationController;
    }

    /**
     * Passes the config to the engine's init. It does not replace the navConfig field given to the
     * constructor, which the rest of the class keeps using.
     */
    public synchronized void setNavConfig(ArrivalState config) {
        navEngine.init(config);
    }

    /**
     * Hands SharedCounter.count to the engine's setVpMode before clearing the navigating flag;
     * pauseNav only clears the flag.
     */
    public synchronized void stopNav() {
        navEngine.setVpMode(SharedCounter.count);
        navigating = false;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Releases the image loader, then destroys the engine; no method here recreates the engine
     * afterwards.
     */
    public synchronized void release() {
        picLoader.release();
        navEngine.destroy();
    }

    /**
     * Stores the listener and registers this object as the engine's callback target, which is how
     * the RGCallback_* overrides below get called.
     */
    public synchronized void setCallback(NavCallback cb) {
        callback = cb;
        navEngine.setCallback(this);
    }

    void markNavigating() {
        navigating = true;
    }

    /**
     * Returns 0 without touching state for a null route, null geoPoints or a version other than 1.
     * Otherwise it first records endpoints, via points, request type, time and a new RouteContext,
     * and only then checks guidanceType. Type 11 stops there with 0, so the route is remembered
     * for later RouteHolder building but no guide data reaches the engine. Any other type sends
     * the data and returns the engine's result from setNavData.
     */
    public synchronized int setRoute(NaviRoute routeResp, int guidanceType) {
        if (routeResp == null || routeResp.geoPoints == null) {
            return 0;
        }
        if (routeResp.version != 1) {
            return 0;
        }

        startPos = routeResp.getStartNode();
        endPos = routeResp.getEndNode();
        viaPoints = routeResp.getPassPoints();
        routeReqType = routeResp.getLastProgress();
        routeTimestamp = routeResp.createTime;

        routeContext = new RouteContext();
        routeContext.routeRequest = routeResp;

        if (guidanceType == 11) {
            return 0;
        }

        // True when the ratio lies outside the band (lower, upper]. With limits 0.2 and 0.8, a
        // ratio of 0.9 or 0.2 gives true and 0.5 gives false.
        boolean hasUsefulGridData = routeResp.getRatio() > NavFlags.getGridRatioUpperLimit()
                || routeResp.getRatio() <= NavFlags.getGridRatioLowerLimit();

        // The route label is parsed as a decimal long for the engine's callback flag. A label of
        // "123" gives 123; a non-numeric or null label throws NumberFormatException, which is
        // reported, and the flag stays 0.
        long callbackflag = 0;
        try {
            callbackflag = Long.valueOf(routeResp.getLabel());
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        int ret = navEngine.setNavData(routeResp.guideData, routeResp.extraData, routeResp.createTime, routeResp.flag, hasUsefulGridData, callbackflag);

        HWLog.info("hw", "in setRoute this.routeReqType= " + this.routeReqType);
        // For request types 6 and 8, the last fix is rewound to index 0 and offset 0 with a
        // non-negative speed, and voice is reopened from it with argument 2 or 9 respectively;
        // without a previous fix nothing is reopened. The fix is changed in place, so
        // reroute(null) later sees the rewound values.
        if (routeReqType == 6 || routeReqType == 8) {
            if (lastGpsPoint != null) {
                HWLog.info("hw", "from point = " + lastGpsPoint.point.toString());
                lastGpsPoint.coorIndex = 0;
                lastGpsPoint.shapeOffset = 0;
                lastGpsPoint.speed = lastGpsPoint.speed < 0 ? 0 : lastGpsPoint.speed;
                lastGpsPoint.heading = (lastGpsPoint.speed < 0) ? 0 : lastGpsPoint.heading;
                switch (routeReqType) {
                    case 6: {
                        navEngine.openVoice(lastGpsPoint, 2);
                        break;
                    }
                    case 8: {
                        navEngine.openVoice(lastGpsPoint, 9);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        return ret;
    }

    /**
     * Rebuilds allRouteList from the engine. It empties the cache, appends the current route ID to
     * the candidate IDs and builds a holder for each in order, so unless the candidates already
     * contain it, the current route is created last and ends the list. A duplicate ID is harmless
     * because getOrCreateRoute returns the holder already cached. With no candidate list only the
     * current route is cached.
     */
    private void cacheRoutes() {
        allRouteList.clear();
        List<Long> allRouteIdS = getAllRouteIds();
        if (allRouteIdS != null) {
            HWLog.info("hw", "cacheRoute allRouteIdS = " + allRouteIdS.size());
            allRouteIdS.add(navEngine.getCurRouteId());
            removeFromRouteList(navEngine.getCurRouteId(), allRouteIdS);
            for (int i = 0; i < allRouteIdS.size(); ++i) {
                getOrCreateRoute(allRouteIdS.get(i));
            }
        } else {
            HWLog.info("hw", "cacheRoute allRouteIdS = null");
            getOrCreateRoute(navEngine.getCurRouteId());
        }
        HWLog.info("hw", "cacheRoute allRoute size = " + allRouteList.size());
    }

    /**
     * Drops cached holders whose ID is not in allRouteId, then moves the holder matching
     * mainRouteId to the end. The search keeps the last match and starts at index 0, so if no
     * holder matches, the first one is moved. For example, [A,B,C] with main A becomes [B,C,A],
     * and with an unknown main ID it also becomes [B,C,A]. A list of zero or one holder is left as
     * is.
     */
    private void removeFromRouteList(long mainRouteId, List<Long> allRouteId) {
        if (null == allRouteList || null == allRouteId) {
            return;
        }

        HWLog.debug("navdev", "NavigationWrapper_V2-removeFromRouteList allRouteList size =" + allRouteList.size());
        Iterator<RouteHolder> iterator = allRouteList.iterator();
        while (iterator.hasNext()) {
            RouteHolder node = iterator.next();
            // Holder IDs are strings; they are parsed to Long so contains compares them against
            // the boxed Long entries.
            if (node != null && !allRouteId.contains(Long.valueOf(node.getRouteId()))) {
                HWLog.debug("navdev", "NavigationWrapper_V2-removeFromRouteList:allRouteList remove routeId=" + node.getRouteId());
                iterator.remove();
            }
        }

        int step = 0;
        for (int i = 0; i < allRouteList.size(); ++i) {
            if (allRouteList.get(i) != null) {
                HWLog.debug("navdev", "NavigationWrapper_V2-removeFromRouteList:allRouteList[" + i + "]=" + allRouteList.get(i).getRouteId());
                long whole = Long.valueOf(allRouteList.get(i).getRouteId());
                if (whole == mainRouteId) {
                    step = i;
                }
            }
        }

        // move the main route to the end of the list
        if (step < allRouteList.size() - 1) {
            RouteHolder delTheNode = allRouteList.get(step);
            allRouteList.remove(step);
            allRouteList.add(delTheNode);
        }
        HWLog.debug("navdev", "removeFromRouteList allRouteListe 最终size=" + allRouteList.size());
    }

    /**
     * Hands a slice of the buffer, len bytes from offset, to the engine as additional route data
     * and records the attempt in the event log.
     */
    public synchronized void updateObstacleData(byte[] data, int offset, int len) {
        navEngine.addNewRouteData(data, offset, len);
        NavEventLog.record("动态避堵操作是否成功");
    }

    public List<RouteGuidanceJniWrapper.RouteMarker> getSegmentInfos(long routeId) {
        return navEngine.getMarkers(routeId);
    }

    /**
     * Forwards the flag to the engine's setReadyToAddRouteCallback; the matching engine event is
     * handled in RGCallback_ReadyToAddRoute.
     */
    public void setVoiceEnabled(boolean voiceEnabled) {
        navEngine.setReadyToAddRouteCallback(voiceEnabled);
    }

    public RGGPSPoint_t getGpsPoint(long routeId) {
        return navEngine.getMatchedPoint(routeId);
    }

    /**
     * Both route-selection methods clear cameraList first, so cameras on the newly chosen route
     * are announced again. removeRoute calls the engine's chooseRoute; deleteRoute calls its
     * multiChooseRoute.
     */
    public synchronized void removeRoute(long routeId) {
        cameraList.clear();
        navEngine.chooseRoute(routeId);
    }

    public synchronized void deleteRoute(long routeId) {
        cameraList.clear();
        navEngine.multiChooseRoute(routeId);
    }

    /**
     * setMode and setStrategy pass their integer straight to the engine's setVpAccLimit and
     * setVpOutWayDis.
     */
    public synchronized void setMode(int mode) {
        navEngine.setVpAccLimit(mode);
    }

    public synchronized void setStrategy(int i) {
        navEngine.setVpOutWayDis(i);
    }

    /**
     * Starts guidance from a fix; a null point does nothing. It reports a mismatch when the engine
     * version is not 5537 but carries on, refreshes engine parameters and the guide type, and ends
     * by calling reroute, which opens voice guidance from the point.
     */
    public synchronized void startNavigation(LocationPoint point) {
        if (null == point) {
            return;
        }

        int dualNavVersion = navEngine.getNavVersion();
        if (5537 != dualNavVersion) {
            NavLog.reportNavVersionMismatch(dualNavVersion, 5537);
        }
        navEngine.updateApolloPara();
        navEngine.setGuideType(navConfig.getGuideType());

        HWLog.info("hw", "passNavMode=" + SharedCounter.count);

        // A negative offset is cleared only on the first segment: (index 0, offset -3) becomes (0,
        // 0), while (2, -3) is passed on unchanged.
        if (0 == point.coorIndex && 0 > point.shapeOffset) {
            point.shapeOffset = 0;
        }

        long currRouteId = getRouteId();
        // The cheap checks run first, so the engine tags are only queried for a route ID that has
        // not had its toast yet. The ID is recorded before the text is fetched, so a null text
        // still counts as shown.
        if (NavFlags.isRestrictToastEnabled() && lastRestrictRouteId != currRouteId && shouldShowRestrictToast()) {
            lastRestrictRouteId = currRouteId;
            String toastText = navEngine.getToastText(currRouteId, RGToastKindEnum_t.ToastKind_TrafficRestriction.swigValue());
            logEngine("startNav", "toastText=" + toastText);
            if (callback != null && toastText != null) {
                callback.onNotify(RGToastKindEnum_t.ToastKind_TrafficRestriction.swigValue(), toastText);
            }
        }
        reroute(point);
    }

    /**
     * True only for a route tagged hit_restrict = "1" that has none of the Reroute, IsAvoidJam or
     * PassengerSwitchRoute tags set to "1" and has no candidate IDs. For example, hit_restrict "1"
     * with one candidate ID gives false.
     */
    private boolean shouldShowRestrictToast() {
        long currRouteId = getRouteId();
        String return_toast = navEngine.getRouteTag(currRouteId, "hit_restrict");
        String return_toast2 = navEngine.getRouteTag(currRouteId, "Reroute");
        String return_toast3 = navEngine.getRouteTag(currRouteId, "IsAvoidJam");
        String is_MainSlave_Route = navEngine.getRouteTag(currRouteId, "PassengerSwitchRoute");
        int routeCount = getAllRouteIds().size();

        if (return_toast2.equals("1") || return_toast3.equals("1") || is_MainSlave_Route.equals("1") || routeCount > 0) {
            return false;
        }
        if (return_toast.equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Matches a fix without its heading and returns a new holder. Unlike updateGpsPoint, it does
     * not store the fix as lastGpsPoint, does not set the GPS time and does not call onStart.
     */
    public synchronized NaviDataHolder matchGpsPoint(LocationPoint point) {
        if (null == point) {
            return null;
        }
        lastGpsKey = point.toLogString();
        NaviDataHolder ret = new NaviDataHolder();

        logEngine("SetGPSPointNoGpsAngle", "point=" + point.toString());
        ret.gpsPoint = navEngine.setGpsPointNoAngle(point);
        try {
            ret.eventPoint = etaInfo.copy();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        logEngine("SetGPSPointNoGpsAngle_return", "matchedSegmentIndex=" + ret.gpsPoint.coorIndex + ", matchedStatus=" + ret.gpsPoint.offRoute);
        // Here the matched index is stored unconditionally; updateGpsPoint stores its index only
        // when it is non-negative.
        NavStatus.setMatchedPoint(ret.gpsPoint.point);
        NavigationConfig.matchedCoorIdx = ret.gpsPoint.coorIndex;
        navConfig.updateMatchedPoint(ret.gpsPoint.point);
        navConfig.setMatchedIndex(ret.gpsPoint.coorIndex);
        lastMatchResult = ret;
        return ret;
    }

    /**
     * result needs at least one slot. It receives -1 when either point is null; otherwise the
     * engine fills it for the given index range.
     */
    public void matchPointPair(final GeoPoint point, final GeoPoint mapPoint, int startIndex, int endIndex, int[] result) {
        if (point == null || mapPoint == null || navEngine == null) {
            result[0] = -1;
            return;
        }
        navEngine.distanceBetweenRoutePoints(point, mapPoint, startIndex, endIndex, result);
    }

    /**
     * Main per-fix entry. It records the fix and its timestamp, lets the engine match it (the
     * engine also writes into result) and returns the shared gpsMatchResult. A null point returns
     * null with no state change.
     */
    public synchronized NaviDataHolder updateGpsPoint(LocationPoint point, @NonNull int[] result) {
        if (null == point) {
            return null;
        }

        this.lastGpsPoint = point;
        HWLog.info("navsdk", " -[updateGpsPoint: " + point.toCsvString() + "]");
        lastGpsKey = point.toLogString();
        NavigationConfig.gpsTime = point.timestamp;
        navConfig.setGpsTime(point.timestamp);

        gpsMatchResult.gpsPoint = navEngine.setGpsPoint(point, result);
        try {
            gpsMatchResult.eventPoint = etaInfo.copy();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        NavStatus.setMatchedPoint(gpsMatchResult.gpsPoint.point);
        navConfig.updateMatchedPoint(gpsMatchResult.gpsPoint.point);

        // A negative coorIndex means no match on the route, so the last matched point, index and
        // times are left as they were.
        if (gpsMatchResult.gpsPoint.coorIndex >= 0) {
            NavigationConfig.matchedPoint = gpsMatchResult.gpsPoint.point;
            NavigationConfig.matchedCoorIdx = gpsMatchResult.gpsPoint.coorIndex;
            NavigationConfig.matchedGpsTime = point.timestamp;
            // Matched time is wall-clock seconds by integer division; 5,250 ms gives 5.
            NavigationConfig.matchedTime = System.currentTimeMillis() / 1000;

            navConfig.setMatchedPoint(gpsMatchResult.gpsPoint.point);
            navConfig.setMatchedIndex(gpsMatchResult.gpsPoint.coorIndex);
            navConfig.setMatchedGpsTime(point.timestamp);
            navConfig.setMatchedTime(NavigationConfig.matchedTime);
        }

        // A zero longitude or latitude from the engine is replaced by the raw fix. This runs after
        // NavStatus and navConfig were handed the point object.
        if (gpsMatchResult.gpsPoint.point.getLongitudeE6() == 0 || gpsMatchResult.gpsPoint.point.getLatitudeE6() == 0) {
            gpsMatchResult.gpsPoint.point.setGeoPoint(point.point);
        }

        // onStart fires on every fix matched on the route (offRoute 0), not only the first;
        // off-route fixes are only logged.
        if (gpsMatchResult.gpsPoint.offRoute == 0) {
            callback.onStart();
        } else {
            logEngineMsg("not On Road, matchedStatus == 1");
        }

        return gpsMatchResult;
    }

    /**
     * Null or empty buffers are ignored; otherwise the whole array goes to the engine's
     * setTrafficStatus together with its length.
     */
    public synchronized void feedSensorData(byte[] data) {
        if (data == null) {
            return;
        }
        if (data.length == 0) {
            return;
        }
        navEngine.setTrafficStatus(data, data.length);
    }

    /**
     * Passes the route ID and index array to the engine's updateTrafficEtas.
     */
    public synchronized void updateRoutePosition(long routeId, int[] index) {
        if (navEngine == null) {
            return;
        }
        navEngine.updateTrafficEtas(routeId, index);
    }

    /**
     * Returns the engine's getStatus value.
     */
    public synchronized int getRemainingDistance() {
        return navEngine.getStatus();
    }

    /**
     * Only clears the navigating flag; unlike stopNav, it does not call the engine.
     */
    public synchronized void pauseNav() {
        navigating = false;
    }

    /**
     * Turns a voice event into a NavEventType and passes it to callback.getRouteIndex. The
     * semantic text is read from the wide-char pointer up to RG_MAX_SIZE_MSG, the TTS bytes are
     * decoded with the platform default charset, and the force-play option sets forcePlay to 1.
     * Any exception is reported, and the engine always gets 0 back.
     */
    @Override
    public int RGCallback_VoiceHappen(SWIGTYPE_p_unsigned_short semantic_chars, byte[] calc_tts_chars/*char *pTTS*/, RGVIPrefixKindEnum preTap/*前缀特效枚举*/,
                                      RGVoicePriorityEnum priority/*播报优先级*/, RGVoiceTargetKindEnum targetKind/*播报目标枚举*/, RGVoicePlayOption_t option/*播报选项*/) {
        try {
            int preValue = preTap.swigValue();
            int priValue = priority.swigValue();
            String str2_semantic = RouteGuidanceJniWrapper.wcharPointerToString(semantic_chars, swig_hawiinav_didiConstants.RG_MAX_SIZE_MSG);
            String strContent = new String(calc_tts_chars);
            NavEventType navEventType = VoiceEventBuilder.build(strContent, str2_semantic, priValue,
                    preValue, targetKind.swigValue(), option.getVoiceTargetSubKind(),
                    option.getDistanceKind().swigValue(), option.getEventIdRaw());
            if (RGVoicePlayTypeEnum.RGVoicePlayOption_ForcePlay == option.getPlayTypeEnum()) {
                navEventType.forcePlay = 1;
            }
            logEngine("ACTION_PLAY_TTS", "text=" + navEventType.text);
            NavLog.logTts("routeid=" + navConfig.getRouteId() + "||" + lastGpsKey + "||tts=" + navEventType.text + "||voiceKind=" + targetKind.swigValue() + "||action=play_tts");
            callback.getRouteIndex(navEventType);

        } catch (Exception exp) {
            ExceptionReporter.report(exp);
        }
        return 0;
    }

    /**
     * Shared out-way step. It clears the camera cache so cameras are announced again on the new
     * path, notifies NavigationConfig, and then passes the event to the callback.
     */
    public void setCallbackOutWay(OutWayEvent event) {
        cameraList.clear();
        NavigationConfig.onOutWay();
        callback.onOutWayEvent(event);
    }

    /**
     * Loads the picture pair for the current route into a two-slot array. Only when loadBitmapPair
     * reports success are both bitmaps wrapped and stacked in a CrossingPicDrawable with zero
     * insets, so both layers fill the same bounds. showIcon gets 1 here and 0 from
     * showEnlargeBitmap's single-image path.
     */
    private void showEnlargePic(EnlargeMapPics pics) {
        if (pics == null || routeContext == null) {
            return;
        }

        Bitmap[] bitmaps = new Bitmap[2];
        boolean res = picLoader.loadBitmapPair(routeContext.routeRequest, pics, bitmaps);
        if (res) {
            Drawable[] darr = new Drawable[bitmaps.length];
            for (int i = 0; i < darr.length; i++) {
                darr[i] = new BitmapDrawable(bitmaps[i]);
            }
            CrossingPicDrawable dr = new CrossingPicDrawable(darr, pics.arrowPicUrl, pics.backPicUrl);
            dr.setLayerInset(0, 0, 0, 0, 0);
            dr.setLayerInset(1, 0, 0, 0, 0);
            callback.showIcon(dr, 1);
        }
    }

    /**
     * Looks up one image by its key for the current route; nothing is shown when the key, the
     * route context or the bitmap is missing.
     */
    private void showEnlargeBitmap(String key) {
        if (key == null || routeContext == null) {
            return;
        }

        Bitmap bitmap = picLoader.loadBitmap(routeContext.routeRequest, key);
        if (bitmap != null) {
            callback.showIcon(new BitmapDrawable(bitmap), 0);
        }
    }

    /**
     * Forwards a pass-point arrival with the route label. A negative destination number or a
     * missing route request drops the event.
     */
    private void notifyArrived(@NonNull NavArrivedEventBackInfo destinationInfo) {
        int passPointIndex = destinationInfo.getDestNo();

        if (passPointIndex < 0) {
            return;
        }

        if (routeContext != null && routeContext.routeRequest != null) {
            callback.onArrived(routeContext.routeRequest.getLabel(), destinationInfo);
        }
    }

    /**
     * Converts a mission struct into NaviMissionInfo. Text fields are read from wide-char pointers
     * capped at 512 characters, the display payload is read by its stated size, and getButtonCnt
     * buttons are read from the native array. A conversion error is reported, and then no event is
     * sent.
     */
    private void handleMission(RGBIMission_t mission_t) {
        if (routeContext == null || routeContext.routeRequest == null || mission_t == null) {
            return;
        }

        try {
            NaviMissionListener.NaviMissionInfo missionInfo = new NaviMissionListener.NaviMissionInfo();
            missionInfo.missionTitle = RouteGuidanceJniWrapper.wcharPointerToString(mission_t.getMissionTitle(), 512);
            missionInfo.missionTitlePicUrl = RouteGuidanceJniWrapper.wcharPointerToString(mission_t.getMissionTitlePicUrl(), 512);
            RGGeoPoint_t showpos = mission_t.getShowPoss();
            GeoPoint geoPoint = CoordinateUtils.toGeoPoint(showpos.getLng(), showpos.getLat());
            // E6 integers become degrees; a latitude of 39,900,000 gives 39.9.
            missionInfo.missionPos = new LatLng((double) geoPoint.getLatitudeE6() / 1E6, (double) geoPoint.getLongitudeE6() / 1E6);
            missionInfo.missionType = mission_t.getMissionType();
            missionInfo.displayPb = RouteGuidanceJniWrapper.charPointerToBytes(mission_t.getMissionDisplayPb(), mission_t.getMissionDisplayPbSize());
            missionInfo.routeId = String.valueOf(mission_t.getRouteId());
            missionInfo.missionId = mission_t.getMissionId();

            RGVBIButtonInfo_tArray rgvbiButtonInfoTArray = RGVBIButtonInfo_tArray.frompointer(mission_t.getButtonInfo());
            for (int i = 0; i < mission_t.getButtonCnt(); i ++) {
                RGVBIButtonInfo_t info = rgvbiButtonInfoTArray.getitem(i);
                NaviMissionListener.Button button = new NaviMissionListener.Button();
                button.buttonType = info.getButtonType();
                button.buttonTitle = RouteGuidanceJniWrapper.wcharPointerToString(info.getButtonTitle(), 512);
                button.buttonPicUrl = RouteGuidanceJniWrapper.wcharPointerToString(info.getButtonPicUrl(), 512);
                button.buttonValue = info.getButtonValue();
                missionInfo.buttonList.add(button);
            }
            callback.onMissionEvent(missionInfo);
        } catch (Exception exp) {
            ExceptionReporter.report(exp);
        }
    }

    /**
     * Returns null for a non-positive route ID instead of querying the engine.
     */
    public com.didi.vdr.entity.GeoPoint[] getRouteGeoPoints(long routeId) {
        if (navEngine != null && routeId > 0) {
            return navEngine.getTunnelGeoPoints(routeId);
        }
        return null;
    }

    /**
     * Returns the cached holder for routeId or builds one, but only for an ID the engine lists as
     * a candidate or as its current route. Non-positive IDs, unknown IDs and routes the engine
     * cannot describe give null. A newly built holder is appended to allRouteList.
     */
    public RouteHolder getOrCreateRoute(long routeId) {
        if (navEngine == null || routeId <= 0) {
            return null;
        }

        boolean contained = false;

        List<Long> routeIds = navEngine.getCanRouteIds();
        routeIds.add(navEngine.getCurRouteId());
        if (routeIds.contains(routeId)) {
            contained = true;
        }

        if (contained == false) {
            return null;
        }

        RouteHolder route = null;
        for (RouteHolder rt : allRouteList) {
            // Cached IDs are strings, so each one is parsed and compared numerically.
            if (Long.valueOf(rt.getRouteId()) == routeId) {
                route = rt;
                break;
            }
        }
        if (route == null) {
            NaviRoute navi = navEngine.getRouteInfo(routeId);
            if (navi == null) {
                return null;
            }
            navi.setStartNode(startPos);
            navi.setEndNode(endPos);
            navi.setUserData(this);
            // Every stored via point is attached with the two values the engine's
            // getEtaEdaToIdxDestination writes for that point's sortIndex into the one-slot
            // arrays.
            if (viaPoints != null && viaPoints.size() > 0) {
                for (PassPoint point : viaPoints) {
                    int ret1[] = new int[1];
                    int ret2[] = new int[1];
                    navEngine.getEtaEdaToIdxDestination(point.sortIndex, ret1, ret2);
                    navi.addPassPoint(point, ret1[0], ret2[0]);
                }
            }
            navi.setLastProgress(routeReqType);
            navi.createTime = routeTimestamp;
            // updateTime holds the absolute gap in remaining time between the current route and
            // this one. A remaining time of 600 against 720 gives 120, and the current route
            // itself gets 0.
            navi.updateTime = Math.abs(getRouteRemain(navEngine.getCurRouteId()) - getRouteRemain(routeId));
            route = new RouteHolder(navi);
            allRouteList.add(route);
        }
        return route;
    }

    /**
     * Returns the cache list itself, not a copy, so callers see later rebuilds.
     */
    public List<RouteHolder> getRouteList() {
        return allRouteList;
    }

    public RouteGuidanceJniWrapper.DisplayInfo getNavStatus() {
        if (navEngine != null) {
            return navEngine.getDisplayInfo();
        } else {
            return null;
        }
    }

    /**
     * These are thin pass-throughs. Route status comes from getRouteType, remaining time from
     * getEtaRemainTime (also used for updateTime above), and validity from isChargeRoute.
     */
    public int getRouteStatus(long routeId) {
        return navEngine.getRouteType(routeId);
    }

    public long getRouteRemain(long routeId) {
        return navEngine.getEtaRemainTime(routeId);
    }

    public boolean isRouteValid(long routeId) {
        return navEngine.isChargeRoute(routeId);
    }

    public List<RouteGuidanceJniWrapper.SectionMarker> getRouteTrafficEvents(long routeId) {
        return navEngine.getMarkerSections(routeId);
    }

    /**
     * Entry for all display events. A non-empty item name is stored in NavStatus first, even when
     * the listeners are missing; after that, nothing is dispatched while navListener or callback
     * is unset. The info kind picks one handler. Raster and vector enlargement share onEnlargeMap
     * with a flag, while traffic-button icons and unlisted kinds do nothing. Every exception is
     * reported, and 0 is returned.
     */
    @Override
    public int RGCallback_DisplayHappen(RGDIInfo_t displayInfo_t, byte[] tagdisplayitemname/*char * */,
                                        RGDisplayItemHappenKind kind) {
        try {
            if (tagdisplayitemname != null) {
                if (tagdisplayitemname.length > 0) {
                    String itemstr = new String(tagdisplayitemname);
                    NavStatus.setDisplayItemName(itemstr);
                }
            }

            if (navListener == null || callback == null) {
                return 0;
            }

            if (RGDIKindEnum.RGDIKind_Marker == displayInfo_t.getInfoKind()) {

                String msg = RouteGuidanceJniWrapper.wcharPointerToString(displayInfo_t.getInfoDIMarker().getMsg(), swig_hawiinav_didiConstants.RG_MAX_SIZE_MSG);

                navListener.onDisplayItem(displayInfo_t.getInfoDIMarker().getTargetPos(), msg, kind);
            } else if (RGDIKindEnum.RGDIKind_Camera == displayInfo_t.getInfoKind()) {
                onCamera(displayInfo_t, kind);
            } else if (RGDIKindEnum.RGDIKind_Hint == displayInfo_t.getInfoKind()) {
                onParallelHint(displayInfo_t, kind);
            } else if (RGDIKindEnum.RGDIKind_Intersection == displayInfo_t.getInfoKind()) {
                onIntersection(displayInfo_t, kind);
            } else if (RGDIKindEnum.RGDIKind_EnlargeMap == displayInfo_t.getInfoKind()) {
                onEnlargeMap(displayInfo_t, kind, false);
            } else if (RGDIKindEnum.RGDIKind_Destination == displayInfo_t.getInfoKind()) {
                onDestination(displayInfo_t, kind);
            } else if (RGDIKindEnum.RGDIKind_Lane == displayInfo_t.getInfoKind()) {
                onLane(displayInfo_t, kind);
            } else if (RGDIKindEnum.RGDIKind_SpeedIcon == displayInfo_t.getInfoKind()) {
                onSpeedIcon(displayInfo_t, kind);
            } else if (RGDIKindEnum.RGDIKind_TrafficBtnIcon == displayInfo_t.getInfoKind()) {
                // traffic button icons are not handled
            } else if (RGDIKindEnum.RGDIKind_QRPay == displayInfo_t.getInfoKind()) {
                onQRPay(kind, displayInfo_t);
            } else if (RGDIKindEnum.RGDIKind_Camera_V2 == displayInfo_t.getInfoKind()) {
                onCameraV2(displayInfo_t, kind);
            } else if (RGDIKindEnum.RGDIKind_LimitSpeedSection_Camera == displayInfo_t.getInfoKind()) {
                onLimitSpeedCamera(displayInfo_t, kind);
            } else if (RGDIKindEnum.RGDIKind_TrafficSection == displayInfo_t.getInfoKind()) {
                onTrafficSection(displayInfo_t, kind);
            } else if (RGDIKindEnum.RGDIKind_IllegalPark == displayInfo_t.getInfoKind()) {
                onIllegalPark(displayInfo_t, kind);
            } else if (RGDIKindEnum.RGDIKind_Mjo == displayInfo_t.getInfoKind()) {
                onMjoHappen(displayInfo_t, kind);
            } else if (RGDIKindEnum.RGDIKind_VecEnlargeMap == displayInfo_t.getInfoKind()) {
                onEnlargeMap(displayInfo_t, kind, true);
            } else if (RGDIKindEnum.RGDIKind_PassPointVerify == displayInfo_t.getInfoKind()) {
                onPassPointVerify(kind);
            }
        } catch (Exception exp) {
            ExceptionReporter.report(exp);
        }
        return 0;
    }

    /**
     * Show maps to callback.onResume and hide to callback.onFinish; updates are only logged.
     */
    private void onPassPointVerify(RGDisplayItemHappenKind kind) {
        HWLog.info("Nav", "displayHappenPPVerify kind=" + kind);
        if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) { //显示
            callback.onResume();
        } else if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) { //隐藏
            callback.onFinish();
        }
    }

    /**
     * Tracks MJO visibility. A show within 1000 ms of the last hide is dropped: hidden at t and
     * shown at t+600 ms is ignored, while at t+1500 ms it passes and marks the ID as shown. A hide
     * records its time, clears the shown ID and stops there if the user closed the MJO. Update and
     * other kinds end early.
     */
    private void onMjoHappen(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind) {
        long mjoId = displayInfo_t.getInfoDIMjo().getMjoId();
        long mjoVersion = displayInfo_t.getInfoDIMjo().getMjoVersion();
        String routeId = navEngine.getMatchedRouteInfo().getRouteId();
        boolean shouldResume = false;
        if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
            HWLog.info("MJO", mjoId + "_" + mjoVersion + " show mjo kind =" + kind);

            long elapsedTime = System.currentTimeMillis() - lastMjoHideTime;
            if (elapsedTime < 1000) {
                HWLog.info("MJO", mjoId + " return by the protect 1000");
                return;
            }
            NavLog.reportMjoShow(mjoId, routeId);
            userClosedMjo = false;
            mjoIdShown = mjoId;
            shouldResume = true;
        } else if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
            // Only normal and out-way hides are reported, with codes 0 and 2. Other hide types go
            // unreported but still update the hide time.
            if (displayInfo_t.getHideTypeEnum() == RGDIHideTypeEnum.HideType_Normal) {
                NavLog.reportMjoHide(mjoId, 0);
            } else if (displayInfo_t.getHideTypeEnum() == RGDIHideTypeEnum.HideType_OutWay) {
                NavLog.reportMjoHide(mjoId, 2);
            }
            lastMjoHideTime = System.currentTimeMillis();
            HWLog.info("MJO", mjoId + "_" + mjoVersion + " show mjo kind =" + kind);
            mjoIdShown = -1;
            if (userClosedMjo) {
                HWLog.info("MJO", "return hide mjo event by user closed MJO ");
                return;
            }
        } else {
            // 未实现的事件渠道
            return;
        }

        // Runs for both show and hide. When the MJO's resources are not cached, the failure is
        // reported and closeMjo sets userClosedMjo, so the engine's following hide is swallowed.
        // Otherwise the callback gets true on show and false on hide.
        if (!mjoResources.isResourceCached(mjoId)) {
            HWLog.info("MJO", "cant show mjo reason: resources not cached");
            NavLog.reportMjoShowFailed(mjoId, routeId, 1);
            closeMjo();
            return;
        }

        callback.setVoiceEnabled(shouldResume);
    }

    /**
     * Builds a GuideInfo for an illegal-parking item from two kinds. The inner induce kind maps
     * show to 0, hide to 2 and anything else to 99, and only an induce show reads the top and
     * bottom texts. The outer kind sets the status: show gives 0 with both positions, update gives
     * 1 without positions, and in both an enter-after status becomes 3; hide sends status 2 with
     * no texts. For example, outer update with induce show and enter-after gives GuideInfo(3, 0,
     * null, null, top, bottom).
     */
    private void onIllegalPark(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind) {
        RGDIIllegalPark_t infoDIIllegalPark = displayInfo_t.getInfoDIIllegalPark();

        int illegalParkInduceKind = 99;
        if (infoDIIllegalPark.getInduceHappendKind() == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
            illegalParkInduceKind = 0;
        } else if (infoDIIllegalPark.getInduceHappendKind() == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
            illegalParkInduceKind = 2;
        }
        String topContent = null;
        String bottomContent = null;
        if (illegalParkInduceKind == 0) {
            topContent = RouteGuidanceJniWrapper.wcharPointerToString(infoDIIllegalPark.getTopContent(), swig_hawiinav_didiConstants.RG_MAX_SIZE_ILLEGAL_PARK_CONT);
            bottomContent = RouteGuidanceJniWrapper.wcharPointerToString(infoDIIllegalPark.getBottomContent(), swig_hawiinav_didiConstants.RG_MAX_SIZE_ILLEGAL_PARK_CONT);
        }

        HWLog.debug("CarNav", "kind:" + kind + ", induceKind:" + infoDIIllegalPark.getInduceHappendKind());
        if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
            LatLng startPos = CoordinateUtils.toLatLng(infoDIIllegalPark.getStartPos().getGeoPoint().getLng(),
                    infoDIIllegalPark.getStartPos().getGeoPoint().getLat());
            LatLng endPos = CoordinateUtils.toLatLng(infoDIIllegalPark.getEndPos().getGeoPoint().getLng(),
                    infoDIIllegalPark.getEndPos().getGeoPoint().getLat());

            int illegalParkStatus = 0;
            if (infoDIIllegalPark.getStatus() == RGDIIllegalParkStatusEnum.IllegalParkStatus_EnterAfter) {
                illegalParkStatus = 3;
            }
            GuideInfo info = new GuideInfo(illegalParkStatus, illegalParkInduceKind, startPos, endPos, topContent, bottomContent);
            callback.onGuideInfo(info);
        } else if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemUpdate) {
            int illegalParkStatus = 1;
            if (infoDIIllegalPark.getStatus() == RGDIIllegalParkStatusEnum.IllegalParkStatus_EnterAfter) {
                illegalParkStatus = 3;
            }
            GuideInfo info = new GuideInfo(illegalParkStatus, illegalParkInduceKind, null, null, topContent, bottomContent);
            callback.onGuideInfo(info);
        } else if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
            GuideInfo info = new GuideInfo(2, illegalParkInduceKind, null, null, null, null);
            callback.onGuideInfo(info);
        }

    }

    /**
     * Copies remaining distance, time, start and end coordinate indexes and the event ID into a
     * NavTrafficSection. It sends the section with 0 for show, 1 for update and 2 for hide; other
     * kinds are only logged. A null section does nothing.
     */
    private void onTrafficSection(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind) {
        RGDITrafficSection_t trafficSection_t = displayInfo_t.getInfoDITrafficSection();
        if (trafficSection_t != null) {
            RGMapRoutePoint_t startPos = trafficSection_t.getStartPos();
            RGMapRoutePoint_t endPos = trafficSection_t.getEndPos();
            int distance = trafficSection_t.getLeftDistance();
            int time = trafficSection_t.getLeftTime();

            NavTrafficSection nts = new NavTrafficSection();
            nts.setDistance(distance);
            nts.setTime(time);
            nts.setStartNum(startPos.getCoorIdx());
            nts.setEndNum(endPos.getCoorIdx());
            nts.setEventId(trafficSection_t.getEventId());

            if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
                logEngineMsg("addBlockCallBack");
                callback.onTrafficSection(0, nts);
            } else if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
                logEngineMsg("hideBlockCallBack");
                callback.onTrafficSection(2, nts);
            } else if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemUpdate) {
                logEngineMsg("updateBlockCallBack");
                callback.onTrafficSection(1, nts);
            } else {
                logEngineMsg("errBlockCallBack");
            }

        }
    }

    /**
     * Handles only the four kinds accepted by isCameraRangeKind and ignores the rest. The index is
     * 0 for the two enter kinds and 1 for the exits. Show or hide becomes the boolean passed to
     * onRouteSelected, together with the limit speed and position in an EyePoint.
     */
    private void onLimitSpeedCamera(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind) {
        RGDICamera_t infoDICamera = displayInfo_t.getInfoDICamera();
        if (infoDICamera != null) {
            RGCameraKindEnum type = infoDICamera.getKind();
            if (type != null && isCameraRangeKind(type)) {
                RGMapRoutePoint_t targetPos = infoDICamera.getTargetPos();
                long limitSpeed = infoDICamera.getLimitSpeedValue();

                EyePoint ep = new EyePoint();
                ep.speed = (int) limitSpeed;
                ep.mapPoint = CoordinateUtils.toGeoPoint(targetPos.getGeoPoint().getLng(), targetPos.getGeoPoint().getLat());
                ep.tag = getCameraRangeText(type);
                int cameraRangeIndex = getCameraRangeIndex(type);

                if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
                    callback.onRouteSelected(true, cameraRangeIndex, ep);
                    logEngineMsg("showLimitcamera: " + cameraRangeIndex + " speed: " + ep.speed + " point: " + ep.mapPoint);
                } else if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
                    callback.onRouteSelected(false, cameraRangeIndex, ep);
                    logEngineMsg("hideLimitcamera: " + cameraRangeIndex + " speed: " + ep.speed + " point: " + ep.mapPoint);
                }
            }
        }
    }

    /**
     * A null kind gives false; only the two enter and two exit kinds listed count.
     */
    private boolean isCameraRangeKind(RGCameraKindEnum rgcke) {
        if (rgcke == null) {
            return false;
        }
        return (rgcke == RGCameraKindEnum.RGCameraKind_QujianEnter
                || rgcke == RGCameraKindEnum.RGCameraKind_QujianExit
                || rgcke == RGCameraKindEnum.RGCameraKind_LianxuEnter
                || rgcke == RGCameraKindEnum.RGCameraKind_LianxuExit);
    }

    /**
     * The two enter kinds get the first label and every other kind the second; a null kind gives
     * an empty string. Callers filter with isCameraRangeKind first.
     */
    private String getCameraRangeText(RGCameraKindEnum rgcke) {
        if (rgcke == null) {
            return "";
        }
        return ((rgcke == RGCameraKindEnum.RGCameraKind_QujianEnter || rgcke == RGCameraKindEnum.RGCameraKind_LianxuEnter)
                ? "区间起点"
                : "区间终点");
    }

    /**
     * Same split as the label: 0 for the enter kinds, 1 otherwise, and 0 for null.
     */
    private int getCameraRangeIndex(RGCameraKindEnum rgcke) {
        if (rgcke == null) {
            return 0;
        }
        return ((rgcke == RGCameraKindEnum.RGCameraKind_QujianEnter || rgcke == RGCameraKindEnum.RGCameraKind_LianxuEnter)
                ? 0
                : 1);
    }

    /**
     * Converts a camera group. Each of the getCameraCount entries becomes an EyePoint with the
     * group ID cast to int as lineIndex, and level 0 for style 1 or 1 for any other style. Show
     * sends the whole list in one onRoutes call, while hide calls onCameraItemHide once per
     * camera. Unlike single-camera events, these do not consult or update cameraList.
     */
    private void onCameraV2(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind) {
        RGDICamera_V2_t infoDICamera_v2 = displayInfo_t.getInfoDICamera_V2();
        if (infoDICamera_v2 == null) {
            return;
        }
        RGDICamera_tArray camera_tArray = RGDICamera_tArray.frompointer(infoDICamera_v2.getCamerasArray());
        if (camera_tArray == null) {
            return;
        }
        int cameraCount = infoDICamera_v2.getCameraCount();
        int cameraId = (int) infoDICamera_v2.getGroupId();
        int cameraStyle = infoDICamera_v2.getStyle();
        ArrayList<EyePoint> eyePoints = new ArrayList<>();
        for (int i = 0; i < cameraCount; i++) {
            RGDICamera_t camera_t = camera_tArray.getitem(i);
            EyePoint ep = new EyePoint();
            ep.eyeType = camera_t.getKind().swigValue();
            ep.speed = (int) camera_t.getLimitSpeedValue();
            ep.mapPoint = CoordinateUtils.toGeoPoint(camera_t.getTargetPos().getGeoPoint().getLng(), camera_t.getTargetPos().getGeoPoint().getLat());
            ep.weight = camera_t.getPriority();
            ep.lineIndex = cameraId;
            ep.level = (cameraStyle == 1) ? 0 : 1;
            eyePoints.add(ep);
        }
        if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
            logEngineMsg("cShowid: " + cameraId + "  isBubble: " + cameraStyle + " eyes.size(): " + eyePoints.size());
            callback.onRoutes(eyePoints);
        } else if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
            logEngineMsg("cHideid: " + cameraId + "  isBubble: " + cameraStyle + " eyes.size(): " + eyePoints.size());
            if (eyePoints.size() > 0) {
                for (int i = 0; i < eyePoints.size(); i++) {
                    callback.onCameraItemHide(eyePoints.get(i));
                }
            }
        }
    }

    /**
     * Entry for behaviour events, where each branch converts one native struct. Out-way always
     * ends in setCallbackOutWay, arrival splits on the terminal flag, and hint events are ignored.
     * The download, vector-enlargement, MJO-download and mission kinds are handled in the inner
     * chain. Exceptions are reported, and 0 is returned.
     */
    @Override
    public int RGCallback_BehaviorHappen(RGBIInfo_t behaviorInfo) {
        try {
            if (RGBIKindEnum.RGBIKind_Outway == behaviorInfo.getInfoKind()) {
                //出轨或者交初于立交
                logEngineMsg("ACTION_OUT_WAY");
                OutWayEvent outWayEvent = new OutWayEvent();
                // kind starts at 1 and becomes 111 when the engine reports mainSideYaw 1.
                // Position, index, timestamps and toast fields are filled only when the whole
                // last-bind-position chain is present, and they are mirrored into the static
                // NavStatus fields; otherwise the event keeps its constructor defaults.
                outWayEvent.kind = 1;
                if (behaviorInfo.getInfoOutWay() != null && behaviorInfo.getInfoOutWay().getLastBindPos() != null
                        && behaviorInfo.getInfoOutWay().getLastBindPos().getRouteMapPos() != null) {
                    RGGeoPoint_t geo = behaviorInfo.getInfoOutWay().getLastBindPos().getRouteMapPos().getGeoPoint();
                    outWayEvent.point = CoordinateUtils.toGeoPoint(geo.getLng(), geo.getLat());
                    outWayEvent.coorIdx = behaviorInfo.getInfoOutWay().getLastBindPos().getRouteMapPos().getCoorIdx();
                    outWayEvent.timestamp = behaviorInfo.getInfoOutWay().getLastBindPos().getTimestamp();
                    outWayEvent.eventTime = System.currentTimeMillis() / 1000;
                    outWayEvent.toastBehavior = behaviorInfo.getInfoOutWay().getToastBehavior();
                    outWayEvent.mainSideYaw = behaviorInfo.getInfoOutWay().getMainSideYaw();
                    NavStatus.outWayPoint = CoordinateUtils.toGeoPoint(geo.getLng(), geo.getLat());
                    NavStatus.outWayCoorIdx = behaviorInfo.getInfoOutWay().getLastBindPos().getRouteMapPos().getCoorIdx();
                    NavStatus.outWayTimestamp = behaviorInfo.getInfoOutWay().getLastBindPos().getTimestamp();
                    NavStatus.outWayEventTime = System.currentTimeMillis() / 1000;
                    NavStatus.outWayToastBehavior = behaviorInfo.getInfoOutWay().getToastBehavior();
                    NavStatus.outWayMainSideYaw = behaviorInfo.getInfoOutWay().getMainSideYaw();
                    if (outWayEvent.mainSideYaw == 1) {
                        outWayEvent.kind = 111;
                        HWLog.info("nv", "wayout from parallel");
                    }
                } else {
                    HWLog.info("nv", "wayout lastpos == null");
                }
                setCallbackOutWay(outWayEvent);
            } else if (RGBIKindEnum.RGBIKind_Arrive == behaviorInfo.getInfoKind()) {
                // A missing arrival struct still reaches the callback, as onArrivedEvent(null). A
                // terminal arrival goes straight to onArrivedEvent. A pass-point arrival goes
                // through notifyArrived, which also requires a route request and a non-negative
                // destination number.
                RGBIArrvie_t arrvieInfo = behaviorInfo.getInfoArrive();
                if (arrvieInfo == null) {
                    logEngineMsg("arrvieInfo==null");
                    callback.onArrivedEvent(null);
                    return 0;
                }

                int index = arrvieInfo.getDestNo();
                GeoPoint originalPoint = CoordinateUtils.toGeoPoint(arrvieInfo.getOriginalPoint().getLng(), arrvieInfo.getOriginalPoint().getLat());
                GeoPoint matchedPoint = CoordinateUtils.toGeoPoint(arrvieInfo.getMatchedPoint().getLng(), arrvieInfo.getMatchedPoint().getLat());
                GeoPoint destPoint = CoordinateUtils.toGeoPoint(arrvieInfo.getDestPoint().getLng(), arrvieInfo.getDestPoint().getLat());
                NavArrivedEventBackInfo info = new NavArrivedEventBackInfo();
                info.setOriginalPoint(originalPoint);
                info.setMatchedPoint(matchedPoint);
                info.setDestPoint(destPoint);
                info.setDestNo(index);
                info.setRouteId(String.valueOf(getRouteId()));
                info.setCallBackType(0);
                if (arrvieInfo.getIsTerminal()) {
                    logEngineMsg("ACTION_ARRIVED_DESTINATION");
                    callback.onArrivedEvent(info);
                } else {
                    logEngine("ACTION_ARRIVING_PASS", "passPointIndex=" + index);
                    notifyArrived(info);
                }
            } else if (RGBIKindEnum.RGBIKind_Hint != behaviorInfo.getInfoKind()) {
                if (RGBIKindEnum.RGBIKind_DownloadEnlargeMap == behaviorInfo.getInfoKind()) {
                    // Requests the raster pair by URL, with slot 0 keyed by the arrow URL and slot
                    // 1 by the background URL, both loaded for the current route request.
                    DownloadEnlargeMapPics enlargePics = DownloadEnlargeMapPics.fromDownloadMap(behaviorInfo.getInfoDownloadEnlargeMap());
                    logEngine("ACTION_DOWNLOADENLARGEMAP", "arrow=" + enlargePics.arrowPicUrl + ", background=" + enlargePics.backPicUrl);
                    EnlargeRequest[] requsts = new EnlargeRequest[2];
                    requsts[0] = new EnlargeRequest();
                    requsts[0].key = enlargePics.arrowPicUrl;
                    requsts[1] = new EnlargeRequest();
                    requsts[1].key = enlargePics.backPicUrl;
                    picLoader.loadEnlargeBitmaps(routeContext.routeRequest, requsts);
                } else if (RGBIKindEnum.RGBIKind_VecEnlargeMap == behaviorInfo.getInfoKind()) { //矢量图片
                    // Vector enlargement downloads use a single request keyed by its link IDs,
                    // built by buildEnlargeRequests.
                    EnlargeRequest[] request = buildEnlargeRequests(behaviorInfo.getInfoVecEnlargeMap());
                    logEngine("ACTION_DOWNLOAD_VECENLARGEMAP", "url=" + request[0].key);
                    picLoader.loadEnlargeBitmaps(routeContext.routeRequest, request);
                } else if (RGBIKindEnum.RGBIKind_DownloadMJO == behaviorInfo.getInfoKind()) {
                    onDownloadMjo(behaviorInfo);
                } else if (RGBIKindEnum.RGBIKind_Mission == behaviorInfo.getInfoKind()) {
                    HWLog.info("mission", "RGBIKind_Mission happen");
                    handleMission(behaviorInfo.getInfoMission());
                }
            }
        } catch (Exception exp) {
            ExceptionReporter.report(exp);
        }
        return 0;
    }

    /**
     * Builds one request from the link-ID arrays: ids1 gets the in-links, ids2 the out-links and
     * ids3 the pass links, each read for its stated count. The key comes from toKeyString.
     * buildDisplayEnlargeRequests builds its key the same way from the display struct, which lets
     * showEnlargeBitmap find the image under the download key when both structs carry the same
     * IDs.
     */
    private EnlargeRequest[] buildEnlargeRequests(RGBIVecEnlargeMap_t infoVecEnlargeMap) {
        EnlargeRequest requsts[] = new EnlargeRequest[1];
        requsts[0] = new EnlargeRequest();
        //传入
        ng_uint64Array in = ng_uint64Array.frompointer(infoVecEnlargeMap.getInLinkIds());
        for (int i = 0; i < infoVecEnlargeMap.getInLinkIdsCnt(); i++) {
            requsts[0].ids1.add(Long.valueOf(in.getitem(i).longValue()));
        }
        ng_uint64Array out = ng_uint64Array.frompointer(infoVecEnlargeMap.getOutLinkIds());
        //传出
        for (int j = 0; j < infoVecEnlargeMap.getOutLinkIdsCnt(); j++) {
            requsts[0].ids2.add(Long.valueOf(out.getitem(j).longValue()));
        }
        ng_uint64Array pass = ng_uint64Array.frompointer(infoVecEnlargeMap.getPassLinkIds());
        //途径
        for (int k = 0; k < infoVecEnlargeMap.getPassLinkIdsCnt(); k++) {
            requsts[0].ids3.add(Long.valueOf(pass.getitem(k).longValue()));
        }
        requsts[0].key = requsts[0].toKeyString();
        return requsts;
    }

    /**
     * Display-side twin of buildEnlargeRequests, reading the same three link-ID arrays from the
     * display struct. If the two ever fill the request differently, the key looked up on show can
     * differ from the one used for the download.
     */
    private EnlargeRequest[] buildDisplayEnlargeRequests(RGDIVecEnlargeMap_t infoDIVecEnlargeMap) {
        EnlargeRequest requsts[] = new EnlargeRequest[1];
        requsts[0] = new EnlargeRequest();
        //传入
        ng_uint64Array in = ng_uint64Array.frompointer(infoDIVecEnlargeMap.getInLinkIds());
        for (int i = 0; i < infoDIVecEnlargeMap.getInLinkIdsCnt(); i++) {
            requsts[0].ids1.add(Long.valueOf(in.getitem(i).longValue()));
        }
        ng_uint64Array out = ng_uint64Array.frompointer(infoDIVecEnlargeMap.getOutLinkIds());
        //传出
        for (int j = 0; j < infoDIVecEnlargeMap.getOutLinkIdsCnt(); j++) {
            requsts[0].ids2.add(Long.valueOf(out.getitem(j).longValue()));
        }
        ng_uint64Array pass = ng_uint64Array.frompointer(infoDIVecEnlargeMap.getPassLinkIds());
        //途径
        for (int k = 0; k < infoDIVecEnlargeMap.getPassLinkIdsCnt(); k++) {
            requsts[0].ids3.add(Long.valueOf(pass.getitem(k).longValue()));
        }
        requsts[0].key = requsts[0].toKeyString();
        return requsts;
    }

    /**
     * Starts the resource download. onMjoHappen later refuses to show an MJO whose resources are
     * not yet cached.
     */
    private void onDownloadMjo(RGBIInfo_t behaviorInfo) {
        long mjoId = behaviorInfo.getInfoDownloadMJO().getMjoId();
        HWLog.info("MJO", "download mjoId=" + mjoId);
        mjoResources.downloadResource(mjoId);
    }

    /**
     * Copies GPS speed, both icon kinds, average speed and remaining distance into NavSpeedInfo.
     * Every show event reaches onSpeedInfo, but it is logged only when either status-changed flag
     * is set. Hide calls onPause, and updates are ignored.
     */
    private void onSpeedIcon(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind) {
        RGDISpeedIcon_t infoSpeedIcon = displayInfo_t.getInfoSpeedIcon();
        int speed = infoSpeedIcon.getGpsSpeed();
        int speedIconKind = infoSpeedIcon.getSpeedIconKind().swigValue();
        infoSpeedIcon.getLinkId().longValue();
        int averageSpeed = infoSpeedIcon.getAverageSpeed();
        int averSpeedIconKind = infoSpeedIcon.getAverSpeedIconKind().swigValue();
        float remanenDistance = infoSpeedIcon.getRemanentDistance();
        NavSpeedInfo navSpeedInfo = new NavSpeedInfo();
        navSpeedInfo.setGpsSpeed(speed);
        navSpeedInfo.setSpeedIconKind(speedIconKind);
        navSpeedInfo.setAverageSpeed(averageSpeed);
        navSpeedInfo.setAverSpeedIconKind(averSpeedIconKind);
        navSpeedInfo.setRemanenDistance(remanenDistance);
        if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow == kind) {
            //显示状态框
            callback.onSpeedInfo(navSpeedInfo);
            if (displayInfo_t.getInfoSpeedIcon().getStatusChanged() || displayInfo_t.getInfoSpeedIcon().getAverSpeedStatusChanged()) {
                logEngine("ACTION_SHOW_SPEED_ICON", "speed=" + speed + "speedIconKind=" + speedIconKind + " averageSpeed: " + averageSpeed + " averSpeedIconKind: " + averSpeedIconKind + " remanenDistance: " + remanenDistance);
            }
        } else if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide == kind) {
            //隐藏状态框
            logEngine("ACTION_HIDE_SPEED_ICON", "speed=" + speed + "speedIconKind=" + speedIconKind + " averageSpeed: " + averageSpeed + " averSpeedIconKind: " + averSpeedIconKind + " remanenDistance: " + remanenDistance);
            callback.onPause();
        }
    }

    /**
     * For lane events, show marks the lane visible, remembers its flag and sends it. An update is
     * re-sent only when its flag differs from the remembered one: after a show with flag a, update
     * a is dropped, while update b is sent and b is remembered. With no remembered flag the update
     * is only logged. Hide calls onLaneLineHide only while a lane is showing, then resets both
     * fields.
     */
    private void onLane(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind) {
        LaneInfo laneInfo = LaneInfo.fromLane(displayInfo_t.getInfoDILane());
        if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow == kind) {
            laneShowing = true;
            laneFlag = laneInfo.flag;

            // Guide-item logging runs only when the flag is on and the guide type is 1. The item
            // code is 1 for lanes, 2 for enlargements and 3 for cameras.
            if (NavFlags.isGuideLogEnabled() && navConfig.getGuideType() == 1) {
                NavLog.logGuideItem(1, laneInfo.toLogString());
            }

            logEngine("ACTION_SHOW_LANE", "lane=" + laneInfo.toString());
            callback.onLaneLineShow(laneInfo);
        } else if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemUpdate == kind) {
            if (laneFlag != null && !laneFlag.equals(laneInfo.flag)) {
                laneFlag = laneInfo.flag;
                logEngine("ACTION_UPDATE_LANE", "lane=" + laneInfo.toString());

                if (NavFlags.isGuideLogEnabled() && navConfig.getGuideType() == 1) {
                    NavLog.logGuideItem(1, laneInfo.toLogString());
                }

                callback.onLaneLineShow(laneInfo);
            } else if (laneFlag == null) {
                logEngine("ACTION_UPDATE_LANE", "mLaneFlag=null");
            }
        } else if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide == kind) {
            if (laneShowing) {
                logEngineMsg("ACTION_HIDE_LANE");
                callback.onLaneLineHide(laneInfo);
                laneShowing = false;
                laneFlag = null;
            }
        }
    }

    /**
     * Writes remaining distance and time into etaInfo, which the next match call copies. The
     * DestinationInfo is sent unless fromInfo returned the EMPTY instance, which is compared by
     * identity.
     */
    private void onDestination(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind) {
        etaInfo.totalDistanceLeft = displayInfo_t.getDistanceOfVehicleToTarget();
        etaInfo.reserved2 = displayInfo_t.getTimeOfVehicleToTarget();
        etaInfo.type = 1;
        DestinationInfo dest = DestinationInfo.fromInfo(displayInfo_t);
        if (dest != DestinationInfo.EMPTY) {
            callback.onEtaDataUpdate(dest);
        }

        // When the destination info's NeedAccount flag is set, the values are scaled and logged
        // with their source. A time of 1800 gives 30.0 and a distance of 12500 gives 12.5. The
        // source is SDK for the SDK calculation type and Traffic otherwise.
        if (displayInfo_t.getInfoDIDest().getNeedAccount()) {
            float eta = etaInfo.reserved2 / 60f;
            float eda = etaInfo.totalDistanceLeft / 1000f;
            String srcEta = "Traffic";
            if (RGEtaCalTypeEnum.RG_ETA_CAL_SDK == displayInfo_t.getInfoDIDest().getCalEtaType()) {
                srcEta = "SDK";
            }
            HashMap map = new HashMap();
            map.put("userid", NavStatus.getUserId());
            map.put("orderid", navConfig.getOrderId());
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
            String dateString = formatter.format(date);
            map.put("time", dateString);
            map.put("ETA", eta);
            map.put("EDA", eda);
            map.put("ETA_Source", srcEta);
            HWLog.info("hw", "displayHappenDestination: ETA=" + eta + ",EDA=" + eda + "ETA_Source=" + srcEta);
        }
    }

    /**
     * Show loads either the vector image by its link-ID key or the raster picture pair, then marks
     * the enlargement as showing whether or not an image was found. Hide calls onStop only if a
     * show was seen since the last hide.
     */
    private void onEnlargeMap(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind, boolean bVec) {
        if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow == kind) {
            if (bVec) {
                EnlargeRequest requsts[] = buildDisplayEnlargeRequests(displayInfo_t.getInfoDIVecEnlargeMap());
                showEnlargeBitmap(requsts[0].key);
                logEngine("ACTION_SHOW_VECENLARGEMENT", "url=" + requsts[0].key);
            } else {
                EnlargeMapPics enlargePics = EnlargeMapPics.fromEnlargeMap(displayInfo_t.getInfoDIEnlargeMap());
                logEngine("ACTION_SHOW_ENLARGEMENT", "arrow=" + enlargePics.arrowPicUrl + ", background=" + enlargePics.backPicUrl);
                if (NavFlags.isGuideLogEnabled() && navConfig.getGuideType() == 1) {
                    NavLog.logGuideItem(2, "pattern=" + enlargePics.backPicUrl + "||arrow=" + enlargePics.arrowPicUrl);
                }
                showEnlargePic(enlargePics);
            }
            enlargementShowing = true;
        } else if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide == kind) {
            if (enlargementShowing) {
                logEngineMsg("ACTION_HIDE_ENLARGEMENT");
                callback.onStop();
                enlargementShowing = false;
            }
        }
    }

    /**
     * Intersection events feed navListener and end by updating etaInfo, even without a listener.
     * On show, the new-intersection array is cut at its first zero, so [5, 9, 0, 7] becomes [5,
     * 9]; an empty array or one starting with 0 gives null. The guide attribute then picks highway
     * entry, highway exit or onHighwayEntry(null). Hide clears the pass IDs.
     */
    private void onIntersection(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind) {
        RGDIIntersection_t infoDIIntersection = displayInfo_t.getInfoDIIntersection();
        RGGuideAttrInfo_t guideAttrInfo_t = infoDIIntersection.getGuideAttrInfo();
        if (navListener != null) {
            if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
                long[] newInters = infoDIIntersection.getNewIntersections();
                long[] newInteresctions = null;
                if (newInters != null) {
                    int validSize;
                    int i;
                    for (i = 0; i < newInters.length && newInters[i] != 0; i++) {

                    }
                    // newIds[i] == 0 说明从头到i之前都是有效id
                    validSize = i;

                    if (validSize > 0) {
                        newInteresctions = new long[validSize];
                        // 只拷贝有效id到新的数组
                        System.arraycopy(newInters, 0, newInteresctions, 0, validSize);
                    }
                }
                navListener.setPassIds(newInteresctions);
                //高速新增信息
                if (guideAttrInfo_t.getGuideAttr().swigValue() == RGGuideAttrEnum.RG_GUIDE_ATTR_ENTRY.swigValue()) {
                    //进入高速
                    navListener.onHighwayEntry(guideAttrInfo_t.getSerialNumber());
                    HWLog.info("hw", "onHighWayEntry guideAttrInfo_t.getGuideAttr().swigValue()=" + guideAttrInfo_t.getGuideAttr().swigValue());
                } else if (guideAttrInfo_t.getGuideAttr().swigValue() == RGGuideAttrEnum.RG_GUIDE_ATTR_EXIT.swigValue()) {
                    //离开高速
                    navListener.onHighwayExit(guideAttrInfo_t.getSerialNumber());
                    HWLog.info("hw", "onHighWayExit guideAttrInfo_t.getGuideAttr().swigValue()=" + guideAttrInfo_t.getGuideAttr().swigValue());
                } else {
                    navListener.onHighwayEntry(null);
                    HWLog.info("hw", "onHighWayHide");
                }
            } else if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
                navListener.setPassIds(null);
            }
        }
        etaInfo.update(displayInfo_t);
    }

    /**
     * For parallel-road hints, show and hide forward the hint type with true or false, and updates
     * are ignored. navListener is used without a check here because RGCallback_DisplayHappen
     * checks it before dispatch.
     */
    private void onParallelHint(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind) {
        if (kind != RGDisplayItemHappenKind.RGDIHKind_DisplayItemUpdate) {
            if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
                int type = displayInfo_t.getInfoDIHint().getSegHintType().swigValue();
                HWLog.info("QLT", "ParallelShow" + type);
                navListener.onSecondaryRouteInfo(true, type);
            } else if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
                int type = displayInfo_t.getInfoDIHint().getSegHintType().swigValue();
                HWLog.info("QLT", "ParallelHide" + type);
                navListener.onSecondaryRouteInfo(false, type);
            }
        }
    }

    /**
     * Updates are ignored. Show and hide go through onCameraShow and onCameraHide. The CameraInfo
     * built afterwards serves only the log lines and, on show, the guide log.
     */
    private void onCamera(RGDIInfo_t displayInfo_t, RGDisplayItemHappenKind kind) {
        if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemUpdate) {
            return;
        }

        RGDICamera_t infoDICamera = displayInfo_t.getInfoDICamera();

        if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
            onCameraShow(infoDICamera);
            CameraInfo cameraInfo = CameraInfo.fromCamera(infoDICamera);
            logEngine("ACTION_SHOW_CAMERA", "type=" + cameraInfo.kind + ", speed=" + cameraInfo.limitSpeed + ", mappoint=" + cameraInfo.mapPoint.toString());
            if (NavFlags.isGuideLogEnabled() && navConfig.getGuideType() == 1) {
                String msg = "speed=" + cameraInfo.limitSpeed
                        + "||mappoint=" + cameraInfo.mapPoint.toString()
                        + "||type=" + cameraInfo.kind;
                NavLog.logGuideItem(3, msg);
            }
        } else if (kind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
            onCameraHide(infoDICamera);
            CameraInfo cameraInfo = CameraInfo.fromCamera(infoDICamera);
            logEngine("ACTION_HIDE_CAMERA", "type=" + cameraInfo.kind + ", speed=" + cameraInfo.limitSpeed + ", mappoint=" + cameraInfo.mapPoint.toString());
        }
    }

    /**
     * Rebuilds the EyePoint from the same four fields onCameraShow uses, so that cameraList.remove
     * can find the entry added there through EyePoint's equality. The hide callback is sent even
     * if the camera was never in the list.
     */
    private void onCameraHide(RGDICamera_t rgdiCamera_t) {
        if (rgdiCamera_t == null) {
            return;
        }
        EyePoint ep = new EyePoint();
        ep.eyeType = rgdiCamera_t.getKind().swigValue();
        ep.speed = (int) rgdiCamera_t.getLimitSpeedValue();
        ep.mapPoint = CoordinateUtils.toGeoPoint(rgdiCamera_t.getTargetPos().getGeoPoint().getLng(), rgdiCamera_t.getTargetPos().getGeoPoint().getLat());
        ep.weight = rgdiCamera_t.getPriority();

        callback.onCameraItemHide(ep);
        cameraList.remove(ep);
    }

    /**
     * Announces a camera once. The callback gets a one-element list only when no equal EyePoint is
     * already in cameraList, so repeated show events for the same camera are dropped until a hide,
     * route change or out-way clears it.
     */
    private void onCameraShow(RGDICamera_t rgdiCamera_t) {
        EyePoint ep = new EyePoint();
        ep.eyeType = rgdiCamera_t.getKind().swigValue();
        ep.speed = (int) rgdiCamera_t.getLimitSpeedValue();
        ep.mapPoint = CoordinateUtils.toGeoPoint(rgdiCamera_t.getTargetPos().getGeoPoint().getLng(), rgdiCamera_t.getTargetPos().getGeoPoint().getLat());
        ep.weight = rgdiCamera_t.getPriority();
        if (!cameraList.contains(ep)) {
            ArrayList<EyePoint> list = new ArrayList<>();
            list.add(ep);
            cameraList.add(ep);
            callback.onRoutes(list);
        }
    }

    /**
     * Gathers native analysis attributes. attrs and values are parallel arrays read by index until
     * either one holds null at that index, so [a, b, null] with [1, 2, 3] gives {a=1, b=2}. An
     * optional name and wide-char message are added as one more pair, and the map is reported
     * under the UTF-8 function name.
     */
    @Override
    public int RGCallback_AnalysisLog(byte[] func, SWIGTYPE_p_p_char attrs, SWIGTYPE_p_p_char values,
                                      byte[] name, /*`char *` name*/SWIGTYPE_p_unsigned_short msg/*wchar_t **/) {
        try {
            String strFunc = new String(func, "UTF-8");
            char_p_Array attrs_array = char_p_Array.frompointer(attrs);
            char_p_Array values_array = char_p_Array.frompointer(values);
            String key;
            String value;
            int i = 0;
            HashMap<String, Object> data = new HashMap<String, Object>();
            while (true) {
                key = attrs_array.getitem(i);
                value = values_array.getitem(i);
                if (key == null || value == null) {
                    break;
                }
                i++;
                data.put(key, value);
            }
            if (name != null && msg != null) {
                String name1 = new String(name, "UTF-8");
                String msg1 = RouteGuidanceJniWrapper.wcharPointerToString(msg, swig_hawiinav_didiConstants.RG_MAX_SIZE_MSG);
                data.put(name1, msg1);
            }

            NavLog.reportAnalysis(strFunc, data);
        } catch (Exception exp) {
            ExceptionReporter.report(exp);
        }
        return 0;
    }

    /**
     * Forwarded only while the avoid-jam callback is enabled. The link-ID bytes are decoded with
     * the platform default charset and passed with the fork index to notifyReplaceRoute.
     */
    @Override
    public int RGCallback_ReadyToAddRoute(int passForkPoint, byte[] hitlinkid) {
        try {
            if (NavigationConfig.isAvoidJamCallbackEnabled()) {
                logEngine("RGCallback_ReadyToAddRoute", "passForkPoint=" + passForkPoint + "passForkPoint=" + new String(hitlinkid));
                navListener.notifyReplaceRoute(passForkPoint, new String(hitlinkid));
                NavEventLog.record("导航引擎回调，请求避堵路线");
            }
        } catch (Exception exp) {
            ExceptionReporter.report(exp);
        }
        return 0;
    }

    /**
     * Handles a change in the engine's route set. reportRouteChange runs before cacheRoutes, so it
     * compares the previous cache size with the engine's new IDs. Then the cache is rebuilt, MJO
     * link data for the current route is pushed when a callback exists, and navListener learns the
     * current and candidate IDs.
     */
    @Override
    public int RGCallback_OnDiscardRoute(boolean fromUserSelected) {
        try {
            logEngineMsg("RGCallback_OnDiscardRoute");
            if (navListener == null || navEngine == null)
                return 0;

            reportRouteChange();

            cacheRoutes();

            if (callback != null) {
                ArrayList<DidiMapExt.MJOLinkInfo> mjoLinks = navEngine.getMjoLinkInfos(BigInteger.valueOf(navEngine.getCurRouteId()));
                HWLog.info("MJO", "Get mjo link model size=" + (mjoLinks == null ? 0 : mjoLinks.size()));
                callback.onLinkInfos(mjoLinks);
            }

            navListener.onSelectRoute(navEngine.getCurRouteId(), navEngine.getCanRouteIds(), fromUserSelected);
        } catch (Exception exp) {
            ExceptionReporter.report(exp);
        }
        return 0;
    }


    /**
     * Traffic-light position updates are acknowledged with 0 and otherwise ignored.
     */
    @Override
    public int RGCallback_OnTrafficLightsPosUpdated(int coorIdx) {
        return 0;
    }

    /**
     * Forwards the matched segment and the planned link (ID, direction, projected latitude and
     * longitude, coordinate index) to VdrManager. The link ID is converted through its decimal
     * string into a Long.
     */
    @Override
    public int RGCallback_VDRInfo(VDRLinkInfo_t vdrlink, int maticthSeg) {
        try {
            if (locationClient != null) {
                locationClient.setMatchedSegment(maticthSeg);
                VDRLinkInfo vdr = new VDRLinkInfo();
                vdr.mPlanLinkID = Long.valueOf(vdrlink.getPlan_linkId() + "");
                vdr.mPlanDirection = vdrlink.getPlan_direction();
                vdr.mPLanProjLat = vdrlink.getPlan_proj_lat();
                vdr.mPlanProjLon = vdrlink.getPlan_proj_lon();
                vdr.mPlanGeoCoorIndex = vdrlink.getPlan_geo_coor_index();
                locationClient.setLinkInfo(vdr);
            }
        } catch (Exception exp) {
            ExceptionReporter.report(exp);
        }
        return 0;
    }

    /**
     * The slope-range boolean reaches VdrManager as 1 or 0.
     */
    @Override
    public int RGCallback_SlopeInfo(RGSlopeInfo_t rgslopeInfo_t) {
        try {
            if (locationClient != null && rgslopeInfo_t != null) {
                locationClient.setSlopeRange(rgslopeInfo_t.getBSlopeRange() ? 1 : 0);
            }
        } catch (Exception exp) {
            ExceptionReporter.report(exp);
        }
        return 0;
    }

    /**
     * Logs a route-set change by comparing the cached holder count with the engine's IDs, where
     * allIdSize counts the candidates plus the current route, or 0 when there is no list. One
     * cached route and more now is reported. More cached and one now is reported and flushed. With
     * several on both sides, it reports only when no candidate ID is cached. For example, cache
     * [A, B] with candidates [D] gives sizes 2 and 2 and D is not cached, so the change is
     * reported with D and 0 as the two IDs, provided the current route's holder can be obtained.
     */
    private void reportRouteChange() {
        int currentRouteNum = getRouteList().size();
        if (currentRouteNum == 0) {
            return;
        }
        long[] allRouteIdS = new long[2];
        List<Long> allIdS = navEngine.getCanRouteIds();
        int allIdSize;
        if (allIdS != null) {
            allIdSize = allIdS.size() + 1;
            for (int i = 0; i < allIdS.size(); i++) {
                allRouteIdS[i] = allIdS.get(i);
            }
        } else {
            allIdSize = 0;
        }
        if (currentRouteNum == 1 && allIdSize > 1) {
            NavLog.reportRouteChange(navConfig.getOrderId(), String.valueOf(getRouteStatus(navEngine.getCurRouteId())), String.valueOf(System.currentTimeMillis()), String.valueOf(navEngine.getCurRouteId()), String.valueOf(allRouteIdS[0]), String.valueOf(allRouteIdS[1]));
        } else if (currentRouteNum > 1 && allIdSize == 1) {
            RouteHolder currentRouteHolder = getOrCreateRoute(navEngine.getCurRouteId());
            if (currentRouteHolder != null) {
                NavLog.reportRouteChange(navConfig.getOrderId(), String.valueOf(getRouteStatus(navEngine.getCurRouteId())), String.valueOf(System.currentTimeMillis()), String.valueOf(navEngine.getCurRouteId()), String.valueOf(allRouteIdS[0]), String.valueOf(allRouteIdS[1]));
                NavLog.flushRouteReport();
            }
        } else if (currentRouteNum > 1 && allIdSize > 1) {
            for (Long routeId : allIdS) {
                List<RouteHolder> allRoute = getRouteList();
                for (RouteHolder routeHolder : allRoute) {
                    if (routeHolder.getRouteId().equals(String.valueOf(routeId))) {
                        return;
                    }
                }
            }
            RouteHolder currentRouteHolder = getOrCreateRoute(navEngine.getCurRouteId());
            if (currentRouteHolder != null) {
                NavLog.reportRouteChange(navConfig.getOrderId(), String.valueOf(getRouteStatus(navEngine.getCurRouteId())), String.valueOf(System.currentTimeMillis()), String.valueOf(navEngine.getCurRouteId()), String.valueOf(allRouteIdS[0]), String.valueOf(allRouteIdS[1]));
                NavLog.flushRouteReport();
            }
        }
    }


    /**
     * Returns -1 when there is no engine; otherwise the engine's current route ID.
     */
    public long getRouteId() {
        if (navEngine != null) {
            return navEngine.getCurRouteId();
        } else {
            return -1;
        }
    }

    public List<Long> getAllRouteIds() {
        if (navEngine != null) {
            return navEngine.getCanRouteIds();
        } else {
            return null;
        }
    }

    /**
     * True when the engine's passViaPoint returns 0.
     */
    boolean isRouteReady() {
        return navEngine.passViaPoint() == 0;
    }

    /**
     * Formats engine log lines as func (param), or as func followed by a space when param is null;
     * ("startNav", "x=1") gives startNav (x=1).
     */
    private static void logEngine(String func, String param) {
        StringBuilder sb = new StringBuilder();
        sb.append(func);
        if (param == null) {
            sb.append(' ');
        } else {
            sb.append(" (")
                    .append(param)
                    .append(')');
        }
        HWLog.info("ENGINE", sb.toString());
    }

    private static void logEngineMsg(String func) {
        logEngine(func, null);
    }

    /**
     * Out-way data passed to the callback. The constructor sets a new GeoPoint and kind 1, so an
     * event built without a last bound position still carries these defaults.
     */
    public static class OutWayEvent {
        public long timestamp;
        public long eventTime;
        public long coorIdx;
        public GeoPoint point;
        public int toastBehavior;
        public int mainSideYaw;
        public int kind;

        public OutWayEvent() {
            point = new GeoPoint();
            toastBehavior = 0;
            mainSideYaw = 0;
            kind = 1;
        }
    }


    /**
     * Switches the engine's simulation tick callback on or off; resumeNav calls the engine's
     * simTickCountIncrease.
     */
    public void setSimulating(boolean isSimulating) {
        if (navEngine != null) {
            navEngine.setSimTickCountCallback(isSimulating);
        }
    }

    /**
     * Per-route state created in setRoute; its routeRequest is what image loading and the arrival
     * and mission handlers read.
     */
    private class RouteContext {
        NaviRoute routeRequest;
        public ArrayList<CameraInfo> cameraEvents = new ArrayList<CameraInfo>();
    }

    public long getMjoShownId() {
        return mjoIdShown;
    }

    /**
     * Index of the matched route's MJO link, looked up by the route ID the engine reports as
     * matched.
     */
    public int getRoutePosition() {
        String routeId = navEngine.getMatchedRouteInfo().getRouteId();
        return navEngine.getMjoLinkIndex(routeId);
    }

    /**
     * False when the engine has no matched route info. Otherwise the matched route ID is parsed
     * into a BigInteger and checked for an MJO event.
     */
    public boolean isRouteMatched() {
        NavRouteInfo routeInfo = navEngine.getMatchedRouteInfo();
        boolean matched = false;
        if (routeInfo != null) {
            String mjoId = routeInfo.getRouteId();
            matched = navEngine.hasMjoEvent(new BigInteger(mjoId));
        }

        return matched;
    }

    /**
     * Forwards the flag to the engine's setMjoEnable.
     */
    public void setGpsEnabled(boolean enabled) {
        navEngine.setMjoEnable(enabled);
    }

    /**
     * Marks the MJO as closed by the user before asking the engine to close it, so the hide event
     * that follows is not forwarded to the callback.
     */
    public void closeMjo() {
        userClosedMjo = true;
        navEngine.closeCurrentMjo();
    }

    public void resumeNav() {
        if (navEngine != null) {
            navEngine.simTickCountIncrease();
        }
    }

    /**
     * True only when the engine's manualVoice returns 0; without an engine the default -1 gives
     * false.
     */
    public boolean isOnMainRoute() {
        int result = -1;
        if (navEngine != null) {
            result = navEngine.manualVoice();
        }
        return result == 0;
    }

    /**
     * Only actions 1 and 2 are converted to RGAppActionType and sent; every action, sent or not,
     * is logged.
     */
    public void sendAction(int action) {
        switch (action) {
            case 1:
            case 2: {
                if (navEngine != null) {
                    navEngine.notifyAppAction(RGAppActionType.swigToEnum(action));
                }
                break;
            }
        }
        logEngineMsg("sendActionToNG action=" + action);
    }

    /**
     * Returns the engine's next-action voice text for type, or null without an engine.
     */
    public String getVoiceContent(int type) {
        String currentVoiceContent = null;
        if (navEngine != null) {
            currentVoiceContent = navEngine.getNextActionVoiceContent(type);
            logEngineMsg("getNextActionVoiceContent kind=" + type + "strContent=" + currentVoiceContent);
        }
        return currentVoiceContent;
    }

    public void setVoiceState(int type) {
        if (navEngine != null) {
            logEngineMsg("setVoiceAssistantState state= " + type);
            navEngine.setVoiceAssistantState(type);
        }
    }

    /**
     * Reopens voice from point, or from the last fix when point is null; with neither, nothing
     * happens. When SharedCounter.count is 1 nothing is sent. Otherwise argument 8 is used when
     * the restriction-toast flag and conditions hold, and 0 otherwise.
     */
    public void reroute(LocationPoint point) {
        if (point == null) {
            if (lastGpsPoint == null) {
                return;
            }
            point = lastGpsPoint;
        }

        if (SharedCounter.count != 1) {

            if (NavFlags.isRestrictToastEnabled() && shouldShowRestrictToast()) {
                navEngine.openVoice(point, 8);
            } else {
                navEngine.openVoice(point, 0);
            }
        }
    }

    public void setSpeedMode(boolean avoidjam) {
        if (navEngine != null) {
            navEngine.setRejectAvoidJam(avoidjam);
        }
    }

    /**
     * Returns -1 when either point or the engine is missing; otherwise the engine's distance
     * between the two screen points.
     */
    public int getPixelDistance(Point start, Point end) {
        if (navEngine == null || start == null || end == null) {
            return -1;
        }
        return navEngine.distanceBetweenPoints(start, end);
    }

    /**
     * Route tags: routeScene here and avoidJamPop below, both null without an engine.
     */
    public String getRouteScene(long routeId) {
        if (navEngine == null) {
            return null;
        }
        return navEngine.getRouteTag(routeId, "routeScene");
    }

    public String getAvoidJamPop(long routeId) {
        if (navEngine == null) {
            return null;
        }
        return navEngine.getRouteTag(routeId, "avoidJamPop");
    }

    /**
     * The next three return 0 without an engine. Otherwise they return the engine's distance to
     * terminal, traffic-light count and jam cost for the route.
     */
    public long getRouteStartTime(long routeId) {
        if (navEngine == null) {
            return 0;
        }
        return navEngine.getDistanceToTerminal(routeId);
    }

    public int getRouteLinkCount(long routeId) {
        if (navEngine == null) {
            return 0;
        }
        return navEngine.getTrafficLightCount(routeId);
    }

    public int getRouteState(long routeId) {
        if (navEngine == null) {
            return 0;
        }
        return navEngine.getRouteJamCost(routeId);
    }

    /**
     * Copies each event's coordinate index and shape offset into a native array of the same length
     * and passes it with the count. A null entry leaves a default point in its slot, so slot i
     * still matches event i. Null or empty lists send nothing.
     */
    public void setTrafficEvents(long routeId, List<TrafficEventRoutePoint> events) {
        if (navEngine == null || events == null || events.size() == 0) {
            return;
        }
        RGTrafficIconPoint_tArray rgtrafficIconPoint_tArray = new RGTrafficIconPoint_tArray(events.size());
        for (int i = 0; i < events.size(); i++) {
            RGTrafficIconPoint_t rgtrafficIconPoint_t = new RGTrafficIconPoint_t();
            TrafficEventRoutePoint event = events.get(i);
            if (event != null) {
                rgtrafficIconPoint_t.setCoorIdx(event.coorIdx);
                rgtrafficIconPoint_t.setShapeOffset(event.shapeOffset);
            }
            rgtrafficIconPoint_tArray.setitem(i, rgtrafficIconPoint_t);
        }
        navEngine.setTrafficIconPoints(routeId, events.size(), rgtrafficIconPoint_tArray.cast());
    }

    /**
     * setRouteRetry, getRouteType, setSearchMode and setHighwayMode forward to setAvoidJamType,
     * getTrafficTime, setRouteRequestOption and setDayNightMode. Without an engine the getter
     * gives 0 and the highway setter gives false.
     */
    public void setRouteRetry(int route) {
        if (navEngine != null) {
            navEngine.setAvoidJamType(route);
        }
    }

    public int getRouteType(long routeId) {
        int type = 0;
        if (navEngine != null) {
            type = navEngine.getTrafficTime(routeId);
        }
        return type;
    }

    public void setSearchMode(int mode) {
        if (navEngine == null) {
            return;
        }
        navEngine.setRouteRequestOption(mode);
    }

    public boolean setHighwayMode(boolean isHighwayMode) {
        if (navEngine == null) {
            return false;
        }
        return navEngine.setDayNightMode(isHighwayMode);
    }

    /**
     * On show, the link ID is passed as a string to onMessage, or an empty string when the QR
     * struct or its link ID is missing. On hide, onReset is called.
     */
    private void onQRPay(RGDisplayItemHappenKind rgDisplayItemHappenKind, RGDIInfo_t displayInfo) {
        if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow == rgDisplayItemHappenKind) {
            logEngine("ACTION_SHOW_QRPAY_ICON", "displayQRPay called on show");
            String qrLink = "";
            if (displayInfo != null && displayInfo.getInfoQRPay() != null) {
                if (displayInfo.getInfoQRPay().getLinkId() != null) {
                    qrLink = displayInfo.getInfoQRPay().getLinkId().toString();
                }
            }
            callback.onMessage(qrLink);
        } else if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide == rgDisplayItemHappenKind) {
            logEngine("ACTION_HIDE_QRPAY_ICON", "displayQRPay called on hide");
            callback.onReset();
        }
    }

    /**
     * The remaining getters return null without an engine. Otherwise they pass through the arrival
     * info, the matched route info, the GPS-health map and the current route points.
     */
    public NavArrivedEventBackInfo getArrivedInfo() {
        if (navEngine == null) {
            return null;
        }
        return navEngine.getArrivedInfo();
    }

    public NavRouteInfo getRouteMatchInfo() {
        if (navEngine == null) {
            return null;
        }
        return navEngine.getMatchedRouteInfo();
    }

    public Map<String, Long> getRouteBlockMap() {
        if (navEngine == null) {
            return null;
        }
        return navEngine.getGpsHealth();
    }

    public List<GeoPoint> getRoutePoints() {
        if (navEngine == null) {
            return null;
        }
        return navEngine.getCurRoutePoints();
    }
}
