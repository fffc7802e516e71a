/*
 * Bridges the RPC framework's callback for drop-off point requests to a PoiResultListener: a
 * DropOffPointInfo response goes through dispatchSuccess to onSuccess, and an IOException goes to
 * onFail.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.dropoff.DropOffPointInfo;

import java.io.IOException;

/**
 * Only for internal use.
 */
class DropOffPointCallback implements com.didichuxing.foundation.rpc.RpcService.Callback<DropOffPointInfo> {
    
    final PoiApi host;
    final PoiResultListener listener;
    
    DropOffPointCallback(PoiApi host, PoiResultListener listener) {
        this.host = host;
        this.listener = listener;
    }
    
    @Override
    public void onSuccess(DropOffPointInfo info) {
        dispatchSuccess(info);
    }
    
    /**
     * Can also be called directly. With a null listener the info is dropped silently, and a null
     * info is dropped the same way.
     */
    public void dispatchSuccess(DropOffPointInfo info) {
        final PoiResultListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess(info);
        }
    }
    
    @Override
    public void onFailure(IOException e) {
        // The failure is neither retried nor logged here; only the listener sees the exception.
        final PoiResultListener listener = this.listener;
        if (listener != null) {
            listener.onFail(e);
        }
    }
}
