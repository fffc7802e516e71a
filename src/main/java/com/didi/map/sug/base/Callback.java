package com.didi.map.sug.base;

import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Adapts the RPC callback to two abstract hooks: success passes the result through, and failure
 * hands the IOException to handleError as a Throwable.
 */
public abstract class Callback<T> implements RpcService.Callback<T> {
    @Override
    public void onSuccess(T result) {
        handleSuccess(result);
    }

    @Override
    public void onFailure(IOException e) {
        handleError(e);
    }

    public abstract void handleError(Throwable error);

    public abstract void handleSuccess(T result);
}
