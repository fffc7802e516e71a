package com.didi.unifylogin.base.net;

import com.didi.unifylogin.base.login.NetRegistry;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;
import java.util.Map;

/**
 * Adds the host's extra login headers (the RpcClient given at login init) to each RPC request;
 * before init, or with no headers, the request goes on as it is.
 */
public class LoginNetInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {

    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest request = chain.getRequest();
        RpcClient client = NetRegistry.getRpcClient();
        Map<String, String> headers = client == null ? null : client.getHeaders();
        // With no client or an empty header map, the original request goes on untouched.
        if (headers == null || headers.isEmpty()) {
            return chain.proceed(request);
        }
        HttpRpcRequest.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Entries with a null key or value are skipped rather than sent.
            if (header.getKey() != null && header.getValue() != null) {
                // Removing first makes the host's value replace any header of the same name
                // instead of adding a second copy.
                builder.removeHeaders(header.getKey()).addHeader(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
