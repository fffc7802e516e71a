package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.AppInfoProvider;

import java.util.concurrent.Callable;

/**
 * Builds AppInfoProvider for ServiceRegistry.
 */
final class ProviderBComponentCreator implements Callable<AppInfoProvider> {

    @Override
    public AppInfoProvider call() throws Exception {
        // Each call builds a new AppInfoProvider; nothing here keeps or shares it.
        return create();
    }

    public AppInfoProvider create() throws Exception {
        return new AppInfoProvider();
    }
}
