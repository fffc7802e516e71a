package com.peltelin.driver.broadorder.orderpage.grab;

/**
 * Holds the model of the order the card shows; null while no card is up.
 */
public final class OrderComingManager {
    private static final OrderComingManager INSTANCE = new OrderComingManager();

    /**
     * Volatile so a model set on one thread is seen on others without a lock.
     */
    private volatile OrderModel model;

    private OrderComingManager() {
    }

    public static OrderComingManager getInstance() {
        return INSTANCE;
    }

    public OrderModel getModel() {
        return model;
    }

    public void setModel(OrderModel model) {
        this.model = model;
    }

    /**
     * After this, getModel returns null until a new model is set.
     */
    public void clearModel() {
        model = null;
    }
}
