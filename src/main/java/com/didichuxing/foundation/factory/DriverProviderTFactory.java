package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.BroadOrderServiceProvider;

import java.util.concurrent.Callable;

/**
 * Builds a BroadOrderServiceProvider; call() lets the registry invoke it generically, returning a
 * new instance each time.
 */
final class DriverProviderTFactory implements Callable {

    public BroadOrderServiceProvider create() throws Exception {
        return new BroadOrderServiceProvider();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
