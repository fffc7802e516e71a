/*
 * Supplies ServiceRegistry with new DriverMiscServiceImpl objects: call delegates to create, which
 * runs the no-argument constructor on every invocation.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.DriverMiscServiceImpl;

import java.util.concurrent.Callable;

final class AfProviderFactory implements Callable<DriverMiscServiceImpl> {
    @Override
    public DriverMiscServiceImpl call() throws Exception {
        return create();
    }

    public DriverMiscServiceImpl create() throws Exception {
        return new DriverMiscServiceImpl();
    }
}
