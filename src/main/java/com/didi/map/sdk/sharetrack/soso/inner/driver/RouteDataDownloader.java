/*
 * Acts as the navigation engine's OrderSource. getOrderInfo assembles an OrderInfo2 from bridge
 * fields (destination, message config, start position, waypoints, trace id, order info, driver
 * state) and the DriverInfoHolder singleton, using defaults when config or order info is null.
 * onRouteBytes handles the returned route: it first clears the bridge's OD points, then parses the
 * bytes as DriverOrderRouteRes and applies its odPoints.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.hawiinav.v2.pb.order_route_api_proto.DriverOrderRouteRes;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.order.OrderInfo2;
import com.didi.navi.outer.order.OrderInfo2.OrderInfoBuilder;
import com.didi.navi.outer.order.OrderSource;
import com.squareup.wire.Wire;

class RouteDataDownloader implements OrderSource {
    final DriverControllerBridge controller;

    RouteDataDownloader(DriverControllerBridge bridge) {
        controller = bridge;
    }

    @Override
    public OrderInfo2 getOrderInfo() {
        NavLocation no;
        TrackLogger.log("Downloader-doParamGet");
        // Stays null when the bridge has no destination.
        com.didi.navi.outer.navigation.NavLocation naviTo = null;
        // Only latitude and longitude are copied into a fresh NavLocation; with no destination,
        // null reaches setToPoint.
        if (controller.destination != null) {
            no = new com.didi.navi.outer.navigation.NavLocation();
            no.latitude = controller.destination.latitude;
            no.longitude = controller.destination.longitude;
            naviTo = no;
        }
        OrderInfoBuilder infoBuilder = new OrderInfoBuilder();
        boolean bAutoNav = false;
        if (controller.mMsgConfig != null) {
            bAutoNav = controller.mMsgConfig.autoStartNavi.booleanValue();
        }
        infoBuilder = infoBuilder.setAutoNav(bAutoNav);
        String str = "";
        if (controller.mMsgConfig != null) {
            str = controller.mMsgConfig.defaultNaviEngine;
        }
        infoBuilder = infoBuilder.setTraverId(str);
        int bizType = DriverInfoHolder.getInstance().getBizType();
        infoBuilder = infoBuilder.setBizType(Integer.valueOf(bizType));
        String value = NavigationConfig.getAppVersion();
        infoBuilder = infoBuilder.setClientVersion(value);
        value = DriverInfoHolder.getInstance().getDriverId();
        infoBuilder = infoBuilder.setDriverId(value);
        NavLocation naviLocation = controller.startPosition;
        infoBuilder = infoBuilder.setFromPoint(naviLocation);
        infoBuilder = infoBuilder.setToPoint(naviTo);
        // The variable is reused, so auto-recalculation is always sent as false, whatever
        // autoStartNavi holds.
        bAutoNav = false;
        infoBuilder = infoBuilder.setAutoRecalc(bAutoNav);
        str = "";
        if (controller.orderInfo != null) {
            str = controller.orderInfo.getOrderId();
        }
        infoBuilder = infoBuilder.setOrderId(str);
        // Order stage defaults to 0 without order info; the same variable is later overwritten
        // with getDriverState for setSource.
        int clientType = 0;
        if (controller.orderInfo != null) {
            clientType = controller.orderInfo.getOrderStage();
        }
        infoBuilder = infoBuilder.setOrderStage(Integer.valueOf(clientType));
        value = DriverInfoHolder.getInstance().getPhone();
        infoBuilder = infoBuilder.setPhoneNum(value);
        value = DriverInfoHolder.getInstance().getToken();
        infoBuilder = infoBuilder.setTicket(value);
        value = DriverInfoHolder.getInstance().getTravelId();
        // The holder's travel id goes to setNaviEngine, while the config's defaultNaviEngine went
        // to setTraverId above; keep these pairings if fields are moved.
        infoBuilder = infoBuilder.setNaviEngine(value);
        infoBuilder = infoBuilder.setWaypoints(controller.wayPoints);
        str = controller.traceId;
        infoBuilder = infoBuilder.setMultiRouteTraceId(str);
        clientType = controller.getDriverState();
        infoBuilder = infoBuilder.setSource(clientType);
        return infoBuilder.build();
    }

    @Override
    public void onRouteBytes(byte[] bytes) throws Exception {
        TrackLogger.log("Downloader-doRouteGet");
        // Clearing first means a failed parse or a null result leaves no OD points from an earlier
        // response.
        DriverControllerBridge.applyOdPoints(controller, null);
        DriverOrderRouteRes res = null;
        try {
            // A parse exception is logged and swallowed, so it never propagates from this method.
            res = new Wire().parseFrom(bytes, DriverOrderRouteRes.class);
        } catch (Exception e) {
            TrackLogger.log("driver-mDownloader-doRouteGet-Exception2, ", new Object[]{e.toString()});
            return;
        }
        // On a null result the points stay cleared from the call above.
        if (res == null) {
            TrackLogger.log("driver-mDownloader-doRouteGet- null == res");
        } else {
            DriverControllerBridge.applyOdPoints(controller, res.odPoints);
        }
    }
}
