/*
 * Stand-in for the device-token SDK's RPC adapter: adds the device session token as the
 * "deviceToken" header to requests whose host the token config lists (PhoneTokenManager.getToken).
 */
package com.didi.security.device.adapter;

import com.didi.security.device.PhoneTokenManager;
import com.didi.security.device.Token;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;

public class PhoneTokenInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {
    public static final String HEADER = "deviceToken";

    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest request = chain.getRequest();
        Token token = PhoneTokenManager.getInstance().getToken(request.getUrl());
        if (token == null || token.code != Token.TOKEN_SUCCESS || token.session == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().removeHeaders(HEADER).addHeader(HEADER, token.session).build());
    }
}
