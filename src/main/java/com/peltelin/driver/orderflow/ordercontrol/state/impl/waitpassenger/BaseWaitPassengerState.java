/*
 * Handles waiting for the passenger and starting the charge. enter registers a local receiver for
 * intercept results and exit2 unregisters it; an arrival sends a begin-charge request through
 * OrderNetClient with a BeginChargeCallback. A successful response either opens an intercept page
 * or sets the cached status to 4, notifies OrderHelper and advances the host once. The intercept
 * page's later result broadcast reaches OrderInterceptCallback, which retries beginCharge for the
 * same order. Errors hide loading and show the server message or a generic start-charge error.
 */
package com.peltelin.driver.orderflow.ordercontrol.state.impl.waitpassenger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.api.CancelOrderApi;
import com.didi.sdk.business.api.CancelRequest;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.R;
import com.peltelin.driver.orderflow.common.net.OrderNetClient;
import com.peltelin.driver.orderflow.common.net.model.NOrderBeginChargeResponse;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.util.InterceptVerifyServiceProviderImpl;
import com.peltelin.driver.orderflow.common.util.OrderHelper;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.orderflow.ordercontrol.servingcontroller.ServingHost;
import com.peltelin.driver.orderflow.ordercontrol.state.impl.BaseOrderState;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.util.ToastUtils;

public abstract class BaseWaitPassengerState extends BaseOrderState {


    /**
     * Stops the receiver being registered twice, or unregistered when it was never registered.
     */
    private boolean receiverRegistered;

