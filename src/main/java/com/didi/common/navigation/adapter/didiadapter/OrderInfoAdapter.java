/*
 * Supplies the navi engine with an OrderInfo2 built from DiDiNavigation's static statistical info,
 * plus the driver route source request of the wrapped navigation instance.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.navi.outer.order.OrderInfo2;
import com.didi.navi.outer.order.OrderSource;

class OrderInfoAdapter implements OrderSource {
    final DiDiNavigation navigation;
    
    OrderInfoAdapter(DiDiNavigation navigation) {
        this.navigation = navigation;
        
    }

    @Override
    public void onRouteBytes(byte[] r) throws Exception {
        
    }

    @Override
    public OrderInfo2 getOrderInfo() {
        OrderInfo2.OrderInfoBuilder builder = new OrderInfo2.OrderInfoBuilder();
        // Each field falls back to 0 or an empty string when the static statistical info is null.
        // Auto recalculation is always set to false, and the from point comes from the navigation
        // instance, not from the statistical info.
        builder.setBizType(DiDiNavigation.mStatisticalInfo == null ? 0 : DiDiNavigation.mStatisticalInfo.bizType)
                .setDriverId(DiDiNavigation.mStatisticalInfo == null ? "" : DiDiNavigation.mStatisticalInfo.driverId)
                .setPhoneNum(DiDiNavigation.mStatisticalInfo == null ? "" : DiDiNavigation.mStatisticalInfo.phoneNum)
                .setTicket(DiDiNavigation.mStatisticalInfo == null ? "" : DiDiNavigation.mStatisticalInfo.ticket)
                .setStartCity(DiDiNavigation.mStatisticalInfo == null ? "" : DiDiNavigation.mStatisticalInfo.startCity)
                .setEndCity(DiDiNavigation.mStatisticalInfo == null ? "" : DiDiNavigation.mStatisticalInfo.endCity)
                .setAutoRecalc(false)
                .setFromPoint(navigation.getDriverRouteSourceReq());
        
        // Every call builds a new OrderInfo2 from the values current at that moment.
        return builder.build();
    }

}
