/*
 * Handles the finishScene reply that closes a flow. A successful reply reports code 0 with every
 * synced result gathered from flow.syncedData. Failures report 4 after retries through
 * flow.sendRequest, which are counted on flow.syncRetries.
 */
package com.didi.greatwall.frame.scene;

import com.didi.greatwall.frame.http.BaseData;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.GreatWallHttp.HttpAction;
import com.didi.greatwall.frame.http.GreatWallResponse;
import com.didi.greatwall.protocol.FinishCallback;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求流回调
 */
class FlowCallback implements RpcService.Callback {

    final ComponentFlow flow;
    final FinishCallback listener;
    /**
     * params is the last component's data, kept only to hand back to sendRequest on retry.
     */
    final JSONObject params;

    FlowCallback(ComponentFlow flow, FinishCallback listener, JSONObject params) {
        this.flow = flow;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((GreatWallResponse<BaseData>) result);
    }

    public void handleResponse(final GreatWallResponse<BaseData> result) {
        HttpAction action = GreatWallHttp.parseResponseCode(result.getCode());
        // The <= test allows three retries: counts 0, 1 and 2 pass and 3 stops, so finishScene is
        // sent at most four times per flow.
        if (action == HttpAction.RETRY && flow.syncRetries++ <= 2) {
            flow.sendRequest(this.listener, this.params);
        } else if (action == HttpAction.SUCCESS) {
            BaseData baseData = result.getData();
            // A missing body reports 4; with no listener the reply is dropped silently.
            if (baseData == null && listener != null) {
                listener.onResult(4, null);
                return;
            }
            if (baseData == null || listener == null) {
                return;
            }

            HttpAction dataAction = GreatWallHttp.parseBusinessCode(baseData.code);
            if (dataAction != HttpAction.SUCCESS) {
                listener.onResult(4, null);
                return;
            }

            // Each synced sub-component id becomes a key whose value is the JSON that component
            // returned. With nothing synced the object is empty, but the result is still 0.
            try {
                JSONObject newError = new JSONObject();
                Set<String> keySet = flow.syncedData.keySet();
                for (String key: keySet) {
                    JSONObject data = flow.syncedData.get(key);
                    newError.put(key, data);
                }
                listener.onResult(0, newError);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onResult(4, null);
            }
        } else {
            // Any other transport action, including RETRY once the budget is spent, ends with 4.
            listener.onResult(4, null);
        }
    }

    @Override
    public void onFailure(IOException exception) {
        // Shares the counter with response retries, so mixed failures together get three retries.
        if (flow.syncRetries++ <= 2) {
            flow.sendRequest(this.listener, this.params);
        } else {
            listener.onResult(4, null);
        }
    }
}
