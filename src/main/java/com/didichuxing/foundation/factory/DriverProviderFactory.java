/*
 * Builds a new AppStateProvider on each create(); call() returns that same object typed as Object
 * so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import java.util.concurrent.Callable;

final class DriverProviderFactory implements Callable {

    public com.peltelin.driver.provider.AppStateProvider create() throws Exception {
        return new com.peltelin.driver.provider.AppStateProvider();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
