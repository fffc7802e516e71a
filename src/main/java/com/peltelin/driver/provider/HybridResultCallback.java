/*
 * Turns a permission request outcome into a JSON reply for the hybrid page that called
 * getAccountInfo: {"result":1} when granted and {"result":0} when denied.
 */
package com.peltelin.driver.provider;

import com.didi.onehybrid.bridge.CallbackFunction;
import com.didi.sdk.business.api.PermissionServiceProvider;

import java.util.HashMap;

import org.json.JSONObject;

class HybridResultCallback implements PermissionServiceProvider.RequestCallback {
    final CallbackFunction callback;
    /**
     * One map per request; a second outcome would overwrite the same "result" key and send the
     * callback again.
     */
    final HashMap<String, Object> results;
    final HybridBridgeHandler owner;

    HybridResultCallback(HybridBridgeHandler owner, CallbackFunction callback) {
        this.owner = owner;
        this.callback = callback;
        this.results = new HashMap<>();
    }

    @Override // com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
    public void onDenied(PermissionServiceProvider.Permission permissionItem) {
        // Denial is reported with 0 rather than as an error, so the page always receives a reply.
        this.results.put("result", 0);
        this.callback.onCallback(new JSONObject(this.results));
    }

    @Override // com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
    public void onGranted(PermissionServiceProvider.Permission permissionItem) {
        // Grant is reported with 1 through the same callback.
        this.results.put("result", 1);
        this.callback.onCallback(new JSONObject(this.results));
    }
}
