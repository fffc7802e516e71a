/*
 * Stand-in for the foundation HTTP RPC library: one HTTP call, run at once or queued.
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.Rpc;

import java.io.IOException;

public class HttpRpc implements Rpc<HttpRpcRequest, HttpRpcResponse> {

    /** Called on the client's worker thread. */
    public interface Callback {
        void onSuccess(HttpRpcResponse response);

        void onFailure(HttpRpcRequest request, IOException e);
    }

    private final HttpRpcClient client;
    private final HttpRpcRequest request;
    private volatile boolean canceled;
    private volatile okhttp3.Call call;

    HttpRpc(HttpRpcClient client, HttpRpcRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public HttpRpcRequest getRequest() {
        return request;
    }

    /** Runs the interceptors and the transfer; any HTTP status is a response. */
    @Override
    public HttpRpcResponse execute() throws IOException {
        return new Chain(0, request).proceed(request);
    }

    public void enqueue(final Callback callback) {
        HttpRpcClient.EXECUTOR.execute(() -> {
            HttpRpcResponse response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.onFailure(request, e);
                return;
            }
            callback.onSuccess(response);
        });
    }

    @Override
    public void cancel() {
        canceled = true;
        okhttp3.Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    final class Chain implements com.didichuxing.foundation.rpc.RpcInterceptor.RpcChain<HttpRpcRequest, HttpRpcResponse> {
        private final int index;
        private final HttpRpcRequest current;

        Chain(int index, HttpRpcRequest current) {
            this.index = index;
            this.current = current;
        }

        @Override
        public HttpRpcRequest getRequest() {
            return current;
        }

        @Override
        public HttpRpcResponse proceed(HttpRpcRequest next) throws IOException {
            if (canceled) {
                throw new IOException("Canceled");
            }
            if (index < client.interceptors.size()) {
                return client.interceptors.get(index).intercept(new Chain(index + 1, next));
            }
            okhttp3.Call transfer = client.newCall(next);
            call = transfer;
            return client.transfer(next, transfer);
        }
    }
}
