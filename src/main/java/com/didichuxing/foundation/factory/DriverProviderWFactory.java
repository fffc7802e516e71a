package com.didichuxing.foundation.factory;

import com.peltelin.driver.provider.ExtraServiceProviderImpl;

import java.util.concurrent.Callable;

/**
 * Builds a ExtraServiceProviderImpl; call() lets the registry invoke it without knowing the concrete
 * type.
 */
final class DriverProviderWFactory implements Callable {

    public ExtraServiceProviderImpl create() throws Exception {
        return new ExtraServiceProviderImpl();
    }

    @Override
    public Object call() throws Exception {
        return create();
    }
}
