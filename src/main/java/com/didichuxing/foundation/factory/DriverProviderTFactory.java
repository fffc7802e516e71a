package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.BroadOrderStub;

import java.util.concurrent.Callable;

/**
 * Builds a BroadOrderStub; call() lets the registry invoke it generically, returning a
 * new instance each time.
 */
final class DriverProviderTFactory implements Callable {

    public BroadOrderStub create() throws Exception {
        return new BroadOrderStub();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
