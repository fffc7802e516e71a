/*
 * Stand-in for the verification-scene SDK's BaseComponent, the Component named "BASE": a step that
 * only hands its own params (the bundle under "key" + its name) back as its result, code 0. The
 * other plain components extend it.
 */
package com.didi.greatwall.frame.component.base;

import android.content.Context;
import android.os.Bundle;

import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didichuxing.foundation.factory.annotation.ProviderName;

import org.json.JSONException;
import org.json.JSONObject;

@ProviderName(type = Component.class, name = BaseComponent.COMPONENT_NAME)
public class BaseComponent implements Component {
    public static final String COMPONENT_NAME = "BASE";

    @Override
    public void execute(Context context, Bundle bundle, FinishCallback callback) {
        callback.onFinish(0, toJson(ownParams(bundle)));
    }

    @Override
    public void release() {
    }

    /** The name this component is registered under, so its own params are found. */
    protected String getName() {
        ProviderName name = getClass().getAnnotation(ProviderName.class);
        return name != null ? name.name() : COMPONENT_NAME;
    }

    /** The component's own params, or an empty bundle. */
    protected Bundle ownParams(Bundle sceneParams) {
        Bundle own = sceneParams == null ? null : sceneParams.getBundle("key" + getName());
        return own != null ? own : new Bundle();
    }

    public static JSONObject toJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                // a key is never null here
            }
        }
        return json;
    }

    public static JSONObject error(String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("msg", msg);
        } catch (JSONException e) {
            // cannot happen
        }
        return json;
    }
}
