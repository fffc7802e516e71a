/*
 * Delivers recommendation and suggestion replies: success casts the reply to RpcRecSug and applies
 * its countryId and countryCode to rec_poi_list and result through ParamConverter, then passes it
 * to onSuccess. An IOException is sent to onFail, and with a null listener nothing is reported.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.io.IOException;

class RecSugCacheCallbackOne implements RpcService.Callback {

    final PoiApi owner;
    final PoiResultListener callback;

    RecSugCacheCallbackOne(PoiApi owner, PoiResultListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        handleRecSug((RpcRecSug) o);
    }

    @Override
    public void onFailure(IOException e) {
        if (callback != null) {
            callback.onFail(e);
        }
    }

    public void handleRecSug(RpcRecSug response) {

        // Country data is applied only to a non-null reply; a null one skips this step and is
        // still handed to onSuccess as null.
        if (response != null) {
            // 转换国家
            ParamConverter.applyCountryToPois(response.countryId, response.countryCode, response.rec_poi_list, response.result);
        }
        if (callback != null) {
            callback.onSuccess(response);
        }

    }
}
