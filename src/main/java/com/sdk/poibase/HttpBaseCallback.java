/*
 * Adapts an RPC callback typed on HttpResultBase to a PoiResultListener. The deserialized result
 * goes to onSuccess and an IOException goes to onFail.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.PoiResultListener;

import java.io.IOException;

/**
 * ClassName: HttpBaseCallback
 */
class HttpBaseCallback implements com.didichuxing.foundation.rpc.RpcService.Callback<HttpResultBase> {
    final PoiApi host;
    final PoiResultListener listener;

    HttpBaseCallback(PoiApi host, PoiResultListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onSuccess(HttpResultBase data) {
        dispatchSuccess(data);
    }

    /**
     * Hands the result over unchanged, null included. Nothing happens when no listener was given.
     */
    public void dispatchSuccess(HttpResultBase data) {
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
