/*
 * Forwards a recsug RPC response to a PoiResultListener as it arrives, without the ParamConverter
 * country step that the other recsug callbacks run. Failures go to onFail.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.io.IOException;

/**
 * ClassName: RecSugNoCacheCallback
 */
class RecSugNoCacheCallback implements com.didichuxing.foundation.rpc.RpcService.Callback<RpcRecSug> {
    final PoiApi host;
    final PoiResultListener listener;

    RecSugNoCacheCallback(PoiApi host, PoiResultListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onSuccess(RpcRecSug data) {
        dispatchSuccess(data);
    }

    /**
     * Null data and a null listener both pass through without error. The listener gets exactly
     * what the deserializer produced.
     */
    public void dispatchSuccess(RpcRecSug data) {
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
