/*
 * Adapts an RPC callback for recommendation and suggestion results. A successful reply is cast to
 * RpcRecSug, and its countryId and countryCode are applied to its rec_poi_list and result through
 * ParamConverter before it goes to the listener's onSuccess. An IOException goes to onFail, and a
 * null listener drops both outcomes.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.io.IOException;

class RecSugCacheCallbackFour implements RpcService.Callback {

    final PoiApi owner;
    final PoiResultListener callback;

    RecSugCacheCallbackFour(PoiApi owner, PoiResultListener callback) {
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

        // A null reply skips the country step but still reaches onSuccess, so listeners receive
        // null rather than an error.
        if (response != null) {
            // 转换国家
            ParamConverter.applyCountryToPois(response.countryId, response.countryCode, response.rec_poi_list, response.result);
        }

        if (callback != null) {
            callback.onSuccess(response);
        }

    }
}
