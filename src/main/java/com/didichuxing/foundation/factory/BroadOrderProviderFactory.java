/*
 * Hands ServiceRegistry a new BroadOrderProviderImpl each time it is called; call and create share
 * one construction path, create.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.BroadOrderProviderImpl;

import java.util.concurrent.Callable;

final class BroadOrderProviderFactory implements Callable<BroadOrderProviderImpl> {
    @Override
    public BroadOrderProviderImpl call() throws Exception {
        return create();
    }

    public BroadOrderProviderImpl create() throws Exception {
        return new BroadOrderProviderImpl();
    }
}
