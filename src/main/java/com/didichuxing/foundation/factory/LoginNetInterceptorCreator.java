package com.didichuxing.foundation.factory;

import com.didi.unifylogin.base.net.LoginNetInterceptor;

import java.util.concurrent.Callable;

/**
 * Builds LoginNetInterceptor for ServiceRegistry.
 */
final class LoginNetInterceptorCreator implements Callable<LoginNetInterceptor> {

    @Override
    public LoginNetInterceptor call() throws Exception {
        return create();
    }

    /**
     * Each call makes another LoginNetInterceptor; sharing a single instance must happen outside
     * this creator.
     */
    public LoginNetInterceptor create() throws Exception {
        return new LoginNetInterceptor();
    }
}
