/*
 * Serializes DriverParams and NaviParams into a MapNaviReq message and returns its bytes.
 * buildRequest logs both inputs, then fills six sections (user, route, trace, SDK, session and
 * switches) from private helpers. Each helper reads the current params, so a call made after the
 * params change yields a new request. The route section carries points converted to float
 * coordinates, bind and navigation status, timing, and a history trajectory. That trajectory holds
 * per-fix lists plus a delta-encoded position track.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.v2.pb.navi_api_proto.BindInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.MapNaviReq;
import com.didi.hawiinav.v2.pb.navi_api_proto.RouteInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.SdkInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.SessionInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.SwitchInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.Time;
import com.didi.hawiinav.v2.pb.navi_api_proto.TraceInfo;
import com.didi.hawiinav.v2.pb.navi_api_proto.UserInfo;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DiffGeoPoints;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint;
import com.didi.hawiinav.v2.pb.order_route_api_proto.HisTraj;
import com.didi.hawiinav.v2.pb.order_route_api_proto.LocationSource;
import com.didi.hawiinav.v2.pb.order_route_api_proto.NaviStatus;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.common.ApolloHawaii;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps references to the two parameter objects it was given. Nothing is cached, so every
 * buildRequest reads their current values.
 */
public class NaviRequestBuilder {

    private DriverParams driverParams;
    private NaviParams naviParams;

    public NaviRequestBuilder(DriverParams mapParams, NaviParams naviParams) {
        this.driverParams = mapParams;
        this.naviParams = naviParams;
    }

    /**
     * Each call builds a fresh message. The requester calls it once per attempt, so each attempt
     * picks up the new sequence and session values.
     */
    public byte[] buildRequest() {
        HWLog.log("params", "driverParams = " + driverParams.toString());
        HWLog.log("params", "naviParams = " + naviParams.toString());

        MapNaviReq.Builder builder = new MapNaviReq.Builder();
        builder.userInfo = buildUserInfo();
        builder.routeInfo = buildRouteInfo();
        builder.traceInfo = buildTraceInfo();
        builder.sdkInfo = buildSdkInfo();
        builder.sessionInfo = buildSessionInfo();
        builder.switchInfo = buildSwitchInfo();

        MapNaviReq req = builder.build();
        return req.toByteArray();
    }

    private UserInfo buildUserInfo() {
        UserInfo.Builder userInfoBuilder = new UserInfo.Builder();
        userInfoBuilder.ticket = driverParams.getTicket();
        userInfoBuilder.userId = driverParams.getUserId();
        userInfoBuilder.phone = driverParams.getPhone();

        return userInfoBuilder.build();
    }

    private RouteInfo buildRouteInfo() {
        RouteInfo.Builder routeInfoBuilder = new RouteInfo.Builder();
        // Start and end must be non-null, because toNaviPoiDoublePoint reads their fields
        // directly. Pass points may be null and then become an empty list.
        routeInfoBuilder.startPoint = toNaviPoiDoublePoint(naviParams.getStartPoint());
        routeInfoBuilder.endPoint = toNaviPoiDoublePoint(naviParams.getEndPoint());
        routeInfoBuilder.passPoint = toDoublePoints(naviParams.getPassPoints());
        routeInfoBuilder.eventType = naviParams.getEventType();
        routeInfoBuilder.naviStatus = buildNaviStatus(naviParams.getNaviStatusLocation(), naviParams.getNaviStatusCoorStart());
        routeInfoBuilder.lastRouteId = naviParams.getLastRouteId();
        routeInfoBuilder.bindInfo = buildBindInfo(naviParams.getBindLocation(), naviParams.getBindCoorStart());
        routeInfoBuilder.routeCnt = naviParams.getRouteCnt();
        routeInfoBuilder.routeScene = naviParams.getRouteScene();
        routeInfoBuilder.trajs = buildHisTraj(naviParams.getHistoryLocations());
        // Always sent as 0 from here.
        routeInfoBuilder.press_dia_link = 0L;
        // The last received GPS time arrives in milliseconds and is sent in whole seconds; for
        // example, 5,999 ms becomes 5. The other two times are passed unchanged.
        routeInfoBuilder.time = buildTime(naviParams.getLastBindGpsTime(), naviParams.getPhoneTime(), (int)(naviParams.getLastRecGpsTime()/1000L));
        String cityId = driverParams.getCityId();
        // A missing city id is sent as "0" rather than left unset.
        routeInfoBuilder.cityId = (cityId == null) ? "0" : cityId;
        routeInfoBuilder.biztype = driverParams.getBizType();
        routeInfoBuilder.yawVersion = naviParams.getYawVersion();
        routeInfoBuilder.yawType = naviParams.getYawType();
        return routeInfoBuilder.build();
    }

