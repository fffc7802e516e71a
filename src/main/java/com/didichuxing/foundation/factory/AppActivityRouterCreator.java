package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.AppActivityRouter;

import java.util.concurrent.Callable;

/**
 * Builds AppActivityRouter for ServiceRegistry.
 */
final class AppActivityRouterCreator implements Callable<AppActivityRouter> {

    @Override
    public AppActivityRouter call() throws Exception {
        return create();
    }

    /**
     * Returns a new AppActivityRouter on every call; any sharing of one instance happens outside.
     */
    public AppActivityRouter create() throws Exception {
        return new AppActivityRouter();
    }
}
