/*
 * Builds a new OnlineStatusServiceProviderImpl on each create(); call() delegates to create() and
 * returns the instance typed as Object for plain Callable callers.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.OnlineStatusServiceProviderImpl;

import java.util.concurrent.Callable;

final class OnlineStatusServiceProviderImplFactory implements Callable {

    public OnlineStatusServiceProviderImpl create() throws Exception {
        return new OnlineStatusServiceProviderImpl();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
