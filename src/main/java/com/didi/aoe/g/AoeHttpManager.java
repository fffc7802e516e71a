package com.didi.aoe.g;

import android.content.Context;

import com.didichuxing.foundation.net.rpc.http.f;
import com.didichuxing.foundation.net.rpc.http.g;
import com.didichuxing.foundation.net.rpc.http.i;
import com.didichuxing.foundation.rpc.n;

public class AoeHttpManager {

    public static final String HTTPS_PREFIX = "https://";

    private static final String TAG = "AoeHttpManager";
    private n rpcClient;
    private g httpClient;
    private g httpsClient;
    private static AoeHttpManager instance = null;

    protected AoeHttpManager(Context context) {
        rpcClient = new n(context);
        initClients();
    }

    public static void init(Context context) {
        synchronized (AoeHttpManager.class) {
            if (instance == null) {
                instance = new AoeHttpManager(context);
            }
        }
    }

    public static AoeHttpManager getInstance(Context context) {
        if (instance == null) {
            init(context);
        }
        return instance;
    }

    private void initClients() {
        httpClient = (g) rpcClient.a("http");
        httpsClient = (g) rpcClient.a("https");
        httpsClient = httpsClient.c().a(ApolloConfig.HOSTNAME_VERIFIER).a();
    }

    public void request(String url, f.a_2 callback) {
        g client = httpClient;
        if (url.contains(HTTPS_PREFIX)) {
            client = httpsClient;
        }
        f request = (f) client.a(new i.a_2().c(url).d());
        request.a(callback);
    }
}
