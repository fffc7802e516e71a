/*
 * Assembles a DriverStatus snapshot whenever the upload code asks for one. It takes driver
 * identity from DriverInfoHolder and page and app state from the navigation mode and map
 * visibility. It adds visitor info and a route-matched location built from the navigation
 * presenter's NavRouteInfo, plus remaining time and distance lists. It returns null when there is
 * no navigation presenter or no matched route info. Before returning, it hands the same timestamp,
 * lists and route info to presenter.logDriverLocationParams.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.proto.driver.AdsorbLocInfo;
import com.didi.map.sdk.proto.driver.DoublePoint;
import com.didi.map.sdk.proto.driver.DriverLoc;
import com.didi.map.sdk.proto.driver.DriverStatus;
import com.didi.map.sdk.proto.driver.LocationSource;
import com.didi.map.sdk.proto.driver.VisitorInfo;
import com.didi.map.sdk.proto.driver.enumAppPage;
import com.didi.map.sdk.proto.driver.enumAppState;
import com.didi.map.sdk.proto.driver.enumOSType;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.upload.DriverStatusGetter;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.outer.navigation.NaviConstants;
import com.didi.navi.outer.navigation.NavigationConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the driver status that is uploaded during the trip.
 */
class DriverStatusBridge implements DriverStatusGetter {
    /**
     * Read for navigationPresenter, orderId and mapVisible, and used to log the result.
     */
    final BaseOrderBusinessPresenter presenter;

    DriverStatusBridge(BaseOrderBusinessPresenter orderBusinessPresenter) {
        presenter = orderBusinessPresenter;
    }

