package com.didi.sdk.business.api.orderselector.callback;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

/**
 * 预约单选路上下文消息回调接口
 *
 * */
public interface OrderSelectorCallback extends
        IMServiceProvider.OrderInfo, OrderServiceProvider.Order {

    /**
     * 当前订单的起点信息
     * */
    @NonNull
    MapServiceProvider.Poi getStartPoi();

    /**
     * 当前订单的终点信息
     * */
    @NonNull
    MapServiceProvider.Poi getEndPoi();

    /**
     * 当前是否有行程正在进行选路操作
     * */
    boolean isOrderSelectable();
}
