package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.NavigationProvider;

import java.util.concurrent.Callable;

/**
 * Builds a NavigationProvider; call() lets the registry invoke it without knowing the concrete
 * type.
 */
final class DriverProviderWFactory implements Callable {

    public NavigationProvider create() throws Exception {
        return new NavigationProvider();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
