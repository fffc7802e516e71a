/*
 * Forwards RPC outcomes to a PoiResultListener: a successful reply is cast to HttpResultBase and
 * handed on by handleResult, and an IOException is passed to onFail; when the listener is null,
 * both outcomes are dropped.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.PoiResultListener;

import java.io.IOException;

class BaseResultCallbackThree implements RpcService.Callback {


    final PoiApi owner;
    final PoiResultListener callback;

    BaseResultCallbackThree(PoiApi owner, PoiResultListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        // A reply of any other type throws ClassCastException at this cast, while a null reply
        // gets through and is delivered to onSuccess as null.
        handleResult((HttpResultBase) o);
    }

    @Override
    public void onFailure(IOException e) {
        if (callback != null) {
            callback.onFail(e);
        }
    }

    public void handleResult(HttpResultBase response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
