/*
 * Base for the settings models. It keeps the Android context and obtains the HTTP RPC client from
 * an RpcServiceFactory built on that context, so subclasses can send requests with it.
 */
package com.didi.map.setting.sdk.business.model;

import android.content.Context;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

public class BaseSettingModel {
    protected Context context;
    protected HttpRpcClient httpClient;

    public BaseSettingModel(Context context) {
        this.context = context;
        RpcServiceFactory factory = new RpcServiceFactory(context);
        httpClient = (HttpRpcClient) factory.getRpcClient("http");
    }
}
