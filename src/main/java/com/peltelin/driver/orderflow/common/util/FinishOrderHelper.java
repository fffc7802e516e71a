/*
 * Drives the finish request for one order. finishOrder stamps the end time into the cache,
 * triggers a location upload, starts location tracking and sends the request, and
 * FinishOrderCallback feeds the outcome back through handleFinishSuccess or handleFinishFailure.
 * On success the cached order gets status 5, local broadcasts announce the finish, the trip-end
 * callback is told and the order is removed from the cache. On failure tracking is stopped, a
 * toast or dialog may be shown and the callback is told. Fee items from the end-charge bill passed
 * in the constructor's extras are added to the request as extra parameters.
 */
package com.peltelin.driver.orderflow.common.util;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequest;
import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.push.filter.ResultOrderFilter;
import com.peltelin.driver.collect.CollectLocationInfoManager;
import com.peltelin.driver.orderflow.IOrderServingCallbacks;
import com.peltelin.driver.orderflow.common.net.OrderNetClient;
import com.peltelin.driver.orderflow.common.net.model.NOrderEndChargeResponse;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.TimeUtil;
import com.peltelin.driver.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Util to finish an order
 */
public class FinishOrderHelper {

    /**
     * May be null; the success and failure paths both check it before use.
     */
    private IOrderServingCallbacks.ITripEndCallback callback;

    private NOrderInfo orderInfo;
    /**
     * Optional bill from the end-charge step; it stays null when no extras are given, and the
     * request then carries only oid and dest_timestamp.
     */
    private NOrderEndChargeResponse endChargeResponse;
    /**
     * Package-private so FinishOrderCallback can pass it to the status-error dialog.
     */
    FragmentActivity activity;

    public FinishOrderHelper(FragmentActivity activity, NOrderInfo orderInfo,
                             IOrderServingCallbacks.ITripEndCallback callback, Bundle extra) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = callback;

