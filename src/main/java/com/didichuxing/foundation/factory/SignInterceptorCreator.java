package com.didichuxing.foundation.factory;

import com.didi.security.wireless.adapter.SignInterceptor;

import java.util.concurrent.Callable;

/**
 * Builds SignInterceptor for ServiceRegistry.
 */
final class SignInterceptorCreator implements Callable<SignInterceptor> {

    @Override
    public SignInterceptor call() throws Exception {
        // Each call builds a new interceptor; nothing here keeps one for reuse.
        return create();
    }

    public SignInterceptor create() throws Exception {
        return new SignInterceptor();
    }
}
