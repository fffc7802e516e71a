package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.orderflow.orderrunning.toggle.BroadOrderGuard;

import java.util.concurrent.Callable;

/**
 * Builds BroadOrderGuard for ServiceRegistry.
 */
final class BroadOrderGuardCreator implements Callable<BroadOrderGuard> {

    @Override
    public BroadOrderGuard call() throws Exception {
        return create();
    }

    /**
     * A new BroadOrderGuard per call; constructor failures propagate as the declared Exception.
     */
    public BroadOrderGuard create() throws Exception {
        return new BroadOrderGuard();
    }
}
