/*
 * Stand-in for the foundation HTTP RPC library: the http/https RpcClient, over OkHttp. When the
 * system property "driver.server.host" is set, every request goes to that scheme, host and port
 * instead of the one in its URL (path and query kept).
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.rpc.RpcClient;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRpcClient implements RpcClient<HttpRpcRequest, HttpRpcResponse> {
    /** The setting that points every request at the local server. */
    public static final String HOST_PROPERTY = "driver.server.host";

    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "HttpRpc");
        thread.setDaemon(true);
        return thread;
    });
    private static final OkHttpClient BASE = new OkHttpClient();

    private final OkHttpClient okHttpClient;
    final List<RpcInterceptor<HttpRpcRequest, HttpRpcResponse>> interceptors;

    public HttpRpcClient() {
        this(new Builder());
    }

    HttpRpcClient(Builder builder) {
        this.okHttpClient = builder.okHttp.build();
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
    }

    @Override
    public HttpRpc newRpc(HttpRpcRequest request) {
        return new HttpRpc(this, request);
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public List<RpcInterceptor<HttpRpcRequest, HttpRpcResponse>> getInterceptors() {
        return interceptors;
    }

    /** The URL a request is sent to: the given one, or its path on the local server when set. */
    public static String resolveUrl(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        HttpUrl parsed = HttpUrl.parse(url);
        HttpUrl target = host == null || host.isEmpty() ? null : HttpUrl.parse(host);
        if (parsed == null || target == null) {
            return url;
        }
        return parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString();
    }

    Call newCall(HttpRpcRequest request) throws IOException {
        HttpUrl url = HttpUrl.parse(resolveUrl(request.getUrl()));
        if (url == null) {
            throw new IOException("Bad URL " + request.getUrl());
        }
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        RequestBody body = null;
        HttpBody entity = request.getEntity();
        if (request.getMethod().permitsBody()) {
            MediaType type = entity == null || entity.getContentType() == null ? null
                    : MediaType.parse(entity.getContentType().toString());
            body = RequestBody.create(entity == null ? new byte[0] : entity.getBytes(), type);
        }
        builder.method(request.getMethod().name(), body);
        return okHttpClient.newCall(builder.build());
    }

    HttpRpcResponse transfer(HttpRpcRequest request, Call call) throws IOException {
        try (Response response = call.execute()) {
            Map<String, String> headers = new LinkedHashMap<>();
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            ResponseBody body = response.body();
            byte[] bytes = body == null ? new byte[0] : body.bytes();
            MimeType type = body == null || body.contentType() == null ? null : MimeType.parse(body.contentType().toString());
            return new HttpRpcResponse(request, response.code(), response.message(), headers, HttpBody.create(type, bytes));
        }
    }

    public static class Builder {
        final OkHttpClient.Builder okHttp;
        final List<RpcInterceptor<HttpRpcRequest, HttpRpcResponse>> interceptors = new ArrayList<>();

        public Builder() {
            okHttp = BASE.newBuilder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);
        }

        Builder(HttpRpcClient client) {
            okHttp = client.okHttpClient.newBuilder();
            interceptors.addAll(client.interceptors);
        }

        @SuppressWarnings("unchecked")
        public Builder addInterceptor(RpcInterceptor<?, ?> interceptor) {
            interceptors.add((RpcInterceptor<HttpRpcRequest, HttpRpcResponse>) interceptor);
            return this;
        }

        public Builder setHostnameVerifier(HostnameVerifier verifier) {
            okHttp.hostnameVerifier(verifier);
            return this;
        }

        public Builder setSSLSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            okHttp.sslSocketFactory(factory, trustManager);
            return this;
        }

        public Builder setConnectTimeout(long millis) {
            okHttp.connectTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder setReadTimeout(long millis) {
            okHttp.readTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public Builder setWriteTimeout(long millis) {
            okHttp.writeTimeout(millis, TimeUnit.MILLISECONDS);
            return this;
        }

        public HttpRpcClient build() {
            return new HttpRpcClient(this);
        }
    }
}
