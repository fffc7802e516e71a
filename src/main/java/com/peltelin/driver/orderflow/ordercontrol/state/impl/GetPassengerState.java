/*
 * Handles the step where the driver reaches the passenger. An arrival event checks for a current
 * order, shows loading, broadcasts a pre-change action and reports the arrival through
 * OrderNetClient with a GetPassengerCallback. A zero errno raises the cached status to 2, shuts
 * down any scheduler and advances the host once; other outcomes show a message. Loading is hidden
 * once the response is handled, except when the current order has gone by then.
 */
package com.peltelin.driver.orderflow.ordercontrol.state.impl;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;
import com.peltelin.driver.orderflow.common.net.OrderNetClient;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.util.OrderHelper;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.orderflow.ordercontrol.servingcontroller.ServingHost;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.util.ToastUtils;

import java.util.concurrent.ScheduledExecutorService;

public class GetPassengerState extends BaseOrderState {

    /**
     * Shut down by cancelPending on exit and after a successful report.
     */
    protected ScheduledExecutorService scheduler;

    @Override
    public void setController(ServingHost controller) {
        super.setController(controller);
    }

    @Override
    public void enter(Bundle bundle) {
        super.enter(bundle);
        AppLogger.getInstance().info("GetPassengerState enter");

        NOrderInfo info = OrderCache.getInstance().getCurrentOrder();
        if (info == null) {
            return;
        }
    }

    /**
     * Uses shutdownNow, so queued tasks are dropped and running ones interrupted; a null scheduler
     * makes this a no-op.
     */
    public void cancelPending() {
        if (scheduler != null) {
            AppLogger.getInstance().debug(tag, "  cancel");
            AppLogger.getInstance().info("GetPassengerState ----> driverLate cancel");
            scheduler.shutdownNow();
        }
    }

    @Override
    public void exit2() {
        super.exit2();
        AppLogger.getInstance().info("GetPassengerState exit");
        cancelPending();
    }

    @Override
    public void onArrival(Bundle bundle) {
        handleArrival();
    }

    private void handleArrival() {
        AppLogger.getInstance().info("onArrival");
        NOrderInfo info = OrderCache.getInstance().getCurrentOrder();
        if (info == null) {
            return;
        }

        sendGetPassenger();
    }

    /**
     * The order is read again here, so an order cleared after handleArrival's check sends nothing.
     */
    protected void sendGetPassenger() {
        AppLogger.getInstance().info("try to send get passenger");
        NOrderInfo order = OrderCache.getInstance().getCurrentOrder();
        if (order != null) {
            showLoading();
            Intent intent = new Intent("action_order_status_pre_changed");
            LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(
                    intent);
            new OrderNetClient().reportArrived(order.mOrderId,
                    new GetPassengerCallback(this));
        }
    }

    /**
     * Loading is hidden first; the server's errmsg is shown when a response exists, otherwise the
     * local network-error string.
     */
    protected void onGetPassengerError(Object tag, BaseNetResponse msg) {
        hideLoading();
        if (msg != null) {
            ToastUtils.showInfoToast(msg.errmsg);
        } else {
            ToastUtils.showInfoToastRes(
                    R.string.driver_sdk_local_err_network);
        }
    }

    protected void onGetPassengerResult(Object tag, BaseNetResponse msg, String orderId) {
        if (msg != null) {
            // Only errno 0 counts as success. 13059 is passed to OrderHelper with the order id,
            // and any other errno shows the server message.
            if (msg.errno == 0) {
                NOrderInfo mOrder = OrderCache.getInstance().getCurrentOrder();
                if (mOrder == null) {
                    return;
                }
                onPassengerGot(orderId);
                cancelPending();
                processNext(null, "GetPassengerState");
            } else if (msg.errno == 13059) {
                OrderHelper.showOrderStatusError(controller.getActivity(), msg, orderId);
            } else {
                ToastUtils.showInfoToast(msg.errmsg);
            }
        } else {
            ToastUtils.showInfoToastRes(
                    R.string.driver_sdk_local_err_network);
        }
        // Reached for every response except the early return when the current order is gone.
        hideLoading();
    }

    /**
     * Asks the cache to set status 2 for orderId unless the order is already at or past 2.
     */
    public void onPassengerGot(String orderId) {
        NOrderInfo curOrder = OrderCache.getInstance().getCurrentOrder();
        if (curOrder == null) {
            return;
        }

        if (advanceOrderStatus(orderId, curOrder.mOrderId, 2)) {
            return;
        }
    }

    @Override
    public int getStateType() {
        // Type 1 marks this state; the wait states report 2 and SendPassengerState reports 4.
        return 1;
    }
}
