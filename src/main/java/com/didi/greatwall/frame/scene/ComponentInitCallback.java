/*
 * Connects a component's server init response to the component itself. The response's business
 * message and component parameters go into a Bundle. That Bundle is nested into a copy of the
 * scene parameters under "key" plus the component id, and the optional BundleProcessor then
 * converts the result. Next, a COMPINIT event is reported and Component.onCreate is called with
 * the converted bundle. Success or failure is then forwarded to the listener, which in
 * SceneManager is the ComponentRunner that waits for both init and finish.
 */
package com.didi.greatwall.frame.scene;

import android.os.Bundle;

import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didi.greatwall.frame.component.processor.BundleProcessor;
import com.didi.greatwall.frame.http.ComponentInitResponse;
import com.didi.greatwall.frame.http.StatisticsReporter;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

class ComponentInitCallback implements ComponentCallback {
    /**
     * Created empty for each instance, so each init response fills a fresh bundle.
     */
    Bundle bundle;
    final SceneManager manager;
    final String componentId;
    final BundleProcessor dataProvider;
    final Map paramsMap;
    final Component component;
    final FinishCallback callback;
    final ComponentCallback listener;

    ComponentInitCallback(SceneManager manager, String componentId, BundleProcessor bundleProcessor, Map params, Component component, FinishCallback finishCallback, ComponentCallback componentCallback) {
        this.manager = manager;
        this.componentId = componentId;
        this.dataProvider = bundleProcessor;
        this.paramsMap = params;
        this.component = component;
        this.callback = finishCallback;
        this.listener = componentCallback;
        this.bundle = new Bundle();
    }


    @Override
    public void onComponentInitialized(ComponentInitResponse componentResponse) {
        manager.logger.warn(componentId + " onCreate,onSuccess response = " + componentResponse);
        Map<String, Object> busiMsg = componentResponse.busiMsg;
        // busiMsg and compParams must be non-null; an empty map just skips its block. Only the
        // keys logo, title, cont and button are copied, and only when they hold an ArrayList.
        // Other keys and other value types are ignored.
        if (!busiMsg.isEmpty()) {
            Object object = busiMsg.get("logo");
            if (object != null && object instanceof ArrayList) {
                ArrayList<String> logo = (ArrayList<String>) object;
                bundle.putStringArrayList("logo", logo);
            }

            object = busiMsg.get("title");
            if (object != null && object instanceof ArrayList) {
                ArrayList<String> title = (ArrayList<String>) object;
                bundle.putStringArrayList("title", title);
            }

            object = busiMsg.get("cont");
            if (object != null && object instanceof ArrayList) {
                ArrayList<String> content = (ArrayList<String>) object;
                bundle.putStringArrayList("cont", content);
            }

            object = busiMsg.get("button");
            if (object != null && object instanceof ArrayList) {
                ArrayList<String> button = (ArrayList<String>) object;
                bundle.putStringArrayList("button", button);
            }
        }


        Map<String, Object> compParams = componentResponse.compParams;
        if (!compParams.isEmpty()) {
            for (Map.Entry<String, Object> entry : compParams.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // BundleUtils picks the type. Because compParams is written after busiMsg, a
                // compParams key equal to one of the four display keys overwrites that value.
                BundleUtils.putValue(bundle, key, value);
            }
        }

        // Copying leaves manager.params unchanged. For component id "abc", the nested bundle is
        // stored under "keyabc".
        Bundle params = new Bundle(manager.params);
        params.putBundle("key" + componentId, bundle);

        if (dataProvider != null) params = dataProvider.convert(params);

        // Success is reported with the fixed code 100000, the same value InitSceneCallback and
        // SyncStateCallback treat as success.
        paramsMap.put("code", 100000);
        StatisticsReporter.report(paramsMap);

        manager.logger.warn("onCreate params = " + params);
        // onCreate runs before the listener hears of success, so the component exists before
        // ComponentRunner starts and resumes it.
        component.onCreate(manager.context, params, callback);

        listener.onComponentInitialized(componentResponse);
    }


    @Override
    public void onComponentFailed(int errorCode, JSONObject data) {
        manager.logger.warn(componentId + " onCreate,onFail code = " + errorCode + ",data = " + data);
        // data must be non-null here, because opt is called on it directly.
        paramsMap.put("code", data.opt("code"));
        StatisticsReporter.report(paramsMap);
        listener.onComponentFailed(errorCode, data);
    }
}
