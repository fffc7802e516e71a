/*
 * Sends analytics events through BusinessEventRegistry after filling in shared fields the caller
 * has not set: car level, current order status and id, and app version code. Every overload ends
 * in the three-argument track, which supplies an empty map when none is given, and addCommonParams
 * writes into that map before it is passed on.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.BusinessEventRegistry;
import com.peltelin.driver.config.DriverInfo;
import com.peltelin.driver.orderflow.OrderServingManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.DriverApplication;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class EventTracker2 {

    private EventTracker2() {
    }

    public static void track(@NotNull String eventId) {
        track(eventId, null);
    }

    public static void track(@NotNull String eventId, Map<String, Object> params) {
        track(eventId, null, params);
    }

    /**
     * A non-null params map is filled in place, so the caller's own map gains the common keys;
     * passing null gets a fresh map instead.
     */
    public static void track(@NotNull String eventId, String lifecycleId, Map<String, Object> params) {
        if (params != null) {
            params = addCommonParams(params);
            BusinessEventRegistry.getInstance().track(eventId, params);
        } else {
            final Map<String, Object> paramsMap = addCommonParams(new HashMap<String, Object>());
            BusinessEventRegistry.getInstance().track(eventId, paramsMap);
        }
    }

    /**
     * Falls back to the blank NOrderInfo only when getCurrentServingOrder throws; if that call
     * returns null, null is returned and the callers test for it.
     */
    private static NOrderInfo currentOrderInfo() {
        NOrderInfo orderInfo = new NOrderInfo();
        try {
            orderInfo = OrderServingManager.getCurrentServingOrder();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orderInfo;
    }

    private static Map<String, Object> addCommonParams(@NotNull Map<String, Object> params) {
        if (!params.containsKey("car_level")) {
            params.put("car_level", DriverInfo.applyOrCommit().getCarType());
        }
        if (!params.containsKey("order_status")) {
            params.put("order_status", currentOrderInfo() != null ? Integer.valueOf(currentOrderInfo().mStatus) : "null");
        }
        // An existing "orderid" key also counts, so no "order_id" is added beside it; a missing
        // order or id is sent as the string "null".
        if (!params.containsKey("order_id") && !params.containsKey("orderid")) {
            params.put("order_id", (currentOrderInfo() == null || currentOrderInfo().mOrderId == null) ? "null" : currentOrderInfo().mOrderId);
        }
        if (!params.containsKey("app_vcode")) {
            params.put("app_vcode", DriverApplication.getInstance().getAppVersionCode());
        }
        return params;
    }
}
