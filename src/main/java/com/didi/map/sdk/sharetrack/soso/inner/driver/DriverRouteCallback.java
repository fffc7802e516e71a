package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.map.sdk.maprouter.config.MapRouterConfig;
import com.didi.map.sdk.proto.driver.DriverOrderRouteRes;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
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
        // Cleared before parsing so that a failed or empty parse leaves no route from an earlier
        // response in place for the next getOrderInfo call.
        this.owner.setRoutePoints(null);

        DriverOrderRouteRes res;
        try {
            // Any parse failure is only logged; routePoints then stays null.
            res = new Wire().parseFrom(byteString, DriverOrderRouteRes.class);
        } catch (Exception e) {
            TrackLogger.log("driver-mDownloader-doRouteGet-Exception2, ", new Object[]{e.toString()});
            return;
        }

        if (null == res) {
            TrackLogger.log("driver-mDownloader-doRouteGet- null == res");
            return;
        }

        // Only a successfully parsed response restores routePoints.
        this.owner.setRoutePoints(res.odPoints);
    }

    @Override
    public OrderInfo2 getOrderInfo() {
        TrackLogger.log("Downloader-doParamGet");
        NavLocation navLocation = null;
        // Without a destination the end position is passed as null rather than as a zeroed
        // location.
        if (this.owner.destination != null) {
            navLocation = new NavLocation();
            navLocation.latitude = this.owner.destination.latitude;
            navLocation.longitude = this.owner.destination.longitude;
        }
        OrderInfo2.OrderInfoBuilder builder = new OrderInfo2.OrderInfoBuilder();
        builder.setAutoStartNavi(this.owner.driverConfig == null ? false : this.owner.driverConfig.autoStartNavi.booleanValue()) //是否允许自动跳转车主导航
                .setDefaultNaviEngine(this.owner.driverConfig == null ? "" : this.owner.driverConfig.defaultNaviEngine)
                .setOperationId(Integer.valueOf(MapRouterConfig.getInstance().getOperationId()))
                .setChannelId(MapRouterConfig.getInstance().getChannelId())
                .setStaticParameter(String.valueOf(MapRouterConfig.getInstance().getStaticParameter()))
                .setStartPosition(this.owner.startPosition) //位置点
                .setEndPosition(navLocation) //终点的位置点
                .setOrderId(this.owner.orderInfo == null ? "" : this.owner.orderInfo.getOrderId())
                .setNaviEngineType(Integer.valueOf(this.owner.orderInfo == null ? 0 : this.owner.orderInfo.getNaviEngineType()))
                .setProductId(MapRouterConfig.getInstance().getProductId())
                .setUserId(MapRouterConfig.getInstance().getUserId())
                .setCityId(MapRouterConfig.getInstance().getCityId())
                .setRoutePoints(this.owner.routePoints)
                .setNavTag(this.owner.navTag)
                .setNaviState(this.owner.getNaviState());
        return builder.build();
    }
}
