package com.didi.nav.sdk.driver.utils;

import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;

/**
 * 司机端导航请求的 URL 拦截；请求地址无需改写，原样发出
 */
public class DriverUrlRpcInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {

    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        // The response, and any IOException from the rest of the chain, come back to the caller as
        // they are.
        return chain.proceed(chain.getRequest());
    }
}
