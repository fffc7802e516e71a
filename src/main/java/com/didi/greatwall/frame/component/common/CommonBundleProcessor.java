package com.didi.greatwall.frame.component.common;

import android.os.Bundle;

import com.didi.greatwall.frame.component.processor.BundleProcessor;
import com.didichuxing.foundation.factory.annotation.ProviderName;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered as the BundleProcessor named "COMMON": the component gets its own params (the
 * bundle under "key" + COMPONENT_NAME) flattened, with the scene's token, bizCode and debug
 * switches beside them.
 */
@ProviderName(type = BundleProcessor.class, name = CommonBundleProcessor.COMPONENT_NAME)
public class CommonBundleProcessor implements BundleProcessor {

    public final static String COMPONENT_NAME = "COMMON";

    @Override
    public Bundle convert(Bundle sceneParams) {
        Bundle bundle = new Bundle();
        // The component's own params sit under "keyCOMMON". Without them only the shared fields
        // below are set.
        Bundle own = sceneParams.getBundle("key" + COMPONENT_NAME);
        if (own != null) {
            bundle.putAll(own);
        }
        // The shared fields are written after putAll, so they override same-named keys from the
        // own bundle.
        bundle.putString("token", sceneParams.getString("token"));
        bundle.putInt("bizCode", sceneParams.getInt("bizCode", 0));
        bundle.putBoolean("debug", sceneParams.getBoolean("debug"));
        bundle.putString("debugEnv", sceneParams.getString("debugEnv", ""));
        return bundle;
    }

    @Override
    public Map<String, Object> toMap(Bundle sceneParams) {
        // Only token and bizCode are carried here. A missing token becomes "" in this map, while
        // convert passes it through as null.
        Map<String, Object> map = new HashMap<>();
        map.put("token", sceneParams.getString("token", ""));
        map.put("bizCode", sceneParams.getInt("bizCode", 0));
        return map;
    }
}
