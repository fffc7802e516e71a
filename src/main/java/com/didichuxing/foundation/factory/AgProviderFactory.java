/*
 * Factory for HostConfigProvider: every call goes through create and returns a newly constructed
 * instance rather than a shared one.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.HostConfigProvider;

import java.util.concurrent.Callable;

final class AgProviderFactory implements Callable<HostConfigProvider> {
    @Override
    public HostConfigProvider call() throws Exception {
        return create();
    }

    public HostConfigProvider create() throws Exception {
        return new HostConfigProvider();
    }
}
