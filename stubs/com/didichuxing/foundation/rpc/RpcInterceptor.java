/*
 * Stand-in for the foundation RPC framework: sees or rewrites each request and its response.
 * Providers registered under this type in ServiceRegistry apply to every client that
 * RpcServiceFactory hands out; @Interception names more for one service or method.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcInterceptor<Request extends RpcRequest, Response extends RpcResponse> {

    Response intercept(RpcChain<Request, Response> chain) throws IOException;

    interface RpcChain<Request extends RpcRequest, Response extends RpcResponse> {
        Request getRequest();

        Response proceed(Request request) throws IOException;
    }
}
