/*
 * Static helpers around a grabbed order. startFromIntent reads params_oid from an intent and
 * fetches that order's detail, giving OrderDetailCallback the intent so it can later read the
 * command bundle. broadcastGrabSuccess announces a grab locally.
 */
package com.peltelin.driver.orderflow.common.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.orderflow.IOrderServingCallbacks;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * 根据Intent中的订单号拉取订单详情
 */
public final class OrderGrabIntentHandler {

    public static void startFromIntent(Intent intent, IOrderServingCallbacks.ServingStateCallback callback) {
        // A null intent or a missing or empty id ends here without calling the callback.
        final String orderId = intent == null ? null : intent.getStringExtra("params_oid");
        if (StringUtils.isEmpty(orderId)) {
            return;
        }

        // The same id serves as the request id and as the id used for command replay and the
        // grab-success broadcast.
        OrderServingManager.fetchOrderDetail(orderId, new OrderDetailCallback(orderId, callback, intent, orderId));
    }

    static void broadcastGrabSuccess(String orderId, Bundle command) {
        Intent intent = new Intent("action_order_grab_success");
        intent.putExtra("params_oid", orderId);
        intent.putExtra("new_order_params_needed", command);

        // Sent through the local broadcast manager with the application context, so only receivers
        // registered in this process see it.
        LocalBroadcastManager.getInstance(DriverApplication.getInstance().getApplication())
            .sendBroadcast(intent);
    }

    private OrderGrabIntentHandler() {
        // prevent creating
    }

}
