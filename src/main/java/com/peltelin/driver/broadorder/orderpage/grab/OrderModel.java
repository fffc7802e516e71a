package com.peltelin.driver.broadorder.orderpage.grab;

import com.peltelin.driver.broadorder.model.BroadOrder;

/**
 * The order on the card and whether the driver's grab of it is under way.
 */
public class OrderModel {
    private final BroadOrder order;
    /**
     * Volatile because it is set and read on different threads without a lock. It is false until
     * setStriving is called.
     */
    private volatile boolean striving;

    public OrderModel(BroadOrder order) {
        this.order = order;
    }

    public BroadOrder getOrder() {
        return order;
    }

    public boolean isStriving() {
        return striving;
    }

    public void setStriving(boolean striving) {
        this.striving = striving;
    }
}
