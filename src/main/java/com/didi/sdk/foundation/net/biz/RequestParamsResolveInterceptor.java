package com.didi.sdk.foundation.net.biz;

import com.didi.sdk.foundation.net.NetClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;

/**
 * Resolves an RPC request's address the way the SDK's own requests are: the host it names goes to
 * the server of the setting "driver.server.host" when that is set.
 */
public class RequestParamsResolveInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {
    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest request = chain.getRequest();
        String url = NetClient.buildUrl(request.getUrl());
        // The request is rebuilt only when its address changed.
        if (url != null && !url.equals(request.getUrl())) {
            request = request.newBuilder().setUrl(url).build();
        }
        return chain.proceed(request);
    }
}
