/*
 * Stand-in for the face SDK base library's AbsRpcCallback: sorts a gateway answer into success
 * (apiCode 200, code 100000: the inner result with code and message) and failure (the inner or
 * outer code and message; a transport failure is code -1).
 */
package com.didichuxing.dfbasesdk.http;

import com.didichuxing.dfbasesdk.data.NewBaseResult;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public abstract class AbsRpcCallback<R extends NewBaseResult<T>, T> implements RpcService.Callback<R> {
    public static final int ERROR_NETWORK = -1;

    @Override
    public void onSuccess(R result) {
        if (result == null) {
            onFailed(ERROR_NETWORK, "empty response");
        } else if (result.apiCode != NewBaseResult.API_OK || result.data == null) {
            onFailed(result.apiCode, result.apiMsg);
        } else if (result.data.code != NewBaseResult.CODE_OK) {
            onFailed(result.data.code, result.data.message);
        } else {
            onSuccess(result.data.result, result.data.code, result.data.message);
        }
    }

    @Override
    public void onFailure(IOException e) {
        onFailed(ERROR_NETWORK, String.valueOf(e == null ? null : e.getMessage()));
    }

    protected abstract void onSuccess(T result, int code, String message);

    protected abstract void onFailed(int code, String message);
}