    @Override
    public DriverStatus getDriverStatus() {
        if (presenter.navigationPresenter == null) {
            NavLogger.info("BaseOrderBusinessPresenter ", "DriverControllerBridgeExNewApi - initUploadLoc - mController is null");
            return null;
        }
        DriverInfoHolder driverInfoHolder = DriverInfoHolder.getInstance();
        DriverStatus.Builder dsBuilder = new DriverStatus.Builder();
        // If the driver id does not parse as a long, the stack trace is printed and driverID stays
        // unassigned, but the status is still built.
        try {
            dsBuilder.driverID = Long.valueOf(driverInfoHolder.getDriverId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        dsBuilder.bizType = driverInfoHolder.getBizType();
        dsBuilder.travelID = driverInfoHolder.getTravelId();
        dsBuilder.orderID = presenter.orderId;
        // Page comes from the static navigation mode: 5 gives LightNavi, 1 gives FullNavi, and any
        // other value gives Others.
        if (NavigationConfig.naviMode == 5) {
            dsBuilder.AppPage = enumAppPage.LightNavi;
        } else if (NavigationConfig.naviMode == 1) {
            dsBuilder.AppPage = enumAppPage.FullNavi;
        } else {
            dsBuilder.AppPage = enumAppPage.Others;
        }

        if (presenter.mapVisible) {
            dsBuilder.AppState = enumAppState.Active;
        } else {
            dsBuilder.AppState = enumAppState.Background;
        }

        VisitorInfo.Builder visitorInfoBuilder = new VisitorInfo.Builder();
        visitorInfoBuilder.didiVersion = NavigationConfig.getAppVersion();
        visitorInfoBuilder.imei = NavigationConfig.getImei();
        visitorInfoBuilder.token = driverInfoHolder.getToken();
        visitorInfoBuilder.phoneNum = driverInfoHolder.getPhone();
        visitorInfoBuilder.OS = enumOSType.Android;
        // Seconds since the epoch. The same value is passed to logDriverLocationParams below, so
        // the status and the logged parameters share one timestamp.
        visitorInfoBuilder.timeStampSec = System.currentTimeMillis() / 1000;
        dsBuilder.visitorInfo = visitorInfoBuilder.build();

        // Checked only after the visitor info is built, so that work is discarded when no matched
        // route info exists.
        NavRouteInfo matchedRouteInfo = presenter.navigationPresenter.getNaviInfo();
        if (matchedRouteInfo == null) {
            NavLogger.info("BaseOrderBusinessPresenter ", "DriverControllerBridgeExNewApi - initUploadLoc - matchedRouteInfo is null");
            return null;
        }

        AdsorbLocInfo.Builder adsorBuilder = new AdsorbLocInfo.Builder();
        DriverLoc.Builder dlBuilder = new DriverLoc.Builder();
        // Direction and speed are truncated to int, and latitude and longitude are narrowed to
        // float. Near 116 degrees a float step is about 0.0000076 degree, roughly a metre.
        dlBuilder.direction = (int) matchedRouteInfo.getDirection();
        DoublePoint.Builder dpBuilder = new DoublePoint.Builder();

        LatLng pos = matchedRouteInfo.getPoint();
        // A null point leaves lat and lng unset, yet the rest of the location is still filled in
        // and sent.
        if (pos != null) {
            dpBuilder.lat = (float) pos.latitude;
            dpBuilder.lng = (float) pos.longitude;
        } else {
            NavLogger.info("BaseOrderBusinessPresenter ", "DriverControllerBridgeExNewApi - initUploadLoc - matchedRouteInfo.getPoint() is null");
        }
        dpBuilder.speed = (int) matchedRouteInfo.getSpeed();
        dpBuilder.accuracy = (double) matchedRouteInfo.getAccuracy();
        // The route info's single timestamp fills both timestamp fields, and the source is always
        // reported as GPS.
        dpBuilder.timestamp = matchedRouteInfo.getTimestamp();
        dpBuilder.gpsTimestamp = matchedRouteInfo.getTimestamp();
        dpBuilder.gpsSource = LocationSource.GPS;
        dlBuilder.point = dpBuilder.build();
        adsorBuilder.loc = dlBuilder.build();
        adsorBuilder.routeID = Long.valueOf(matchedRouteInfo.getRouteId());
        adsorBuilder.geoIndex = matchedRouteInfo.getCoorIdx();
        adsorBuilder.geoDistanceM = matchedRouteInfo.getShapeOffset();
        adsorBuilder.linkID = Long.valueOf(matchedRouteInfo.getLinkId());
        adsorBuilder.mapVersion = "";
        // abnormalScene is 1 exactly when the coordinate index is -1, and 0 otherwise.
        if (matchedRouteInfo.getCoorIdx() == -1) {
            dsBuilder.abnormalScene = 1;
        } else {
            dsBuilder.abnormalScene = 0;
        }
        dsBuilder.AdsorbLocInfo = adsorBuilder.build();

        // One ETA and one EDA per route point, at indices 0..n-1, then a final entry from index
        // -1. With 3 points each list has 4 entries; with a null or empty point list each holds
        // only the index -1 entry.
        List<LatLng> passPointsList = presenter.navigationPresenter.getRoutePoints();
        List<Integer> etas = new ArrayList<>();
        List<Integer> edas = new ArrayList<>();
        if (passPointsList != null && passPointsList.size() > 0) {
            for (int i = 0; i < passPointsList.size(); i++) {
                int eta = presenter.navigationPresenter.getRemainingTime(i);
                int eda = presenter.navigationPresenter.getRemainingDistance(i);
                etas.add(eta);
                edas.add(eda);
            }
        }
        etas.add(presenter.navigationPresenter.getRemainingTime(-1));
        edas.add(presenter.navigationPresenter.getRemainingDistance(-1));
        dsBuilder.ETAs = etas;
        dsBuilder.EDAs = edas;
        // Hands the same timestamp and lists to the presenter's parameter log before returning the
        // built status.
        presenter.logDriverLocationParams(visitorInfoBuilder.timeStampSec, etas, edas, matchedRouteInfo);
        return dsBuilder.build();
    }
}