    private SdkInfo buildSdkInfo() {
        SdkInfo.Builder sdkInfoBuilder = new SdkInfo.Builder();
        sdkInfoBuilder.didiVersion = driverParams.getDidiVersion();
        sdkInfoBuilder.imei = naviParams.getImei();

        sdkInfoBuilder.os = naviParams.getOs();
        sdkInfoBuilder.reqTime = naviParams.getReqTime();
        sdkInfoBuilder.version = naviParams.getVersion();

        return sdkInfoBuilder.build();
    }

    private SessionInfo buildSessionInfo() {
        SessionInfo.Builder sessionInfoBuilder = new SessionInfo.Builder();
        sessionInfoBuilder.seq = naviParams.getSeq();
        sessionInfoBuilder.sessionId = naviParams.getSessionId();
        return sessionInfoBuilder.build();
    }

    private SwitchInfo buildSwitchInfo() {
        SwitchInfo.Builder switchInfoBuilder = new SwitchInfo.Builder();
        switchInfoBuilder.cameraDisplay = naviParams.getCameraDisplay();
        switchInfoBuilder.diaUpgrade = naviParams.getDiaUpgrade();
        switchInfoBuilder.fbRoadname = naviParams.getFbRoadname();
        switchInfoBuilder.fishbone = naviParams.getFishbone();
        switchInfoBuilder.multi = naviParams.getMulti();
        switchInfoBuilder.ngFlag = naviParams.getNgFlag();
        switchInfoBuilder.ngVersion = naviParams.getNgVersion();
        switchInfoBuilder.vector = naviParams.getVector();
        // Taken from a global setting, not from NaviParams.
        switchInfoBuilder.needMjo = ApolloHawaii.MJO_ENABLED;
        switchInfoBuilder.needMission = naviParams.getNeedMission();
        switchInfoBuilder.needTrafficEvent = naviParams.getNeedTrafficEvent();
        return switchInfoBuilder.build();
    }

    private TraceInfo buildTraceInfo() {
        TraceInfo.Builder traceInfoBuilder = new TraceInfo.Builder();
        // Hint code and span id are fixed here; only the trace id comes from the params.
        traceInfoBuilder.hintCode = 0L;
        traceInfoBuilder.spanId = "";
        traceInfoBuilder.traceId = naviParams.getTraceId();
        return traceInfoBuilder.build();
    }

    /**
     * Coordinate start is always set. Position and times are set only when a bind location exists;
     * otherwise those fields keep the builder defaults.
     */
    private BindInfo buildBindInfo(NavLocation navLocation, int coorStart) {
        BindInfo.Builder bindInfoBuilder = new BindInfo.Builder();
        bindInfoBuilder.coorStart = coorStart;
        if (navLocation != null) {
            bindInfoBuilder.bindPos = toDoublePoint(new LatLng(navLocation.latitude, navLocation.longitude));
            // intValue keeps only the low 32 bits of the long time, so a value above
            // Integer.MAX_VALUE wraps around.
            bindInfoBuilder.gpsTime = Long.valueOf(navLocation.gpsTime).intValue();
            bindInfoBuilder.phoneTime = Long.valueOf(navLocation.phoneTime).intValue();
        }

        return bindInfoBuilder.build();
    }

