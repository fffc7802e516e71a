package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.orderflow.orderrunning.service.OrderRunningServiceImpl;

import java.util.concurrent.Callable;

/**
 * Builds OrderRunningServiceImpl for ServiceRegistry.
 */
final class OrderRunningComponentCreator implements Callable<OrderRunningServiceImpl> {

    @Override
    public OrderRunningServiceImpl call() throws Exception {
        return create();
    }

    /**
     * Constructs a fresh OrderRunningServiceImpl each time; constructor exceptions pass through
     * call to its caller unchanged.
     */
    public OrderRunningServiceImpl create() throws Exception {
        return new OrderRunningServiceImpl();
    }
}
