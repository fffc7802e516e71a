/*
 * Handles driver and passenger order cancellations through an app-wide singleton. Each handler
 * ignores a repeat of the last handled order id. Driver cancels act only when they come from push:
 * they broadcast, open the cancel page when that order is served or none is, and remove the cached
 * order. Passenger cancels also mark the cached state, queue the id in mCancelOrderMap and show a
 * queued page. showPendingCancel and manualCheckAndShow open one queued id per call and remove it.
 */
package com.peltelin.driver.orderflow.cancel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.orderflow.OrderCancelActions;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.ordercontrol.data.model.LocalOrderData;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.AppNavigationProxy;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.sdk.util.SystemUtil2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 订单取消相关
 */
public final class OrderCancelManager {

    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely on the first getInstance
     * call.
     */
    private static final class InstanceHolder {
        private static final OrderCancelManager INSTANCE = new OrderCancelManager();
    }

    public static OrderCancelManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    static final String TAG = "OrderCancelManager";
    /**
     * Passenger-cancelled order ids waiting for the cancel page; the stored value is always 0, and
     * only the keys pick what to show.
     */
    private final ConcurrentHashMap<String, Integer> mCancelOrderMap = new ConcurrentHashMap<>();

    private OrderCancelManager() {

    }

    // last handled canceled order id, shared by driver and passenger cancel
    private String mCancelLastOid;

    public void handleDriverCancelOrder(LocalOrderData data) {
        AppLogger.getInstance().info("OrderCancelManager handleDriverCancelOrder");
        if (data == null || StringUtils.isEmpty(data.plusData)) {
            AppLogger.getInstance().warn(TAG, "intent or oid is null");
            return;
        }
        String oid = data.plusData;
        // Ignores a repeat of the last handled id, whether handled here or by
        // handlePassengerCancelOrder. For example, a passenger cancel for "A" followed by a driver
        // cancel for "A" runs only the first.
        if (StringUtils.isEqual(oid, mCancelLastOid)) {
            return;
        }
        mCancelLastOid = oid;
        // enabled marks the cancel as coming from push, and only push cancels go further.
        boolean isFromPush = data.enabled;
        if (StringUtils.isEmpty(oid)) {
            return;
        }
        processDriverCancel(isFromPush, oid);
    }

    private void processDriverCancel(boolean isFromPush, String oid) {
        // A non-push driver cancel does nothing more, though its id is still recorded as last
        // handled.
        if (isFromPush) {
            // Listeners and the notice alarm are told first, and the cancel page check runs before
            // the order is removed from the cache.
            sendDriverCancelBroadcast(oid);
            sendCancelNoticeAlarm(oid);
            showCancelIfCurrent(oid);
            OrderServingManager.removeOrder(oid);
            if (OrderServingManager.getOrderInfo(oid) == null) {
                AppLogger.getInstance().info("Order " + oid + " not found");
                return;
            }
        }
    }

