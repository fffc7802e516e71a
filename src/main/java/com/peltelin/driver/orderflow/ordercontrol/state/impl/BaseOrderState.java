/*
 * Shared base for order states: it holds the host given through setController, logs entry and
 * exit, and asks the host to move to its next state at most once per instance through processNext.
 * It also reads and writes order status in the order cache. It broadcasts a loading flag on a
 * local action while starting or stopping the location service. Subclasses call showLoading before
 * a network request and hideLoading when it finishes; showLoading needs the host set first because
 * it asks the host for the activity.
 */
package com.peltelin.driver.orderflow.ordercontrol.state.impl;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.util.OrderHelper;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.orderflow.ordercontrol.servingcontroller.ServingHost;
import com.peltelin.driver.orderflow.ordercontrol.state.OrderState;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;

public abstract class BaseOrderState implements OrderState {

    /**
     * Simple name of the concrete subclass, used as the log tag.
     */
    protected final String tag = getClass().getSimpleName();

    protected ServingHost controller;

    /**
     * Latch set by checkAlreadyProcessed; nothing in this class resets it, so each state instance
     * advances at most once.
     */
    private boolean processed;

    @Override
    public void setController(ServingHost controller) {
        this.controller = controller;
    }

    @Override
    public void enter(Bundle bundle) {
        AppLogger.getInstance().debug(tag, " enter");
    }

    @Override
    public void exit2() {
        AppLogger.getInstance().debug(tag, " exit");
    }

    /**
     * A repeat call does nothing. The first call logs with the caller's tag and asks the host to
     * move on with the bundle. A null controller still uses up the one allowed advance.
     */
    public void processNext(Bundle bundle, String callerTag) {
        if (checkAlreadyProcessed()) {
            return;
        }

        AppLogger.getInstance().debug(tag, callerTag + " processNext");
        AppLogger.getInstance().info(callerTag + " processNext");

        if (controller != null) {
            controller.goNextState(bundle);
        }
    }

    // Returns false only on the first call, so the state advances once.
    protected boolean checkAlreadyProcessed() {
        if (processed) {
            return true;
        }

        processed = true;

        return false;
    }

    /**
     * True when the cached order has reached the given status or any later one; for example,
     * cached status 4 against constant 2 gives true. An order missing from the cache gives false.
     */
    protected boolean isOrderAtStatus(String orderId, int statusConstant) {
        NOrderInfo order = OrderCache.getInstance().getOrder(orderId);

        return order != null && order.mStatus >= statusConstant;

    }

    /**
     * Returns true when the caller should stop: either the order is already at or past the status,
     * or it was updated but is not the current order. Example: with cached status 1, constant 2
     * and orderId equal to currentOrderId, the cache is asked to set 2 and the method returns
     * false.
     */
    protected boolean advanceOrderStatus(String orderId, String currentOrderId, int statusConstant) {
        if (isOrderAtStatus(orderId, statusConstant)) {
            return true;
        }

        OrderCache.getInstance().updateStatus(orderId, statusConstant);

        return !orderId.equals(currentOrderId);
    }

    /**
     * Both loading helpers broadcast the same action and differ only in the boolean extra, true
     * here and false in hideLoading.
     */
    protected void showLoading() {
        OrderHelper.startLocationService(controller.getActivity());
        Intent intent = new Intent("action_order_state_loading");
        intent.putExtra("parameter_order_state_loading_bundle", true);
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(
                intent);
    }

    protected void hideLoading() {
        OrderHelper.stopLocationService();
        Intent intent = new Intent("action_order_state_loading");
        intent.putExtra("parameter_order_state_loading_bundle", false);
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(
                intent);
    }
}
