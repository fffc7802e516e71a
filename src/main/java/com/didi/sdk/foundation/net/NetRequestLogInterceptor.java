package com.didi.sdk.foundation.net;

import com.didi.sdk.business.api.Tracker;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;

/**
 * Logs each RPC request's method and address and whether it succeeded, with its time.
 */
public class NetRequestLogInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {
    private static final String TAG = "NetRequest";

    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest request = chain.getRequest();
        // The time covers the rest of the chain after this interceptor.
        long start = System.currentTimeMillis();
        try {
            HttpRpcResponse response = chain.proceed(request);
            Tracker.getInstance().info(TAG, request.getMethod() + " " + request.getUrl() + " -> "
                    + (response.isSuccessful() ? "ok" : "failed") + " in " + (System.currentTimeMillis() - start) + "ms");
            return response;
        } catch (IOException e) {
            Tracker.getInstance().warn(TAG, request.getMethod() + " " + request.getUrl() + " -> " + e);
            throw e;
        }
    }
}
