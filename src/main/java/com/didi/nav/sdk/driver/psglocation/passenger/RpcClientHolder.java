package com.didi.nav.sdk.driver.psglocation.passenger;

import android.content.Context;

import com.didichuxing.foundation.net.rpc.http.g;
import com.didichuxing.foundation.rpc.n;

/**
 * Base for classes that send RPCs. It builds an HTTP client from a service factory created for the
 * given context.
 */
public class RpcClientHolder {

    protected g httpClient;

    public RpcClientHolder(Context context) {
        n mRpcServiceFactory = new n(context);
        this.httpClient = (g) mRpcServiceFactory.a("http");
    }

}
