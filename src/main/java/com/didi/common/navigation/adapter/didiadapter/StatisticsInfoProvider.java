/*
 * Builds the order information that the navigation SDK asks for. Most fields come from a static
 * statistical-info object shared by all instances, and the from point comes from the owning
 * navigation object's driver route source request. A new OrderInfo2 is built on every call, so
 * changes to the static info show up in the next request.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.navi.outer.order.OrderInfo2;
import com.didi.navi.outer.order.OrderSource;

/**
 * Supplies the statistical info of {@link DiDiNavigation} to the DiDi SDK.
 */
class StatisticsInfoProvider implements OrderSource {

    final DiDiNavigation api;

    StatisticsInfoProvider(DiDiNavigation api) {
        this.api = api;
    }

    @Override
    public OrderInfo2 getOrderInfo() {
        OrderInfo2.OrderInfoBuilder builder = new OrderInfo2.OrderInfoBuilder();
        // Each field falls back to 0 or an empty string when the static info is null, so a call
        // made before that info is set still yields a complete order. Auto-recalc is always false.
        builder.setBizType(Integer.valueOf(DiDiNavigation.mStatisticalInfo == null ? 0 : DiDiNavigation.mStatisticalInfo.bizType))
                .setDriverId(DiDiNavigation.mStatisticalInfo == null ? "" : DiDiNavigation.mStatisticalInfo.driverId)
                .setPhoneNum(DiDiNavigation.mStatisticalInfo == null ? "" : DiDiNavigation.mStatisticalInfo.phoneNum)
                .setTicket(DiDiNavigation.mStatisticalInfo == null ? "" : DiDiNavigation.mStatisticalInfo.ticket)
                .setStartCity(DiDiNavigation.mStatisticalInfo == null ? "" : DiDiNavigation.mStatisticalInfo.startCity)
                .setEndCity(DiDiNavigation.mStatisticalInfo == null ? "" : DiDiNavigation.mStatisticalInfo.endCity)
                .setMultiRouteTraceId(DiDiNavigation.mStatisticalInfo == null ? "" : DiDiNavigation.mStatisticalInfo.multiRouteTraceId)
                .setAutoRecalc(false)
                .setFromPoint(api.getDriverRouteSourceReq());
        return builder.build();
    }

    /**
     * Route bytes handed over by the SDK are ignored, and no exception is thrown.
     */
    @Override
    public void onRouteBytes(byte[] bytes) throws Exception {

    }
}
