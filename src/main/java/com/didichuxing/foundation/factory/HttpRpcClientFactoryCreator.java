package com.didichuxing.foundation.factory;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClientFactory;

import java.util.concurrent.Callable;

/**
 * Builds HttpRpcClientFactory for ServiceRegistry.
 */
final class HttpRpcClientFactoryCreator implements Callable<HttpRpcClientFactory> {

    @Override
    public HttpRpcClientFactory call() throws Exception {
        return create();
    }

    /**
     * Constructs a fresh HttpRpcClientFactory per call; nothing here stores it, so callers hold
     * one.
     */
    public HttpRpcClientFactory create() throws Exception {
        return new HttpRpcClientFactory();
    }
}
