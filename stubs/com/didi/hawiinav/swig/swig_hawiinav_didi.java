/*
 * Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the
 * first commit): the RG_* entry points the wrappers call. No engine is built here: a handle keeps
 * what it is given (route id, last GPS point, modes, callback); a GPS point is "matched" as it
 * comes; route queries return no items; calls answer 0 (success) as the engine does.
 */
package com.didi.hawiinav.swig;

import com.didi.hawiinav.core.model.NavCallback;

import java.math.BigInteger;

public class swig_hawiinav_didi {

    /** The state behind one RG_Create handle. */
    static final class Handle extends SWIGTYPE_p_void {
        NavCallback callback;
        BigInteger routeId = BigInteger.ZERO;
        RGGPSPoint_t matched;
        boolean mjoEnable;
        boolean rejectAvoidJam;
        boolean readyToAddRouteCallback;
        RGZoneDayNightMode dayNightMode = RGZoneDayNightMode.RGZone_Day_Mode;
        RGAvoidJamTypeEnum avoidJamType = RGAvoidJamTypeEnum.AVOID_JAM_USE_NEW;
        RGCameraDisplayStyle cameraStyle = RGCameraDisplayStyle.Camera_Display_Style_Old;
        VPMode_t vpMode = VPMode_t.AutoPassViaPointMode;
        RGVoiceAssistantStateEnum voiceAssistantState = RGVoiceAssistantStateEnum.RGVoiceAssistantState_Off;
        RGRouteRequestOptionEnum routeRequestOption = RGRouteRequestOptionEnum.NEW_ROUTE;
        int trafficStatus;
        boolean destroyed;
    }

    /** A passenger-side matcher of RG_PG_CreateVPHandler. */
    static final class VpHandler {
        GeoPoint_tArray route;
        int nodeNum;
        boolean mjoMode;
    }

    private static final java.util.Map<Long, VpHandler> VP_HANDLERS = new java.util.concurrent.ConcurrentHashMap<>();
    private static long nextVpHandler = 1;
    private static int logLevel;
    private static int logConfig;
    private static int guideType;
    private static int vpAccLimit;
    private static int vpOutWayDis;
    private static boolean pgDebugMode;
    private static boolean pgPassenger;
    private static boolean simTickCallback;
    private static long simTickCount;
    private static long apolloCallBack;

    private static Handle h(SWIGTYPE_p_void handle) {
        return handle instanceof Handle ? (Handle) handle : null;
    }

    public static void LogJavaConfig(int level, int config) {
        logLevel = level;
        logConfig = config;
    }

    public static void SetApolloCallBack(long callBack) {
        apolloCallBack = callBack;
    }

    public static int RG_UpdateApolloPara() {
        return 0;
    }

    /**
     * createParam is ignored and every call gets a fresh default handle, where the SWIG binding
     * passes the parameter on to the native engine.
     */
    public static SWIGTYPE_p_void RG_Create(Object createParam) {
        return new Handle();
    }

    public static void RG_Destroy(SWIGTYPE_p_void handle) {
        Handle e = h(handle);
        if (e != null) {
            e.destroyed = true;
            e.callback = null;
        }
    }

    public static void rg_api_setcallback(SWIGTYPE_p_void handle, NavCallback callback) {
        Handle e = h(handle);
        if (e != null) {
            e.callback = callback;
        }
    }

    public static void rg_api_SetReadyToAddRouteCallback(SWIGTYPE_p_void handle, boolean status) {
        Handle e = h(handle);
        if (e != null) {
            e.readyToAddRouteCallback = status;
        }
    }

    public static void rg_api_SetSimTickCountCallback(boolean enable) {
        simTickCallback = enable;
    }

    public static void rg_api_SimTickCountIncrease() {
        simTickCount++;
    }

    public static int RG_SetCameraDisplayStyle(SWIGTYPE_p_void handle, RGCameraDisplayStyle style) {
        Handle e = h(handle);
        if (e == null) {
            return 1;
        }
        e.cameraStyle = style;
        return 0;
    }

    /**
     * Only uniqueId is kept; the route bytes are not read here, as they would be by the native
     * engine, so the route queries answer with no items.
     */
    public static int RG_SetRgData(SWIGTYPE_p_void handle, byte[] data, int length, int stamp, int outLength,
                                   boolean exclusive, BigInteger uniqueId) {
        Handle e = h(handle);
        if (e == null || data == null) {
            return 1;
        }
        e.routeId = uniqueId;
        return 0;
    }

    public static int RG_SetOriData(SWIGTYPE_p_void handle, byte[] data, int length, int stamp, int flag) {
        return h(handle) == null || data == null ? 1 : 0;
    }

    public static int RG_AddNewRouteData(SWIGTYPE_p_void handle, byte[] data, int length, int revision, int level) {
        return h(handle) == null || data == null ? 1 : 0;
    }

