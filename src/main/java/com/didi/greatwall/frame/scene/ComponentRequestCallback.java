/*
 * Handles the result of a syncState call for one component, retrying through flow.postSyncState
 * and finally reporting to the wrapped callback. That callback is a SyncCallback when the sync
 * comes from ComponentStep.onResult. Retries count on flow.requestRetries, which is shared by
 * every sync call of the flow.
 */
package com.didi.greatwall.frame.scene;

import android.content.Context;

import com.didi.greatwall.frame.http.BaseData;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.GreatWallHttp.HttpAction;
import com.didi.greatwall.frame.http.GreatWallResponse;
import com.didi.greatwall.protocol.Component;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.Map;

class ComponentRequestCallback implements RpcService.Callback {

    final ComponentFlow flow;
    final Context context;
    final Map params;
    final Component component;
    final RpcService.Callback callback;

    ComponentRequestCallback(ComponentFlow flow, Context context, Map params, Component component, RpcService.Callback callback) {
        this.flow = flow;
        this.context = context;
        this.params = params;
        this.component = component;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((GreatWallResponse<BaseData>) result);
    }

    public void handleResponse(final GreatWallResponse<BaseData> result) {
        HttpAction action = GreatWallHttp.parseResponseCode(result.getCode());
        // The test reads the value before the increment, so counts 0 and 1 pass and 2 stops,
        // giving at most two retries for the whole flow. The counter only grows when the action is
        // RETRY.
        if (action == HttpAction.RETRY && flow.requestRetries++ < 2) {
            flow.postSyncState(context, this.params, component, callback);
        } else {
            // A reply that is not RETRY, or whose retries ran out, still has its business code
            // checked.
            try {
                BaseData data = result.getData();
                action = GreatWallHttp.parseBusinessCode(data.code);
                if (action == HttpAction.SUCCESS) {
                    callback.onSuccess(data);
                } else if (action == HttpAction.RETRY && flow.requestRetries++ < 2) {
                    flow.postSyncState(context, this.params, component, callback);
                } else {
                    // Any other business code ends with onFailure(null) rather than an
                    // IOException.
                    callback.onFailure(null);
                }
            } catch (Exception e) {
                // An exception while reading the body, such as a null data, is also reported as a
                // failure.
                e.printStackTrace();
                callback.onFailure(null);
            }
        }
    }

    @Override
    public void onFailure(IOException exception) {
        // Transport failures draw on the same counter and then pass the original exception on.
        if (flow.requestRetries++ < 2) {
            flow.postSyncState(context, this.params, component, callback);
        } else {
            callback.onFailure(exception);
        }
    }
}
