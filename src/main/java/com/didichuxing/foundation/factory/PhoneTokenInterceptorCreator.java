package com.didichuxing.foundation.factory;

import com.didi.security.device.adapter.PhoneTokenInterceptor;

import java.util.concurrent.Callable;

/**
 * Builds PhoneTokenInterceptor for ServiceRegistry.
 */
final class PhoneTokenInterceptorCreator implements Callable<PhoneTokenInterceptor> {

    @Override
    public PhoneTokenInterceptor call() throws Exception {
        return create();
    }

    /**
     * Each call builds another PhoneTokenInterceptor; call forwards here, and its constructor
     * errors propagate.
     */
    public PhoneTokenInterceptor create() throws Exception {
        return new PhoneTokenInterceptor();
    }
}
