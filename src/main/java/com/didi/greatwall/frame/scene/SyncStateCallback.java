/*
 * Handles the server's answer to committing one component's result. Code 100000 stores the
 * component's non-empty result data and moves the runner to the next component. Any other code, or
 * a transport failure, ends the scene through finishComponent. In each case the code is added to
 * the CITCOMP statistics map, which is then reported.
 */
package com.didi.greatwall.frame.scene;

import com.didichuxing.foundation.rpc.RpcService;
import com.didi.greatwall.frame.http.BaseData;
import com.didi.greatwall.frame.http.StatisticsReporter;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class SyncStateCallback implements RpcService.Callback {
    final SceneManager.ComponentRunner parent;
    final Map params;
    final JSONObject responseObject;

    SyncStateCallback(SceneManager.ComponentRunner parent, Map params, JSONObject data) {
        this.parent = parent;
        this.params = params;
        this.responseObject = data;
    }

    @Override
    public void onSuccess(Object result) {
        handleSyncResponse((BaseData) result);
    }

    /**
     * 处理向服务端同步组件执行结果的响应
     */
    public void handleSyncResponse(BaseData value) {
        parent.sceneManager.logger.warn("sync to server success,value = " + value);

        params.put("code", value.code);
        if (value.code == 100000) {
            // Only a non-null object with at least one key is kept, under the component's id, for
            // the final group payload.
            if (responseObject != null && responseObject.keys().hasNext()) {
                parent.sceneManager.componentResults.put(parent.componentData.getId(), responseObject);
            }
            parent.runNextComponent();
        } else {
            JSONObject object = new JSONObject();
            try {
                object.put("code", value.code);
                object.put("msg", value.msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Server code 100003 ends the scene with code 1, and any other refusal with code 4;
            // both payloads carry the server code and message.
            if (value.code == 100003) parent.finishComponent(1, object);
            else parent.finishComponent(4, object);
        }

        StatisticsReporter.report(params);
    }

    @Override
    public void onFailure(IOException e) {
        // -1 marks a transport failure in the report. The message names the component id and, when
        // there is one, the exception text.
        params.put("code", -1);
        parent.sceneManager.logger.warn("sync to server fail,exception = " + e);
        JSONObject object = new JSONObject();
        try {
            object.put("msg",
                    "[init component: " + parent.componentData.getId() + "]  " + (e == null ? "" : e.getMessage()));
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        parent.finishComponent(4, object);
        StatisticsReporter.report(params);
    }
}
