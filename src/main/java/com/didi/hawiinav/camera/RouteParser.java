/*
 * Turns a route response byte array into a RouteResponse that holds NaviRoute objects. parseRoute
 * first tries to read the bytes as a DriverOrderRouteRes envelope. If that works, the envelope's
 * ret becomes the error code, and its embedded engine pack is run through RouteResponseProcessor
 * and replaces the input bytes. The bytes are then read as RouteGuidanceInfos, and each guidance
 * entry becomes one route with pass points, geometry, road names, traffic lines and tags. Start
 * and end nodes and the request type come from the NaviParams given to the constructor, not from
 * the response.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.hawiinav.route.PassPoint;
import com.didi.hawiinav.route.RoutePoint;
import com.didi.hawiinav.outer.json.RouteResponseProcessor;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIDestination;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIInfo;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIKindEnum;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.Event;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.EventKindEnum;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.LinkBrief;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.MapRoutePoint;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteGuidanceInfo;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteGuidanceInfos;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RoutePOI;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteRoadName;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteTrafficInfo;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.TrafficStatusLine;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DriverOrderRouteRes;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.common.utils.ConvertUtils;
import com.didi.map.common.utils.GeoPointUtils;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.event.TrafficEvent;
import com.didi.navi.outer.order.NaviRequestOptions;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class RouteParser {
    /**
     * Supplies the start and end coordinates and the request type for every parsed route.
     */
    private NaviParams requestParams;

    public RouteParser(NaviParams requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * Never throws: every exception is logged and a partly filled result is returned. dataType and
     * routes are set only when parsing reaches the end of the try block.
     */
    public RouteResponse parseRoute(byte[] bytes) {
        RouteResponse routeParseResult = new RouteResponse();
        routeParseResult.errorCode = 0;
        try {
            Wire pbWire = new Wire();
            DriverOrderRouteRes driverOrderResponse = null;
            try {
                // A failed envelope parse is not fatal: the input is then read directly as
                // RouteGuidanceInfos.
                driverOrderResponse = pbWire.parseFrom(bytes, DriverOrderRouteRes.class);
            } catch (Exception e) {
                HWLog.log("parseRoute", "error1: " + e.getMessage());
            }

            if (null != driverOrderResponse) {
                // A nonzero ret is recorded but does not stop parsing; it is later copied into
                // each route's flag.
                if (0 != driverOrderResponse.ret) {
                    routeParseResult.errorCode = driverOrderResponse.ret;
                    HWLog.log("parseRoute", "msg=" + driverOrderResponse.msg);
                }

                // With an envelope but no engine pack, the result keeps only errorCode and has no
                // routes or dataType.
                if (null == driverOrderResponse.routeEngineResPack) {
                    return routeParseResult;
                }

                NaviRequestOptions naviRequestOptions = new NaviRequestOptions();
                naviRequestOptions.routeBytes = driverOrderResponse.routeEngineResPack.toByteArray();
                RouteResponseProcessor.process(naviRequestOptions);
                // From here on, bytes holds the processed engine data, which every route later
                // stores as extraData.
                bytes = naviRequestOptions.routeBytes;
            }
            RouteGuidanceInfos rgList = null;
            try {
                // If this parse fails, rgList stays null and the result is an empty route list
                // with dataType 2.
                rgList = pbWire.parseFrom(bytes, RouteGuidanceInfos.class);
            } catch (Exception e) {
                HWLog.log("parseRoute", "error2: " + e.getMessage());
            }

            ArrayList<NaviRoute> routeList = new ArrayList<>();
            if (rgList != null) {
                // Built once as templates; each route below gets its own PassPoint made from
                // these.
                LinkedList<PassPoint> passPointList = new LinkedList<>();
                for (int i = 0; i < rgList.passingPoint.size(); i++) {
                    RoutePOI routePOI = rgList.passingPoint.get(i);
                    PassPoint passPoint = convertPoi(routePOI);
                    passPoint.sortIndex = i;
                    passPointList.add(passPoint);
                }

                for (int k = 0; k < rgList.rginfo.size(); k++) {
                    RouteGuidanceInfo rginfo = rgList.rginfo.get(k);

                    List<RouteDestination> destinationL = new ArrayList<>();
                    // Only Display events that carry Destination info are collected, as pairs of
                    // destNo and coordinate index.
                    for (int j = 0; j < rginfo.event.size(); j++) {
                        Event event = rginfo.event.get(j);
                        if (event.eventKind == EventKindEnum.EventKind_Display) {
                            DIInfo disInfo = event.diInfo;
                            if (disInfo.infoKind == DIKindEnum.DIKind_Destination) {
                                DIDestination diDestination = disInfo.infoDIDest;
                                int coorIdx = diDestination.targetPos.coorIdx;
                                int destNo = diDestination.destNo;
                                RouteDestination routeDestination = new RouteDestination();
                                routeDestination.destNo = destNo;
                                routeDestination.coorIdx = coorIdx;
                                destinationL.add(routeDestination);
                            }
                        }
                    }
                    // After sorting by ascending destNo, the entry with the highest destNo is
                    // dropped. With destNo 1, 2 and 3, entries 1 and 2 remain, which should match
                    // two pass points.
                    sortDestinations(destinationL);
                    if (!destinationL.isEmpty()) {
                        destinationL.remove(destinationL.size() - 1);
                    }
                    // Missing values become 0. traffictime is divided by 60 with integer division,
                    // so 359 gives 5.
                    int traffictime = rginfo.traffictime == null ? 0 : rginfo.traffictime;
                    int distance = rginfo.distance == null ? 0 : rginfo.distance;
                    NaviRoute route = new NaviRoute(traffictime / 60, distance);
                    // Without an envelope or a confidence value, the ratio is 0.0.
                    route.setRatio(driverOrderResponse != null && driverOrderResponse.confidence != null ? driverOrderResponse.confidence.doubleValue() : 0.0);
                    route.guideData = null;
                    route.extraData = bytes;
                    if (driverOrderResponse != null && driverOrderResponse.extendData != null) {
                        route.geometryData = driverOrderResponse.extendData.toByteArray();
                        HWLog.log("mjo", "extendDataSize=" + route.geometryData.length);
                    }

                    if (driverOrderResponse != null && driverOrderResponse.event != null) {
                        route.nameData = driverOrderResponse.event.toByteArray();
                        HWLog.log("parse event", "eventDataSize=" + route.nameData.length);
                    }

                    route.setLastProgress(requestParams.getRequestType());


                    if (rginfo.startNavi != null) {
                        route.setTag(rginfo.startNavi.sentence);
                        HWLog.log("hw", "RouteStartNaviSentence_" + route.getTag());
                    }

                    RoutePoint start = new RoutePoint();
                    // Degrees are scaled by 1,000,000 and cut to int, so latitude 39.9123456
                    // becomes 39912345.
                    start.position = new GeoPoint((int) (requestParams.getStartPoint().point.latitude * 1000000),
                            (int) (requestParams.getStartPoint().point.longitude * 1000000));
                    route.setStartNode(start);

                    RoutePoint end = new RoutePoint();
                    end.position = new GeoPoint((int) (requestParams.getEndPoint().point.latitude * 1000000),
                            (int) (requestParams.getEndPoint().point.longitude * 1000000));
                    route.setEndNode(end);

                    // If the counts differ, pass points are still added but with legIndex -1.
                    // Otherwise the i-th pass point takes the coordinate index of the i-th sorted
                    // destination.
                    if (passPointList.size() != destinationL.size()) {
                        HWLog.d(1, "passNodeBug", "Data inconsistence of passPoint and passPointIndex");
                        for (int i = 0; i < passPointList.size(); i++) {
                            PassPoint passPoint = new PassPoint(passPointList.get(i));
                            passPoint.sortIndex = i;
                            passPoint.legIndex = -1;
                            route.addPassPoint(passPoint, 0, 0);
                        }

                    } else {
//                    set pass point for navi route
                        for (int i = 0; i < passPointList.size(); i++) {
                            PassPoint passPoint = new PassPoint(passPointList.get(i));
                            passPoint.sortIndex = i;
                            passPoint.legIndex = destinationL.get(i).coorIdx;
                            route.addPassPoint(passPoint, 0, 0);
                        }
                    }

                    route.desc = NavRouteHelper.formatDistance(route.limit);
                    // Request type -1 only skips the logging; both branches add the same geometry
                    // points.
                    if (requestParams.getRequestType() != -1) {
                        HWLog.log("hw", "route parse time:" + route.minutes);
                        HWLog.log("hw", "\n\n\n");
                        HWLog.log("hw", "print all point in route start");
                        StringBuilder points = new StringBuilder("Route_" + rginfo.routeid + "_points:");
                        if (rginfo.coor != null) {
                            for (int m = 0; m < rginfo.coor.size(); m++) {
                                // GeoPointUtils.toGeoPoint takes longitude first, then latitude.
                                GeoPoint point = GeoPointUtils.toGeoPoint(rginfo.coor.get(m).lng, rginfo.coor.get(m).lat);
                                route.geoPoints.add(point);
                                LatLng showPoint = MapUtil.getLatLngFromGeoPoint(point);
                                points.append(showPoint.longitude + "," + showPoint.latitude + ";");
                            }
                        }
                        HWLog.log("hw", points.toString());
                        HWLog.log("hw", "print all point in route end");
                        HWLog.log("hw", "\n\n\n");
                        HWLog.log("mul", "Route_" + rginfo.routeid + "_MarkerSectionCount:" + rginfo.markerSection.size());
                    } else {
                        if (rginfo.coor != null) {
                            for (int m = 0; m < rginfo.coor.size(); m++) {
                                GeoPoint point = GeoPointUtils.toGeoPoint(rginfo.coor.get(m).lng, rginfo.coor.get(m).lat);
                                route.geoPoints.add(point);
                            }
                        }
                    }

                    // Each road name section holds the converted name and the start and end
                    // coordinate indices from the response.
                    route.sections.clear();
                    if (rginfo.roadName != null) {
                        for (int m = 0; m < rginfo.roadName.size(); m++) {
                            RouteSectionWithName section = new RouteSectionWithName();
                            RouteRoadName roadName = rginfo.roadName.get(m);
                            section.roadName = ConvertUtils.convertName(roadName.name);
                            section.startNum = roadName.beginPos.coorIdx;
                            section.endNum = roadName.endPos.coorIdx;
                            route.sections.add(section);
                        }
                    }
                    route.sectionCollection.clear();
                    if (rginfo.fishbone != null) {
                        for (int skeletonIndex = 0; skeletonIndex < rginfo.fishbone.size(); skeletonIndex++) {
                            RouteSectionWithName section = new RouteSectionWithName();
                            LinkBrief brief = rginfo.fishbone.get(skeletonIndex);
                            // Fishbone entries with an empty or missing road name are skipped; the
                            // ones kept have start and end indices of 0.
                            if (brief.roadName != null && brief.roadName.length() > 0) {
                                section.roadName = ConvertUtils.convertName(brief.roadName);
                                section.startNum = 0;
                                section.endNum = 0;
                                route.sectionCollection.add(section);
                            }
                        }
                    }

                    if (rginfo.trafficLight != null) {
                        for (int lightIndex = 0; lightIndex < rginfo.trafficLight.size(); lightIndex++) {
                            MapRoutePoint mapRoutePoint = rginfo.trafficLight.get(lightIndex);
                            route.pathPoints.add(convertTrafficLight(mapRoutePoint));
                            // routeIndex is updated after each add to the current size of
                            // pathPoints.
                            route.routeIndex = route.pathPoints.size();
                        }
                    }
                    if (rginfo.routeid != null) {
                        route.setLabel(String.valueOf(rginfo.routeid));
                    }

                    String cityCode;
                    route.sourceName = rginfo.args;

                    RouteTrafficInfo trafficInfo = rginfo.trafficInfo;
                    if (trafficInfo != null) {
                        // Each traffic line adds a triple to indices (status, begin index, end
                        // index), so two lines add six ints. Each line also adds a TrafficEvent
                        // whose eventStatus and eventExtra hold the shape offsets.
                        for (int index = 0; index < trafficInfo.lineStatus.size(); index++) {
                            TrafficStatusLine line = trafficInfo.lineStatus.get(index);
                            route.indices.add(line.status.getValue());
                            route.indices.add(line.beginPos.coorIdx);
                            route.indices.add(line.endPos.coorIdx);
                            TrafficEvent e = new TrafficEvent();
                            e.eventLevel = line.color;
                            e.eventSource = line.status.getValue();
                            e.shapeType = 1;
                            e.eventType = line.status.getValue();
                            e.coorStart = line.beginPos.coorIdx;
                            e.eventStatus = line.beginPos.shapeOffset;
                            e.coorEnd = line.endPos.coorIdx;
                            e.eventExtra = line.endPos.shapeOffset;
                            e.startPoint = GeoPointUtils.toGeoPoint(line.beginPos.geoPoint.lng, line.beginPos.geoPoint.lat);
                            e.endPoint = GeoPointUtils.toGeoPoint(line.endPos.geoPoint.lng, line.endPos.geoPoint.lat);
                            route.segments.add(e);
                        }
                    }

                    // flag stays 0 when there was no envelope; otherwise it holds the envelope's
                    // ret.
                    route.flag = 0;
                    if (driverOrderResponse != null) {
                        route.flag = routeParseResult.errorCode;
                    }

                    route.createTime = System.currentTimeMillis();
                    boolean keyRoute = false;
                    // Only the first route of a type 5 or -5 response that has more than one route
                    // is the key route.
                    if (k == 0 && Math.abs(requestParams.getRequestType()) == 5 && rgList.rginfo.size() > 1) {
                        keyRoute = true;
                    }

                    // ETA and KeyRoadName tags are read only for the key route; routeTraitName and
                    // tollPos are read for every route.
                    if (rginfo.tag != null && rginfo.tag.size() > 0) {

                        long originETA = 0;
                        long dynamicETA = 0;
                        for (int tagIndex = 0; tagIndex < rginfo.tag.size(); tagIndex++) {
                            if (rginfo.tag.get(tagIndex) != null && rginfo.tag.get(tagIndex).key != null) {
                                switch (rginfo.tag.get(tagIndex).key) {
                                    case "originRouteETA":
                                        if (keyRoute) {
                                            // A value that is not a number makes Long.valueOf
                                            // throw. The outer catch then abandons the whole
                                            // parse, so no routes are set.
                                            originETA = Long.valueOf(rginfo.tag.get(tagIndex).value);
                                            HWLog.log("parseRoute", "originRouteETA = $originETA");
                                        }
                                        break;
                                    case "dynamicRouteETA":
                                        if (keyRoute) {
                                            dynamicETA = Long.valueOf(rginfo.tag.get(tagIndex).value);
                                            HWLog.log("parseRoute", "dynamicRouteETA = $dynamicETA");
                                        }
                                        break;
                                    case "KeyRoadName":
                                        if (keyRoute) {
                                            String key = rginfo.tag.get(tagIndex).value;
                                            route.setRouteName(key);
                                            HWLog.log("hw", "KeyRoadName = " + key);
                                        }
                                        break;
                                    case "routeTraitName":
                                        {
                                            cityCode = rginfo.tag.get(tagIndex).value;
                                            route.cityCode = cityCode;
                                        }
                                    break;
                                    case "tollPos": {
                                            GeoPoint tollPoint = new GeoPoint();
                                            com.didi.hawiinav.v2.pb.navi_guide_apply_service.GeoPoint pos = rginfo.tag.get(tagIndex).pos;
                                            GeoPointUtils.fillGeoPoint(pos.lng, pos.lat, tollPoint);
                                            route.location = tollPoint;
                                        }
                                        break;
                                }
                            }
                            // Recomputed after every tag, so the value after the loop wins; for
                            // example 1800 - 1500 gives 300, and non-key routes get 0.
                            route.updateTime = originETA - dynamicETA;
                            HWLog.log("parseRoute", "originETA=" + originETA + " - dynamicETA=" + dynamicETA + "---rt.dynamicETA=" + route.updateTime);
                        }
                    }

                    routeList.add(route);
                }
            }
            // Reached only when nothing above threw.
            routeParseResult.dataType = 2;
            routeParseResult.routes = routeList;
        } catch (Exception e) {
            HWLog.log("parseRoute", "error3: " + e.getMessage());
        }
        return routeParseResult;
    }

    /**
     * Copies the address, name and position of a POI; the caller sets sortIndex.
     */
    private PassPoint convertPoi(RoutePOI routePOI) {
        PassPoint passPoint = new PassPoint();
        passPoint.nodeDesc = routePOI.addr;
        passPoint.nodeName = routePOI.name;
        passPoint.position = new GeoPoint();
        passPoint.position = GeoPointUtils.toGeoPoint(routePOI.geoPoint.lng, routePOI.geoPoint.lat);
        return passPoint;
    }

    private GeoPoint convertTrafficLight(MapRoutePoint mapRoutePoint) {
        return GeoPointUtils.toGeoPoint(mapRoutePoint.geoPoint.lng, mapRoutePoint.geoPoint.lat);
    }


    /**
     * Writes a binary log record only when the flag is on: a 4-byte header from intToBytes(type),
     * then the payload, so 100 bytes become 104.
     */
    void logBytes(byte[] bytes, int type) {
        if (NavFlags.isRouteBytesLogEnabled()) {
            if (bytes != null) {
                byte[] bb = new byte[4 + bytes.length];
                byte[] h = ConvertUtils.intToBytes(type);
                System.arraycopy(h, 0, bb, 0, 4);
                System.arraycopy(bytes, 0, bb, 4, bytes.length);
                HWLog.binary((byte) 1, bb);
            }
        }
    }

    /**
     * Holds one destination event's number and coordinate index; RouteParser sorts these by
     * destNo.
     */
    public static class RouteDestination {
        int destNo = 0;
        int coorIdx = 0;
    }

    /**
     * Sorts by ascending destNo through PassIndexComparator.
     */
    private Comparator<RouteDestination> destinationComparator = new PassIndexComparator(this);
    private void sortDestinations(List<RouteDestination> routeDestinations) {
        // A null list is left alone instead of failing.
        if (routeDestinations != null) {
            Collections.sort(routeDestinations, destinationComparator);
        }
    }
}
