package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.orderflow.common.util.OrderFlowServiceImpl;

import java.util.concurrent.Callable;

/**
 * Builds OrderFlowServiceImpl for ServiceRegistry.
 */
final class OrderFlowCommonUtilGComponentCreator implements Callable<OrderFlowServiceImpl> {

    @Override
    public OrderFlowServiceImpl call() throws Exception {
        return create();
    }

    /**
     * Every call returns a separate OrderFlowServiceImpl; call delegates here, so both paths
     * behave alike.
     */
    public OrderFlowServiceImpl create() throws Exception {
        return new OrderFlowServiceImpl();
    }
}
