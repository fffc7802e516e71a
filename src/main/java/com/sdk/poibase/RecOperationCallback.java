/*
 * Delivers the outcome of the recoperation RPC to a PoiResultListener. An RpcRecOperation goes
 * from onSuccess through dispatchSuccess to the listener, and an IOException goes to onFail.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.recoperation.RpcRecOperation;

import java.io.IOException;

/**
 * ClassName: RecOperationCallback
 */
class RecOperationCallback implements com.didichuxing.foundation.rpc.RpcService.Callback<RpcRecOperation> {
    final PoiApi host;
    final PoiResultListener listener;

    RecOperationCallback(PoiApi host, PoiResultListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onSuccess(RpcRecOperation data) {
        dispatchSuccess(data);
    }

    /**
     * No country step runs here, unlike RecSugCallback and RecSugCacheCallback. A null listener
     * drops the result.
     */
    public void dispatchSuccess(RpcRecOperation data) {
        final PoiResultListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    @Override
    public void onFailure(IOException e) {
        final PoiResultListener listener = this.listener;
        if (listener != null) {
            listener.onFail(e);
        }
    }

}
