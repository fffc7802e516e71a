/*
 * Lazily created, process-wide holder of the RiskApi implementation, built once from the first
 * caller's Context with the base URL current at that moment.
 */
package com.didichuxing.divideo.http;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcServiceFactory;

public final class RiskApiClient {

    private final RiskApi api;

    private static volatile RiskApiClient instance;

    private RiskApiClient(Context context) {
        final RpcServiceFactory rpcService
                = new RpcServiceFactory(context);
        api = rpcService.newRpcService(RiskApi.class, ApiUrls.getBaseUrl());
    }

    public static RiskApiClient getInstance(Context context) {
        // Double-checked locking; volatile on instance lets threads that skip the lock see a fully
        // built client. Context arguments after the first are ignored.
        if (instance == null) {
            synchronized (RiskApiClient.class) {
                if (instance == null) {
                    instance = new RiskApiClient(context);
                }
            }
        }
        return instance;
    }

    public RiskApi getApi() {
        return api;
    }
}
