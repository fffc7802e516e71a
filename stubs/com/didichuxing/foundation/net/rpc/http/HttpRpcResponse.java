/*
 * Stand-in for the foundation HTTP RPC library: an HTTP response, its body read into memory.
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.rpc.RpcResponse;

import java.util.Collections;
import java.util.Map;

public class HttpRpcResponse implements RpcResponse {
    private final HttpRpcRequest request;
    private final int status;
    private final String reason;
    private final Map<String, String> headers;
    private final HttpBody entity;

    public HttpRpcResponse(HttpRpcRequest request, int status, String reason, Map<String, String> headers, HttpBody entity) {
        this.request = request;
        this.status = status;
        this.reason = reason;
        this.headers = Collections.unmodifiableMap(headers);
        this.entity = entity;
    }

    public HttpRpcRequest getRequest() {
        return request;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getHeader(String name) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase(name)) {
                return header.getValue();
            }
        }
        return null;
    }

    public HttpBody getEntity() {
        return entity;
    }

    @Override
    public boolean isSuccessful() {
        return status >= 200 && status < 300;
    }

    @Override
    public String toString() {
        return status + " " + reason + " <- " + request;
    }
}
