/*
 * Resumes a ComponentStep once a component's result has been synced. On success it records the
 * result and continues through step.stop. On failure it destroys the component and ends the flow
 * with 4.
 */
package com.didi.greatwall.frame.scene;

import com.didi.greatwall.frame.http.BaseData;
import com.didi.greatwall.frame.http.ComponentData;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONObject;

class SyncCallback implements RpcService.Callback {

    final JSONObject params;
    final ComponentData data;
    final ComponentFlow.ComponentStep step;
    /**
     * The component's own result code, kept so that stop sees it after the sync finishes.
     */
    final int resultCode;

    SyncCallback(ComponentFlow.ComponentStep step, JSONObject params, ComponentData data, int resultCode) {
        this.step = step;
        this.params = params;
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public void onSuccess(Object result) {
        // result is null when postSyncState skips the request for type 1; it is only logged.
        handleSuccess((BaseData) result);
    }

    public void handleSuccess(final BaseData result) {
        step.flow.logger.info("sync to server success,value = " + result);
        if (params != null) {
            // Only a non-null result with at least one key is stored, under the ComponentData id;
            // a later sync with the same id replaces it.
            Iterator<String> iterator = params.keys();
            if (iterator.hasNext()) {
                step.flow.syncedData.put(data.getId(), params);
            }
        }
        step.stop(resultCode, params);
    }

    @Override
    public void onFailure(IOException exception) {
        step.flow.logger.info("sync to server fail,exception = " + exception);
        // No retry here, because ComponentRequestCallback has already spent the flow's retries.
        step.component.destroy();
        step.flow.finish(step.listener, 4, null);
    }
}
