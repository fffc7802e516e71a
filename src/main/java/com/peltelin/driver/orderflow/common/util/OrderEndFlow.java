/*
 * Runs the end-charge step of closing an order. start looks the order up in the cache, starts
 * location tracking and asks the network client to end charging, and OrderEndCallback routes the
 * reply back. On success the bill and the order id are packed into a Bundle for the caller,
 * followed by an end-charge broadcast and an immediate location upload. On failure a toast is
 * shown and the caller is told.
 */
package com.peltelin.driver.orderflow.common.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;
import com.peltelin.driver.collect.CollectLocationInfoManager;
import com.peltelin.driver.orderflow.IOrderServingCallbacks;
import com.peltelin.driver.orderflow.common.net.OrderNetClient;
import com.peltelin.driver.orderflow.common.net.model.NOrderEndChargeResponse;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ToastUtils;

/**
 * Util to start the process of ending an order
 */
public class OrderEndFlow {
    private Activity activity;
    /**
     * Set by start from the cache and read by handleEndChargeSuccess, so start must have found the
     * order first.
     */
    private NOrderInfo orderInfo;
    private IOrderServingCallbacks.OrderResultCallback callbacks;

    public OrderEndFlow(Activity activity,
                        IOrderServingCallbacks.OrderResultCallback callback) {
        this.activity = activity;
        this.callbacks = callback;
    }

    public void start(String orderId) {
        // An empty id, a missing activity or an order absent from the cache ends the flow
        // silently, with no callback and no tracking started.
        if (StringUtils.isEmpty(orderId) || activity == null) {
            return;
        }

        orderInfo = OrderCache.getInstance().getOrder(orderId);
        if (null == orderInfo) {
            return;
        }

        OrderHelper.startLocationService(activity);
        OrderNetClient netClient = new OrderNetClient();
        netClient.endCharge(orderId, new OrderEndCallback(this));
    }

    void notifyFailure(final BaseNetResponse netResponse) {
        // Shows the server's errmsg when a response exists, and otherwise the local network-error
        // string.
        if (netResponse != null) {
            ToastUtils.showInfoToast(netResponse.errmsg);
        } else {
            ToastUtils.showInfoToastRes(R.string.driver_sdk_local_err_network);
        }
        if(callbacks!= null){
            callbacks.onFailure(netResponse);
        }
    }

    void handleEndChargeSuccess(final NOrderEndChargeResponse chargeResponse) {
        AppLogger.getInstance().info("> go finish order");

        Bundle bundle = new Bundle();
        // The caller gets the bill as a Serializable under params_end_charge_response, together
        // with the order id under params_oid.
        bundle.putSerializable("params_end_charge_response", chargeResponse);
        bundle.putString("params_oid", orderInfo.mOrderId);
        if(callbacks != null){
            callbacks.onSuccess(bundle);
        }
        Intent intent = new Intent("action_end_charge_success");
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(intent);
        CollectLocationInfoManager.getInstance().instantUpload();
    }

}
