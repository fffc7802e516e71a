/*
 * Adapts an RPC callback for end-point lookups: a successful reply is cast to EndPointInfo and
 * given to the listener through handleEndPoint, and an IOException is passed to onFail; a null
 * listener ignores both.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.endpoint.EndPointInfo;

import java.io.IOException;

class EndPointCallback implements RpcService.Callback {

    final PoiApi owner;
    final PoiResultListener callback;

    EndPointCallback(PoiApi owner, PoiResultListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        // A reply that is not an EndPointInfo throws ClassCastException here; a null reply goes on
        // to onSuccess as null.
        handleEndPoint((EndPointInfo) o);
    }

    @Override
    public void onFailure(IOException e) {
        if (callback != null) {
            callback.onFail(e);
        }
    }

    public void handleEndPoint(EndPointInfo response) {

        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
