/*
 * Entry point for order network calls. Each public method wraps its arguments in a small Runnable
 * task and hands it to ScheduleHelper's background executor, then returns at once. Each task
 * builds its NetRequest on that background thread and sends it through NetManager, so results
 * reach callers only through the callback. The client's thread type is the one piece of state the
 * tasks share, and every task except SendRequestTask copies it into the request it builds.
 */
package com.peltelin.driver.orderflow.common.net;

import androidx.annotation.NonNull;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetCallback;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.peltelin.driver.nmodel.NOrderStateResponse;
import com.peltelin.driver.orderflow.common.net.model.NGetVirtualPhoneResponse;
import com.peltelin.driver.orderflow.common.net.model.NOrderBeginChargeResponse;
import com.peltelin.driver.orderflow.common.net.model.NOrderEndChargeResponse;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.net.model.NRunningOrderResponse;
import com.peltelin.driver.orderflow.common.net.model.OrderDetailResponse;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public class OrderNetClient {

    /**
     * Set once in the constructor and read by the tasks when they build their requests.
     */
    final ThreadType threadType;

    public OrderNetClient() {
        // Public callers always get MAIN. The package-private constructor below lets code in this
        // package pick a different thread type.
        this(ThreadType.MAIN);
    }

    OrderNetClient(ThreadType threadType) {
        this.threadType = threadType;
    }

    public void queryOrderState(String orderId, NetCallback<NOrderStateResponse> callback) {
        // The tasks store the callback as a raw NetCallback, so the response type written here is
        // only checked at this call site.
        ScheduleHelper.getInstance().executeBackground(new QueryOrderStateTask(this, orderId, callback));
    }


    public void reportArrived(@NonNull String orderId, NetCallback<BaseNetResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new ArrivedTask(this, orderId, callback));
    }

    /**
     * The caller's request is sent unchanged, so this client's thread type is not applied to it.
     */
    public void sendRequest(@NonNull NetRequest request, NetCallback<BaseNetResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new SendRequestTask(this, request, callback));
    }

    public void getOrderDetail(@NonNull String orderId, NetCallback<OrderDetailResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new OrderDetailTask(this, orderId, callback));
    }

    public void beginCharge(@NonNull NOrderInfo orderInfo, NetCallback<NOrderBeginChargeResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new BeginChargeTask(this, orderInfo, callback));
    }

    /**
     * The three strings may be empty. BeginChargeWithVerifyTask leaves out any that
     * StringUtils.isEmpty rejects.
     */
    public void beginChargeWithVerify(@NonNull NOrderInfo orderInfo, String verifyCode, String interceptClickValue, String guardReportItems, NetCallback<NOrderBeginChargeResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new BeginChargeWithVerifyTask(this, orderInfo, verifyCode, interceptClickValue, guardReportItems, callback));
    }

    public void getRunningOrder(NetCallback<NRunningOrderResponse> callback) {
        // No order id is needed; the request carries no parameters.
        ScheduleHelper.getInstance().executeBackground(new RunningOrderTask(this, callback));
    }
    
    public void getVirtualPhone(String oid,final NetCallback<NGetVirtualPhoneResponse> callback) {
        // The oid is passed as-is, and this method is not annotated @NonNull, unlike the others.
        ScheduleHelper.getInstance().executeBackground(new VirtualPhoneTask(this, oid, callback));
    }

    public void endCharge(@NonNull String oid, @NonNull final NetCallback<NOrderEndChargeResponse> callback) {
        ScheduleHelper.getInstance().executeBackground(new EndChargeTask(this, oid, callback));
    }

}
