/*
 * Stand-in for the verification-scene SDK's web bridge module: "brick" starts the scene the page
 * asks for (its JSON: greatId, token, data ...) and answers the page with {code, data} when the
 * scene ends. Before BusinessManager.init it answers code 4.
 */
package com.didi.greatwall.business;

import android.content.Context;

import com.didi.greatwall.frame.scene.SceneLauncher;
import com.didi.greatwall.frame.scene.SceneParams;
import com.didi.greatwall.protocol.FinishCallback;
import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.bridge.CallbackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class GreatWallModule extends BaseHybridModule {

    public void brick(JSONObject params, final CallbackFunction callback) {
        Context context = BusinessManager.getInstance().getContext();
        if (context == null) {
            answer(callback, 4, null);
            return;
        }
        SceneParams sceneParams = new SceneParams.Builder(context).setParams(params).build();
        SceneLauncher.launch(sceneParams, new FinishCallback() {
            @Override
            public void onResult(int code, JSONObject data) {
                answer(callback, code, data);
            }
        });
    }

    static void answer(CallbackFunction callback, int code, JSONObject data) {
        if (callback == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            if (data != null) {
                result.put("data", data);
            }
        } catch (JSONException e) {
            // cannot happen for these values
        }
        callback.onCallback(result);
    }
}
