/*
 * Builds a new DialogServiceImpl on each create(); call() returns that same object typed as Object
 * so a plain Callable can supply it.
 */
package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.DialogServiceImpl;

import java.util.concurrent.Callable;

final class DriverProviderJFactory implements Callable {

    public DialogServiceImpl create() throws Exception {
        return new DialogServiceImpl();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
