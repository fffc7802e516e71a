/*
 * No-op HybridCallback: every error, success and result is discarded, and the HybridView given to
 * the constructor is not kept. It serves where a callback object is required but nothing should
 * happen.
 */
package com.didi.sdk.foundation.hybrid.handler;

import com.didi.sdk.foundation.hybrid.view.HybridView;

import org.json.JSONObject;

public final class EmptyHybridCallback implements HybridHandler.HybridCallback {

    /**
     * Construct a new instance of {@link EmptyHybridCallback}
     */
    public EmptyHybridCallback(HybridView view) {

    }

    @Override
    public void onError(String error) {
        // ignored
    }

    @Override
    public void onSuccess(JSONObject result) {
        // ignored
    }

    @Override
    public void onResult(JSONObject result) {
        // ignored
    }
}
