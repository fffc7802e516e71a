/*
 * Local broadcast actions for order cancellation; StatusBroadcaster rebroadcasts both cancel
 * actions as order state 7.
 */
package com.peltelin.driver.orderflow;

public interface OrderCancelActions {

    String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

    String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
    // Fired on bottom bar click
    String ACTION_ORDER_BOTTOM_CLICK = "action_order_bottom_click";
}
