package com.didichuxing.foundation.factory;

import com.peltelin.driver.navvoice.NavVoiceBridge;

import java.util.concurrent.Callable;

/**
 * Builds NavVoiceBridge for ServiceRegistry.
 */
final class DriverBAComponentCreator implements Callable<NavVoiceBridge> {

    @Override
    public NavVoiceBridge call() throws Exception {
        return create();
    }

    /**
     * Returns a fresh NavVoiceBridge per call; call forwards here so both give equal results.
     */
    public NavVoiceBridge create() throws Exception {
        return new NavVoiceBridge();
    }
}
