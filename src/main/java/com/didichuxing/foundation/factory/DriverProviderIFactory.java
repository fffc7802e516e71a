/*
 * Builds a new DeviceInfoProvider on each create(); call() returns that same object typed as
 * Object so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.DeviceInfoProvider;

import java.util.concurrent.Callable;

final class DriverProviderIFactory implements Callable {

    public DeviceInfoProvider create() throws Exception {
        return new DeviceInfoProvider();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
