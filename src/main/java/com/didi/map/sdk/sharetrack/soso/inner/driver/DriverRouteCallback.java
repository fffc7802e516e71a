/*
 * Connects a DriverNavigator to the order-route source. getOrderInfo builds an OrderInfo2 from the
 * owner's destination, start position, config, order and waypoints, plus values from
 * MapRouterConfig and DriverInfoHolder. onRouteBytes decodes a Wire-encoded DriverOrderRouteRes
 * and writes its odPoints back into the owner. Both methods read or write the owner's fields at
 * call time, so the owner must not be null.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.hawiinav.v2.pb.order_route_api_proto.DriverOrderRouteRes;
import com.didi.map.sdk.maprouter.config.MapRouterConfig;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.order.OrderInfo2;
import com.didi.navi.outer.order.OrderSource;
import com.squareup.wire.Wire;

class DriverRouteCallback implements OrderSource {
    final DriverNavigator owner;

    DriverRouteCallback(DriverNavigator owner) {
        this.owner = owner;
    }

    @Override
    public void onRouteBytes(byte[] byteString) {
        TrackLogger.log("Downloader-doRouteGet");
        // The points are cleared first so that a failed parse or a null result leaves nothing from
        // an earlier response behind.
        this.owner.setOdPoints(null);

        DriverOrderRouteRes res;
        try {
            // Any parse failure is only logged; the pick-up and drop-off points then stay cleared.
            res = new Wire().parseFrom(byteString, DriverOrderRouteRes.class);
        } catch (Exception e) {
            TrackLogger.log("driver-mDownloader-doRouteGet-Exception2, ", new Object[]{e.toString()});
            return;
        }

        // A null result is logged and handled like a parse failure, so the points stay null as set
        // above.
        if (null == res) {
            TrackLogger.log("driver-mDownloader-doRouteGet- null == res");
            return;
        }

        // Only a successfully parsed response restores the pick-up and drop-off points.
        this.owner.setOdPoints(res.odPoints);
    }

    @Override
    public OrderInfo2 getOrderInfo() {
        TrackLogger.log("Downloader-doParamGet");
        // toPoint stays null when the owner has no destination. Otherwise only latitude and
        // longitude are copied into a fresh NavLocation, and its other fields keep their defaults.
        NavLocation navLocation = null;
        if (this.owner.destination != null) {
            navLocation = new NavLocation();
            navLocation.latitude = this.owner.destination.latitude;
            navLocation.longitude = this.owner.destination.longitude;
        }
        OrderInfo2.OrderInfoBuilder builder = new OrderInfo2.OrderInfoBuilder();
        // A missing driverConfig gives autoNav false and traverId "". A missing orderInfo gives
        // orderId "" and naviEngine "0"; an engine type of 2, for example, becomes "2".
        // startPosition, routePoints and navTag are passed as they are, null included.
        builder.setAutoNav(this.owner.driverConfig == null ? false : this.owner.driverConfig.autoStartNavi.booleanValue()) //是否允许自动跳转车主导航
                .setTraverId(this.owner.driverConfig == null ? "" : this.owner.driverConfig.defaultNaviEngine)
                .setOperationId(Integer.valueOf(MapRouterConfig.getInstance().getOperationId()))
                .setChannelId(MapRouterConfig.getInstance().getChannelId())
                .setStaticParameter(String.valueOf(MapRouterConfig.getInstance().getStaticParameter()))
                .setFromPoint(this.owner.startPosition) //位置点
                .setToPoint(navLocation) //终点的位置点
                .setOrderId(this.owner.orderInfo == null ? "" : this.owner.orderInfo.getOrderId())
                .setNaviEngine(String.valueOf(this.owner.orderInfo == null ? 0 : this.owner.orderInfo.getNaviEngineType()))
                .setBizType(Integer.valueOf(DriverInfoHolder.getInstance().getProductId()))
                .setDriverId(DriverInfoHolder.getInstance().getDriverId())
                .setCityId(MapRouterConfig.getInstance().getCityId())
                .setWaypoints(this.owner.routePoints)
                .setTag(this.owner.navTag)
                .setSource(this.owner.getNaviState());
        return builder.build();
    }
}
