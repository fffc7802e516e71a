/*
 * Builds a new LocationServiceProvider on each create(); call() returns that same object typed as
 * Object so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.LocationServiceProvider;

import java.util.concurrent.Callable;

final class DriverProviderUFactory implements Callable {

    public LocationServiceProvider create() throws Exception {
        return new LocationServiceProvider();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
