/*
 * Stand-in for the foundation HTTP RPC library: an HTTP request (URL, method, headers, body).
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.rpc.RpcRequest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRpcRequest implements RpcRequest {
    private final String url;
    private final HttpMethod method;
    private final HttpBody entity;
    private final Map<String, String> headers;

    HttpRpcRequest(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.entity = builder.entity;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(builder.headers));
    }

    @Override
    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public HttpBody getEntity() {
        return entity;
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

    public Builder newBuilder() {
        Builder builder = new Builder().setUrl(url).setMethod(method, entity);
        builder.headers.putAll(headers);
        return builder;
    }

    @Override
    public String toString() {
        return method + " " + url;
    }

    public static class Builder {
        private String url;
        private HttpMethod method = HttpMethod.GET;
        private HttpBody entity;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setMethod(HttpMethod method, HttpBody entity) {
            this.method = method;
            this.entity = entity;
            return this;
        }

        public Builder get() {
            return setMethod(HttpMethod.GET, null);
        }

        public Builder post(HttpBody entity) {
            return setMethod(HttpMethod.POST, entity);
        }

        /** Sets the header, replacing a value under the same name. */
        public Builder addHeader(String name, String value) {
            removeHeaders(name);
            headers.put(name, value);
            return this;
        }

        public Builder removeHeaders(String name) {
            headers.keySet().removeIf(key -> key.equalsIgnoreCase(name));
            return this;
        }

        public HttpRpcRequest build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new HttpRpcRequest(this);
        }
    }
}
