package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.AppHostServiceImpl;

import java.util.concurrent.Callable;

/**
 * Builds AppHostServiceImpl for ServiceRegistry.
 */
final class DriverGsuiComponentCreator implements Callable<AppHostServiceImpl> {

    @Override
    public AppHostServiceImpl call() throws Exception {
        return create();
    }

    /**
     * Returns a newly built AppHostServiceImpl every time; keeping a single one is left outside.
     */
    public AppHostServiceImpl create() throws Exception {
        return new AppHostServiceImpl();
    }
}
