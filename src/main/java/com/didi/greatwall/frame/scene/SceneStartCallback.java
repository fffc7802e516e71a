/*
 * Receives the outcome of the first component's init request made by ComponentFlow.start.
 */
package com.didi.greatwall.frame.scene;

import com.didi.greatwall.frame.http.ComponentInitResponse;
import com.didi.greatwall.protocol.FinishCallback;

import org.json.JSONObject;

// 场景启动回调
class SceneStartCallback implements ComponentFlow.InitCallback {

    final ComponentFlow flow;
    final FinishCallback listener;

    SceneStartCallback(ComponentFlow flow, FinishCallback listener) {
        this.flow = flow;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ComponentInitResponse data) {
        // The first component is already started here; startAndResume and then next pop it into
        // step.component.
        flow.startAndResume();
        flow.next(listener, null);
    }

    @Override
    public void onFailed(int code, JSONObject data) {
        // An init failure goes straight to the caller without clearing the flow's queue.
        listener.onResult(code, data);
    }

}
