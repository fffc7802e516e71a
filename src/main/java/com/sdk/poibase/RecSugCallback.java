/*
 * Adapts a recsug RPC callback to a PoiResultListener. A non-null response goes through
 * ParamConverter.applyCountryToPois before onSuccess, in the same steps as RecSugCacheCallback.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.io.IOException;

/**
 * ClassName: RecSugCallback
 */
class RecSugCallback implements com.didichuxing.foundation.rpc.RpcService.Callback<RpcRecSug> {
    final PoiApi host;
    final PoiResultListener listener;

    RecSugCallback(PoiApi host, PoiResultListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onSuccess(RpcRecSug data) {
        dispatchSuccess(data);
    }

    /**
     * The country step runs first, so the listener reads the lists after it. A null response skips
     * the step and reaches onSuccess as null.
     */
    public void dispatchSuccess(RpcRecSug data) {
        if (data != null) {
            ParamConverter.applyCountryToPois(data.countryId, data.countryCode,
                    data.rec_poi_list, data.result);
        }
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
