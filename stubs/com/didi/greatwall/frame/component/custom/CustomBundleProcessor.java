/*
 * Stand-in for the verification-scene SDK's CustomBundleProcessor, registered as the
 * BundleProcessor named "CUSTOM": a custom page gets only its own params (the bundle under
 * "key" + COMPONENT_NAME) and adds nothing to the init request.
 */
package com.didi.greatwall.frame.component.custom;

import android.os.Bundle;

import com.didi.greatwall.frame.component.processor.BundleProcessor;
import com.didichuxing.foundation.factory.annotation.ProviderName;

import java.util.Map;

@ProviderName(type = BundleProcessor.class, name = CustomBundleProcessor.COMPONENT_NAME)
public class CustomBundleProcessor implements BundleProcessor {
    public static final String COMPONENT_NAME = "CUSTOM";

    @Override
    public Bundle convert(Bundle sceneParams) {
        Bundle own = sceneParams.getBundle("key" + COMPONENT_NAME);
        return own != null ? new Bundle(own) : new Bundle();
    }

    @Override
    public Map<String, Object> toMap(Bundle sceneParams) {
        return null;
    }
}
