/*
 * Base for hybrid bridge handlers: each gets a call's params, may get results, follows host
 * lifecycle events, and reports back through the stored HybridCallback.
 */
package com.didi.sdk.foundation.hybrid.handler;

import android.app.Activity;

import org.json.JSONObject;

public abstract class HybridHandler {

    protected final HybridCallback callback;

    /**
     * Only the callback is stored; a subclass that needs the Activity must keep it itself.
     */
    protected HybridHandler(HybridCallback callback, Activity activity) {this.callback = callback;}

    public abstract void handleCall(JSONObject params);

    public abstract void handleResult(JSONObject result);

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void onBack();

    public interface HybridCallback {
        void onError(String error);
        void onSuccess(JSONObject result);
        void onResult(JSONObject result);
    }
}
