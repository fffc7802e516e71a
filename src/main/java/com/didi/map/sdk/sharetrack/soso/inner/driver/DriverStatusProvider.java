/*
 * Assembles a DriverStatus snapshot for location upload from the shared DriverControllerBridge,
 * its navigation engine and the DriverInfoHolder singleton. getDriverStatus fills identity and
 * order fields, maps the navigation mode and background flag to page and state enums, and builds
 * visitor info. It then adds the route-matched location and the remaining time and distance lists.
 * It returns null when the engine or the matched route info is absent, so callers must treat null
 * as nothing to send.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.proto.driver.DriverStatus;
import com.didi.map.sdk.proto.driver.LocationSource;
import com.didi.map.sdk.proto.driver.enumAppPage;
import com.didi.map.sdk.proto.driver.enumAppState;
import com.didi.map.sdk.proto.driver.enumOSType;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NavigationGlobal;

import java.util.ArrayList;
import java.util.List;

class DriverStatusProvider implements com.didi.map.sdk.sharetrack.soso.inner.upload.DriverStatusProvider {
    final DriverControllerBridge controller;

    DriverStatusProvider(DriverControllerBridge bridge) {
        controller = bridge;
    }

    @Override
    public DriverStatus getDriverStatus() {
        // The engine supplies the matched route, waypoints and remaining values used below, so
        // without it no status can be built.
        if (controller.naviEngine == null) {
            TrackLogger.log("DriverControllerBridgeExNewApi - initUploadLoc - mController is null");
            return null;
        }
        DriverInfoHolder InnerAdapter = DriverInfoHolder.getInstance();
        DriverStatus.Builder driverStatusBuilder = new DriverStatus.Builder();
        driverStatusBuilder.driverID = InnerAdapter.getUserId();
        driverStatusBuilder.bizType = InnerAdapter.getBizType();
        driverStatusBuilder.travelID = InnerAdapter.getTravelId();
        // Without order info the orderID field is left at the builder's default rather than set to
        // a placeholder.
        if (controller.orderInfo != null) {
            driverStatusBuilder.orderID = controller.orderInfo.getOrderId();
        }
        // naviMode 5 maps to LightNavi, 1 to FullNavi, and any other value, for example 3, falls
        // through to Others.
        if (NavigationGlobal.naviMode == 5) {
            driverStatusBuilder.AppPage = enumAppPage.LightNavi;
        } else if (NavigationGlobal.naviMode == 1) {
            driverStatusBuilder.AppPage = enumAppPage.FullNavi;
        } else {
            driverStatusBuilder.AppPage = enumAppPage.Others;
        }
        if (controller.isBackground) {
            driverStatusBuilder.AppState = enumAppState.Background;
        } else {
            driverStatusBuilder.AppState = enumAppState.Active;
        }
        com.didi.map.sdk.proto.driver.VisitorInfo.Builder visitorInfoBuilder = new com.didi.map.sdk.proto.driver.VisitorInfo.Builder();
        visitorInfoBuilder.didiVersion = NavigationConfig.getAppVersion();
        visitorInfoBuilder.imei = NavigationConfig.getImei();
        visitorInfoBuilder.token = InnerAdapter.getToken();
        visitorInfoBuilder.phoneNum = InnerAdapter.getPhone();
        visitorInfoBuilder.OS = enumOSType.Android;
        // Whole seconds by integer division, so 12,999 ms becomes 12; the same value is passed to
        // logUploadParam below.
        visitorInfoBuilder.timeStampSec = System.currentTimeMillis() / 1000;
        driverStatusBuilder.visitorInfo = visitorInfoBuilder.build();
        NavRouteInfo matchedRouteInfo = controller.naviEngine.getMatchedRouteInfo();
        // The visitor info built above is discarded on this path; the method returns null instead
        // of a status without location.
        if (matchedRouteInfo == null) {
            TrackLogger.log("DriverControllerBridgeExNewApi - initUploadLoc - matchedRouteInfo is null");
            return null;
        }
        com.didi.map.sdk.proto.driver.AdsorbLocInfo.Builder adsorbLocInfoBuilder = new com.didi.map.sdk.proto.driver.AdsorbLocInfo.Builder();
        com.didi.map.sdk.proto.driver.DriverLoc.Builder driverLocBuilder = new com.didi.map.sdk.proto.driver.DriverLoc.Builder();
        driverLocBuilder.direction = (int) matchedRouteInfo.getDirection();
        com.didi.map.sdk.proto.driver.DoublePoint.Builder doublePointBuilder = new com.didi.map.sdk.proto.driver.DoublePoint.Builder();
        LatLng pos = matchedRouteInfo.getPoint();
        // A missing point still yields a point message: lat and lng keep the builder defaults
        // while speed, accuracy and timestamps are filled.
        if (pos != null) {
            doublePointBuilder.lat = (float) pos.latitude;
            doublePointBuilder.lng = (float) pos.longitude;
        } else {
            TrackLogger.log("DriverControllerBridgeExNewApi - initUploadLoc - matchedRouteInfo.getPos() is null");
        }
        doublePointBuilder.speed = (int) matchedRouteInfo.getSpeed();
        doublePointBuilder.accuracy = (double) matchedRouteInfo.getAccuracy();
        doublePointBuilder.timestamp = matchedRouteInfo.getTimestamp();
        // The matched route timestamp is used for both fields, and the source is always reported
        // as GPS.
        doublePointBuilder.gpsTimestamp = matchedRouteInfo.getTimestamp();
        doublePointBuilder.gpsSource = LocationSource.GPS;
        driverLocBuilder.point = doublePointBuilder.build();
        adsorbLocInfoBuilder.loc = driverLocBuilder.build();
        adsorbLocInfoBuilder.routeID = Long.valueOf(matchedRouteInfo.getRouteId());
        adsorbLocInfoBuilder.geoIndex = matchedRouteInfo.getCoorIdx();
        adsorbLocInfoBuilder.geoDistanceM = matchedRouteInfo.getShapeOffset();
        adsorbLocInfoBuilder.linkID = Long.valueOf(matchedRouteInfo.getLinkId());
        adsorbLocInfoBuilder.mapVersion = "";
        // A coordinate index of -1 flags abnormalScene 1; every other index, including 0, gives 0.
        if (matchedRouteInfo.getCoorIdx() == -1) {
            driverStatusBuilder.abnormalScene = 1;
        } else {
            driverStatusBuilder.abnormalScene = 0;
        }
        driverStatusBuilder.AdsorbLocInfo = adsorbLocInfoBuilder.build();
        List<LatLng> wayPoints = controller.naviEngine.getWayPoints();
        List<Integer> _ETAs = new ArrayList<>();
        List<Integer> _EDAs = new ArrayList<>();
        // ETAs and EDAs grow in step, one entry per waypoint index; with 2 waypoints each list
        // ends with 3 entries, and with none only the final-destination entry.
        if (!(wayPoints == null || wayPoints.size() <= 0)) {
            for (int i = 0; i < wayPoints.size(); i++) {
                int timeRemaining = controller.naviEngine.getRemainingTime(i);
                int distanceRemaining = controller.naviEngine.getRemainingDistance(i);
                _ETAs.add(Integer.valueOf(timeRemaining));
                _EDAs.add(Integer.valueOf(distanceRemaining));
            }
        }
        // -1 requests the values for the final destination
        _ETAs.add(Integer.valueOf(controller.naviEngine.getRemainingTime(-1)));
        _EDAs.add(Integer.valueOf(controller.naviEngine.getRemainingDistance(-1)));
        driverStatusBuilder.ETAs = _ETAs;
        driverStatusBuilder.EDAs = _EDAs;
        // Logging happens before the build, with the same timestamp and lists that go into the
        // status.
        DriverControllerBridge.logUploadParam(controller, visitorInfoBuilder.timeStampSec, _ETAs, _EDAs, matchedRouteInfo);
        return driverStatusBuilder.build();
    }
}
