/*
 * Stand-in for the foundation HTTP RPC library: the RpcClientFactory of "http" and "https".
 */
package com.didichuxing.foundation.net.rpc.http;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcClient;
import com.didichuxing.foundation.rpc.RpcClientFactory;

public class HttpRpcClientFactory implements RpcClientFactory {
    @Override
    public String[] getSchemes() {
        return new String[]{"http", "https"};
    }

    @Override
    public RpcClient<?, ?> newRpcClient(Context context) {
        return new HttpRpcClient();
    }
}
