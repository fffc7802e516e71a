/*
 * Builds a new ApplicationLifecycleListenerImpl from the push package, not the daemon one, on each
 * create(); call() returns it typed as Object for plain Callable callers.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.sdk.push.ApplicationLifecycleListenerImpl;

import java.util.concurrent.Callable;

final class PushApplicationLifecycleListenerImplFactory implements Callable {

    public ApplicationLifecycleListenerImpl create() throws Exception {
        return new ApplicationLifecycleListenerImpl();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
