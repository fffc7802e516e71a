/*
 * Builds a new ExtendedApplicationLifecycleListener on each create(); call() delegates to create()
 * and returns the instance typed as Object, so plain Callable callers can obtain it.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.sdk.ExtendedApplicationLifecycleListener;

import java.util.concurrent.Callable;

final class ExtendedApplicationLifecycleListenerFactory implements Callable {

    public ExtendedApplicationLifecycleListener create() throws Exception {
        return new ExtendedApplicationLifecycleListener();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
