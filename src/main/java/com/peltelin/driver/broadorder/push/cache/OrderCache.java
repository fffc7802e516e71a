package com.peltelin.driver.broadorder.push.cache;

import com.peltelin.driver.broadorder.model.BroadOrder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The pushed order being pulled or shown, and the push token each order id came with.
 */
public final class OrderCache {
    private static final OrderCache INSTANCE = new OrderCache();

    /**
     * Pushes and pulls may reach this map from different threads. Nothing here removes an entry,
     * so one stays for each order id seen.
     */
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    private volatile BroadOrder currentOrder;

    private OrderCache() {
    }

    public static OrderCache getInstance() {
        return INSTANCE;
    }

    /** Null ids or tokens are not kept. */
    public void putMapping(String orderId, String pushToken) {
        // ConcurrentHashMap rejects null keys and values.
        if (orderId != null && pushToken != null) {
            pushTokens.put(orderId, pushToken);
        }
    }

    public String getPushToken(String orderId) {
        // A null id returns null instead of reaching the map, which would throw.
        return orderId == null ? null : pushTokens.get(orderId);
    }

    public BroadOrder getCurrentOrder() {
        return currentOrder;
    }

    /**
     * Null clears the current order.
     */
    public void setCurrentOrder(BroadOrder order) {
        currentOrder = order;
    }
}
