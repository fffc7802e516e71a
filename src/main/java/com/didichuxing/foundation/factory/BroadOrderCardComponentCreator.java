package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.broadorder.ordercard.OrderCardServiceImpl;

import java.util.concurrent.Callable;

/**
 * Builds OrderCardServiceImpl for ServiceRegistry.
 */
final class BroadOrderCardComponentCreator implements Callable<OrderCardServiceImpl> {

    @Override
    public OrderCardServiceImpl call() throws Exception {
        return create();
    }

    /**
     * Never caches: every call constructs another OrderCardServiceImpl, and call simply forwards
     * to this.
     */
    public OrderCardServiceImpl create() throws Exception {
        return new OrderCardServiceImpl();
    }
}
