/*
 * Contract for objects that report an integer order type through getOrderType.
 */
package com.peltelin.driver.orderflow.ordercontrol.cache;

/**
 * 提供订单状态类型
 */
public interface OrderStatusSource {

    int getOrderType();

}
