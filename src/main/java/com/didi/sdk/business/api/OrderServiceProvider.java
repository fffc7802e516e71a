package com.didi.sdk.business.api;

/**
 * Orders as the SDK's modules see them.
 */
public interface OrderServiceProvider {
    /** An order: its id and its status. */
    interface Order {
        String getOrderId();

        int getOrderStatus();
    }
}
