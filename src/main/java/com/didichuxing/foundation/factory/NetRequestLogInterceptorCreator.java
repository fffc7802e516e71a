package com.didichuxing.foundation.factory;

import com.didi.sdk.foundation.net.NetRequestLogInterceptor;

import java.util.concurrent.Callable;

/**
 * Builds NetRequestLogInterceptor for ServiceRegistry.
 */
final class NetRequestLogInterceptorCreator implements Callable<NetRequestLogInterceptor> {

    @Override
    public NetRequestLogInterceptor call() throws Exception {
        return create();
    }

    /**
     * Builds a new NetRequestLogInterceptor per call; any single shared instance is held
     * elsewhere.
     */
    public NetRequestLogInterceptor create() throws Exception {
        return new NetRequestLogInterceptor();
    }
}
