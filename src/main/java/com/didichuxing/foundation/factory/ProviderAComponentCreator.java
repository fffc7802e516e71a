package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.PageRouterImpl;

import java.util.concurrent.Callable;

/**
 * Builds PageRouterImpl for ServiceRegistry.
 */
final class ProviderAComponentCreator implements Callable<PageRouterImpl> {

    @Override
    public PageRouterImpl call() throws Exception {
        return create();
    }

    /**
     * A new PageRouterImpl per call; keeping one shared instance is up to the caller.
     */
    public PageRouterImpl create() throws Exception {
        return new PageRouterImpl();
    }
}
