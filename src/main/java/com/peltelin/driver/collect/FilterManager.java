package com.peltelin.driver.collect;

import com.peltelin.driver.broadorder.model.FilterOrder;

/**
 * Holds the order that location uploads are attributed to.
 */
public class FilterManager {
    /**
     * Volatile: the upload tick and the message builder read it while other code sets or clears
     * it.
     */
    private volatile FilterOrder currentOrder;

    public FilterOrder getCurrentOrder() {
        return currentOrder;
    }

    public void setCurrentOrder(FilterOrder order) {
        this.currentOrder = order;
    }

    /** The order id to send: the current order's, or null when there is none. */
    public String getCurrentOrderId() {
        // Read once into a local, so a clear in between cannot null it after the check.
        FilterOrder order = currentOrder;
        return order == null ? null : order.mSid;
    }
}
