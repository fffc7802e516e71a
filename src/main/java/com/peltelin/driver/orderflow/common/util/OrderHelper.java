/*
 * Static order helpers that show an order-status error dialog and broadcast
 * action_order_status_error. When an order starts or ends they toggle the keep-alive flag, the
 * charging order id and the location settings. They also broadcast order deletions and show or
 * dismiss a confirm dialog and a loading dialog. The orderActive flag is set by onOrderStart and
 * cleared only by an onOrderEnd call that finds no active order id in OrderCache.
 * OrderCache.removeOrder calls back into notifyOrderDeleted, so removing an order here also sends
 * the delete broadcast.
 */
package com.peltelin.driver.orderflow.common.util;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.peltelin.driver.R;
import com.peltelin.driver.collect.CollectLocationInfoManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.preference.ChargingPreferences;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.LoadingManager;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.widget.dialog.ConfirmDialog;
import com.peltelin.driver.upload.LocationUpdateHelper;
import com.peltelin.driver.util.ApiUrlConstants;
import com.peltelin.driver.util.ToastUtils;

/**
 * 订单相关的工具类
 */
public final class OrderHelper {

    /**
     * Passed as the last argument of LoadingManager.showDialogAutoDismiss in startLocationService.
     */
    private static final int DEFAULT_LOCATE_INTERVAL = 25;

    /**
     * True from onOrderStart until an onOrderEnd call that finds no active order id in OrderCache.
     */
    private static boolean orderActive = false;

    public static boolean isOrderActive() {
        return orderActive;
    }

    /**
     * 弹出Dialog提示订单状态错误
     *
     * @param oid 错误传递过来的订单号
     */
    public static void showOrderStatusError(Activity activity, BaseNetResponse response, String oid) {
        // Only an order present in the cache is handled; an unknown oid shows nothing and
        // broadcasts nothing.
        final NOrderInfo order = OrderCache.getInstance().getOrder(oid);
        if (order != null) {
            // Removed before the dialog is shown, so the cache no longer holds the order while it
            // is up; removeOrder also sends the synchronous delete broadcast.
            OrderCache.getInstance().removeOrder(order.mOrderId);
            AppLogger.getInstance().trace("order status error , cur=" + order.mStatus);
            try {
                final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                final String currentOrderId = order.mOrderId;
                // The error broadcast waits until the user confirms, via
                // StatusErrorDialogListener; cancel sends nothing.
                confirmDialog.showSimple(
                        response.errmsg,
                        StringUtils.getString(DriverApplication.getInstance(),
                                R.string.driver_sdk_i_know), new StatusErrorDialogListener(confirmDialog,
                                currentOrderId, order));
            } catch (Exception ex) {
                // If building or showing the dialog throws, this falls back to a toast and
                // broadcasts the error at once, so receivers still learn of it.
                ToastUtils.showLongInfoToast(response.errmsg);
                broadcastOrderStatusError(order.mOrderId);
            }
        }
    }

    /**
     * Package-private so StatusErrorDialogListener can send it; NormalServingController listens
     * for this action and closes its activity when the oid matches its current order.
     */
    static void broadcastOrderStatusError(String oid) {
        Intent intent = new Intent("action_order_status_error");
        intent.putExtra("params_oid", oid);
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * 订单开始
     *
     * @param orderInfo
     */
    public static void onOrderStart(NOrderInfo orderInfo) {
        // Set before the side effects below, whether or not orderInfo is null.
        orderActive = true;
        // 收集一次位置信息
        CollectLocationInfoManager.getInstance().instantUpload();
        // 同行中，保活
        ChargingPreferences.getInstance().putBoolean2("daemon_service", true);
        // Raises the locate frequency for the duration of the order.
        LocationService.getInstance().updateLocateFrequency(DIDILocationUpdateOption.IntervalMode.HIGH_FREQUENCY);

        if (orderInfo != null) {
            String msg = ">>>  status=" + orderInfo.mStatus;
            AppLogger.getInstance().trace(msg);
            // Stored here so that onOrderEnd can clear it.
            ChargingPreferences.getInstance().setChargingOid(orderInfo.mOrderId);
        }
    }

    /**
     * 订单结束
     */
    public static void onOrderEnd() {
        // Ends only when OrderCache has no active order id; otherwise every flag and setting below
        // is left as it is.
        if (OrderCache.getInstance().findActiveOrderId() == null) {
            // 订单结束
            ChargingPreferences.getInstance().putBoolean2("daemon_service", false);
            ChargingPreferences.getInstance().setChargingOid(null);
            orderActive = false;
            // 没有订单了，设置上报频率
            LocationUpdateHelper.setIntervalMode(ApiUrlConstants.DEFAULT_INTERVAL_MODE);
        }
    }

    public static void notifyOrderDeleted(String orderId) {
        // A null or empty id sends no broadcast.
        if (StringUtils.isEmpty(orderId)) {
            return;
        }
        AppLogger.getInstance().info("OrderManager: notifyOrderChanged " + orderId);
        Intent intent = new Intent("action_order_status_delete");
        intent.putExtra("params_oid", orderId);
        // sendBroadcastSync dispatches to the receivers before returning, so the caller of
        // removeOrder resumes only after they have run.
        LocalBroadcastManager.getInstance(DriverApplication.getInstance().getAppContext()).sendBroadcastSync(intent);
    }

    public static void showConfirmDialog(String content, Activity activity) {
        // A null activity shows nothing.
        if (activity == null) {
            return;
        }
        final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.showSimple(content,
                DriverApplication.getInstance().getResources().getString(R.string.driver_sdk_confirm),
                new DismissDialogListener(confirmDialog));
    }

    public static void startLocationService(Activity activity) {
        if (activity != null) {
            // Shows a loading dialog that dismisses itself; stopLocationService dismisses it
            // earlier.
            LoadingManager.getInstance().showDialogAutoDismiss(activity, false, 0, true,
                    DEFAULT_LOCATE_INTERVAL);
        }
    }

    public static void stopLocationService() {
        LoadingManager.getInstance().dismissDialog();
    }

    /**
     * Private constructor; the class is used only through its static members.
     */
    private OrderHelper() {
    }

}
