package com.didi.map.sdk.sharetrack.soso;

import com.didi.navi.outer.navigation.NaviRoute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The routes an order's navigation already has, by order id, so the share-track driver starts on
 * them instead of searching again.
 */
public class DDNaviRouteProviderImpl {
    private final Map<String, ArrayList<NaviRoute>> routes = new HashMap<>();

    /**
     * Replaces any earlier routes of the order. The list is stored as given and not copied.
     * HashMap also accepts a null order id.
     */
    public synchronized void setCurrentRoutes(String orderId, ArrayList<NaviRoute> orderRoutes) {
        routes.put(orderId, orderRoutes);
    }

    /** null when the order has none */
    public synchronized ArrayList<NaviRoute> getCurrentRoutes(String orderId) {
        return routes.get(orderId);
    }
}
