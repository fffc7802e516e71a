package com.didichuxing.foundation.factory;

import com.peltelin.driver.gsui.audiorecorder.impl.RecordServiceProviderImpl;

import java.util.concurrent.Callable;

/**
 * Builds RecordServiceProviderImpl for ServiceRegistry.
 */
final class RecordServiceProviderImplCreator implements Callable<RecordServiceProviderImpl> {

    @Override
    public RecordServiceProviderImpl call() throws Exception {
        // Each call builds a new instance, so every caller gets its own recorder provider.
        return create();
    }

    public RecordServiceProviderImpl create() throws Exception {
        return new RecordServiceProviderImpl();
    }
}