    /**
     * Latitude and longitude are narrowed from double to float. A float holds about seven
     * significant decimal digits, so finer detail is lost.
     */
    private DoublePoint toDoublePoint(LatLng latLng) {
        DoublePoint.Builder doublePointBuilder = new DoublePoint.Builder();
        doublePointBuilder.lat = Double.valueOf(latLng.latitude).floatValue();
        doublePointBuilder.lng = Double.valueOf(latLng.longitude).floatValue();

        return doublePointBuilder.build();
    }

    private DoublePoint toNaviPoiDoublePoint(NaviPoi poi) {
        DoublePoint.Builder doublePointBuilder = new DoublePoint.Builder();
        doublePointBuilder.lat = Double.valueOf(poi.point.latitude).floatValue();
        doublePointBuilder.lng = Double.valueOf(poi.point.longitude).floatValue();
        doublePointBuilder.name = poi.name;
        doublePointBuilder.UID = poi.uid;

        return doublePointBuilder.build();
    }

    /**
     * A null input gives an empty list, not null.
     */
    private List<DoublePoint> toDoublePoints(List<LatLng> latLngList) {
        List<DoublePoint> doublePoints = new ArrayList<>();
        if (latLngList != null) {
            for (LatLng latLng : latLngList) {
                doublePoints.add(toDoublePoint(latLng));
            }
        }

        return doublePoints;
    }

    /**
     * Builds parallel lists with one entry per non-null location, in list order, plus a separate
     * delta track. For example, with three non-null fixes each per-fix list gets three entries.
     * The base holds the first fix scaled by 100000, and dlats and dlngs get two entries each,
     * each one the difference from the previous fix.
     */
    private HisTraj buildHisTraj(List<NavLocation> locations) {
        HisTraj.Builder hisTrajBuilder = new HisTraj.Builder();

        // The lists are created up front, so a null or empty input still sends empty lists instead
        // of unset fields.
        hisTrajBuilder.hisAccuracy = new ArrayList<>();
        hisTrajBuilder.hisDirection = new ArrayList<>();
        hisTrajBuilder.hisLocationSource = new ArrayList<>();
        hisTrajBuilder.hisSpeed = new ArrayList<>();
        hisTrajBuilder.hisTimestamp = new ArrayList<>();
        hisTrajBuilder.satellitesNum = new ArrayList<>();
        hisTrajBuilder.flpExt = new ArrayList<>();

        DiffGeoPoints.Builder diffGeoPointsBuilder = new DiffGeoPoints.Builder();
        diffGeoPointsBuilder.dlats = new ArrayList<>();
        diffGeoPointsBuilder.dlngs = new ArrayList<>();
        // This 0,0 base stays in place when the list is empty or its first entry is null.
        diffGeoPointsBuilder.base = toDoublePoint(new LatLng((double) 0, (double) 0));

        if (locations != null) {
            if (locations.size() > 0) {
                for (int index = 0; index < locations.size(); index++) {
                    NavLocation location = locations.get(index);
                    // A null fix is left out of every list. The fix after it also gets no delta,
                    // because its predecessor is null.
                    if (location == null) {
                        continue;
                    }

                    hisTrajBuilder.hisAccuracy.add(location.accuracy);
                    // Direction and speed are truncated to int, so 12.9 becomes 12.
                    hisTrajBuilder.hisDirection.add((int)location.getDirection());
                    hisTrajBuilder.hisLocationSource.add(toLocationSource(location.getProvider()));
                    hisTrajBuilder.hisSpeed.add((int)location.getSpeed());
                    hisTrajBuilder.hisTimestamp.add(location.gpsTime);
                    hisTrajBuilder.satellitesNum.add(location.satellitesNum);
                    hisTrajBuilder.flpExt.add(location.flpExt);

                    // Deltas are scaled by 10,000,000 and truncated to int; a latitude change of
                    // 0.0000123 degrees gives 123. Each delta is relative to the previous fix, not
                    // to the base.
                    if (index > 0 && locations.get(index - 1) != null) {
                        int dlat = (int)((location.latitude - locations.get(index - 1).latitude) * 100000 * 100);
                        int dlng = (int)((location.longitude - locations.get(index - 1).longitude) * 100000 * 100);
                        diffGeoPointsBuilder.dlats.add(dlat);
                        diffGeoPointsBuilder.dlngs.add(dlng);
                    } else if (index == 0) {
                        DoublePoint.Builder doublePointBuilder = new DoublePoint.Builder();
                        // The base is scaled by 100000, not by the delta factor. It is stored both
                        // as float and as double, and the double keeps full precision.
                        doublePointBuilder.lat = Double.valueOf(location.latitude * 100000).floatValue();
                        doublePointBuilder.lng = Double.valueOf(location.longitude * 100000).floatValue();
                        doublePointBuilder.dlat = location.latitude * 100000;
                        doublePointBuilder.dlng = location.longitude * 100000;

                        DoublePoint doublePoint = doublePointBuilder.build();
                        diffGeoPointsBuilder.base = doublePoint;
                    }
                }
            }
        }

        DiffGeoPoints diffGeoPoints = diffGeoPointsBuilder.build();
        hisTrajBuilder.historyTraj = diffGeoPoints;

        return hisTrajBuilder.build();
    }

