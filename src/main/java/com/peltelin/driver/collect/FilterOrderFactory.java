package com.peltelin.driver.collect;

import com.peltelin.driver.broadorder.model.FilterOrder;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;

/**
 * Turns the cached order into the order that location collection is attributed to.
 */
public final class FilterOrderFactory {
    private FilterOrderFactory() {
    }

    /** Null for no order; the order id goes in as the filter order's sid. */
    public static FilterOrder toFilterOrder(NOrderInfo order) {
        if (order == null) {
            return null;
        }
        // Only the id and status are carried over; every other field keeps its default.
        FilterOrder filterOrder = new FilterOrder();
        filterOrder.mSid = order.mOrderId;
        filterOrder.mStatus = order.mStatus;
        return filterOrder;
    }
}
