package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.OrderSelectorServiceImpl;

import java.util.concurrent.Callable;

/**
 * Builds OrderSelectorServiceImpl for ServiceRegistry.
 */
final class OrderSelectorServiceImplCreator implements Callable<OrderSelectorServiceImpl> {

    @Override
    public OrderSelectorServiceImpl call() throws Exception {
        return create();
    }

    /**
     * Returns a new OrderSelectorServiceImpl on every call; nothing here caches or reuses it.
     */
    public OrderSelectorServiceImpl create() throws Exception {
        return new OrderSelectorServiceImpl();
    }
}
