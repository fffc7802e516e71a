/*
 * Gives subclasses an HttpRpcClient, fetched once in the constructor as RpcServiceFactory's "http"
 * client. The cast throws ClassCastException if another type comes back.
 */
package com.didi.nav.sdk.driver.psglocation.passenger;

import android.content.Context;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

public class RpcClientHolder {

    protected HttpRpcClient httpClient;

    public RpcClientHolder(Context context) {
        RpcServiceFactory mRpcServiceFactory = new RpcServiceFactory(context);
        this.httpClient = (HttpRpcClient) mRpcServiceFactory.getRpcClient("http");
    }

}
