/*
 * Builds a new DriverApplicationDelegate on each create(); call() returns that same object typed
 * as Object so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.base.DriverApplicationDelegate;

import java.util.concurrent.Callable;

final class DriverApplicationDelegateFactory implements Callable {

    public DriverApplicationDelegate create() throws Exception {
        return new DriverApplicationDelegate();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
