/*
 * Builds a new ApplicationLifecycleListenerImpl from the daemon package on each create(); call()
 * returns that result as an Object for plain Callable users.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.daemon.ApplicationLifecycleListenerImpl;

import java.util.concurrent.Callable;

final class ApplicationLifecycleListenerImplFactory implements Callable {

    public ApplicationLifecycleListenerImpl create() throws Exception {
        return new ApplicationLifecycleListenerImpl();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
