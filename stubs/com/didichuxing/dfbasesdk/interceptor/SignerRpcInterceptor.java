/*
 * Stand-in for the face SDK base library's SignerRpcInterceptor: adds a "sign" header, the
 * SignUtils signature of the request's query parameters.
 */
package com.didichuxing.dfbasesdk.interceptor;

import android.net.Uri;

import com.didichuxing.dfbasesdk.utils.SignUtils;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;
import java.util.TreeMap;

public class SignerRpcInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {
    public static final String HEADER = "sign";

    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest request = chain.getRequest();
        Uri uri = Uri.parse(request.getUrl());
        TreeMap<String, Object> params = new TreeMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return chain.proceed(request.newBuilder().removeHeaders(HEADER).addHeader(HEADER, SignUtils.sign(params)).build());
    }
}
