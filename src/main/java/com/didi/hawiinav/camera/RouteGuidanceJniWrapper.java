/*
 * Bridges Java callers to a native route-guidance engine reached through a single opaque handle
 * created by init and released by destroy. Most public methods first assert they run on the main
 * thread and take the instance lock, then call a native function and copy its results into Java
 * objects. List queries follow one pattern: a one-slot int array receives the item count, a
 * pointer holder receives the native array, and frompointer plus getitem read items 0 to count-1.
 * A failed or empty query reports any exception and returns null, an empty string, 0 or -1. The
 * MJO calls share state: setMjoEnable gates hasMjoEvent, and getMjoLinkInfos fills the id table
 * that getMjoLinkIndex searches.
 */
package com.didi.hawiinav.camera;

import android.graphics.Point;
import android.util.Log;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.hawiinav.common.utils.NavLog;
import com.didi.hawiinav.core.model.NavCallback;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.hawiinav.swig.GpsHealth_t;
import com.didi.hawiinav.swig.LinkBrief_t;
import com.didi.hawiinav.swig.LinkBrief_tArray;
import com.didi.hawiinav.swig.LinkBrief_t_pp;
import com.didi.hawiinav.swig.RGAppActionType;
import com.didi.hawiinav.swig.RGAvoidJamTypeEnum;
import com.didi.hawiinav.swig.RGBIArrvie_t;
import com.didi.hawiinav.swig.RGCameraDisplayStyle;
import com.didi.hawiinav.swig.RGDIHint_t;
import com.didi.hawiinav.swig.RGDIInfo_t;
import com.didi.hawiinav.swig.RGDIIntersection_t;
import com.didi.hawiinav.swig.RGDIKindEnum;
import com.didi.hawiinav.swig.RGDILane_t;
import com.didi.hawiinav.swig.RGDIMarker_t;
import com.didi.hawiinav.swig.RGDIMarker_tArray;
import com.didi.hawiinav.swig.RGDIMarker_t_pp;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGGeoPoint_t;
import com.didi.hawiinav.swig.RGGeoPoint_tArray;
import com.didi.hawiinav.swig.RGGeoPoint_t_pp;
import com.didi.hawiinav.swig.RGMJOLinkModel_t;
import com.didi.hawiinav.swig.RGMJOLinkModel_tArray;
import com.didi.hawiinav.swig.RGMJOLinkModel_t_pp;
import com.didi.hawiinav.swig.RGMapRoutePoint_t;
import com.didi.hawiinav.swig.RGMapRoutePoint_tArray;
import com.didi.hawiinav.swig.RGMapRoutePoint_t_pp;
import com.didi.hawiinav.swig.RGMarkerSection_t;
import com.didi.hawiinav.swig.RGMarkerSection_tArray;
import com.didi.hawiinav.swig.RGMarkerSection_t_pp;
import com.didi.hawiinav.swig.RGMatchedRouteInfo_t;
import com.didi.hawiinav.swig.RGRemainTime_tArray;
import com.didi.hawiinav.swig.RGRemainTime_t_pp;
import com.didi.hawiinav.swig.RGRoadName_t;
import com.didi.hawiinav.swig.RGRoadName_tArray;
import com.didi.hawiinav.swig.RGRoadName_t_pp;
import com.didi.hawiinav.swig.RGRouteRequestOptionEnum;
import com.didi.hawiinav.swig.RGRouteRequestOption_t;
import com.didi.hawiinav.swig.RGRouteTag_t;
import com.didi.hawiinav.swig.RGRouteTag_tArray;
import com.didi.hawiinav.swig.RGRouteTag_t_pp;
import com.didi.hawiinav.swig.RGToastInfo_t;
import com.didi.hawiinav.swig.RGToastInfo_tArray;
import com.didi.hawiinav.swig.RGToastInfo_t_pp;
import com.didi.hawiinav.swig.RGTrafficIconPoint_t;
import com.didi.hawiinav.swig.RGTrafficLine_t;
import com.didi.hawiinav.swig.RGTrafficLine_tArray;
import com.didi.hawiinav.swig.RGTrafficLine_t_pp;
import com.didi.hawiinav.swig.RGVISentenceScenceEnum;
import com.didi.hawiinav.swig.RGVoiceAssistantStateEnum;
import com.didi.hawiinav.swig.RGZoneDayNightMode;
import com.didi.hawiinav.swig.SWIGTYPE_p_unsigned_char;
import com.didi.hawiinav.swig.SWIGTYPE_p_unsigned_short;
import com.didi.hawiinav.swig.SWIGTYPE_p_void;
import com.didi.hawiinav.swig.TunnelGeoInfo_t;
import com.didi.hawiinav.swig.TunnelGeoInfo_tArray;
import com.didi.hawiinav.swig.TunnelGeoInfo_t_pp;
import com.didi.hawiinav.swig.VPMode_t;
import com.didi.hawiinav.swig.ng_charArray;
import com.didi.hawiinav.swig.ng_uint64Array;
import com.didi.hawiinav.swig.ng_uint64_pp;
import com.didi.hawiinav.swig.ng_wcharArray;
import com.didi.hawiinav.swig.ng_wchar_pp;
import com.didi.hawiinav.swig.swig_hawiinav_didi;
import com.didi.hawiinav.swig.swig_hawiinav_didiConstants;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.common.utils.CoordinateUtils;
import com.didi.map.common.utils.StringUtils;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MainThreadChecker;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.core.model.event.TrafficEvent;
import com.didi.util.ExceptionReporter;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds the engine handle plus the MJO flag and link-id table; the methods are synchronized on
 * this instance, so calls that invoke one another, such as getRouteInfo, re-enter the same
 * monitor.
 */
public class RouteGuidanceJniWrapper {

    /**
     * Opaque native engine handle: null until init succeeds and again after destroy; many methods
     * test it and fall back to a default instead of calling native code without a handle.
     */
    private SWIGTYPE_p_void navHandle = null;
    /**
     * Mirrors the last value passed to setMjoEnable while a handle existed; hasMjoEvent reports an
     * event only when this is true.
     */
    private boolean mjoEnabled;
    /**
     * Original link ids from the last non-empty getMjoLinkInfos call, in native array order;
     * getMjoLinkIndex searches it, and it stays null until that first load.
     */
    private String[] linkIds;

