/*
 * Delivers point-guide RPC results to a PoiResultListener: a successful reply is cast to
 * PoiGuideInfo and forwarded by handlePoiGuide, and an IOException is passed to onFail; with a
 * null listener neither outcome is reported.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcService;
import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.guideinfo.PoiGuideInfo;

import java.io.IOException;

/**
 * 点引导信息的回调
 */
class PoiGuideCallback implements RpcService.Callback {

    final PoiApi owner;
    final PoiResultListener callback;

    PoiGuideCallback(PoiApi owner, PoiResultListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast rejects replies of other types with ClassCastException, but a null reply gets
        // through and is handed to onSuccess as null.
        handlePoiGuide((PoiGuideInfo) o);
    }

    @Override
    public void onFailure(IOException e) {
        if (callback != null) {
            callback.onFail(e);
        }
    }

    public void handlePoiGuide(PoiGuideInfo response) {

        if (callback != null) {
            callback.onSuccess(response);
        }
    }
}