    public static int RG_SetTrafficStatus(SWIGTYPE_p_void handle, byte[] data, int status) {
        Handle e = h(handle);
        if (e == null) {
            return 1;
        }
        e.trafficStatus = status;
        return 0;
    }

    public static int RG_UpdateTrafficEtas(SWIGTYPE_p_void handle, BigInteger routeId, int count, int[] etas) {
        return h(handle) == null ? 1 : 0;
    }

    public static int RG_SetTrafficIconPoints(SWIGTYPE_p_void handle, BigInteger routeId, int count, RGTrafficIconPoint_t points) {
        return h(handle) == null ? 1 : 0;
    }

    public static int RG_ExclusiveSelectRoute(SWIGTYPE_p_void handle, BigInteger routeId) {
        Handle e = h(handle);
        if (e == null) {
            return 1;
        }
        e.routeId = routeId;
        return 0;
    }

    public static int RG_NonExclusiveSelectRoute(SWIGTYPE_p_void handle, BigInteger routeId) {
        return RG_ExclusiveSelectRoute(handle, routeId);
    }

    public static BigInteger RG_GetCurRouteId(SWIGTYPE_p_void handle) {
        Handle e = h(handle);
        return e == null ? BigInteger.ZERO : e.routeId;
    }

    /** Without a road network the point is taken as matched where it is. */
    public static int RG_SetGPSPoint(SWIGTYPE_p_void handle, RGGPSPoint_t in, RGGPSPoint_t out, int[] newRoute) {
        Handle e = h(handle);
        if (e == null || in == null) {
            return 1;
        }
        copy(in, out);
        e.matched = copy(in, new RGGPSPoint_t());
        if (newRoute != null && newRoute.length > 0) {
            newRoute[0] = 0;
        }
        return 0;
    }

    public static int RG_SetGPSPointNoGpsAngle(SWIGTYPE_p_void handle, RGGPSPoint_t in, RGGPSPoint_t out) {
        return RG_SetGPSPoint(handle, in, out, null);
    }

    public static int RG_GetMatchedPoint(SWIGTYPE_p_void handle, BigInteger routeId, RGGPSPoint_t out) {
        Handle e = h(handle);
        if (e == null || e.matched == null) {
            return 1;
        }
        copy(e.matched, out);
        return 0;
    }

    public static int RG_GetMatchedRouteInfo(SWIGTYPE_p_void handle, RGMatchedRouteInfo_t info) {
        Handle e = h(handle);
        if (e == null) {
            return 1;
        }
        info.setRouteId(e.routeId);
        if (e.matched != null) {
            copy(e.matched, info.getMatchPoint());
        }
        return 0;
    }

    public static int RG_OpeningVoice(SWIGTYPE_p_void handle, RGGPSPoint_t point, RGVISentenceScenceEnum scene) {
        return h(handle) == null ? 1 : 0;
    }

    public static int RG_MannalVoice(SWIGTYPE_p_void handle) {
        return h(handle) == null ? 1 : 0;
    }

    public static int RG_GetNextActionVoiceContent(SWIGTYPE_p_void handle, ng_wchar_pp content) {
        content.assign(new SWIGTYPE_p_unsigned_short());
        return 0;
    }

    public static int RG_SetVoiceAssistantState(SWIGTYPE_p_void handle, RGVoiceAssistantStateEnum state) {
        Handle e = h(handle);
        if (e == null) {
            return 1;
        }
        e.voiceAssistantState = state;
        return 0;
    }

    public static int RG_SetGuideType(int type) {
        guideType = type;
        return 0;
    }

    public static int RG_SetVpAccLimit(int limit) {
        vpAccLimit = limit;
        return 0;
    }

    public static int RG_SetVpOutWayDis(int dis) {
        vpOutWayDis = dis;
        return 0;
    }

    public static int RG_SetVPMode(SWIGTYPE_p_void handle, VPMode_t mode) {
        Handle e = h(handle);
        if (e == null) {
            return 1;
        }
        e.vpMode = mode;
        return 0;
    }

    public static int RG_PassViaPoint(SWIGTYPE_p_void handle) {
        return h(handle) == null ? 1 : 0;
    }

    public static int RG_SetMjoEnable(SWIGTYPE_p_void handle, boolean enable) {
        Handle e = h(handle);
        if (e == null) {
            return 1;
        }
        e.mjoEnable = enable;
        return 0;
    }

    public static int RG_CloseCurrentMjo(SWIGTYPE_p_void handle) {
        return h(handle) == null ? 1 : 0;
    }

    public static int RG_IsHaveMJOEvent(SWIGTYPE_p_void handle, BigInteger linkId, boolean[] flags) {
        flags[0] = false;
        return 0;
    }

