/*
 * Starts the query for the driver's running order and holds the shared pieces its callback uses:
 * the running flag, the result broadcast and the jump into the order detail flow.
 */
package com.peltelin.driver.orderflow.common.util;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.broadorder.push.filter.OrderSwitchFilter;
import com.peltelin.driver.orderflow.common.net.OrderNetClient;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * 查询进行中订单的工具类
 */
public final class RunningOrderUtil {

    /**
     * Set to true by startQuery and cleared by RunningOrderCallback on either outcome; access is
     * not synchronized.
     */
    static boolean running = false;

    public static boolean isRunning() {
        return running;
    }

    public static void startQuery() {
        RunningOrderUtil.running = true;
        // The order switch filter stays disabled until the reply arrives.
        OrderSwitchFilter.enabled = false;
        OrderNetClient netClient = new OrderNetClient();
        netClient.getRunningOrder(new RunningOrderCallback());
    }

    static void broadcastResult(int result) {
        Intent intent = new Intent("action_running_order_result");
        // Result values: 1 when order data is present, 0 when there is none, -1 on failure or a
        // non-zero errno.
        intent.putExtra("param_running_order_result", result);
        LocalBroadcastManager.getInstance(DriverApplication.getInstance().getApplicationContext())
                .sendBroadcast(intent);
    }

    static void jumpToOrder(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("params_oid", orderId);
        // The bare intent carries only the id, with no command bundle and no serving-state
        // callback, so the detail flow skips the go-pick step.
        OrderGrabIntentHandler.startFromIntent(intent, null);
    }

    private RunningOrderUtil() {
    }

}
