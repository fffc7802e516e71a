package com.didi.sdk.business.api.serving;

import com.didi.sdk.business.api.OrderServiceProvider;

/**
 * The order the driver is serving, as the order flow sets it.
 */
public final class OrderService {
    private static final OrderService INSTANCE = new OrderService();

    /**
     * volatile, so an order set on one thread is seen by reads on other threads. There is no
     * locking beyond that.
     */
    private volatile OrderServiceProvider.Order currentOrder;

    private OrderService() {
    }

    public static OrderService getInstance() {
        return INSTANCE;
    }

    /** The order being served, or null when none is. */
    public OrderServiceProvider.Order getCurrentOrder() {
        return currentOrder;
    }

    /**
     * Passing null clears the current order.
     */
    public void setCurrentOrder(OrderServiceProvider.Order order) {
        currentOrder = order;
    }
}
