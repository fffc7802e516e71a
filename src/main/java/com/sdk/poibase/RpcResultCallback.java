/*
 * Base RPC callback for callers. onSuccess forwards to onData and onFailure forwards to onError; a
 * subclass implements those two methods.
 */
package com.sdk.poibase;

import java.io.IOException;

public abstract class RpcResultCallback<T> implements com.didichuxing.foundation.rpc.RpcService.Callback<T> {

    @Override
    public void onSuccess(T data) {
        onData(data);
    }

    public abstract void onData(T data);

    @Override
    public void onFailure(IOException e) {
        onError(e);
    }

    public abstract void onError(IOException e);
}
