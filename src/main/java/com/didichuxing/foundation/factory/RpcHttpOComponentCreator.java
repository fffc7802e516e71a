package com.didichuxing.foundation.factory;

import com.didichuxing.foundation.net.rpc.http.HttpResponseCodec;

import java.util.concurrent.Callable;

/**
 * Builds HttpResponseCodec for ServiceRegistry.
 */
final class RpcHttpOComponentCreator implements Callable<HttpResponseCodec> {

    @Override
    public HttpResponseCodec call() throws Exception {
        // Each call builds a new codec; nothing here keeps one for reuse.
        return create();
    }

    public HttpResponseCodec create() throws Exception {
        return new HttpResponseCodec();
    }
}