    public static int RG_GetMjoLinkData(SWIGTYPE_p_void handle, BigInteger mjoLinkId, int[] count, RGMJOLinkModel_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_SetDayNightMode(SWIGTYPE_p_void handle, RGZoneDayNightMode mode) {
        Handle e = h(handle);
        if (e == null) {
            return 1;
        }
        e.dayNightMode = mode;
        return 0;
    }

    public static int RG_SetAvoidJamType(SWIGTYPE_p_void handle, RGAvoidJamTypeEnum type) {
        Handle e = h(handle);
        if (e == null) {
            return 1;
        }
        e.avoidJamType = type;
        return 0;
    }

    public static int RG_SetRejectAvoidJam(SWIGTYPE_p_void handle, boolean reject) {
        Handle e = h(handle);
        if (e == null) {
            return 1;
        }
        e.rejectAvoidJam = reject;
        return 0;
    }

    public static int RG_setRouteRequestOption(SWIGTYPE_p_void handle, RGRouteRequestOption_t option) {
        Handle e = h(handle);
        if (e == null) {
            return 1;
        }
        e.routeRequestOption = option.getRoute_scene_type();
        return 0;
    }

    public static int RG_NotifyAppAction(SWIGTYPE_p_void handle, RGAppActionType type) {
        return h(handle) == null ? 1 : 0;
    }

    public static int RG_GetNavVersion() {
        return 0;
    }

    public static int RG_GetArrvieInfo(SWIGTYPE_p_void handle, RGBIArrvie_t info) {
        return h(handle) == null ? 1 : 0;
    }

    public static int RG_GetGpsHealth(SWIGTYPE_p_void handle, GpsHealth_t health) {
        return h(handle) == null ? 1 : 0;
    }

    public static int RG_GetLastMatchedDisplayIntersectionItem(SWIGTYPE_p_void handle, RGDIInfo_t info) {
        info.setInfoKind(RGDIKindEnum.RGDIKind_None);
        return 0;
    }

    public static int RG_GetLastMatchedDisplayDestinationItem(SWIGTYPE_p_void handle, RGDIInfo_t info) {
        info.setInfoKind(RGDIKindEnum.RGDIKind_None);
        return 0;
    }

    public static int RG_GetCurActiveDisplayItemCnt(SWIGTYPE_p_void handle, RGDIKindEnum kind) {
        return 0;
    }

    public static int RG_GetCurActiveDisplayItem(SWIGTYPE_p_void handle, RGDIKindEnum kind, int index, RGDIInfo_t info) {
        return 1;
    }

    public static int RG_GetEtaEdaToIdxDestination(SWIGTYPE_p_void handle, int index, int[] eta, int[] eda) {
        return 1;
    }

    public static int RG_GetDistanceToTerminalPoint(SWIGTYPE_p_void handle, BigInteger routeId, long[] values) {
        values[0] = 0;
        return 0;
    }

    public static int RG_GetTrafficLightsCnt(SWIGTYPE_p_void handle, BigInteger routeId, long[] values, boolean all) {
        values[0] = 0;
        return 0;
    }

    public static int RG_GetRouteJamCost(SWIGTYPE_p_void handle, BigInteger routeId, long[] values) {
        values[0] = 0;
        return 0;
    }

    public static int RG_GetTrafficTime(SWIGTYPE_p_void handle, BigInteger routeId, long[] values) {
        values[0] = 0;
        return 0;
    }

    public static int RG_GetRouteType(SWIGTYPE_p_void handle, int[] type) {
        type[0] = 0;
        return 0;
    }

    public static int RG_GetTrafficLines(SWIGTYPE_p_void handle, BigInteger routeId, int[] count, RGTrafficLine_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_GetRouteTags(SWIGTYPE_p_void handle, BigInteger routeId, int[] count, RGRouteTag_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_GetMapPoints(SWIGTYPE_p_void handle, BigInteger routeId, int[] count, RGGeoPoint_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_GetTrafficLights(SWIGTYPE_p_void handle, BigInteger routeId, int[] count, RGMapRoutePoint_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_GetEtas(SWIGTYPE_p_void handle, BigInteger routeId, int[] count, RGRemainTime_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_GetMarkerSections(SWIGTYPE_p_void handle, BigInteger routeId, int[] count, RGMarkerSection_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_GetMarkers(SWIGTYPE_p_void handle, BigInteger routeId, int[] count, RGDIMarker_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_GetLinkBriefs(SWIGTYPE_p_void handle, BigInteger routeId, int[] count, LinkBrief_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_GetRoadNames(SWIGTYPE_p_void handle, BigInteger routeId, int[] count, RGRoadName_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_GetTunnelGeoPoints(SWIGTYPE_p_void handle, BigInteger routeId, int[] count, TunnelGeoInfo_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_GetToastInfos(SWIGTYPE_p_void handle, BigInteger routeId, int[] count, RGToastInfo_t_pp out) {
        count[0] = 0;
        return 0;
    }

    public static int RG_GetCanRouteIds(SWIGTYPE_p_void handle, int[] count, ng_uint64_pp out) {
        Handle e = h(handle);
        if (e == null || BigInteger.ZERO.equals(e.routeId)) {
            count[0] = 0;
            return 0;
        }
        ng_uint64Array ids = new ng_uint64Array(1);
        ids.setitem(0, e.routeId);
        out.assign(ids);
        count[0] = 1;
        return 0;
    }

    /** Distance in metres between two E6 points (lng = x, lat = y). */
    public static int RG_DistanceBetweenPoints(RGGeoPoint_t a, RGGeoPoint_t b) {
        double lat1 = Math.toRadians(a.getLat() / 1e6);
        double lat2 = Math.toRadians(b.getLat() / 1e6);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians((b.getLng() - a.getLng()) / 1e6);
        double s = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(2 * 6378137.0 * Math.asin(Math.min(1, Math.sqrt(s))));
    }

    /** Without the route's shape, the straight-line distance. */
    public static int RG_DistanceOfTwoRoutePoint(SWIGTYPE_p_void handle, RGMapRoutePoint_t end, RGMapRoutePoint_t start, int[] distance) {
        distance[0] = RG_DistanceBetweenPoints(start.getGeoPoint(), end.getGeoPoint());
        return 0;
    }

    public static long RG_PG_CreateVPHandler() {
        return swig_hawiinav_didiJNI.RG_PG_CreateVPHandler();
    }

    /**
     * A handle here is a counter from 1, never reused, where the SWIG binding gives a native
     * pointer carried as a long.
     */
    static long createVpHandler() {
        synchronized (VP_HANDLERS) {
            long id = nextVpHandler++;
            VP_HANDLERS.put(id, new VpHandler());
            return id;
        }
    }

    public static void RG_PG_DestroyVPHandler(long handle) {
        VP_HANDLERS.remove(handle);
    }

    public static void RG_PG_SetDebugMode(boolean debug) {
        pgDebugMode = debug;
    }

    public static void RG_PG_SetPassenger(boolean passenger) {
        pgPassenger = passenger;
    }

    public static void RG_PG_SetMJOMode(long handle, boolean mjo) {
        VpHandler v = VP_HANDLERS.get(handle);
        if (v != null) {
            v.mjoMode = mjo;
        }
    }

    /**
     * The points are ignored here and only nodeNum is kept, where the SWIG binding passes both to
     * the native engine.
     */
    public static int RG_PG_SetRoute(long handle, GeoPoint_t points, int nodeNum) {
        VpHandler v = VP_HANDLERS.get(handle);
        if (v == null) {
            return 1;
        }
        v.nodeNum = nodeNum;
        return 0;
    }

    /** Without a road network the input is passed through as the match. */
    public static int RG_PG_Match(long handle, GPSLocation_t in, GPSLocation_t out) {
        if (!VP_HANDLERS.containsKey(handle) || in == null || out == null) {
            return 1;
        }
        GeoPoint_t p = new GeoPoint_t();
        p.setLng(in.getPoint().getLng());
        p.setLat(in.getPoint().getLat());
        out.setPoint(p);
        out.setCoorIndex(in.getCoorIndex());
        out.setHeading(in.getHeading());
        out.setLocationAccuracy(in.getLocationAccuracy());
        out.setTimestamp(in.getTimestamp());
        out.setVelocity(in.getVelocity());
        out.setMatchStatus((byte) 0);
        return 0;
    }

    private static RGGPSPoint_t copy(RGGPSPoint_t from, RGGPSPoint_t to) {
        RGMapRoutePoint_t pos = new RGMapRoutePoint_t();
        RGGeoPoint_t geo = new RGGeoPoint_t();
        geo.setLng(from.getRouteMapPos().getGeoPoint().getLng());
        geo.setLat(from.getRouteMapPos().getGeoPoint().getLat());
        pos.setGeoPoint(geo);
        pos.setCoorIdx(from.getRouteMapPos().getCoorIdx());
        pos.setShapeOffset(from.getRouteMapPos().getShapeOffset());
        to.setRouteMapPos(pos);
        to.setHeading(from.getHeading());
        to.setLocationAccuracy(from.getLocationAccuracy());
        to.setVelocity(from.getVelocity());
        to.setTimestamp(from.getTimestamp());
        to.setSource(from.getSource());
        to.setFlpBearing(from.getFlpBearing());
        to.setFlpConfidence(from.getFlpConfidence());
        to.setFlpStatus(from.getFlpStatus());
        to.setGpsProvider(from.getGpsProvider());
        to.setVdrConf(from.getVdrConf());
        return to;
    }
}
