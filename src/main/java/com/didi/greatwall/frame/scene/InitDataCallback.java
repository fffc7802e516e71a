/*
 * Handles the initComponent reply for the head component, retrying through step.requestInit and
 * reporting to the wrapped InitCallback. That callback is a HeadCreateCallback when the request
 * comes from initComponent. Every failure is reported as code 4 with no data.
 */
package com.didi.greatwall.frame.scene;

import android.content.Context;

import com.didi.greatwall.frame.http.ComponentInitResponse;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.GreatWallHttp.HttpAction;
import com.didi.greatwall.frame.http.GreatWallResponse;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.Map;

class InitDataCallback implements RpcService.Callback {
    final ComponentFlow.InitCallback callback;
    final Context context;
    /**
     * Resent unchanged on each retry.
     */
    final Map params;
    final ComponentFlow.ComponentStep step;

    InitDataCallback(ComponentFlow.ComponentStep step, ComponentFlow.InitCallback callback, Context context, Map params) {
        this.step = step;
        this.callback = callback;
        this.context = context;
        this.params = params;
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((GreatWallResponse<ComponentInitResponse>) result);
    }

    public void handleResponse(final GreatWallResponse<ComponentInitResponse> result) {
        step.flow.logger.info("init component data onSuccess,value = " + result);
        try {
            // The transport code and then the business code are checked. Each RETRY uses
            // step.initRetries, where counts 0 and 1 pass, so there are at most two retries. The
            // step serves the whole flow, so that budget is shared by all its components.
            HttpAction action = GreatWallHttp.parseResponseCode(result.getCode());
            if (action == HttpAction.SUCCESS) {
                ComponentInitResponse data = result.getData();
                HttpAction dataAction = GreatWallHttp.parseBusinessCode(data.code);
                if (dataAction == HttpAction.SUCCESS) {
                    callback.onSuccess(data);
                } else if (dataAction == HttpAction.RETRY && step.initRetries++ < 2) {
                    step.requestInit(context, params, callback);
                } else {
                    // Reached by a business code that is neither success nor a retry that still
                    // has budget.
                    if (callback != null) {
                        callback.onFailed(4, null);
                    }
                }
            } else if (action == HttpAction.RETRY && step.initRetries++ < 2) {
                step.requestInit(context, params, callback);
            } else {
                if (callback != null) {
                    callback.onFailed(4, null);
                }
            }
        } catch (Exception e) {
            // Any exception becomes code 4, such as a null data or one thrown from inside the
            // callback's own onSuccess while it starts the component.
            callback.onFailed(4, null);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException exception) {
        step.flow.logger.info("init component data onFailure,exception = " + exception);
        // Transport failures are not retried here, unlike in the other request callbacks.
        if (callback != null) {
            callback.onFailed(4, null);
        }
    }
}
