package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.orderflow.common.util.OrderFlowUtilServiceImpl;

import java.util.concurrent.Callable;

/**
 * Builds OrderFlowUtilServiceImpl for ServiceRegistry.
 */
final class GsuiOrderFlowCommonUtilDComponentCreator implements Callable<OrderFlowUtilServiceImpl> {

    @Override
    public OrderFlowUtilServiceImpl call() throws Exception {
        return create();
    }

    /**
     * Returns a newly built OrderFlowUtilServiceImpl every time; keeping a single instance is left
     * to callers.
     */
    public OrderFlowUtilServiceImpl create() throws Exception {
        return new OrderFlowUtilServiceImpl();
    }
}