    /**
     * Follows the same pattern as buildBindInfo: coordinate start is always set, and motion fields
     * are set only when a location exists. Accuracy, direction and speed are widened from float to
     * double.
     */
    private NaviStatus buildNaviStatus(NavLocation navLocation, int coorStart) {
        NaviStatus.Builder naviStatusBuilder = new NaviStatus.Builder();
        naviStatusBuilder.coorStart = coorStart;

        if (navLocation != null) {
            naviStatusBuilder.accuracy = Float.valueOf(navLocation.accuracy).doubleValue();
            naviStatusBuilder.angle = Float.valueOf(navLocation.getDirection()).doubleValue();
            naviStatusBuilder.position = toDoublePoint(new LatLng(navLocation.latitude, navLocation.longitude));
            naviStatusBuilder.speed = Float.valueOf(navLocation.getSpeed()).doubleValue();
        }

        return naviStatusBuilder.build();
    }

    private Time buildTime(int lastBindGpsTime, int phoneTime, int lastRecGpsTime) {
        Time.Builder timeBuilder = new Time.Builder();
        timeBuilder.lastBindGpsTime = lastBindGpsTime;
        timeBuilder.phoneTime = phoneTime;
        timeBuilder.lastRecGpsTime = lastRecGpsTime;

        return timeBuilder.build();
    }

    /**
     * Maps a provider string in two steps: first to a lowercase category, then to the enum.
     * Matching is by substring and ignores case. "gps" is tested first, so "gps-wifi" counts as
     * GPS; "vdr" also maps to GPS, "cell" maps to Network, and anything else maps to Unknown. The
     * provider must be non-null, because toLowerCase is called on it.
     */
    private LocationSource toLocationSource(String source) {
        LocationSource locationSource;
        source = source.toLowerCase();

        if (source.contains("gps") || source.contains("vdr")) {
            source = "gps";
        } else if (source.contains("wifi") || source.contains("cell")) {
            source = "wifi";
        } else {
            source = "unknown";
        }

        if (source.equals("gps")) {
            locationSource = LocationSource.GPS;
        } else if (source.equals("wifi")) {
            locationSource = LocationSource.Network;
        } else {
            locationSource = LocationSource.Unknown;
        }

        return locationSource;
    }

}