        if (extra != null) {
            // The cast assumes the value under this key is an NOrderEndChargeResponse; a missing
            // key leaves the field null.
            endChargeResponse = (NOrderEndChargeResponse) extra.getSerializable("extra_data_order_bill_key");
        }
    }

    /**
     * Start the process of finish order
     */
    public void finishOrder() {
        // Without both, nothing is recorded or sent and no callback fires.
        if (orderInfo == null || activity == null) {
            return;
        }

        // The end time must be stored first because buildFinishRequest reads it for
        // dest_timestamp.
        recordOrderEnd();
        CollectLocationInfoManager.getInstance().instantUpload();
        OrderHelper.startLocationService(activity);
        requestFinish();
    }

    private void requestFinish() {
        NetRequest request = buildFinishRequest();
        // buildFinishRequest returns null only when orderInfo is null; tracking started in
        // finishOrder is stopped so it does not outlive a request that was never sent.
        if (null == request) {
            OrderHelper.stopLocationService();
            return;
        }
        OrderNetClient netClient = new OrderNetClient();
        netClient.sendRequest(request, new FinishOrderCallback(this));
    }

    /**
     * netEndSuccess is false when the request itself failed, and true when a response arrived with
     * an errno other than 0 and 13059.
     */
    final void handleFinishFailure(BaseNetResponse errInfo, boolean netEndSuccess) {
        AppLogger.getInstance().info("FinishOrderUtil handleFinishOrderFail "
            + (errInfo != null ? errInfo.errno + "|" + errInfo.errmsg : "NULL" + "isErrNoNotEqualsZero:"
            + netEndSuccess));

        showFinishError(errInfo, netEndSuccess);
    }

    private void showFinishError(BaseNetResponse errInfo, boolean netEndSuccess) {
        String errmsg = StringUtils.getString(DriverApplication.getInstance(),
            R.string.driver_sdk_network_error);

        OrderHelper.stopLocationService();
        // Transport failure: the toast shows the generic network-error text.
        if (!netEndSuccess) {
            ToastUtils.showInfoToast(errmsg);
        } else {
            // With a server response its own errmsg is toasted when present. A null response gets
            // a confirm dialog with the generic text instead, and a non-null one with an empty
            // errmsg shows nothing.
            if (errInfo != null && !StringUtils.isEmpty(errInfo.errmsg)) {
                errmsg = errInfo.errmsg;
                ToastUtils.showInfoToast(errmsg);
            }
            if (null == errInfo) {
                OrderHelper.showConfirmDialog(errmsg, activity);
            }
        }
        if (callback != null) {
            callback.onFailure(errInfo);
        }
    }

    /**
     * The status update runs before the broadcasts and the callback, and removal from the cache
     * comes last. The synchronous finish broadcast and the callback therefore run while the order
     * is still cached.
     */
    final void handleFinishSuccess(BaseNetResponse dataInfo) {

        markOrderDone();

        sendFinishBroadcast();

        notifyCallback(dataInfo);

        OrderCache.getInstance().removeOrder(orderInfo.mOrderId);
    }

    private void sendFinishBroadcast() {
        AppLogger.getInstance().info("FinishOrderUtil ------ sendFinishOrderBroadcast()");
        Application context = DriverApplication.getInstance().getApplication();

        // The day-info refresh is posted asynchronously, while the finish notice below uses
        // sendBroadcastSync, so its receivers run before this method returns.
        Intent dayIntent = new Intent("action.get.dayinfo");
        LocalBroadcastManager.getInstance(context).sendBroadcast(dayIntent);

        Intent intent = new Intent("action_order_finish_success");
        intent.putExtra("order_passenger_id", orderInfo.passenger_id);
        intent.putExtra("params_oid", orderInfo.mOrderId);
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(intent);
    }

    private void notifyCallback(final BaseNetResponse dataInfo) {
        if (callback != null) {
            callback.onSuccess(dataInfo);
        } else {
            AppLogger.getInstance().info("FinishOrderUtil CallBack NULL  mCallBack = " + callback);
            AppLogger.getInstance().warn("FinishOrderUtil CallBack NULL  mCallBack = " + callback);
        }

        // Sets the shared static result code on the order filter to 1 after a successful finish.
        ResultOrderFilter.resultCode = 1;

        CollectLocationInfoManager.getInstance().instantUpload();
        AppLogger.getInstance().info("dFinishOrder  handleFinishOrderResultSuccess");
    }

    private void markOrderDone() {
        if (orderInfo == null) {
            return;
        }
        // Status 5 is set only on this success path and mirrored into the cache with the same
        // value.
        orderInfo.mStatus = 5;
        OrderCache.getInstance().updateStatus(orderInfo.mOrderId, orderInfo.mStatus);
    }

    /**
     * The end time is taken from TimeUtil.nowMillis() and stored back into the cache before the request
     * is built.
     */
    private void recordOrderEnd() {
        StringBuilder sb = new StringBuilder();
        sb.append("finish order clicked");

        // Overwrites any earlier end time, so a repeated finish attempt sends the time of the
        // latest attempt.
        orderInfo.mLocalOrderData.mEndTime = TimeUtil.nowMillis();
        OrderCache.getInstance().addOrder(orderInfo);
        AppLogger.getInstance().info(sb.toString());
        AppLogger.getInstance().info(">>order done, try to send finish order");
    }

    private NetRequest buildFinishRequest() {
        if (null == orderInfo) {
            return null;
        }

        NetRequest.Builder requestBuilder = new NetRequest.Builder();
        // dest_timestamp converts milliseconds to seconds by integer division; for example, an end
        // time of 90500 ms is sent as 90.
        requestBuilder.setPath("dFinishOrder/index")
            .addParam("oid", orderInfo.mOrderId)
            // 毫秒转为秒
            .addParam("dest_timestamp", orderInfo.mLocalOrderData.mEndTime / 1000);

        Map feeList = null;
        if (endChargeResponse != null && endChargeResponse.mData != null
            && endChargeResponse.mData.bill_info != null) {
            int size = endChargeResponse.mData.bill_info.size();
            // Each non-null bill entry adds its fee_key and fee_value as a request parameter; null
            // entries are skipped, and an empty or null list adds nothing.
            if (size > 0) {
                feeList = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    NOrderEndChargeResponse.OrderFeeInfo feeInfo = endChargeResponse.mData.bill_info.get(i);
                    if (feeInfo != null) {
                        requestBuilder.addParam(feeInfo.fee_key, feeInfo.fee_value);
                        feeList.put(feeInfo.fee_key, feeInfo.fee_value);
                    }
                }
            }
        }

        return requestBuilder.build();
    }
}
