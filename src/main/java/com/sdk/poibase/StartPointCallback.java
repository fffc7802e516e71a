/*
 * Adapts an RPC callback for start-point lookups: a successful reply is cast to StartPointInfo and
 * passed to the listener by handleStartPoint, and an IOException goes to onFail; a null listener
 * ignores both outcomes.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.startpoint.StartPointInfo;

import java.io.IOException;

class StartPointCallback implements RpcService.Callback {

    final PoiApi owner;
    final PoiResultListener callback;

    StartPointCallback(PoiApi owner, PoiResultListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException for a reply of another type, and lets a null reply
        // through to onSuccess as null.
        handleStartPoint((StartPointInfo) o);
    }

    @Override
    public void onFailure(IOException e) {
        if (callback != null) {
            callback.onFail(e);
        }
    }

    public void handleStartPoint(StartPointInfo response) {

        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
