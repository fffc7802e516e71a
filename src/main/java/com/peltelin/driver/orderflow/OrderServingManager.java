/*
 * Coordinates the order being served around the shared OrderCache singleton, whose current order
 * the instance methods read or set. The usual sequence starts with validateOrderAndCollect, which
 * resolves the current order from the launch intent and starts serving-status location collection.
 * Next comes attachServingController, which builds a controller only when a current order exists.
 * releaseServingController and clearCurrentOrder undo these steps. The static methods forward to
 * the cache, the network client, end-of-order helpers, preferences and the location service.
 */
package com.peltelin.driver.orderflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.foundation.net.ResponseListener;
import com.peltelin.driver.collect.CollectLocationInfoManager;
import com.peltelin.driver.collect.FilterOrderFactory;
import com.peltelin.driver.orderflow.common.OrderNULLException;
import com.peltelin.driver.orderflow.common.net.OrderNetClient;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.common.net.model.OrderDetailResponse;
import com.peltelin.driver.orderflow.common.preference.ChargingPreferences;
import com.peltelin.driver.orderflow.common.util.FinishOrderHelper;
import com.peltelin.driver.orderflow.common.util.OrderEndFlow;
import com.peltelin.driver.orderflow.common.util.OrderGrabIntentHandler;
import com.peltelin.driver.orderflow.common.util.OrderHelper;
import com.peltelin.driver.orderflow.common.util.RunningOrderUtil;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderStatusSource;
import com.peltelin.driver.orderflow.ordercontrol.servingcontroller.ServingController;
import com.peltelin.driver.orderflow.ordercontrol.servingcontroller.impl.NormalServingController;
import com.peltelin.driver.orderflow.ordercontrol.state.OrderState;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;

public class OrderServingManager {

    /**
     * Null until attachServingController succeeds; getServingState returns null in that case.
     */
    private ServingController mServingController;

    /**
     * 把订单对象缓存到OrderCache，方便获取OrderInfo。
     */
    private OrderStatusSource fillCachedOrderInfo(Intent intent) {
        NOrderInfo curOrder = OrderCache.getInstance().getCurrentOrder();
        String passedOrderID = null;
        if (intent != null) {
            passedOrderID = intent.getStringExtra("params_oid");
        }
        // Keeps the cached current order unless none is set or the intent names a different
        // non-empty params_oid. For example, current "A" with params_oid "B" makes B's cached
        // entry current, which may be null if B is not cached.
        if (curOrder == null || (!StringUtils.isEmpty(passedOrderID) && !passedOrderID.equals(curOrder.mOrderId))) {
            curOrder = OrderCache.getInstance().getOrder(passedOrderID);
            OrderCache.getInstance().setCurrentOrder(curOrder);
        }

        return curOrder;
    }

    // Resolve the current order from the intent and hand it to location collection
    public void validateOrderAndCollect(Intent intent) throws Exception {
        // A null result means no order could be resolved, so collection is not started and the
        // caller gets an exception.
        OrderStatusSource curOrder = fillCachedOrderInfo(intent);
        if (curOrder == null) {
            throw new Exception("orde can not be null");
        }

        // Sets the collector's order before switching it to serving status; the order passed is
        // the one fillCachedOrderInfo has just made current.
        CollectLocationInfoManager.getInstance().setCurrentOrder(FilterOrderFactory.toFilterOrder(OrderCache.getInstance().getCurrentOrder()));
        CollectLocationInfoManager.getInstance().onStatusChanged(CollectLocationInfoManager.STATUS_SERVING);
    }


    public OrderState getServingState() {
        if (mServingController != null) {
            return mServingController.getCurrentState();
        }

        return null;
    }


    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /**
     * Exits serving but keeps the reference, so getServingState still queries the exited
     * controller until a new attach replaces it.
     */
    public void releaseServingController() {
        if (mServingController != null) {
            mServingController.exitServing();
        }
    }