    /**
     * Passes the scene, order id and message from the broadcast to chargeCallback; missing extras
     * arrive as 0 and null. After unregisterReceiver the callback is null, so late broadcasts are
     * ignored.
     */
    private BroadcastReceiver interruptReceiver = new BroadcastReceiver() {
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_common_interrupt_result_callback_1":
                    if (chargeCallback != null) {
                        chargeCallback.onInterceptResult(
                                intent.getIntExtra("params_scene", 0),
                                intent.getStringExtra("params_oid"),
                                intent.getStringExtra("params_msg"));
                    }
                    break;
            }
        }
    };

    /**
     * Built when the receiver is registered and cleared when it is unregistered, so it is non-null
     * only while registered.
     */
    InterceptVerifyServiceProviderImpl.InterceptResultCallback chargeCallback;

    @Override
    public void setController(ServingHost controller) {
        super.setController(controller);
    }

    @Override
    public void enter(Bundle bundle) {
        // Without a current order the method returns before the base logging and before
        // registering, so this state receives no intercept results.
        NOrderInfo info = OrderCache.getInstance().getCurrentOrder();
        if (info == null) {
            return;
        }
        super.enter(bundle);
        registerReceiver();
    }

    private void createChargeCallback() {
        NOrderInfo info = OrderCache.getInstance().getCurrentOrder();
        // The callback captures the order that is current at registration; later broadcasts are
        // matched against that order's id.
        chargeCallback = new OrderInterceptCallback(this,  info);
    }

    private void registerReceiver() {
        if (!receiverRegistered) {
            createChargeCallback();
            receiverRegistered = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_common_interrupt_result_callback_1");
            // Registering and unregistering both use the host's activity, so the host must be set
            // before enter runs.
            LocalBroadcastManager.getInstance(controller.getActivity()).registerReceiver(interruptReceiver,
                    intentFilter);
        }
    }

    private void unregisterReceiver() {
        if (receiverRegistered) {
            chargeCallback = null;
            receiverRegistered = false;
            LocalBroadcastManager.getInstance(controller.getActivity()).unregisterReceiver(interruptReceiver);
        }
    }

    @Override
    public void exit2() {
        super.exit2();
        AppLogger.getInstance().debug(tag, "WaitPassengerState === exit()");

        unregisterReceiver();
    }

    @Override
    public void onArrival(Bundle bundle) {

        NOrderInfo info = OrderCache.getInstance().getCurrentOrder();

        if (info == null) {
            return;
        }

        beginCharge();
    }

    /**
     * Needs a current order with a non-empty id, otherwise it only logs. OrderInterceptCallback
     * calls it again after an intercept result for the same order.
     */
    protected void beginCharge() {

        NOrderInfo order = OrderCache.getInstance().getCurrentOrder();

        if (order == null || StringUtils.isEmpty(order.mOrderId)) {
            AppLogger.getInstance().info("Error , try to send beginCharge mOrder = null ");
            return;
        }

        AppLogger.getInstance().info("click startoff, try to send beginCharge");

        showLoading();

        Intent intent = new Intent("action_order_status_pre_changed");
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(
                intent);

        new OrderNetClient().beginCharge(order,
                createBeginChargeCallback());
    }

    void onBeginChargeError(BaseNetResponse msg) {
        // With a null response or an empty message, the generic start-charge error is shown.
        if (msg != null && !StringUtils.isEmpty(msg.errmsg)) {
            onChargeFailed(msg.errmsg);
        } else {
            onChargeFailed(null);
        } 
    }

    /**
     * oid comes from the current cached order, while orderId comes from the callback; the status
     * update below uses orderId.
     */
    void onBeginChargeResult(NOrderBeginChargeResponse msg, String orderId) {
        NOrderInfo info = OrderCache.getInstance().getCurrentOrder();
        String oid = info != null ? info.mOrderId : null;
        if (msg != null) {
            if (msg.errno == 0) {
                if (info == null) {
                    return;
                }

                // When the server asks for an intercept, loading is hidden and the method returns
                // without changing status or advancing; the flow resumes when the intercept result
                // broadcast arrives.
                if (msg.data != null
                        && !StringUtils.isEmpty(msg.data.intercept_url)) {

                    openInterceptPage(controller.getActivity(),msg.data.intercept_url, oid);
                    hideLoading();
                    return;
                }
                // Status 4 is written before OrderHelper is given the freshly read current order
                // and before the host advances.
                OrderCache.getInstance().updateStatus(orderId, 4);

                OrderHelper.onOrderStart(OrderCache.getInstance().getCurrentOrder());

                processNext(null, "BaseWaitPassengerState");

            } else if (msg.errno == 13059) {
                OrderHelper.showOrderStatusError(controller.getActivity(), msg,
                        orderId);
            } else {
                // An error with an empty errmsg shows nothing; loading is still hidden below.
                if (!StringUtils.isEmpty(msg.errmsg)) {
                    onChargeFailed(msg.errmsg);
                }
            }

        } else {
            // A null response shows the generic start-charge error.
            showChargeError(null);
        }
        // Not reached on the early returns above; the intercept branch hides loading itself.
        hideLoading();
    }

    /**
     * Overridable factory, so a subclass can supply another response listener.
     */
    protected ResponseListener<NOrderBeginChargeResponse> createBeginChargeCallback() {
        return new BeginChargeCallback(this);
    }

    /**
     * The order id goes to the page request as a single "oid=<id>" parameter.
     */
    protected void openInterceptPage(Context context, String url, String oid) {
        CancelOrderApi cancelOrderApi = CancelOrderApi.getInstance();
        cancelOrderApi.open(context, url,
                new CancelRequest.Builder.CancelRequestBuilder().addParam("oid=" + oid).build());
    }

    public void onChargeFailed(String errMsg) {
        hideLoading();
        showChargeError(errMsg);
    }

    /**
     * A null or empty errMsg falls back to the driver_sdk_start_charge_error string resource.
     */
    public void showChargeError(String errMsg) {
        ToastUtils.showInfoToast(StringUtils.isEmpty(errMsg)
                ? StringUtils.getString(DriverApplication.getInstance(),
                R.string.driver_sdk_start_charge_error) : errMsg);
    }

    @Override
    public int getStateType() {
        // Shared by every wait-passenger subclass, since none shown overrides it.
        return 2;
    }
}
