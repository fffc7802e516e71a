/*
 * Forwards recommendation and suggestion RPC results to a PoiResultListener, casting a successful
 * reply to RpcRecSug and passing IOExceptions to onFail. Unlike the RecSugCacheCallback classes,
 * it hands the reply on without applying country data, and a null listener drops both outcomes.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.io.IOException;

class RecSugCallback2 implements RpcService.Callback {

    final PoiApi owner;
    final PoiResultListener callback;

    RecSugCallback2(PoiApi owner, PoiResultListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        // A reply of another type throws ClassCastException here, while a null reply reaches
        // onSuccess unchanged.
        handleRecSug((RpcRecSug) o);
    }

    @Override
    public void onFailure(IOException e) {
        if (callback != null) {
            callback.onFail(e);
        }
    }

    public void handleRecSug(RpcRecSug response) {
        if (callback != null) {
            callback.onSuccess(response);
        }

    }
}
