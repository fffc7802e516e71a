/*
 * Builds a new AppContextProvider on each create(); call() returns that same object typed as
 * Object so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.AppContextProvider;

import java.util.concurrent.Callable;

final class DriverProviderHFactory implements Callable {

    public AppContextProvider create() throws Exception {
        return new AppContextProvider();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
