package com.didi.map.nettransformation;

import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcRequest;
import com.didichuxing.foundation.rpc.RpcResponse;

import java.io.IOException;

/**
 * URL rewriting of the map services' RPCs; the requests here need none, so each goes on as it is.
 */
public class UrlRpcInterceptorV2 implements RpcInterceptor<RpcRequest, RpcResponse> {

    @Override
    public RpcResponse intercept(RpcChain<RpcRequest, RpcResponse> chain) throws IOException {
        // The request goes down the chain unchanged and its response comes back as it is; an
        // IOException from the chain propagates.
        return chain.proceed(chain.getRequest());
    }
}
