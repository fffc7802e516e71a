/*
 * Lazily builds one process-wide GauzeRpcApi proxy bound to the base URL from GauzeUrls, using
 * double-checked locking on a volatile field.
 */
package com.didichuxing.diface.gauze.http;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcServiceFactory;

public final class GauzeHttpClient {
    private static volatile GauzeHttpClient sInstance;
    private final GauzeRpcApi api;

    private GauzeHttpClient(Context context) {
        api = new RpcServiceFactory(context).newRpcService(GauzeRpcApi.class, GauzeUrls.baseUrl());
    }

    public static GauzeHttpClient getInstance(Context context) {
        if (sInstance == null) {
            synchronized (GauzeHttpClient.class) {
                if (sInstance == null) {
                    // The first caller's context and the base URL at that moment stay fixed, so
                    // later custom-host changes are never picked up.
                    sInstance = new GauzeHttpClient(context);
                }
            }
        }
        return sInstance;
    }

    public GauzeRpcApi getApi() {
        return api;
    }
}
