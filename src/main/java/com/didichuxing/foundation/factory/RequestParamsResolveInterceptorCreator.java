package com.didichuxing.foundation.factory;

import com.didi.sdk.foundation.net.biz.RequestParamsResolveInterceptor;

import java.util.concurrent.Callable;

/**
 * Builds RequestParamsResolveInterceptor for ServiceRegistry.
 */
final class RequestParamsResolveInterceptorCreator implements Callable<RequestParamsResolveInterceptor> {

    @Override
    public RequestParamsResolveInterceptor call() throws Exception {
        // The registry and direct callers both get a new interceptor on each call; none is cached
        // here.
        return create();
    }

    public RequestParamsResolveInterceptor create() throws Exception {
        return new RequestParamsResolveInterceptor();
    }
}
