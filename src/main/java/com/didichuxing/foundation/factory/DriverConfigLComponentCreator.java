package com.didichuxing.foundation.factory;

import com.peltelin.driver.config.DriverConfigServiceImpl;

import java.util.concurrent.Callable;

/**
 * Builds DriverConfigServiceImpl for ServiceRegistry.
 */
final class DriverConfigLComponentCreator implements Callable<DriverConfigServiceImpl> {

    @Override
    public DriverConfigServiceImpl call() throws Exception {
        return create();
    }

    /**
     * Constructs a new DriverConfigServiceImpl each time; nothing is cached, so the caller keeps
     * one.
     */
    public DriverConfigServiceImpl create() throws Exception {
        return new DriverConfigServiceImpl();
    }
}
