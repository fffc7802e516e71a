/*
 * Builds a new DriverInfoServiceProviderImpl on each create(); call() delegates to create() and
 * returns the instance typed as Object for plain Callable callers.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.DriverInfoServiceProviderImpl;

import java.util.concurrent.Callable;

final class DriverInfoServiceProviderImplFactory implements Callable {

    public DriverInfoServiceProviderImpl create() throws Exception {
        return new DriverInfoServiceProviderImpl();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
