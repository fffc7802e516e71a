/*
 * Turns a component's init response into the bundle the component is started with. It then starts
 * the component with the step as its FinishCallback and hands the response to the wrapped
 * callback.
 */
package com.didi.greatwall.frame.scene;

import android.os.Bundle;

import com.didi.greatwall.frame.component.processor.BundleProcessor;
import com.didi.greatwall.frame.http.ComponentInitResponse;
import com.didi.greatwall.protocol.Component;
import com.didichuxing.foundation.factory.ServiceLoader;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

class HeadCreateCallback implements ComponentFlow.InitCallback {

    final String subCompId;
    final Component component;
    final ComponentFlow.ComponentStep step;
    final ComponentFlow.InitCallback callback;
    /**
     * Filled by a single init response; each instance serves one component start.
     */
    Bundle bundle;

    HeadCreateCallback(ComponentFlow.ComponentStep step, String subCompId, Component component, ComponentFlow.InitCallback callback) {
        this.step = step;
        this.subCompId = subCompId;
        this.component = component;
        this.callback = callback;
        this.bundle = new Bundle();
    }

    @Override
    public void onSuccess(ComponentInitResponse data) {
        step.flow.logger.info(subCompId + " onHeadCreate,onSuccess response = " + data);
        Map<String, Object> busiParams = data.busiMsg;
        // Only logo, title, cont and button are copied from busiMsg, and only when the value is an
        // ArrayList; other keys and types are ignored.
        if (!busiParams.isEmpty()) {
            Object obj = busiParams.get("logo");
            if (obj != null && obj instanceof ArrayList) {
                bundle.putStringArrayList("logo", (ArrayList) obj);
            }

            obj = busiParams.get("title");
            if (obj != null && obj instanceof ArrayList) {
                bundle.putStringArrayList("title", (ArrayList) obj);
            }

            obj = busiParams.get("cont");
            if (obj != null && obj instanceof ArrayList) {
                bundle.putStringArrayList("cont", (ArrayList) obj);
            }

            obj = busiParams.get("button");
            if (obj != null && obj instanceof ArrayList) {
                bundle.putStringArrayList("button", (ArrayList) obj);
            }
        }

        Map<String, Object> compParams = data.compParams;
        // compParams entries go through BundleUtils.putValue, so a key already set from busiMsg is
        // written again with this value.
        if (!compParams.isEmpty()) {
            Set<Map.Entry<String, Object>> entrys = compParams.entrySet();
            for (Map.Entry<String, Object> entry : entrys) {
                String key = entry.getKey();
                Object value = entry.getValue();
                BundleUtils.putValue(bundle, key, value);
            }
        }

        // A copy of the step's bundle is used, so the step keeps its original for later
        // components. The data sits under "key" plus subCompId, and an empty subCompId gives just
        // "key".
        Bundle sceneBundle = new Bundle(step.bundle);
        sceneBundle.putBundle("key" + subCompId, bundle);
        // A BundleProcessor registered under the same id may replace the whole bundle; without one
        // the bundle is used as built.
        BundleProcessor processor = ServiceLoader.load(BundleProcessor.class, subCompId).first();
        if (processor != null) {
            sceneBundle = processor.convert(sceneBundle);
        }

        step.flow.logger.info("onCreate params = " + sceneBundle);
        // The component is started before callback.onSuccess, so SceneStartCallback or
        // DestroyCallback find it running. It becomes step.component only when they call next.
        component.start(step.context, sceneBundle, step);
        callback.onSuccess(data);
    }

    @Override
    public void onFailed(int code, JSONObject data) {
        // On failure the component is not started; the error is logged and passed on unchanged.
        step.flow.logger.info(subCompId + " onHeadCreate,onFail code = " + code + ",data = " + data);
        callback.onFailed(code, data);
    }

}
