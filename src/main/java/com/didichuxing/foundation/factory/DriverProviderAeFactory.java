/*
 * Builds a new PageJumpServiceImpl on each create(); call() returns that same object typed as
 * Object so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.PageJumpServiceImpl;

import java.util.concurrent.Callable;

final class DriverProviderAeFactory implements Callable {

    public PageJumpServiceImpl create() throws Exception {
        return new PageJumpServiceImpl();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
