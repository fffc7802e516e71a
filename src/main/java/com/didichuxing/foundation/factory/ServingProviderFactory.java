/*
 * Factory registered for ServingService: call forwards to create, which instantiates
 * ServingServiceProvider anew, so the registry gets a new object from each call.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.ServingServiceProvider;

import java.util.concurrent.Callable;

final class ServingProviderFactory implements Callable<ServingServiceProvider> {
    @Override
    public ServingServiceProvider call() throws Exception {
        return create();
    }

    public ServingServiceProvider create() throws Exception {
        return new ServingServiceProvider();
    }
}
