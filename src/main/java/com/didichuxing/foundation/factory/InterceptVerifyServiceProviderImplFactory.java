package com.didichuxing.foundation.factory;

import com.peltelin.driver.orderflow.common.util.InterceptVerifyServiceProviderImpl;

import java.util.concurrent.Callable;

/**
 * Builds InterceptVerifyServiceProviderImpl for ServiceRegistry.
 */
final class InterceptVerifyServiceProviderImplFactory implements Callable<InterceptVerifyServiceProviderImpl> {

    @Override
    public InterceptVerifyServiceProviderImpl call() throws Exception {
        return create();
    }

    /**
     * Builds a new InterceptVerifyServiceProviderImpl on every call; call forwards here, and
     * constructor errors propagate unchanged.
     */
    public InterceptVerifyServiceProviderImpl create() throws Exception {
        return new InterceptVerifyServiceProviderImpl();
    }
}
