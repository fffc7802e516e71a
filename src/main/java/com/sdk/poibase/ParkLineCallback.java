/*
 * Relays the result of a park line RPC to a PoiResultListener. ParkLineInfo from onSuccess reaches
 * the listener through dispatchSuccess, and an IOException from onFailure reaches onFail.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.parkline.ParkLineInfo;

import java.io.IOException;

/**
 * ClassName: ParkLineCallback
 */
class ParkLineCallback implements com.didichuxing.foundation.rpc.RpcService.Callback<ParkLineInfo> {
    final PoiApi host;
    final PoiResultListener listener;

    ParkLineCallback(PoiApi host, PoiResultListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ParkLineInfo data) {
        dispatchSuccess(data);
    }

    /**
     * The data is passed untouched, null included. With no listener, both outcomes are ignored.
     */
    public void dispatchSuccess(ParkLineInfo data) {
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
