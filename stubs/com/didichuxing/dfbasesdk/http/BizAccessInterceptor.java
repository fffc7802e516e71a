/*
 * Stand-in for the face SDK base library's BizAccessInterceptor: marks each request with the
 * business access header the risk gateway reads ("bizAccess: face").
 */
package com.didichuxing.dfbasesdk.http;

import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;

public class BizAccessInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {
    public static final String HEADER = "bizAccess";

    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest request = chain.getRequest();
        return chain.proceed(request.newBuilder().removeHeaders(HEADER).addHeader(HEADER, "face").build());
    }
}
