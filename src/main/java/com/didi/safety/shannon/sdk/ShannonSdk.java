/*
 * Static entry point holding SDK-wide state. init registers SafetyGodModule with the hybrid
 * FusionEngine and stores the host's ClientAppInfoProvider. One EventCallback receives the event
 * names and parameters forwarded from inside the SDK. Both fields are static, so the last init or
 * setListener call replaces the earlier one.
 */
package com.didi.safety.shannon.sdk;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.onehybrid.FusionEngine;
import com.didi.safety.god.ClientAppInfoProvider;
import com.didi.safety.god.EventCallback;
import com.didi.safety.god.fusion.SafetyGodModule;
import com.didichuxing.dfbasesdk.utils.AssertUtils;
import com.didichuxing.dfbasesdk.utils.BaseSdkInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public class ShannonSdk {
    private static ClientAppInfoProvider clientInfo;
    private static EventCallback listener;

    @Deprecated
    public static void initFusionEngine(Context context) {
        BaseSdkInitializer.init();
        FusionEngine.registerModule("OneSDKModule", SafetyGodModule.class);
    }

    public static void init(Context context, @NonNull ClientAppInfoProvider info) {
        initFusionEngine(context);
        clientInfo = info;
    }


    /**
     * Only clientInfo is checked, so calling initFusionEngine on its own does not count as
     * initialized.
     */
    public static boolean isInitialized() {
        return clientInfo != null;
    }

    public static String getClientAppInfo() {
        AssertUtils.assertTrue(isInitialized(), "clientAppInfo==null!!!");
        return clientInfo.getClientAppInfo();
    }

    public static void setListener(@NonNull EventCallback eventCallback) {
        listener = eventCallback;
    }

    public static void trackEvent(String event) {
        // With no listener, or a null or empty event name, the event is dropped without notice.
        if (listener == null) return;
        if (TextUtils.isEmpty(event)) return;
        listener.onEvent(event);
    }

    public static void forwardParams(String params) {
        if (listener == null) return;
        // Empty or unparsable params are still forwarded, as a null JSONObject, so the callback
        // has to accept null.
        JSONObject jsonObject = null;
        try {
            if (!TextUtils.isEmpty(params)) jsonObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        listener.onParams(jsonObject);
    }
}
