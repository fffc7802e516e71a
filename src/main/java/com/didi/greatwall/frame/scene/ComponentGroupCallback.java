/*
 * Handles the server's answer to committing the whole component group after the last component has
 * run. It reports a CITGRP statistics event, then passes the outcome to the runner's scene-level
 * callback, and finally clears the scene manager's per-component state.
 */
package com.didi.greatwall.frame.scene;

import com.didi.greatwall.protocol.FinishCallback;
import com.didi.greatwall.frame.http.StatisticsReporter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ComponentGroupCallback implements FinishCallback {

    final SceneManager.ComponentRunner parent;

    ComponentGroupCallback(SceneManager.ComponentRunner parent) {
        this.parent = parent;
    }

    @Override
    public void onFinish(int code, JSONObject data) {

        // This is a copy, so the event keys added below do not change the shared commonParams.
        Map extraParams = new HashMap(parent.sceneManager.commonParams);
        extraParams.put("cmd", "CITGRP");
        extraParams.put("code", data == null ? null : data.opt("code"));
        extraParams.put("compId", parent.sceneManager.compId);
        StatisticsReporter.report(extraParams);

        if (code == 0) {
            try {
                JSONObject object = new JSONObject();
                // On success, the caller gets one JSON object keyed by component id. It holds
                // every result stored by SyncStateCallback, in commit order, because
                // componentResults is a LinkedHashMap.
                Iterator<String> keys = parent.sceneManager.componentResults.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject value = parent.sceneManager.componentResults.get(key);

                    object.put(key, value);
                }
                parent.callback.onFinish(0, object);
            } catch (JSONException e) {
                e.printStackTrace();
                parent.callback.onFinish(4, ErrorMessages.otherErrorJson(parent.sceneManager.context));
            }

        } else {
            // In this branch a null payload is replaced by a network error message, so the caller
            // gets a non-null object.
            parent.callback.onFinish(code, data == null ? ErrorMessages.networkErrorJson(parent.sceneManager.context) : data);
        }

        parent.sceneManager.clear();
    }
}