    public void attachServingController(Intent intent, FragmentActivity activity) {
        // Returns without a controller when no order is current, so validateOrderAndCollect or
        // another setter of the cache's current order must run first.
        if (OrderCache.getInstance().getCurrentOrder() == null) return;

        AppLogger.getInstance().info("OrderServingActivity onAttachedToWindow");

        // Each call builds a new controller bound to the given activity, replaces the field and
        // starts the controller with the same intent.
        mServingController = new NormalServingController(activity);

        mServingController.onStart(intent);
    }

    public void clearCurrentOrder() {
        // Ends charging in the collector and drops its order before the cache's current order is
        // cleared.
        CollectLocationInfoManager.getInstance().onChargingFinished();
        CollectLocationInfoManager.getInstance().setCurrentOrder(null);

        // The cast selects the NOrderInfo overload of setCurrentOrder for the null argument.
        OrderCache.getInstance().setCurrentOrder((NOrderInfo) null);
    }

    public static void openTripEndPage(FragmentActivity activity, NOrderInfo orderInfo,
                                       IOrderServingCallbacks.ITripEndCallback callback,
                                       Bundle loadingBundle) {
        // Hands the activity, order, callback and loading bundle to FinishOrderHelper and starts
        // its finish flow.
        FinishOrderHelper helper = new FinishOrderHelper(activity, orderInfo, callback, loadingBundle);
        helper.finishOrder();
    }

    /**
     * Get the order currently being served
     */
    public static NOrderInfo getCurrentServingOrder() throws Exception {
        NOrderInfo curOrder = OrderCache.getInstance().getCurrentOrder();
        // Throws OrderNULLException instead of returning null; OrderCancelManager catches it and
        // treats it as no order being served.
        if (curOrder == null) {
            throw new OrderNULLException("getCurrentServingOrder can not be null");
        }
        return curOrder;
    }

    // Request the order detail for the order ID
    public static void fetchOrderDetail(String orderId, ResponseListener<OrderDetailResponse> callback) {
        new OrderNetClient().getOrderDetail(orderId, callback);
    }

    public static void dispatchServingIntent(Intent launchIntent, IOrderServingCallbacks.ServingStateCallback callback) {
        OrderGrabIntentHandler.startFromIntent(launchIntent, callback);
    }

    public static void resetOrderFlow() {
        RunningOrderUtil.startQuery();
    }

    public static void removeOrder(String oid) {
        OrderCache.getInstance().removeOrder(oid);
    }

    public static void clearAllOrders() {
        OrderCache.getInstance().clearOrders();
    }

    public static void updateOrderState(String oid, int orderState) {
        // Changes only the cached status for that id. OrderCancelManager uses this to mark a
        // passenger-cancelled order with state 7 before removing it.
        OrderCache.getInstance().updateStatus(oid, orderState);
    }

    public static NOrderInfo getOrderInfo(String orderId) {
        return OrderCache.getInstance().getOrder(orderId);
    }

    public static void queryOrderStatus(FragmentActivity activity, NOrderInfo orderInfo, IOrderServingCallbacks.OrderResultCallback resultCallback, IOrderServingCallbacks.ITripEndCallback finishCallback) {
        // Does nothing when the activity or order is null. Otherwise an OrderEndFlow is built with
        // resultCallback and started with the order's id.
        if (activity == null || orderInfo == null) return;
        OrderEndFlow endFlow = new OrderEndFlow(activity, resultCallback);
        endFlow.start(orderInfo.mOrderId);
    }

    public static boolean isDaemonServiceEnabled() {
        // The daemon_service flag reads false when never stored; setDaemonServiceEnabled writes
        // the same key.
        return ChargingPreferences.getInstance().getBoolean("daemon_service", false);
    }

    public static void setDaemonServiceEnabled(boolean enabled) {
        ChargingPreferences.getInstance().putBoolean2("daemon_service", enabled);
    }


    public static String getPreferenceValue() {
        return ChargingPreferences.getInstance().getChargingOid();
    }


    public static void bindActivity(Activity activity) {
        // These three delegate to OrderHelper's location-service start and stop and its
        // order-active check; isActivityBound returns that order-active flag.
        OrderHelper.startLocationService(activity);
    }

    public static void unbindActivity() {
        OrderHelper.stopLocationService();
    }

    public static boolean isActivityBound() {
        return OrderHelper.isOrderActive();
    }
}
