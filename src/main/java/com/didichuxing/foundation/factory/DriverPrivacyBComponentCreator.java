package com.didichuxing.foundation.factory;

import com.peltelin.driver.privacy.PrivacyServiceImpl;

import java.util.concurrent.Callable;

/**
 * Builds PrivacyServiceImpl for ServiceRegistry.
 */
final class DriverPrivacyBComponentCreator implements Callable<PrivacyServiceImpl> {

    @Override
    public PrivacyServiceImpl call() throws Exception {
        return create();
    }

    /**
     * Builds a fresh PrivacyServiceImpl per call; nothing here stores or reuses the instance.
     */
    public PrivacyServiceImpl create() throws Exception {
        return new PrivacyServiceImpl();
    }
}
