/*
 * Handles the order-detail reply requested by OrderGrabIntentHandler. Processing is bracketed by
 * the serving-state callback's onEnter and onFinish. A successful reply with a current order calls
 * onExit and, if flagged, replays the go-pick command and broadcasts grab success. It then hands
 * the order and the original intent to the order event listener.
 */
package com.peltelin.driver.orderflow.common.util;

import android.content.Intent;
import android.os.Bundle;

import com.peltelin.driver.orderflow.IOrderServingCallbacks;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.net.model.OrderDetailResponse;
import com.peltelin.driver.sdk.app.OrderEventListenerProxy;

/**
 * OrderDetailCallback used in {@link OrderGrabIntentHandler}
 *
 */
final class OrderDetailCallback extends com.peltelin.driver.orderflow.common.net.callback.OrderDetailCallback<OrderDetailResponse> {

    final IOrderServingCallbacks.ServingStateCallback callback;
    final Intent intent;
    final String orderId2;

    OrderDetailCallback(String orderId, IOrderServingCallbacks.ServingStateCallback callback, Intent dataIntent, String anotherOrderId) {
        super(orderId);
        this.callback = callback;
        this.intent = dataIntent;
        this.orderId2 = anotherOrderId;
    }

    @Override
    public void onDetailReceived(OrderDetailResponse detailResponse) {
        // A null reply triggers none of the serving-state callbacks, while a non-zero errno still
        // gets onEnter and onFinish.
        if (detailResponse != null) {
            if (callback != null) {
                callback.onEnter();
            }
            if (detailResponse.errno == 0) {
                handleOrderDetail(detailResponse);
            }
            if (callback != null) {
                callback.onFinish();
            }
        }
    }

    private void handleOrderDetail(OrderDetailResponse detailResponse) {
        NOrderInfo orderInfo = detailResponse.mCurOrder;
        if (null != orderInfo) {
            if (callback != null) {
                callback.onExit();
            }

            // The command bundle travels in the original intent; both the bundle and its go-pick
            // flag must be present for the command replay and the grab-success broadcast.
            Bundle command = intent.getBundleExtra("new_order_params_needed");

            if (command != null && command.getBoolean("params_gopick_new_order")) {
                OrderEventListenerProxy.getInstance().onCommand(orderId2, command);

                OrderGrabIntentHandler.broadcastGrabSuccess(orderId2, command);
            }
            // Runs whether or not a command was replayed.
            OrderEventListenerProxy.getInstance().onOrderUpdate(orderInfo, intent);
        }
    }
}
