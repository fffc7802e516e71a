package com.didichuxing.foundation.factory;

import com.didichuxing.foundation.net.rpc.http.HttpRequestCodec;

import java.util.concurrent.Callable;

/**
 * Builds HttpRequestCodec for ServiceRegistry.
 */
final class RpcHttpEComponentCreator implements Callable<HttpRequestCodec> {

    @Override
    public HttpRequestCodec call() throws Exception {
        // Each call builds a new codec; nothing here keeps one for reuse.
        return create();
    }

    public HttpRequestCodec create() throws Exception {
        return new HttpRequestCodec();
    }
}
