/*
 * Stand-in for the wireless-security adapter's web bridge module: "collect" answers the page with
 * the device environment (WsgEnvHelper) and the device facts the security collector gives.
 */
package com.didi.security.wireless.adapter;

import android.content.Context;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.bridge.CallbackFunction;
import com.didichuxing.security.safecollector.SafeCollector;
import com.didichuxing.security.safecollector.SecurityCollector;

import org.json.JSONException;
import org.json.JSONObject;

public class WSGHybridModule extends BaseHybridModule {

    public void collect(JSONObject params, CallbackFunction callback) {
        JSONObject result = new JSONObject();
        try {
            result.put("env", WsgEnvHelper.getEnv(params == null ? null : params.optString("url")));
            result.put("deviceId", SecurityCollector.getDeviceId());
            Context context = SafeCollector.getContext();
            if (context != null) {
                result.put("model", SafeCollector.getModel(context));
                result.put("osVersion", SafeCollector.getOsVersion(context));
                result.put("emulator", SafeCollector.isEmulator(context));
            }
        } catch (JSONException e) {
            // cannot happen for these values
        }
        if (callback != null) {
            callback.onCallback(result);
        }
    }
}