    private void sendDriverCancelBroadcast(String oid) {
        if (StringUtils.isEmpty(oid)) return;
        final Intent intent = new Intent(OrderCancelActions.ACTION_ORDER_CANCELED_BY_DRIVER);
        intent.putExtra("params_oid", oid);
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * 当前页面cancel
     */
    private void showCancelIfCurrent(String oid) {
        if (StringUtils.isEmpty(oid)) return;
        String curServingOid = null;
        try {
            curServingOid = OrderServingManager.getCurrentServingOrder().mOrderId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the page when nothing is being served (getCurrentServingOrder throws and the id
        // stays null) or when the served order matches, ignoring case.
        if (StringUtils.isEmpty(curServingOid) || oid.equalsIgnoreCase(curServingOid)) {
            startCancelActivity(oid);
        }
    }

    private void startCancelActivity(String oid) {
        if (StringUtils.isEmpty(oid)) return;
        // Scene 3 plus params_oid is the extra pair every cancel-page launch here uses. NEW_TASK
        // is required because the launch goes through the application context.
        final Intent intent = AppNavigationProxy.getInstance().createIntent(DriverApplication.getInstance())
                .putExtra("params_scene", 3)
                .putExtra("params_oid", oid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DriverApplication.getInstance().startActivity(intent);
    }

    /**
     * Synchronized on the singleton, unlike the driver handler, so two passenger cancels run one
     * at a time.
     */
    public synchronized void handlePassengerCancelOrder(LocalOrderData data) {
        AppLogger.getInstance().info("OrderCancelManager handlePassengerCancelOrder");
        if (data == null || StringUtils.isEmpty(data.plusData)) {
            AppLogger.getInstance().warn(TAG, "intent or oid is null");
            return;
        }
        if (StringUtils.isEqual(data.plusData, mCancelLastOid)){
            return;
        }
        mCancelLastOid = data.plusData;
        final String oid = data.plusData;
        sendCancelNoticeAlarm(oid);
        // State 7 is written to the cache before the order is removed; it is the same state
        // StatusBroadcaster sends for a cancel.
        OrderServingManager.updateOrderState(oid, 7);
        // Queued before clearCancelIfCurrent because showPendingCancel opens the page only for ids
        // already in the map.
        mCancelOrderMap.put(oid, 0);
        clearCancelIfCurrent(data);
        OrderServingManager.removeOrder(data.plusData);
        // Sent synchronously, so registered local receivers such as StatusBroadcaster run before
        // this method returns.
        sendPassengerCancelBroadcast(oid);

    }

    /**
     * 关闭通知
     */
    private void sendCancelNoticeAlarm(String oid) {
        // Sent as a system-wide broadcast on a package-prefixed action, not through
        // LocalBroadcastManager like the cancel actions.
        Context context = DriverApplication.getInstance();
        context.sendBroadcast(new Intent(context.getPackageName() + ".intent.action.CANCEL_NOTICE_ALARM")
                .putExtra("params_oid", oid));
    }

    /**
     * 当前页面cancel
     */
    private void clearCancelIfCurrent(LocalOrderData data) {
        if (data == null || StringUtils.isEmpty(data.plusData)) return;

        String curServingOid = null;
        try {
            curServingOid = OrderServingManager.getCurrentServingOrder().mOrderId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the same current-order test as showCancelIfCurrent; when it passes, the app is
        // brought forward and a queued cancel page is shown.
        if (StringUtils.isEmpty(curServingOid) || data.plusData.equalsIgnoreCase(curServingOid)) {
            //从后台到显示
            SystemUtil2.bringAppToFrontIfBackground();

            showPendingCancel();
        }
    }

    /**
     * 判断有无取消弹窗，有就跳转到取消页面
     */
    public void showPendingCancel() {

        boolean isTop = isCancelActivityTop();
        String orderId = null;
        // Opens one queued id per call, only when the cancel page is not already on top. The id
        // comes from ConcurrentHashMap iteration order, not arrival order.
        if (mCancelOrderMap.keySet().iterator().hasNext() && !isTop){
            orderId = mCancelOrderMap.keySet().iterator().next();
            final Intent intent = AppNavigationProxy.getInstance().createIntent(DriverApplication.getInstance()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("params_oid", orderId);
            intent.putExtra("params_scene", 3);
            DriverApplication.getInstance().startActivity(intent);

            // Removing the id after launch stops the same order from opening the page again.
            mCancelOrderMap.remove(orderId);
            AppLogger.getInstance().info("onOrderCanceled -> action" + mCancelOrderMap.get(orderId));
        }
    }

    /**
     * Unlike showPendingCancel, this does not check whether the cancel page is already on top.
     */
    public void manualCheckAndShow() {
        if (mCancelOrderMap.keySet().iterator().hasNext()){
            String orderId = mCancelOrderMap.keySet().iterator().next();

            final Intent intent = AppNavigationProxy.getInstance().createIntent(DriverApplication.getInstance()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("params_oid", orderId);
            intent.putExtra("params_scene", 3);
            DriverApplication.getInstance().startActivity(intent);


            mCancelOrderMap.remove(orderId);
            AppLogger.getInstance().info("manualCheckAndShow -> action" + mCancelOrderMap.get(orderId));
        }else {
            AppLogger.getInstance().info("manualCheckAndShow -> action cancel map is NULL");
        }
    }

    public void sendPassengerCancelBroadcast(String oid) {
        if (StringUtils.isEmpty(oid)) return;
        final Intent intent = new Intent(OrderCancelActions.ACTION_ORDER_CANCEL_BY_PASSENGER);
        intent.putExtra("params_oid", oid);
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).sendBroadcastSync(intent);
    }

    /**
     * 判断取消页面是否已在最前端
     */
    private static boolean isCancelActivityTop() {
        BaseRawActivity topActivity = BaseRawActivity.getTopActivity();
        if (topActivity == null) {
            return false;
        }

        Intent intent = AppNavigationProxy.getInstance().createIntent(DriverApplication.getInstance());
        if (intent == null) {
            return false;
        }

        ComponentName component = intent.getComponent();
        if (component == null) {
            return false;
        }

        final String targetClassName = topActivity.getClass().getName();
        // The page counts as on top when the top activity's class matches the component of the
        // intent AppNavigationProxy creates, which is the same intent used to open the cancel
        // page.
        return targetClassName.equals(component.getClassName());
    }
}
