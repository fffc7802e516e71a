/*
 * Runs after the next component has been initialised and started, and retires the component that
 * just finished.
 */
package com.didi.greatwall.frame.scene;

import com.didi.greatwall.frame.http.ComponentInitResponse;

import org.json.JSONObject;

class DestroyCallback implements ComponentFlow.InitCallback {

    final ComponentFlow.ComponentStep step;
    final JSONObject params;

    DestroyCallback(ComponentFlow.ComponentStep step, JSONObject params) {
        this.step = step;
        this.params = params;
    }

    @Override
    public void onSuccess(ComponentInitResponse data) {
        // Order matters: startAndResume acts on the new, still-queued component, destroy acts on
        // the old step.component, and only then does next make the new one current.
        step.flow.startAndResume();
        step.flow.logger.info(step.component + " component destroy");
        step.component.destroy();
        step.flow.next(step.listener, params);
    }

    @Override
    public void onFailed(int code, JSONObject data) {
        // On init failure the old component is still destroyed, and the flow ends with the init
        // error code.
        step.flow.logger.info(step.component + " component destroy");
        step.component.destroy();
        step.flow.finish(step.listener, code, data);
    }

}
