/*
 * Builds a new DriverLoginApplicationLifecycleListener on each create(); call() delegates to
 * create() and returns the instance typed as Object, so callers holding a plain Callable can
 * obtain it.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.sdk.DriverLoginApplicationLifecycleListener;

import java.util.concurrent.Callable;

final class DriverLoginApplicationLifecycleListenerFactory implements Callable {

    public DriverLoginApplicationLifecycleListener create() throws Exception {
        return new DriverLoginApplicationLifecycleListener();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
