/*
 * Holds one process-wide instance with a plain client and an HTTPS client that uses
 * ApolloConfig.HOSTNAME_VERIFIER. request picks one of the two by URL and enqueues the call with
 * the caller's callback.
 */
package com.didi.aoe.g;

import android.content.Context;

import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

public class AoeHttpManager {

    public static final String HTTPS_PREFIX = "https://";

    private static final String TAG = "AoeHttpManager";
    private RpcServiceFactory rpcClient;
    private HttpRpcClient httpClient;
    private HttpRpcClient httpsClient;
    private static AoeHttpManager instance = null;

    protected AoeHttpManager(Context context) {
        rpcClient = new RpcServiceFactory(context);
        initClients();
    }

    public static void init(Context context) {
        synchronized (AoeHttpManager.class) {
            if (instance == null) {
                instance = new AoeHttpManager(context);
            }
        }
    }

    /**
     * Creates the instance lazily on first use; once it exists, the context passed by later calls
     * is ignored.
     */
    public static AoeHttpManager getInstance(Context context) {
        if (instance == null) {
            init(context);
        }
        return instance;
    }

    private void initClients() {
        httpClient = (HttpRpcClient) rpcClient.getRpcClient("http");
        httpsClient = (HttpRpcClient) rpcClient.getRpcClient("https");
        // Replaces the factory's https client with a copy built to use the hostname verifier from
        // ApolloConfig.
        httpsClient = httpsClient.newBuilder().setHostnameVerifier(ApolloConfig.HOSTNAME_VERIFIER).build();
    }

    public void request(String url, HttpRpc.Callback callback) {
        HttpRpcClient client = httpClient;
        if (url.contains(HTTPS_PREFIX)) {
            client = httpsClient;
        }
        HttpRpc request = client.newRpc(new HttpRpcRequest.Builder().setUrl(url).build());
        request.enqueue(callback);
    }
}
