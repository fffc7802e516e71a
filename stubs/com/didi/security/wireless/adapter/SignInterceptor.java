/*
 * Stand-in for the wireless-security (WSG) adapter's RPC signing, which is native: once
 * SecurityAdapter is initialised, each request gets a "wsgsig" header, the SHA-256 hex of its url,
 * method and body.
 */
package com.didi.security.wireless.adapter;

import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {
    public static final String HEADER = "wsgsig";

    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest request = chain.getRequest();
        if (SecurityAdapter.getState() != SecurityAdapter.STATE_SUCCESS) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().removeHeaders(HEADER).addHeader(HEADER, sign(request)).build());
    }

    static String sign(HttpRpcRequest request) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(String.valueOf(request.getUrl()).getBytes(StandardCharsets.UTF_8));
            digest.update(String.valueOf(request.getMethod()).getBytes(StandardCharsets.UTF_8));
            if (request.getEntity() != null && request.getEntity().getBytes() != null) {
                digest.update(request.getEntity().getBytes());
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
