/*
 * Registered as the Component named "SAFE". execute ignores the context and bundle and, before
 * returning, calls the callback with code 0 and a JSON object holding "level" set to "4". release
 * does nothing.
 */
package com.didi.greatwall.frame.component.safe;

import android.content.Context;
import android.os.Bundle;

import com.didi.greatwall.protocol.Component;
import com.didi.greatwall.protocol.FinishCallback;
import com.didichuxing.foundation.factory.annotation.ProviderName;

import org.json.JSONException;
import org.json.JSONObject;

@ProviderName(type = Component.class, name = SafeComponent.COMPONENT_NAME)
public class SafeComponent implements Component {

    public final static String COMPONENT_NAME = "SAFE";

    @Override
    public void execute(Context context, Bundle bundle, FinishCallback resultCallback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("level", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback runs on the caller's thread inside execute, and a null resultCallback
        // throws NullPointerException here.
        resultCallback.onFinish(0, jsonObject);
    }

    @Override
    public void release() {

    }
}