    /**
     * Registers the Java callback object with the engine; silently does nothing before init, so it
     * must be called after init to take effect.
     */
    public synchronized void setCallback(NavCallback navCallback) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle == null) {
            return;
        }
        swig_hawiinav_didi.rg_api_setcallback(navHandle, navCallback);
    }

    /**
     * Creates the engine once: a second call while a handle exists returns early, and after
     * destroy a new call builds a fresh engine. Logging configuration is pushed to native code
     * before RG_Create so the engine starts with the current log level.
     */
    public synchronized void init(ArrivalState setting) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle != null) {
            return;
        }
        swig_hawiinav_didi.LogJavaConfig(HWLog.getLogLevel(), HWLog.getJavaLogConfig());
        HWLog.log("jni_log_control", "jni_log_level=" + HWLog.getLogLevel());
        navHandle = swig_hawiinav_didi.RG_Create(setting);
        // The camera display style is fixed at creation from the feature flag and is not changed
        // later by this class.
        if (NavFlags.isNewCameraStyle()) {
            swig_hawiinav_didi.RG_SetCameraDisplayStyle(navHandle, RGCameraDisplayStyle.Camera_Display_Style_New);
        } else {
            swig_hawiinav_didi.RG_SetCameraDisplayStyle(navHandle, RGCameraDisplayStyle.Camera_Display_Style_Old);
        }
    }

    /**
     * Converts the route's traffic-line segments into TrafficEvent objects, each with start and
     * end coordinate indexes and points; returns null when the engine reports zero lines or any
     * call throws.
     */
    public synchronized List<TrafficEvent> getTrafficLines(long routeID) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            // The one-slot array is the native count out-parameter; the _pp holder receives a
            // pointer to the native item array that frompointer later wraps.
            int[] mGetTrafficLinesCount = new int[1];
            RGTrafficLine_t_pp trafficLine_t_pp = new RGTrafficLine_t_pp();
            swig_hawiinav_didi.RG_GetTrafficLines(navHandle, BigInteger.valueOf(routeID), mGetTrafficLinesCount, trafficLine_t_pp.cast());
            int count = mGetTrafficLinesCount[0];
            if (count == 0) {
                return null;
            }
            RGTrafficLine_tArray array = RGTrafficLine_tArray.frompointer(trafficLine_t_pp.value());
            List<TrafficEvent> trafficEvenList = new ArrayList<>();
            RGTrafficLine_t trafficLine_t;
            for (int i = 0; i < count; i++) {
                trafficLine_t = array.getitem(i);
                TrafficEvent event = new TrafficEvent();
                // Every event built here gets shape type 1, and both source and type carry the
                // same native status value, while the level carries the line colour.
                event.shapeType = 1;
                event.eventLevel = trafficLine_t.getColor();
                event.eventSource = trafficLine_t.getStatus().swigValue();
                event.eventType = trafficLine_t.getStatus().swigValue();
                event.coorStart = trafficLine_t.getTargetBeginPos().getCoorIdx();
                event.coorEnd = trafficLine_t.getTargetEndPos().getCoorIdx();
                event.startPoint = CoordinateUtils.toGeoPoint(trafficLine_t.getTargetBeginPos().getGeoPoint().getLng(), trafficLine_t.getTargetBeginPos().getGeoPoint().getLat());
                event.endPoint = CoordinateUtils.toGeoPoint(trafficLine_t.getTargetEndPos().getGeoPoint().getLng(), trafficLine_t.getTargetEndPos().getGeoPoint().getLat());
                trafficEvenList.add(event);
            }
            return trafficEvenList;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Reads the same traffic lines as getTrafficLines but flattens each into three integers:
     * status, begin coordinate index, end coordinate index. Two lines give six entries, so readers
     * must step through the list in strides of three.
     */
    public synchronized List<Integer> getTrafficLineStatuses(long routeID) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] mGetTrafficLinesCount = new int[1];
            RGTrafficLine_t_pp trafficLine_t_pp = new RGTrafficLine_t_pp();
            swig_hawiinav_didi.RG_GetTrafficLines(navHandle,BigInteger.valueOf(routeID), mGetTrafficLinesCount, trafficLine_t_pp.cast());
            int count = mGetTrafficLinesCount[0];
            if (count == 0) {
                return null;
            }
            RGTrafficLine_tArray array = RGTrafficLine_tArray.frompointer(trafficLine_t_pp.value());
            List<Integer> offsets = new ArrayList<>();
            RGTrafficLine_t trafficLine_t;
            for (int i = 0; i < count; i++) {
                trafficLine_t = array.getitem(i);
                offsets.add(trafficLine_t.getStatus().swigValue());
                offsets.add(trafficLine_t.getTargetBeginPos().getCoorIdx());
                offsets.add(trafficLine_t.getTargetEndPos().getCoorIdx());
            }
            return offsets;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Builds the current display state from the last matched intersection item; returns null when
     * there is no handle, when that item is not an intersection, or on any exception.
     */
    public synchronized DisplayInfo getDisplayInfo() {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            if (navHandle == null) {
                return null;
            }
            // One info struct is reused for every native query below, so each RG_Get... call
            // overwrites what the previous one wrote; fields are copied out before the next call.
            RGDIInfo_t infot = new RGDIInfo_t();
            swig_hawiinav_didi.RG_GetLastMatchedDisplayIntersectionItem(navHandle, infot);
            if (infot.getInfoKind() != RGDIKindEnum.RGDIKind_Intersection) {
                return null;
            }
            DisplayInfo displayInfo = new DisplayInfo();
            RGDIIntersection_t intersection_t = infot.getInfoDIIntersection();
            // The native intersection value is narrowed to int by the cast.
            displayInfo.intersectionId = (int) intersection_t.getIntersection();
            displayInfo.newIntersections = intersection_t.getNewIntersections();
            displayInfo.coorIdx = intersection_t.getTargetPos().getCoorIdx();
            displayInfo.shapeOffset = intersection_t.getTargetPos().getShapeOffset();
            RGGeoPoint_t geoPoint = intersection_t.getTargetPos().getGeoPoint();
            // intersectionPoint is a final field, so its coordinates are filled in place rather
            // than replaced.
            CoordinateUtils.fillGeoPoint(geoPoint.getLng(), geoPoint.getLat(), displayInfo.intersectionPoint);
            displayInfo.roadName = wcharPointerToString(intersection_t.getOutRoadName(), swig_hawiinav_didiConstants.RG_MAX_SIZE_ROUTE_NAME);
            displayInfo.distanceToTarget = infot.getDistanceOfVehicleToTarget();
            displayInfo.actionLength = (int) intersection_t.getActionLength();
            displayInfo.connectLength = intersection_t.getConnectLength();

            // Destination, lane and hint data are read only when a destination item exists;
            // without one the intersection-only result is returned and those fields keep their
            // defaults.
            swig_hawiinav_didi.RG_GetLastMatchedDisplayDestinationItem(navHandle, infot);
            if (infot.getInfoKind() != RGDIKindEnum.RGDIKind_Destination) {
                return displayInfo;
            }
            displayInfo.distanceToDest = infot.getDistanceOfVehicleToTarget();
            displayInfo.timeToTarget = infot.getTimeOfVehicleToTarget();

            // When several lane items are active, only index 0 is converted.
            int itemCnt = swig_hawiinav_didi.RG_GetCurActiveDisplayItemCnt(navHandle, RGDIKindEnum.RGDIKind_Lane);
            if (itemCnt > 0) {
                // 取第一个就行
                int index = 0;
                swig_hawiinav_didi.RG_GetCurActiveDisplayItem(navHandle, RGDIKindEnum.RGDIKind_Lane, index, infot);
                RGDILane_t infoDILane = infot.getInfoDILane();
                if (infoDILane != null) {
                    displayInfo.laneInfo = LaneInfo.fromLane(infoDILane);
                }
            }

            // hintTypes gets one slot per active hint; a slot whose hint or hint type is null
            // stays 0.
            int hintCount = swig_hawiinav_didi.RG_GetCurActiveDisplayItemCnt(navHandle, RGDIKindEnum.RGDIKind_Hint);
            if (hintCount > 0) {
                displayInfo.hintTypes = new int[hintCount];
                for (int i = 0; i < hintCount; i++) {
                    int hindIndex = i;
                    swig_hawiinav_didi.RG_GetCurActiveDisplayItem(navHandle, RGDIKindEnum.RGDIKind_Hint, hindIndex, infot);
                    RGDIHint_t infoDIHint = infot.getInfoDIHint();
                    if (infoDIHint != null && infoDIHint.getSegHintType() != null) {
                        displayInfo.hintTypes[hindIndex] = infoDIHint.getSegHintType().swigValue();
                    }
                }
            }
            return displayInfo;
        } catch (Exception e) {
            ExceptionReporter.report(e);
            return null;
        }
    }

    /**
     * Assembles a NaviRoute by calling the other per-route queries in turn; each list query may
     * return null, and a null result just leaves that collection empty. Returns null only if
     * something here throws.
     */
    public synchronized NaviRoute getRouteInfo(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            // Traffic time is divided by 60 with integer division, so 125 becomes 2; the distance
            // is narrowed from long to int.
            NaviRoute naviRoute = new NaviRoute(getTrafficTime(routeId) / 60, (int) getDistanceToTerminal(routeId));
            naviRoute.setLabel(String.valueOf(routeId));
            List<GeoPoint> geoPoints = getMapPoints(routeId);
            if (geoPoints != null) {
                naviRoute.geoPoints.addAll(geoPoints);
            }
            // The cityCode field is filled from the "routeTraitName" tag; getRouteTag returns an
            // empty string rather than null when the tag is absent.
            naviRoute.cityCode = getRouteTag(routeId, "routeTraitName");
            naviRoute.location = getRouteTagPos(routeId, "tollPos");
            List<RouteSectionWithName> RouteSectionWithNames = getRoadNames(routeId);
            if (RouteSectionWithNames != null) {
                naviRoute.sections.addAll(RouteSectionWithNames);
            }
            List<RouteSectionWithName> LinkBriefs = getLinkBriefs(routeId);
            if (LinkBriefs != null) {
                naviRoute.sectionCollection.addAll(LinkBriefs);
            }
            // The description is built from naviRoute.limit, which no call above sets, so it uses
            // whatever value the NaviRoute constructor leaves there.
            naviRoute.desc = NavRouteHelper.buildDesc(naviRoute.limit);
            List<GeoPoint> trafficLightPoint = getTrafficLightPoints(routeId);
            if (trafficLightPoint != null) {
                naviRoute.pathPoints.addAll(trafficLightPoint);
                // routeIndex is set to the number of traffic-light points, and only when there is
                // at least one.
                naviRoute.routeIndex = trafficLightPoint.size();
            }
            List<TrafficEvent> trafficLine = getTrafficLines(routeId);
            if (trafficLine != null) {
                naviRoute.segments.addAll(trafficLine);
            }
            List<Integer> trafficLineStatuses = getTrafficLineStatuses(routeId);
            if (trafficLineStatuses != null) {
                naviRoute.indices.addAll(trafficLineStatuses);
            }
            String routeName = getRouteTag(routeId, "KeyRoadName");
            HWLog.log("wrapper", "KeyRoadName = " + routeName + "" + routeId);
            naviRoute.setRouteName(routeName);
            return naviRoute;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Returns the value of the first tag whose key equals routeTag and whose value is non-null; a
     * matching tag with a null value is skipped and the search goes on. Returns an empty string
     * when no tag matches, there are no tags, or a call throws.
     */
    public synchronized String getRouteTag(long routeId, String routeTag) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] count = new int[1];
            RGRouteTag_t_pp tags_pp = new RGRouteTag_t_pp();
            swig_hawiinav_didi.RG_GetRouteTags(navHandle, BigInteger.valueOf(routeId), count, tags_pp.cast());
            int num = count[0];
            if (num == 0) {
                return "";
            }
            RGRouteTag_tArray rgRouteTag_tArray = RGRouteTag_tArray.frompointer(tags_pp.value());
            for (int i = 0; i < num; i++) {
                RGRouteTag_t tag = rgRouteTag_tArray.getitem(i);
                if (tag.getKey().equals(routeTag)) {
                    String temp = tag.getValue();
                    if (temp != null) {
                        return temp;
                    }
                }
            }
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return "";
    }


    /**
     * Returns a new GeoPoint for the position of the first tag whose key equals routeTag, or null
     * when there are no tags, none match, or a call throws.
     */
    public synchronized GeoPoint getRouteTagPos(long routeId, String routeTag) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] count = new int[1];
            RGRouteTag_t_pp tags_pp = new RGRouteTag_t_pp();
            swig_hawiinav_didi.RG_GetRouteTags(navHandle, BigInteger.valueOf(routeId), count, tags_pp.cast());
            int num = count[0];
            if (num == 0) {
                return null;
            }
            RGRouteTag_tArray rgRouteTag_tArray = RGRouteTag_tArray.frompointer(tags_pp.value());
            for (int i = 0; i < num; i++) {
                RGRouteTag_t tag = rgRouteTag_tArray.getitem(i);
                if (tag.getKey().equals(routeTag)) {
                    GeoPoint temp = new GeoPoint();
                    CoordinateUtils.fillGeoPoint(tag.getPos().getLng(), tag.getPos().getLat(), temp);
                    return temp;
                }
            }
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Remaining distance to the route's terminal point as written by native code; a failure is
     * reported and returns 0, which looks the same as a real zero distance. This method does not
     * take the instance lock.
     */
    public long getDistanceToTerminal(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            long[] values = new long[1];
            swig_hawiinav_didi.RG_GetDistanceToTerminalPoint(navHandle, BigInteger.valueOf(routeId), values);
            return values[0];
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return 0L;
    }

    /**
     * Traffic-light count from the native out-parameter, narrowed to int; failures return 0. Not
     * synchronized.
     */
    public int getTrafficLightCount(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            long[] values = new long[1];
            swig_hawiinav_didi.RG_GetTrafficLightsCnt(navHandle, BigInteger.valueOf(routeId), values, true);
            return (int) values[0];
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return 0;
    }

    /**
     * Jam cost from the native out-parameter, narrowed to int; failures return 0. Not
     * synchronized.
     */
    public int getRouteJamCost(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            long[] values = new long[1];
            swig_hawiinav_didi.RG_GetRouteJamCost(navHandle, BigInteger.valueOf(routeId), values);
            return (int) values[0];
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return 0;
    }

    /**
     * Copies the route's shape points into GeoPoints in native order; returns null for zero points
     * or on exception, never an empty list.
     */
    public synchronized List<GeoPoint> getMapPoints(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] size = new int[1];
            RGGeoPoint_t_pp pp = new RGGeoPoint_t_pp();
            swig_hawiinav_didi.RG_GetMapPoints(navHandle, BigInteger.valueOf(routeId), size, pp.cast());
            int num = size[0];
            if (num == 0) {
                return null;
            }
            List<GeoPoint> list = new ArrayList<>(num);
            RGGeoPoint_tArray GeoPoint_tArray = RGGeoPoint_tArray.frompointer(pp.value());
            for (int i = 0; i < num; i++) {
                RGGeoPoint_t point_t = GeoPoint_tArray.getitem(i);
                GeoPoint point = CoordinateUtils.toGeoPoint(point_t.getLng(), point_t.getLat());
                list.add(point);
            }
            return list;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Takes only the geographic position of each traffic-light route point and drops its
     * coordinate index and offset; null when there are none or on failure.
     */
    public synchronized List<GeoPoint> getTrafficLightPoints(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] size = new int[1];
            RGMapRoutePoint_t_pp pp = new RGMapRoutePoint_t_pp();
            swig_hawiinav_didi.RG_GetTrafficLights(navHandle, BigInteger.valueOf(routeId), size, pp.cast());
            int num = size[0];
            if (num == 0) {
                return null;
            }
            List<GeoPoint> list = new ArrayList<>(num);
            RGMapRoutePoint_tArray routePoint_tArray = RGMapRoutePoint_tArray.frompointer(pp.value());
            for (int i = 0; i < num; i++) {
                RGMapRoutePoint_t point_t = routePoint_tArray.getitem(i);
                RGGeoPoint_t geoPoint_t = point_t.getGeoPoint();
                GeoPoint point = CoordinateUtils.toGeoPoint(geoPoint_t.getLng(), geoPoint_t.getLat());
                list.add(point);
            }
            return list;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Returns the native matched point for the route, or null when RG_GetMatchedPoint returns a
     * nonzero result. No exception handling here, so native errors reach the caller.
     */
    public synchronized RGGPSPoint_t getMatchedPoint(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        RGGPSPoint_t gpsPoint = new RGGPSPoint_t();
        int nResult = swig_hawiinav_didi.RG_GetMatchedPoint(navHandle, BigInteger.valueOf(routeId), gpsPoint);
        if (nResult != 0) {
            return null;
        }
        return gpsPoint;
    }

    /**
     * Feeds one GPS fix to the engine and returns the position the engine writes back; nNewRouteIP
     * must have at least one slot because native code writes into it.
     */
    public synchronized LocationPoint setGpsPoint(LocationPoint ori, @androidx.annotation.NonNull int[] nNewRouteIP) {
        MainThreadChecker.checkMainThread("nav_sdk");
        RGGPSPoint_t oriRGGps = ori.toRGGPSPoint();
        RGGPSPoint_t retGps = new RGGPSPoint_t();
        swig_hawiinav_didi.RG_SetGPSPoint(navHandle, oriRGGps, retGps, nNewRouteIP);
        return LocationPoint.fromRGGPSPoint(retGps);
    }

    /**
     * Same as setGpsPoint but through the engine entry that does not use the fix's GPS angle, and
     * with no route-id output.
     */
    public synchronized LocationPoint setGpsPointNoAngle(LocationPoint ori) {
        MainThreadChecker.checkMainThread("nav_sdk");
        RGGPSPoint_t oriRGGps = ori.toRGGPSPoint();
        RGGPSPoint_t retGps = new RGGPSPoint_t();
        swig_hawiinav_didi.RG_SetGPSPointNoGpsAngle(navHandle, oriRGGps, retGps);
        return LocationPoint.fromRGGPSPoint(retGps);
    }

    /**
     * nVoiceSupportLevel is mapped to the native sentence-scene enum by its numeric value before
     * the opening voice request; the return value comes straight from the engine.
     */
    public synchronized int openVoice(LocationPoint gpsPoint, int nVoiceSupportLevel) {
        MainThreadChecker.checkMainThread("nav_sdk");
        RGVISentenceScenceEnum rgviSentenceScenceEnum = RGVISentenceScenceEnum.swigToEnum(nVoiceSupportLevel);
        gpsPoint.toRGGPSPoint();
        return swig_hawiinav_didi.RG_OpeningVoice(navHandle, gpsPoint.toRGGPSPoint(), rgviSentenceScenceEnum);
    }

    /**
     * Passes the icon point array and its count to the engine unchanged; nCnt must match what
     * piconpointarr holds.
     */
    public synchronized int setTrafficIconPoints(long routeId, int nCnt, RGTrafficIconPoint_t piconpointarr) {
        MainThreadChecker.checkMainThread("nav_sdk");
        return swig_hawiinav_didi.RG_SetTrafficIconPoints(navHandle, BigInteger.valueOf(routeId), nCnt, piconpointarr);
    }

    /**
     * Engine-wide call with no handle; works even before init.
     */
    public synchronized int updateApolloPara(){
        MainThreadChecker.checkMainThread("nav_sdk");
        return swig_hawiinav_didi.RG_UpdateApolloPara();
    }

    /**
     * Engine-wide setting: no handle is passed, so it applies regardless of which engine instance
     * exists.
     */
    public synchronized int setGuideType(int nGuideType) {
        MainThreadChecker.checkMainThread("nav_sdk");
        return swig_hawiinav_didi.RG_SetGuideType(nGuideType);
    }

    /**
     * Returns the type written by the engine for the handle; routeId is not passed to native code.
     * Returns -1 on exception.
     */
    public synchronized int getRouteType(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] type = new int[1];
            swig_hawiinav_didi.RG_GetRouteType(navHandle, type);
            return type[0];
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return -1;
    }

    /**
     * Returns the time of the first ETA entry as a long, or -1 when the engine returns no entries,
     * the array wrapper is null, or a call throws.
     */
    public synchronized long getEtaRemainTime(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] count = new int[1];
            RGRemainTime_t_pp pp = new RGRemainTime_t_pp();
            swig_hawiinav_didi.RG_GetEtas(navHandle, BigInteger.valueOf(routeId), count, pp.cast());
            int num = count[0];
            if (num == 0) {
                return -1;
            }
            RGRemainTime_tArray rgRemainTime_tArray = RGRemainTime_tArray.frompointer(pp.value());
            if (rgRemainTime_tArray == null || num <= 0) {
                return -1;
            }
            return (long) rgRemainTime_tArray.getitem(0).getTime();
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return -1;
    }

    /**
     * True only when some tag with key "charge" has the exact value "1"; any other value, a
     * missing tag, or an exception yields false.
     */
    public synchronized boolean isChargeRoute(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] count = new int[1];
            RGRouteTag_t_pp tags_pp = new RGRouteTag_t_pp();
            swig_hawiinav_didi.RG_GetRouteTags(navHandle, BigInteger.valueOf(routeId), count, tags_pp.cast());
            int num = count[0];
            if (num == 0) {
                return false;
            }
            RGRouteTag_tArray rgRouteTag_tArray = RGRouteTag_tArray.frompointer(tags_pp.value());
            for (int i = 0; i < num; i++) {
                RGRouteTag_t tag = rgRouteTag_tArray.getitem(i);
                if (tag.getKey().equals("charge")) {
                    String temp = tag.getValue();
                    if (temp != null && ("1".equals(temp))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return false;
    }

    /**
     * Converts each marker section into begin and end coordinate indexes and points; every
     * SectionMarker gets the queried route id as its sectionId. Null when empty or on failure.
     */
    public synchronized List<SectionMarker> getMarkerSections(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] count = new int[1];
            RGMarkerSection_t_pp m_pp = new RGMarkerSection_t_pp();
            // new BigInteger(String.valueOf(routeId)) yields the same value as
            // BigInteger.valueOf(routeId) used elsewhere, including for negative ids.
            swig_hawiinav_didi.RG_GetMarkerSections(navHandle, new BigInteger(String.valueOf(routeId)), count, m_pp.cast());
            int num = count[0];
            if (num == 0) {
                return null;
            }
            List<SectionMarker> sectionMarkers = new ArrayList<>();
            RGMarkerSection_tArray rgMarkerSection_tArray = RGMarkerSection_tArray.frompointer(m_pp.value());
            for (int i = 0; i < num; i++) {
                RGMarkerSection_t rgMarkerSection_t = rgMarkerSection_tArray.getitem(i);
                RGMapRoutePoint_t startRoutePoint = rgMarkerSection_t.getBeginPos();
                RGMapRoutePoint_t endRoutePoint = rgMarkerSection_t.getEndPos();

                RGGeoPoint_t startRgGeoPoint = startRoutePoint.getGeoPoint();
                GeoPoint startGeoPoint = CoordinateUtils.toGeoPoint(startRgGeoPoint.getLng(), startRgGeoPoint.getLat());
                RGGeoPoint_t endRgGeoPoint = endRoutePoint.getGeoPoint();
                GeoPoint endGeoPoint = CoordinateUtils.toGeoPoint(endRgGeoPoint.getLng(), endRgGeoPoint.getLat());
                SectionMarker marker = new SectionMarker();
                marker.sectionId = routeId;
                marker.beginIdx = startRoutePoint.getCoorIdx();
                marker.endIdx = endRoutePoint.getCoorIdx();
                marker.beginPoint = startGeoPoint;
                marker.endPoint = endGeoPoint;

                sectionMarkers.add(marker);
            }

            return sectionMarkers;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Builds one RouteMarker per native marker with its message text, decoded up to
     * RG_MAX_SIZE_MSG, and target position; null when empty or on failure.
     */
    public synchronized List<RouteMarker> getMarkers(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] count = new int[1];
            RGDIMarker_t_pp m_pp = new RGDIMarker_t_pp();
            swig_hawiinav_didi.RG_GetMarkers(navHandle, new BigInteger(String.valueOf(routeId)), count, m_pp.cast());
            int num = count[0];
            if (num == 0) {
                return null;
            }
            List<RouteMarker> routeMakers = new ArrayList<>();
            RGDIMarker_tArray rgdiMarker_tArray = RGDIMarker_tArray.frompointer(m_pp.value());
            for (int i = 0; i < num; i++) {
                RouteMarker routeMarker = new RouteMarker();
                RGDIMarker_t rgdiMarker_t = rgdiMarker_tArray.getitem(i);
                routeMarker.msg = wcharPointerToString(rgdiMarker_t.getMsg(), swig_hawiinav_didiConstants.RG_MAX_SIZE_MSG);
                RGGeoPoint_t rgGeoPoint_t = rgdiMarker_t.getTargetPos().getGeoPoint();
                routeMarker.point = CoordinateUtils.toGeoPoint(rgGeoPoint_t.getLng(), rgGeoPoint_t.getLat());
                routeMakers.add(routeMarker);
            }
            return routeMakers;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Forwards the flag to the engine; unlike setCallback there is no null-handle check here.
     */
    public synchronized void setReadyToAddRouteCallback(boolean status) {
        MainThreadChecker.checkMainThread("nav_sdk");
        swig_hawiinav_didi.rg_api_SetReadyToAddRouteCallback(navHandle, status);
    }

    /**
     * Produces one section per link brief with startNum and endNum left at 0 and the road name as
     * raw little-endian 16-bit code units plus a two-byte zero terminator, from
     * wcharPointerToBytes. Null when empty or on failure.
     */
    public synchronized List<RouteSectionWithName> getLinkBriefs(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] count = new int[1];
            LinkBrief_t_pp m_pp = new LinkBrief_t_pp();
            swig_hawiinav_didi.RG_GetLinkBriefs(navHandle, new BigInteger(String.valueOf(routeId)), count, m_pp.cast());
            int num = count[0];
            if (num == 0) {
                return null;
            }
            List<RouteSectionWithName> linkSections = new ArrayList<>(num);
            LinkBrief_tArray rglinkBrief_tArray = LinkBrief_tArray.frompointer(m_pp.value());
            for (int i = 0; i < num; i++) {
                RouteSectionWithName rgMarkerSection_t = new RouteSectionWithName();
                LinkBrief_t link_t = rglinkBrief_tArray.getitem(i);
                rgMarkerSection_t.startNum = 0;
                rgMarkerSection_t.endNum = 0;
                rgMarkerSection_t.roadName = wcharPointerToBytes(link_t.getRoadName(), swig_hawiinav_didiConstants.RG_MAX_SIZE_NAME);
                linkSections.add(rgMarkerSection_t);
            }
            return linkSections;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Produces one section per road-name range with begin and end coordinate indexes; the name is
     * decoded to a String first and then converted with StringUtils.toBytes, so its bytes differ
     * in form from those in getLinkBriefs.
     */
    public synchronized List<RouteSectionWithName> getRoadNames(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] count = new int[1];
            RGRoadName_t_pp r_pp = new RGRoadName_t_pp();
            swig_hawiinav_didi.RG_GetRoadNames(navHandle, new BigInteger(String.valueOf(routeId)), count, r_pp.cast());
            int num = count[0];
            if (num == 0) {
                return null;
            }
            List<RouteSectionWithName> roadNames = new ArrayList<>(num);
            RGRoadName_tArray roadName_tArray = RGRoadName_tArray.frompointer(r_pp.value());
            for (int i = 0; i < num; i++) {
                RouteSectionWithName rgMarkerSection_t = new RouteSectionWithName();
                RGRoadName_t roadName_t = roadName_tArray.getitem(i);
                rgMarkerSection_t.startNum = roadName_t.getBeginPos().getCoorIdx();
                rgMarkerSection_t.endNum = roadName_t.getEndPos().getCoorIdx();
                rgMarkerSection_t.roadName = StringUtils.toBytes(wcharPointerToString(roadName_t.getRoadName(), swig_hawiinav_didiConstants.RG_MAX_SIZE_NAME));
                roadNames.add(rgMarkerSection_t);
            }
            return roadNames;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * BigInteger.longValue keeps only the low 64 bits, so an id above Long.MAX_VALUE comes back
     * negative.
     */
    public synchronized long getCurRouteId() {
        MainThreadChecker.checkMainThread("nav_sdk");
        return swig_hawiinav_didi.RG_GetCurRouteId(navHandle).longValue();
    }

    /**
     * Returns one point per tunnel geo entry, carrying longitude, latitude and coordinate index; a
     * zero count yields an empty array, not null. Exceptions are not caught here.
     */
    public synchronized com.didi.vdr.entity.GeoPoint[] getTunnelGeoPoints(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        int[] count = new int[1];
        TunnelGeoInfo_t_pp t_pp = new TunnelGeoInfo_t_pp();
        swig_hawiinav_didi.RG_GetTunnelGeoPoints(navHandle, BigInteger.valueOf(routeId), count, t_pp.cast());
        TunnelGeoInfo_tArray tunnelGeoInfo_tArray = TunnelGeoInfo_tArray.frompointer(t_pp.value());
        com.didi.vdr.entity.GeoPoint[] geoPoints = new com.didi.vdr.entity.GeoPoint[count[0]];
        for (int i = 0; i < count[0]; i++) {
            TunnelGeoInfo_t tunnelGeoInfo_t = tunnelGeoInfo_tArray.getitem(i);
            com.didi.vdr.entity.GeoPoint geoPoint =
                    new com.didi.vdr.entity.GeoPoint(tunnelGeoInfo_t.getLng(), tunnelGeoInfo_t.getLat(), tunnelGeoInfo_t.getCoor_index());
            // The entry's end value is narrowed to short for the flag; the tunnel default speed is
            // copied as the limit speed.
            geoPoint.setFlag((short) tunnelGeoInfo_t.getEnd());
            geoPoint.setTunnelLimitSpeed(tunnelGeoInfo_t.getDefaultSpeed());
            geoPoints[i] = geoPoint;
        }
        return geoPoints;
    }

    /**
     * Collects the engine's candidate route ids into a LinkedList of Long; zero ids give an empty
     * list, while an exception gives null.
     */
    public synchronized List getCanRouteIds() {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            List<Long> list = new LinkedList<Long>();
            int[] size = new int[1];
            ng_uint64_pp pp = new ng_uint64_pp();
            swig_hawiinav_didi.RG_GetCanRouteIds(navHandle, size, pp.cast());
            ng_uint64Array array = ng_uint64Array.frompointer(pp.value());
            int count = size[0];
            for (int i = 0; i < count; i++) {
                // Each unsigned 64-bit id is narrowed with longValue, so values above
                // Long.MAX_VALUE turn negative.
                long node = array.getitem(i).longValue();
                list.add(node);
            }
            return list;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * data must be non-null: its length is read in the log line before the try block, so a null
     * array throws to the caller instead of being reported.
     */
    public synchronized void addNewRouteData(byte[] data, int revision, int level) {
        MainThreadChecker.checkMainThread("nav_sdk");
        HWLog.logDebug("jeremy", "RouteGuidanceJniWrapper-RG_AddNewRouteData");
        HWLog.log("", "jni RG_AddNewRouteData,data size :" + data.length);
        try {
            int length = data.length;
            swig_hawiinav_didi.RG_AddNewRouteData(navHandle, data, length, revision, level);
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
    }


    /**
     * Builds a String from code points up to the first zero or maxSize entries, whichever comes
     * first; {72, 105, 0, 7} with maxSize 10 gives "Hi". Returns null for a null or empty array,
     * or if the String constructor rejects a value and the exception is reported.
     */
    public static String intArrayToString(int[] values, int maxSize) {
        if (values == null) {
            return null;
        }
        int i,j;
        try {
            if (values == null || values.length == 0) {
                return null;
            }
            for (i = 0, j = 0; i < values.length && i < maxSize; i++) {
                if (values[i] == 0) {
                    break;
                }

                j++;
            }

            // The int[] String constructor treats each value as a Unicode code point, so values
            // above 0xFFFF become surrogate pairs.
            return new String(values, 0, j);
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }

        return null;
    }

    /**
     * Copies exactly maxSize bytes from the native buffer with no stop at a zero byte; the caller
     * must know the buffer holds at least maxSize bytes.
     */
    public static byte[] charPointerToBytes(SWIGTYPE_p_unsigned_char cs, int maxSize) {
        if (cs == null) {
            return null;
        }
        byte[] buf;
        try {
            ng_charArray charArray = ng_charArray.frompointer(cs);
            buf = new byte[maxSize];
            for (int i = 0; i < maxSize; i++) {
                buf[i] = (byte) (charArray.getitem(i) & 0x00ff);
            }
            return buf;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return null;
    }

    /**
     * Decodes a zero-terminated native 16-bit string. The bound check runs before each append
     * after the first, so at most maxSize - 1 units are copied: with maxSize 4 and "abcd", the
     * loop stops at idx 4 and returns "abc". Each unit is cast to char without combining
     * surrogates.
     */
    public static String wcharPointerToString(SWIGTYPE_p_unsigned_short us, int maxSize) {
        if (us == null) {
            return null;
        }
        ng_wcharArray wcharArray = ng_wcharArray.frompointer(us);
        int val = wcharArray.getitem(0);
        int idx = 1;
        StringBuffer sb = new StringBuffer(maxSize);
        while (val != 0) {
            if (idx >= maxSize) {
                break;
            }

            char c = (char) val;
            sb.append(c);
            val = wcharArray.getitem(idx);
            idx++;
        }

        return sb.toString();
    }

    /**
     * Encodes the same units wcharPointerToString would read as little-endian byte pairs plus two
     * zero bytes. "ab" gives len 2 and a 6-byte buffer: 'a' low, 'a' high, 'b' low, 'b' high, 0,
     * 0. The first pass only counts; the second reads the units again from index 0.
     */
    public static byte[] wcharPointerToBytes(SWIGTYPE_p_unsigned_short us, int maxSize) {
        if (us == null) {
            return null;
        }
        ng_wcharArray wcharArray = ng_wcharArray.frompointer(us);
        int val = wcharArray.getitem(0);
        int idx = 1;
        int len = 0;
        while (val != 0) {
            if (idx >= maxSize) {
                break;
            }

            len++;
            val = wcharArray.getitem(idx);
            idx++;
        }

        byte[] buf = new byte[len * 2 + 2];
        val = wcharArray.getitem(0);
        idx = 1;
        // After this loop idx equals len + 1, so the two writes below land on buf[len*2] and
        // buf[len*2+1], the terminator slots.
        while (idx <= len) {
            buf[(idx - 1) * 2] = (byte) val;
            buf[(idx - 1) * 2 + 1] = (byte) (val >> 8);
            val = wcharArray.getitem(idx);

            idx++;
        }

        buf[(idx - 1) * 2] = 0;
        buf[(idx - 1) * 2 + 1] = 0;
        return buf;
    }

    /**
     * Selects routeId exclusively in the engine; multiChooseRoute is the non-exclusive variant.
     */
    public synchronized void chooseRoute(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        HWLog.log("", "jni RG_ChooseRoute,routeID :" + routeId);
        swig_hawiinav_didi.RG_ExclusiveSelectRoute(navHandle, new BigInteger(String.valueOf(routeId)));
    }

    public synchronized void multiChooseRoute(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        HWLog.log("", "jni RG_MultiChooseRoute,routeID :" + routeId);
        swig_hawiinav_didi.RG_NonExclusiveSelectRoute(navHandle, new BigInteger(String.valueOf(routeId)));
    }

    /**
     * Engine-wide value with no handle argument; the limit is logged without a tag.
     */
    public synchronized void setVpAccLimit(int limit) {
        MainThreadChecker.checkMainThread("nav_sdk");
        HWLog.log("", "" + limit);
        swig_hawiinav_didi.RG_SetVpAccLimit(limit);
    }

    /**
     * Engine-wide value like setVpAccLimit; not tied to the handle.
     */
    public synchronized void setVpOutWayDis(int outWayDis) {
        MainThreadChecker.checkMainThread("nav_sdk");
        HWLog.log("", "" + outWayDis);
        swig_hawiinav_didi.RG_SetVpOutWayDis(outWayDis);
    }

    /**
     * Writes into pUint32Dist[0] the engine's route distance between a start point fixed at
     * coordinate index 0, offset 0 and an end at the given index and offset; the end struct is
     * passed before the start. With no handle it writes -1 and skips the native call. pUint32Dist
     * needs at least one slot.
     */
    public synchronized void distanceBetweenRoutePoints(GeoPoint geoPoint1, GeoPoint geoPoint2, int coorIdx, int shapeOffset, int[] pUint32Dist) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle == null) {
            pUint32Dist[0] = -1;
            return;
        }
        RGMapRoutePoint_t start = new RGMapRoutePoint_t();
        RGGeoPoint_t start_geoPoint = toNavGeoPoint(CoordinateUtils.toPoint(geoPoint1));
        start.setCoorIdx(0);
        start.setShapeOffset(0);
        start.setGeoPoint(start_geoPoint);

        RGMapRoutePoint_t end = new RGMapRoutePoint_t();
        RGGeoPoint_t end_geoPoint = toNavGeoPoint(CoordinateUtils.toPoint(geoPoint2));
        end.setCoorIdx(coorIdx);
        end.setShapeOffset(shapeOffset);
        end.setGeoPoint(end_geoPoint);
        swig_hawiinav_didi.RG_DistanceOfTwoRoutePoint(navHandle, end, start, pUint32Dist);
    }

    /**
     * Straight point-to-point distance from the engine without using the handle, so it works
     * before init; not synchronized.
     */
    public int distanceBetweenPoints(Point point1, Point point2) {
        MainThreadChecker.checkMainThread("nav_sdk");
        RGGeoPoint_t start_geoPoint = toNavGeoPoint(point1);
        RGGeoPoint_t end_geoPoint = toNavGeoPoint(point2);

        return swig_hawiinav_didi.RG_DistanceBetweenPoints(start_geoPoint, end_geoPoint);
    }

    /**
     * Maps 0 to not show, 1 to the new behaviour and 2 to the old one; any other value keeps the
     * initial AVOID_JAM_USE_NEW.
     */
    public synchronized void setAvoidJamType(int type) {
        MainThreadChecker.checkMainThread("nav_sdk");
        RGAvoidJamTypeEnum rgAvoidJamTypeEnum = RGAvoidJamTypeEnum.AVOID_JAM_USE_NEW;
        HWLog.logDebug("navi", "setAvoidJamType flag=" + type);
        switch (type) {
            case 0:
                rgAvoidJamTypeEnum = RGAvoidJamTypeEnum.AVOID_JAM_NOT_SHOW;
                break;
            case 1:
                rgAvoidJamTypeEnum = RGAvoidJamTypeEnum.AVOID_JAM_USE_NEW;
                break;
            case 2:
                rgAvoidJamTypeEnum = RGAvoidJamTypeEnum.AVOID_JAM_USE_OLD;
                break;
            default:
                break;
        }

        swig_hawiinav_didi.RG_SetAvoidJamType(navHandle, rgAvoidJamTypeEnum);
    }

    /**
     * Traffic time from the native out-parameter narrowed to int; there is no exception handling,
     * so failures reach the caller.
     */
    public synchronized int getTrafficTime(long routeId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        long[] values = new long[1];
        swig_hawiinav_didi.RG_GetTrafficTime(navHandle, BigInteger.valueOf(routeId), values);
        return (int) values[0];
    }

    /**
     * Maps 1 to NO_NEW_ROUTE and every other value, including 0, to NEW_ROUTE; does nothing
     * without a handle.
     */
    public synchronized void setRouteRequestOption(int type) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle == null) {
            return;
        }
        RGRouteRequestOptionEnum rgRouteRequestOptionEnum = RGRouteRequestOptionEnum.NEW_ROUTE;
        switch (type) {
            case 0:
                rgRouteRequestOptionEnum = RGRouteRequestOptionEnum.NEW_ROUTE;
                break;
            case 1:
                rgRouteRequestOptionEnum = RGRouteRequestOptionEnum.NO_NEW_ROUTE;
                break;
            default:
                break;
        }

        RGRouteRequestOption_t routeRequestOption_t = new RGRouteRequestOption_t();
        routeRequestOption_t.setRoute_scene_type(rgRouteRequestOptionEnum);
        swig_hawiinav_didi.RG_setRouteRequestOption(navHandle, routeRequestOption_t);
    }

    /**
     * Copies arrival data into a new event object with original, matched and destination points
     * and destination number; the route id comes from getCurRouteId and the callback type is
     * always 1. Null without a handle.
     */
    public synchronized NavArrivedEventBackInfo getArrivedInfo() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle == null) {
            return null;
        }
        RGBIArrvie_t arrvie_t = new RGBIArrvie_t();
        swig_hawiinav_didi.RG_GetArrvieInfo(navHandle, arrvie_t);
        GeoPoint originalPoint = CoordinateUtils.toGeoPoint(arrvie_t.getOriginalPoint().getLng(), arrvie_t.getOriginalPoint().getLat());
        GeoPoint matchedPoint = CoordinateUtils.toGeoPoint(arrvie_t.getMatchedPoint().getLng(), arrvie_t.getMatchedPoint().getLat());
        GeoPoint destPoint = CoordinateUtils.toGeoPoint(arrvie_t.getDestPoint().getLng(), arrvie_t.getDestPoint().getLat());

        NavArrivedEventBackInfo arrivedEventBackInfo = new NavArrivedEventBackInfo();
        arrivedEventBackInfo.setOriginalPoint(originalPoint);
        arrivedEventBackInfo.setMatchedPoint(matchedPoint);
        arrivedEventBackInfo.setDestPoint(destPoint);
        arrivedEventBackInfo.setDestNo(arrvie_t.getDestNo());
        arrivedEventBackInfo.setRouteId(String.valueOf(getCurRouteId()));
        arrivedEventBackInfo.setCallBackType(1);
        return arrivedEventBackInfo;

    }

    /**
     * Builds a NavRouteInfo from the engine's matched link and point: link ids as decimal strings,
     * coordinate index and shape offset, heading, speed, timestamp, accuracy, the literal provider
     * "gps" and the route id. Null without a handle.
     */
    public synchronized NavRouteInfo getMatchedRouteInfo() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle == null) {
            return null;
        }

        RGMatchedRouteInfo_t matchedRouteInfo_t = new RGMatchedRouteInfo_t();
        swig_hawiinav_didi.RG_GetMatchedRouteInfo(navHandle, matchedRouteInfo_t);
        String linkId = matchedRouteInfo_t.getLinkId().toString();
        String linkIdRaw = matchedRouteInfo_t.getLinkIdRaw().toString();

        RGGPSPoint_t matchPoint = matchedRouteInfo_t.getMatchPoint();

        RGMapRoutePoint_t t = matchPoint.getRouteMapPos();

        RGGeoPoint_t geoPoint_t = t.getGeoPoint();

        int offset = t.getCoorIdx();
        int off = t.getShapeOffset();

        GeoPoint geoPoint = CoordinateUtils.toGeoPoint(geoPoint_t.getLng(), geoPoint_t.getLat());

        // E6 integers are divided by one million to get degrees: latitudeE6 31230416 becomes
        // 31.230416.
        LatLng latLng = new LatLng((double) geoPoint.getLatitudeE6() / 1000000, (double) geoPoint.getLongitudeE6() / 1000000);

        float direction = matchPoint.getHeading();
        float speed = matchPoint.getVelocity();
        long timestamp = matchPoint.getTimestamp();
        float accuracy = matchPoint.getLocationAccuracy();

        NavRouteInfo navRouteInfo = new NavRouteInfo(linkId, linkIdRaw, offset, off, latLng, direction, accuracy, speed, timestamp,
            "gps", matchedRouteInfo_t.getRouteId().toString());

        return navRouteInfo;
    }

    /**
     * Returns the text of the first toast whose kind value equals kind, stopping at the first zero
     * code unit. Returns null when the route has no toasts, an empty string when none match, the
     * text is empty, or an exception is reported.
     */
    public synchronized String getToastText(long routeId, int kind) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int[] count = new int[1];
            RGToastInfo_t_pp t_pp = new RGToastInfo_t_pp();
            swig_hawiinav_didi.RG_GetToastInfos(navHandle, BigInteger.valueOf(routeId), count, t_pp.cast());
            int num = count[0];
            int idx;
            if (num == 0) {
                return null;
            }
            RGToastInfo_tArray t_tArray = RGToastInfo_tArray.frompointer(t_pp.value());
            for (int i = 0; i < num; i++) {
                RGToastInfo_t rgToastInfo_t = t_tArray.getitem(i);
                if (rgToastInfo_t.getKind().swigValue() == kind) {
                    int[] text = rgToastInfo_t.getText();
                    if (text.length == 0) {
                        return "";
                    }
                    char c;
                    StringBuffer sb = new StringBuffer(text.length);
                    for (idx = 0; idx < text.length; idx++) {
                        if (text[idx] == 0) {
                            break;
                        }
                        c = (char) text[idx];
                        sb.append(c);
                    }

                    return sb.toString();
                }
            }
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        return "";
    }

    /**
     * True only when the engine returns 0 for the mode change; false without a handle.
     */
    public synchronized boolean setDayNightMode(boolean isNight) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle == null) {
            return false;
        }
        int error = isNight ? swig_hawiinav_didi.RG_SetDayNightMode(navHandle, RGZoneDayNightMode.RGZone_Night_Mode)
            : swig_hawiinav_didi.RG_SetDayNightMode(navHandle, RGZoneDayNightMode.RGZone_Day_Mode);
        return error == 0 ? true : false;
    }

    /**
     * Copies the GPS health counters into a map under fixed keys; "point_back" carries the
     * back_gps counter. Null without a handle.
     */
    public synchronized Map<String, Long> getGpsHealth() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle == null) {
            return null;
        }
        GpsHealth_t pGpsHealth = new GpsHealth_t();
        swig_hawiinav_didi.RG_GetGpsHealth(navHandle, pGpsHealth);
        Map<String, Long> result = new HashMap<>();
        result.put("all_gps", pGpsHealth.getAll_gps());
        result.put("angle_gps", pGpsHealth.getAngle_gps());
        result.put("av_gps", pGpsHealth.getAv_gps());
        result.put("point_back", pGpsHealth.getBack_gps());
        result.put("no_gps", pGpsHealth.getNo_gps());
        return result;
    }

    /**
     * The main-thread check happens inside getCurRouteId and getMapPoints; both re-enter this
     * instance's lock.
     */
    public synchronized List<GeoPoint> getCurRoutePoints() {
        return getMapPoints(getCurRouteId());
    }

    /**
     * Only support level 1 queries the engine; any other level returns null. The content is
     * decoded up to RG_MAX_SIZE_MSG.
     */
    public synchronized String getNextActionVoiceContent(int nVoiceSupportLevel) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (nVoiceSupportLevel == 1) {
            ng_wchar_pp content_pp = new ng_wchar_pp();
            swig_hawiinav_didi.RG_GetNextActionVoiceContent(navHandle, content_pp.cast());
            SWIGTYPE_p_unsigned_short content = content_pp.value();
            return wcharPointerToString(content, swig_hawiinav_didiConstants.RG_MAX_SIZE_MSG);
        }
        return null;
    }


    /**
     * Only states 0 and 1 reach the engine; other values are ignored.
     */
    public synchronized void setVoiceAssistantState(int nVoiceAssistantState) {
        MainThreadChecker.checkMainThread("nav_sdk");
        switch (nVoiceAssistantState) {
        case 0:
        case 1:
            swig_hawiinav_didi.RG_SetVoiceAssistantState(navHandle, RGVoiceAssistantStateEnum.swigToEnum(nVoiceAssistantState));
            break;
        default:
            break;
        }
    }

    /**
     * Native call writes ETA and EDA for destination index nIdx into the first slot of each array
     * and returns its status; there is no main-thread or null-handle check here.
     */
    public synchronized int getEtaEdaToIdxDestination(int nIdx, int[] pEta, int[] pEda) {
        return swig_hawiinav_didi.RG_GetEtaEdaToIdxDestination(navHandle, nIdx, pEta, pEda);
    }

    /**
     * Android Point x becomes longitude and y becomes latitude, with the integers passed as given.
     */
    private RGGeoPoint_t toNavGeoPoint(Point point) {
        RGGeoPoint_t result = new RGGeoPoint_t();
        result.setLng(point.x);
        result.setLat(point.y);
        return result;
    }

    /**
     * Releases the engine and clears the handle so later calls see null; repeated calls are
     * harmless, and init may run again afterwards. No main-thread check here.
     */
    public synchronized void destroy() {
        if (navHandle != null) {
            swig_hawiinav_didi.RG_Destroy(navHandle);
            navHandle = null;
        }
    }

    /**
     * Loads route guidance data: when sData is present it goes to RG_SetRgData and ori is ignored;
     * otherwise a non-null ori goes to RG_SetOriData. Returns 0 when there is no handle, both
     * arrays are null, or a RuntimeException is reported.
     */
    public synchronized int setNavData(byte[] ori, byte[] sData, long timestamp, int outlenght,
        boolean isExclusion, long uniqueid) {
        MainThreadChecker.checkMainThread("nav_sdk");
        try {
            int nResult = 0;
            // Milliseconds become whole seconds narrowed to int: 1700000000123 gives 1700000000.
            int stamp = (int) (timestamp / 1000);
            Log.v("jeremy", "RouteGuidanceJniWrapper-setNavData");
            if (navHandle != null && sData != null) {
                nResult =
                    swig_hawiinav_didi.RG_SetRgData(navHandle, sData, sData.length, stamp, outlenght,
                        isExclusion, BigInteger.valueOf(uniqueid));
            } else if (navHandle != null && ori != null) {
                NavLog.log("dlh in RG_SetOriData function");
                HWLog.log("", "jni setNavData,data size :" + ori.length);
                nResult = swig_hawiinav_didi.RG_SetOriData(navHandle, ori, ori.length, stamp, 0);
            }
            return nResult;
        } catch (RuntimeException e) {
            ExceptionReporter.report(e);
            return 0;
        }
    }

    /**
     * Forwards the traffic status bytes only when both the handle and the data exist; otherwise a
     * silent no-op.
     */
    public synchronized void setTrafficStatus(byte[] data, int trafficStatus) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle != null && data != null) {
            swig_hawiinav_didi.RG_SetTrafficStatus(navHandle, data, trafficStatus);
        }
    }

    /**
     * The array length is sent as the count, so the engine receives exactly the ETAs given.
     */
    public synchronized void updateTrafficEtas(long bestRouteId, int[] pLinkEtas) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle != null && pLinkEtas != null) {
            swig_hawiinav_didi.RG_UpdateTrafficEtas(navHandle, BigInteger.valueOf(bestRouteId), pLinkEtas.length,
                pLinkEtas);
        }
    }

    /**
     * Always returns 0 without touching the engine.
     */
    public synchronized int getStatus() {
        return 0;
    }

    /**
     * 0 selects automatic via-point passing and any other value manual; returns 1 whether or not a
     * handle exists.
     */
    public synchronized int setVpMode(int type) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle != null) {
            if (type == 0) {
                swig_hawiinav_didi.RG_SetVPMode(navHandle, VPMode_t.AutoPassViaPointMode);
            } else {
                swig_hawiinav_didi.RG_SetVPMode(navHandle, VPMode_t.ManualPassViaPointMode);
            }

        }
        return 1;
    }

    /**
     * Returns the engine's result, or 1 when there is no handle.
     */
    public synchronized int passViaPoint() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle != null) {
            return swig_hawiinav_didi.RG_PassViaPoint(navHandle);
        }
        return 1;
    }

    /**
     * The local flag changes only when a handle exists, so a call before init leaves mjoEnabled at
     * its previous value.
     */
    public synchronized void setMjoEnable(boolean enable) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle != null) {
            mjoEnabled = enable;
            swig_hawiinav_didi.RG_SetMjoEnable(navHandle, enable);
        }
    }

    public synchronized void closeCurrentMjo() {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle != null) {
            swig_hawiinav_didi.RG_CloseCurrentMjo(navHandle);
        }
    }

    /**
     * Returns one MJOLinkInfo per non-null native model and replaces linkIds with a new table of
     * the original link ids by native position. When the engine reports no models, returns null
     * and leaves the earlier linkIds in place; also null without a handle.
     */
    public synchronized ArrayList<DidiMapExt.MJOLinkInfo> getMjoLinkInfos(BigInteger pMjoLinkId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (navHandle != null) {
            ArrayList<DidiMapExt.MJOLinkInfo> mjoLinkInfos = new ArrayList<>();
            RGMJOLinkModel_t_pp rgmjoLinkModel_t_pp = new RGMJOLinkModel_t_pp();
            int[] count = new int[1];
            swig_hawiinav_didi.RG_GetMjoLinkData(navHandle, pMjoLinkId, count, rgmjoLinkModel_t_pp.cast());
            RGMJOLinkModel_tArray rgmjoLinkModel_tArray = RGMJOLinkModel_tArray.frompointer(rgmjoLinkModel_t_pp.value());
            int num = count[0];
            if (num != 0 && rgmjoLinkModel_tArray != null) {
                linkIds = new String[num];
                for (int i = 0; i < num; i++) {
                    RGMJOLinkModel_t rgMJOLinkModel_t = rgmjoLinkModel_tArray.getitem(i);
                    if (rgMJOLinkModel_t != null) {
                        DidiMapExt.MJOLinkInfo mjoLinkInfo = new DidiMapExt.MJOLinkInfo(rgMJOLinkModel_t.getLinkId().longValue(),
                            rgMJOLinkModel_t.getDirection(), rgMJOLinkModel_t.getLinkDistance());
                        linkIds[i] = rgMJOLinkModel_t.getOriginalinkId().toString();
                        mjoLinkInfos.add(mjoLinkInfo);
                    }
                }
            } else {
                return null;
            }
            return mjoLinkInfos;
        }
        return null;
    }

    /**
     * Linear search for jLinkID in the table from the last getMjoLinkInfos load; -1 when not found
     * or nothing has been loaded.
     */
    public synchronized int getMjoLinkIndex(String jLinkID) {
        MainThreadChecker.checkMainThread("nav_sdk");
        if (linkIds == null) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < linkIds.length; i++) {
            if (linkIds[i].equals(jLinkID)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * True only when the engine flags an MJO event for the link and MJO is enabled locally; false
     * without a handle.
     */
    public synchronized boolean hasMjoEvent(BigInteger linkId) {
        MainThreadChecker.checkMainThread("nav_sdk");
        boolean[] flags = new boolean[1];
        if (navHandle != null) {
            swig_hawiinav_didi.RG_IsHaveMJOEvent(navHandle, linkId, flags);
            boolean isHaveEvent = flags[0];
            HWLog.log("JniWrapperMJO", "hasMJOEvent:" + isHaveEvent + ",mjoEnable:" + mjoEnabled);
            if (isHaveEvent && mjoEnabled) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Engine-wide toggle with no handle; always returns 0.
     */
    public synchronized int setSimTickCountCallback(boolean enable) {
        MainThreadChecker.checkMainThread("nav_sdk");
        swig_hawiinav_didi.rg_api_SetSimTickCountCallback(enable);
        return 0;
    }

    /**
     * Advances the engine's simulated tick count; always returns 0.
     */
    public synchronized int simTickCountIncrease() {
        MainThreadChecker.checkMainThread("nav_sdk");
        swig_hawiinav_didi.rg_api_SimTickCountIncrease();
        return 0;
    }

    /**
     * Returns the engine's result for a manual voice request on the handle.
     */
    public synchronized int manualVoice() {
        MainThreadChecker.checkMainThread("nav_sdk");
        return swig_hawiinav_didi.RG_MannalVoice(navHandle);
    }

    public synchronized void notifyAppAction(RGAppActionType type) {
        MainThreadChecker.checkMainThread("nav_sdk");
        swig_hawiinav_didi.RG_NotifyAppAction(navHandle, type);
    }

    /**
     * Engine-wide query with no handle, so it works before init.
     */
    public synchronized int getNavVersion() {
        MainThreadChecker.checkMainThread("nav_sdk");
        return swig_hawiinav_didi.RG_GetNavVersion();
    }

    public synchronized void setRejectAvoidJam(boolean rejectAvoidJam) {
        MainThreadChecker.checkMainThread("nav_sdk");
        swig_hawiinav_didi.RG_SetRejectAvoidJam(navHandle, rejectAvoidJam);
    }

    /**
     * Plain result holder from getDisplayInfo; fields keep these defaults whenever the matching
     * native item is absent.
     */
    public static class DisplayInfo {
        public int intersectionId = 1;
        public long[] newIntersections;
        public String roadName = "";
        public int distanceToTarget = 0;
        public int timeToTarget = 0;
        public int distanceToDest = 0;
        public final GeoPoint intersectionPoint = new GeoPoint();
        public int coorIdx = 0;
        public int shapeOffset = 0;
        public int actionLength = 0;
        public long connectLength = 0;
        public LaneInfo laneInfo;

        public int[] hintTypes;

        public int destIndex = -1;
    }

    /**
     * Marked route range from getMarkerSections, with begin and end coordinate indexes and points;
     * sectionId holds the route id.
     */
    public static class SectionMarker {
        public int beginIdx;
        public int endIdx;
        public GeoPoint beginPoint;
        public GeoPoint endPoint;
        public long sectionId;
    }

    /**
     * Marker from getMarkers with its decoded message and position.
     */
    public static class RouteMarker {
        public long id;
        public GeoPoint point;
        public String msg;
    }
}
